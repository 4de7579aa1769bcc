package com.garnerel.bewarethedark.btdcapabilities.customplayerdata;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

@SuppressWarnings("ALL")
public class BTDCustomPlayerdataCapabilityProvider
implements ICapabilitySerializable<CompoundTag>
{
    public static Capability<IBTDCustomPlayerdataCapability> BTDPLAYERDATA = CapabilityManager.get(new CapabilityToken<>(){});
    /**
     * One backing instance per provider, shared by every lookup through the optional.
     */
    private final BTDCustomPlayerdataCapabilityFactory btdplayerdata;
    private final LazyOptional<IBTDCustomPlayerdataCapability> btdplayerdataOptional;

    public BTDCustomPlayerdataCapabilityProvider()
    {
        this.btdplayerdata = (new BTDCustomPlayerdataCapabilityFactory());

        // The supplier returns the same instance each time, so all holders see the same values.
        this.btdplayerdataOptional = LazyOptional.of(() -> this.btdplayerdata);
    }

    public void invalidate()
    {
        this.btdplayerdataOptional.invalidate();
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull final Capability<T> cap, @Nullable final Direction side)
    {
        return BTDPLAYERDATA.orEmpty(cap, this.btdplayerdataOptional);
    }

    @Override
    public CompoundTag serializeNBT() {
        // This key is assigned at class load and so is not null here, and the full tag is always
        // written.
        if (BTDCustomPlayerdataCapabilityHandler.BTDCUSTOMPLAYERDATA_CAP == null)  {
            return new CompoundTag();
        }
        CompoundTag tag = new CompoundTag();
        // Only the basic farm flag and the hunger counter are saved; all other fields reset to 0
        // on reload.
        tag.m_128405_("unlockbasicfarmrecipe",btdplayerdata.getisbasicfarmrecipeunlocked());
        tag.m_128405_("hungertick",btdplayerdata.gethungertickvalue());
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        if (BTDCustomPlayerdataCapabilityHandler.BTDCUSTOMPLAYERDATA_CAP != null) {
            // A missing key reads as 0, so older or empty tags load as locked with no hunger
            // progress.
            btdplayerdata.unlockbasicfarmrecipe(nbt.m_128451_("unlockbasicfarmrecipe"));
            btdplayerdata.sethungertick(nbt.m_128451_("hungertick"));
        }
    }
}
