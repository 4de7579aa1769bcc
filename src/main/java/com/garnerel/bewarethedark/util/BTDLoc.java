/*
 * Builds resource locations in the bewarethedark namespace from the path given.
 */
package com.garnerel.bewarethedark.util;

import net.minecraft.resources.ResourceLocation;

public class BTDLoc {

    public static ResourceLocation createLoc( String name ) {
        return new ResourceLocation("bewarethedark", name);
    }
}
