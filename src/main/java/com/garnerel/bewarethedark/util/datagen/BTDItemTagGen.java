/*
 * Data generator provider that fills the item tag bewarethedark:crock_pot_inputs with vanilla
 * items and with mod items from ItemInit and FoodInit. The overridden m_6577_ takes one item per
 * statement. Each statement calls m_206424_ on a key freshly made by create, then passes a single
 * item to m_126582_, so every entry targets the same namespace and path as the public
 * CROCK_POT_INPUTS constant. The nested BlockTagsDataGen is a block tag provider under the same
 * mod id that adds no entries. Registry suppliers are resolved with get() only inside m_6577_, not
 * at construction, so those objects must be registered by the time it runs.
 */
package com.garnerel.bewarethedark.util.datagen;

import com.garnerel.bewarethedark.registries.FoodInit;
import com.garnerel.bewarethedark.registries.ItemInit;

import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.BlockTagsProvider;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.data.ExistingFileHelper;

public class BTDItemTagGen extends ItemTagsProvider
{
    /**
     * Hands the data generator and block tag provider straight to ItemTagsProvider. Unlike
     * BlockTagsDataGen, it supplies no mod id or ExistingFileHelper here.
     */
    public BTDItemTagGen(DataGenerator dataGenerator, BlockTagsProvider blockTagsProvider) {
        super(dataGenerator, blockTagsProvider);

    }

    /**
     * Public key for bewarethedark:crock_pot_inputs, built through ItemTags.create. m_6577_ writes
     * to a tag at the same namespace and path, but it builds its keys with create instead of
     * reading this field, so changing one location without the other splits them apart.
     */
    public static final TagKey<Item> CROCK_POT_INPUTS = ItemTags.create(new ResourceLocation("bewarethedark", "crock_pot_inputs"));

    /**
     * Every statement below rebuilds the key through create, so a new TagKey object is made each
     * time. Because each key carries the same registry and location, all statements address one
     * tag. To add an ingredient, add one more statement of the same form.
     */
    @Override
    protected void m_6577_() {
        // Vanilla entries come first, taken straight from the Items constants, so they need no
        // registry lookup.
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_151079_);
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_42410_);
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_42579_);
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_42732_);
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_42363_);
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_41982_);
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_42619_);
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_42581_);
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_42730_);
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_42533_);
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_42526_);
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_42580_);
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_42582_);
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_42530_);
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_42659_);
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_42486_);
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_42698_);
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_42531_);
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_42576_);
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_42521_);
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_42787_);
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_42784_);
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_41980_);
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_41910_);
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_42575_);
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_42658_);
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_42201_);
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_42485_);
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_42620_);
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_42046_);
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_42697_);
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_42527_);
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_42398_);
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_42501_);
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(Items.f_42279_);
        // Mod entries start here. Each get() resolves a Forge registry object from ItemInit or
        // FoodInit, which must already be registered when this method runs.
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(ItemInit.TWIGS.get());
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(ItemInit.TWIGS.get());
        // FoodInit covers raw, dried, roasted and cooked foods. Each one goes into the same tag as
        // the vanilla items above, with nothing to set the two groups apart.
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(FoodInit.SMALL_JERKY.get());
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(FoodInit.JERKY.get());
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(FoodInit.DRIED_SEAWEED.get());
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(FoodInit.MEAT.get());
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(FoodInit.MONSTER_JERKY.get());
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(FoodInit.MONSTER_MEAT.get());
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(FoodInit.MORSEL.get());
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(FoodInit.FISH.get());
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(FoodInit.ROASTED_BIRCHNUT.get());
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(FoodInit.ROASTED_CARROT.get());
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(FoodInit.ROASTED_BERRIES.get());
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(FoodInit.COOKED_MEAT.get());
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(FoodInit.COOKED_FISH.get());
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(FoodInit.COOKED_MORSEL.get());
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(FoodInit.COOKED_EGG.get());
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(FoodInit.BERRIES.get());
        this.m_206424_(create(new ResourceLocation("bewarethedark", "crock_pot_inputs"))).m_126582_(FoodInit.COOKED_MONSTER_MEAT.get());
    }

    /**
     * Wraps a location into a key for the registry Registry.f_122904_ through TagKey.m_203882_. It
     * is private, so only m_6577_ in this class calls it. Two calls with equal locations give
     * equal keys, because TagKey compares its registry and location by value.
     */
    private static TagKey<Item> create(ResourceLocation pName) {
        return TagKey.m_203882_(Registry.f_122904_, pName);
    }

    /**
     * Block tag provider for the bewarethedark namespace, nested inside the item tag generator.
     */
    public static class BlockTagsDataGen extends BlockTagsProvider
    {
        /**
         * Unlike the outer constructor, this one passes the mod id and the ExistingFileHelper on
         * to BlockTagsProvider.
         */
        public BlockTagsDataGen(DataGenerator generatorIn, ExistingFileHelper existingFileHelper) {
            super(generatorIn,"bewarethedark", existingFileHelper);
        }

        /**
         * Left empty, so this provider writes no block tag entries of its own.
         */
        @Override
        protected void m_6577_() {

        }
    }
}
