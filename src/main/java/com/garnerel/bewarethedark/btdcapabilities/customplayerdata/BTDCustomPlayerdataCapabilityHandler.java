/*
 * Gives each Player entity that passes the m_6084_ check its own data provider when Forge fires
 * the capability-attach event for entities.
 */
package com.garnerel.bewarethedark.btdcapabilities.customplayerdata;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid="bewarethedark", bus=Mod.EventBusSubscriber.Bus.FORGE)
public class BTDCustomPlayerdataCapabilityHandler
{
    public static final ResourceLocation BTDCUSTOMPLAYERDATA_CAP = new ResourceLocation("bewarethedark", "btdcapabilityfactory");

    @SubscribeEvent
    public static void attachCapability(final AttachCapabilitiesEvent<Entity> event)
    {
        if ((event.getObject() instanceof Player) && event.getObject().m_6084_())
        {
            final BTDCustomPlayerdataCapabilityProvider provider = new BTDCustomPlayerdataCapabilityProvider();
            event.addCapability(BTDCUSTOMPLAYERDATA_CAP, provider);
            // Hooks the provider's invalidate into the event's listeners, so its LazyOptional
            // stops handing out the player data when those listeners run.
            event.addListener(provider::invalidate);
        }
    }
}
