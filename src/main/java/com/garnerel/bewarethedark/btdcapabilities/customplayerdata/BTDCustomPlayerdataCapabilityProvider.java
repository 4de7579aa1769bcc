/*
 * Exposes one player's data object through Forge's capability system and saves and loads it as a
 * CompoundTag. The constructor creates a single BTDCustomPlayerdataCapabilityFactory and wraps it
 * in a LazyOptional. getCapability hands that optional out only for the BTDPLAYERDATA capability,
 * and invalidate, wired up by the handler, shuts it off. serializeNBT copies all twenty-three int
 * values into named tag entries through the getters, and deserializeNBT writes them back through
 * the setters, so both lists of keys must stay in step.
 */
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
    /**
     * The anonymous CapabilityToken subclass records IBTDCustomPlayerdataCapability as its type
     * argument, which CapabilityManager.get uses to pick out this capability; getCapability
     * compares requests against the result.
     */
    public static Capability<IBTDCustomPlayerdataCapability> BTDPLAYERDATA = CapabilityManager.get(new CapabilityToken<>(){});
    /**
     * The one data object this provider owns for its player; the optional below and both NBT
     * methods all work on this same instance.
     */
    private final BTDCustomPlayerdataCapabilityFactory btdplayerdata;
    private final LazyOptional<IBTDCustomPlayerdataCapability> btdplayerdataOptional;

    public BTDCustomPlayerdataCapabilityProvider()
    {
        this.btdplayerdata = (new BTDCustomPlayerdataCapabilityFactory());

        // The supplier returns the same field each time, so every resolution of the optional
        // yields the one shared object that the NBT methods also use.
        this.btdplayerdataOptional = LazyOptional.of(() -> this.btdplayerdata);
    }

    public void invalidate()
    {
        // Once invalidated, the optional reports nothing present, so code holding it can no longer
        // reach the data; the handler registers this method as the event listener.
        this.btdplayerdataOptional.invalidate();
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull final Capability<T> cap, @Nullable final Direction side)
    {
        // orEmpty returns btdplayerdataOptional when cap is BTDPLAYERDATA and an empty optional
        // for any other capability; side is ignored, so every direction, including null, sees the
        // same data.
        return BTDPLAYERDATA.orEmpty(cap, this.btdplayerdataOptional);
    }

    @Override
    public CompoundTag serializeNBT() {
        if (BTDCustomPlayerdataCapabilityHandler.BTDCUSTOMPLAYERDATA_CAP == null)  {
            return new CompoundTag();
        }
        CompoundTag tag = new CompoundTag();
        // Each key matches the name of the field it stores, and deserializeNBT reads the same
        // strings; renaming a key on only one side means that value is not restored on load.
        tag.m_128405_("truedarkness",btdplayerdata.gettruedarknessvalue());
        tag.m_128405_("unlockshovelrecipe",btdplayerdata.getisshovelrecipeunlocked());
        tag.m_128405_("unlockpitchforkrecipe",btdplayerdata.getispitchforkrecipeunlocked());
        tag.m_128405_("unlockcompassrecipe",btdplayerdata.getiscompassrecipeunlocked());
        tag.m_128405_("unlockhealingsalverecipe",btdplayerdata.getishealingsalverecipeunlocked());
        tag.m_128405_("unlockfishingrodrecipe",btdplayerdata.getisfishingrodrecipeunlocked());
        tag.m_128405_("unlockbasicfarmrecipe",btdplayerdata.getisbasicfarmrecipeunlocked());
        tag.m_128405_("unlockimprovedfarmrecipe",btdplayerdata.getisimprovedfarmrecipeunlocked());
        tag.m_128405_("unlockspearrecipe",btdplayerdata.getisspearrecipeunlocked());
        tag.m_128405_("unlocklogsuitrecipe",btdplayerdata.getislogsuitrecipeunlocked());
        tag.m_128405_("unlockchestrecipe",btdplayerdata.getischestrecipeunlocked());
        tag.m_128405_("unlocksignrecipe",btdplayerdata.getissignrecipeunlocked());
        tag.m_128405_("unlockboardsrecipe",btdplayerdata.getisboardsrecipeunlocked());
        tag.m_128405_("unlockroperecipe",btdplayerdata.getisroperecipeunlocked());
        tag.m_128405_("unlockcutstonerecipe",btdplayerdata.getiscutstonerecipeunlocked());
        tag.m_128405_("unlockopulentpickaxerecipe",btdplayerdata.getisopulentpickaxerecipeunlocked());
        tag.m_128405_("unlockluxuryaxerecipe",btdplayerdata.getisluxuryaxerecipeunlocked());
        tag.m_128405_("unlockregalshovelrecipe",btdplayerdata.getisregalshovelrecipeunlocked());
        tag.m_128405_("unlockpumpkinlanternrecipe",btdplayerdata.getispumpkinlanternrecipeunlocked());
        tag.m_128405_("unlockcobblestonesrecipe",btdplayerdata.getiscobblestonesrecipeunlocked());
        tag.m_128405_("unlockwoodenflooringrecipe",btdplayerdata.getiswoodenflooringrecipeunlocked());
        tag.m_128405_("unlockpaperrecipe",btdplayerdata.getispaperrecipeunlocked());
        // hungertick is saved as its current count, so a reload resumes from this number rather
        // than from zero.
        tag.m_128405_("hungertick",btdplayerdata.gethungertickvalue());
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        if (BTDCustomPlayerdataCapabilityHandler.BTDCUSTOMPLAYERDATA_CAP != null) {
            // Values go in through the plain setters, which overwrite, so loading replaces
            // whatever the fresh object held instead of adding to it.
            btdplayerdata.truedarkness(nbt.m_128451_("truedarkness"));
            btdplayerdata.unlockshovelrecipe(nbt.m_128451_("unlockshovelrecipe"));
            btdplayerdata.unlockpitchforkrecipe(nbt.m_128451_("unlockpitchforkrecipe"));
            btdplayerdata.unlockcompassrecipe(nbt.m_128451_("unlockcompassrecipe"));
            btdplayerdata.unlockhealingsalverecipe(nbt.m_128451_("unlockhealingsalverecipe"));
            btdplayerdata.unlockfishingrodrecipe(nbt.m_128451_("unlockfishingrodrecipe"));
            btdplayerdata.unlockbasicfarmrecipe(nbt.m_128451_("unlockbasicfarmrecipe"));
            btdplayerdata.unlockimprovedfarmrecipe(nbt.m_128451_("unlockimprovedfarmrecipe"));
            btdplayerdata.unlockspearrecipe(nbt.m_128451_("unlockspearrecipe"));
            btdplayerdata.unlocklogsuitrecipe(nbt.m_128451_("unlocklogsuitrecipe"));
            btdplayerdata.unlockchestrecipe(nbt.m_128451_("unlockchestrecipe"));
            btdplayerdata.unlocksignrecipe(nbt.m_128451_("unlocksignrecipe"));
            btdplayerdata.unlockboardsrecipe(nbt.m_128451_("unlockboardsrecipe"));
            btdplayerdata.unlockroperecipe(nbt.m_128451_("unlockroperecipe"));
            btdplayerdata.unlockcutstonerecipe(nbt.m_128451_("unlockcutstonerecipe"));
            btdplayerdata.unlockopulentpickaxerecipe(nbt.m_128451_("unlockopulentpickaxerecipe"));
            btdplayerdata.unlockluxuryaxerecipe(nbt.m_128451_("unlockluxuryaxerecipe"));
            btdplayerdata.unlockregalshovelrecipe(nbt.m_128451_("unlockregalshovelrecipe"));
            btdplayerdata.unlockpumpkinlanternrecipe(nbt.m_128451_("unlockpumpkinlanternrecipe"));
            btdplayerdata.unlockcobblestonesrecipe(nbt.m_128451_("unlockcobblestonesrecipe"));
            btdplayerdata.unlockwoodenflooringrecipe(nbt.m_128451_("unlockwoodenflooringrecipe"));
            btdplayerdata.unlockpaperrecipe(nbt.m_128451_("unlockpaperrecipe"));
            // sethungertick, not incrementhungertick, is used so the loaded count is stored as is;
            // adding it would double-count if the object already held a value.
            btdplayerdata.sethungertick(nbt.m_128451_("hungertick"));
        }
    }
}
