// Stand-in for net.minecraft.world.item.Items (Minecraft 1.19.2).
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Vanilla items the mod names: constants its code reads (those whose meaning no caller shows keep their field name as id), then the ids its data files name. */
public class Items {
    public static final Item f_41852_ = register("air");
    public static final Item f_42414_ = register("charcoal");
    public static final Item f_42484_ = register("flint");
    public static final Item f_42587_ = register("gold_nugget");
    public static final Item f_42404_ = register("wheat_seeds");
    public static final Item f_42619_ = register("carrot");
    public static final Item f_42521_ = register("egg");
    public static final Item f_42526_ = register("cod");
    public static final Item f_42527_ = register("salmon");
    public static final Item f_42528_ = register("tropical_fish");
    public static final Item f_42413_ = register("coal");
    public static final Item f_41866_ = register("f_41866_");
    public static final Item f_42210_ = register("f_42210_");
    public static final Item f_41865_ = register("f_41865_");
    public static final Item f_42029_ = register("f_42029_");
    public static final Item f_41939_ = register("f_41939_");
    public static final Item f_41940_ = register("f_41940_");
    public static final Item f_41941_ = register("f_41941_");
    public static final Item f_41942_ = register("f_41942_");
    public static final Item f_41943_ = register("f_41943_");
    public static final Item f_41944_ = register("f_41944_");
    public static final Item f_41945_ = register("f_41945_");
    public static final Item f_41946_ = register("f_41946_");
    public static final Item f_41947_ = register("f_41947_");
    public static final Item f_41948_ = register("f_41948_");
    public static final Item f_41949_ = register("f_41949_");
    public static final Item f_41950_ = register("f_41950_");
    public static final Item f_42516_ = register("f_42516_");
    public static final Item f_41909_ = register("f_41909_");
    public static final Item f_42030_ = register("f_42030_");
    public static final Item f_42031_ = register("f_42031_");
    public static final Item f_42032_ = register("f_42032_");
    public static final Item f_42033_ = register("f_42033_");
    public static final Item f_42034_ = register("f_42034_");
    public static final Item f_42035_ = register("f_42035_");
    public static final Item f_42036_ = register("f_42036_");
    public static final Item f_42037_ = register("f_42037_");
    public static final Item f_42038_ = register("f_42038_");
    public static final Item f_42039_ = register("f_42039_");
    public static final Item f_42040_ = register("f_42040_");
    public static final Item f_42041_ = register("f_42041_");
    public static final Item f_42042_ = register("f_42042_");
    public static final Item f_42043_ = register("f_42043_");
    public static final Item f_42044_ = register("f_42044_");
    public static final Item f_42045_ = register("f_42045_");
    public static final Item f_42438_ = register("f_42438_");
    public static final Item f_42439_ = register("f_42439_");
    public static final Item f_42440_ = register("f_42440_");
    public static final Item f_42441_ = register("f_42441_");
    public static final Item f_42442_ = register("f_42442_");
    public static final Item f_42443_ = register("f_42443_");
    public static final Item f_42444_ = register("f_42444_");
    public static final Item f_42445_ = register("f_42445_");
    public static final Item f_151079_ = register("f_151079_");
    public static final Item f_42410_ = register("f_42410_");
    public static final Item f_42579_ = register("f_42579_");
    public static final Item f_42732_ = register("f_42732_");
    public static final Item f_42363_ = register("f_42363_");
    public static final Item f_41982_ = register("f_41982_");
    public static final Item f_42581_ = register("f_42581_");
    public static final Item f_42730_ = register("f_42730_");
    public static final Item f_42533_ = register("f_42533_");
    public static final Item f_42580_ = register("f_42580_");
    public static final Item f_42582_ = register("f_42582_");
    public static final Item f_42530_ = register("f_42530_");
    public static final Item f_42659_ = register("f_42659_");
    public static final Item f_42486_ = register("f_42486_");
    public static final Item f_42698_ = register("f_42698_");
    public static final Item f_42531_ = register("f_42531_");
    public static final Item f_42576_ = register("f_42576_");
    public static final Item f_42787_ = register("f_42787_");
    public static final Item f_42784_ = register("f_42784_");
    public static final Item f_41980_ = register("f_41980_");
    public static final Item f_41910_ = register("f_41910_");
    public static final Item f_42575_ = register("f_42575_");
    public static final Item f_42658_ = register("f_42658_");
    public static final Item f_42201_ = register("f_42201_");
    public static final Item f_42485_ = register("f_42485_");
    public static final Item f_42620_ = register("f_42620_");
    public static final Item f_42046_ = register("f_42046_");
    public static final Item f_42697_ = register("f_42697_");
    public static final Item f_42398_ = register("f_42398_");
    public static final Item f_42501_ = register("f_42501_");
    public static final Item f_42279_ = register("f_42279_");

    static {
        for (String id : new String[] {"apple", "potato", "melon_slice", "pumpkin"}) {
            register(id);
        }
    }

    /**
     * Every item here, air included, is built the same way as a plain Item with default
     * properties. In vanilla, many of these are instances of their own item classes, some with
     * food or a smaller stack size.
     */
    private static Item register(String id) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", id), item);
        return item;
    }
}
