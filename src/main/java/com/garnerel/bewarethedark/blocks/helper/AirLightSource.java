/*
 * A LightSource block whose isAir method answers true for every state, so each of its states
 * counts as air.
 */
package com.garnerel.bewarethedark.blocks.helper;

import net.minecraft.world.level.block.state.BlockState;

public class AirLightSource extends LightSource {

    public AirLightSource(final Properties properties) {

        super(properties);

    }

    protected boolean isAir(final BlockState state)
    {
        return true;
    }

}
