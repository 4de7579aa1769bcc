/*
 * Sets up the mod when it loads. The constructor attaches every deferred register and listener to
 * the mod event bus or the Forge event bus, and the nine creative tabs and the caves dimension key
 * are static constants. Common setup later queues the world generation and network steps onto the
 * main thread. The capability and data generation listeners add player capability types and a tag
 * provider. calculateShapes is a standalone helper that turns a voxel shape drawn facing north.
 */
package com.garnerel.bewarethedark;

import com.garnerel.bewarethedark.btdcapabilities.customplayerdata.IBTDCustomPlayerdataCapability;
import com.garnerel.bewarethedark.btdcapabilities.sanity.PlayerSanity;
import com.garnerel.bewarethedark.client.BTDClientEventBusSubscriber;
import com.garnerel.bewarethedark.client.sound.BTDMusicHandler;
import com.garnerel.bewarethedark.events.BTDBlockInteractionsHandler;
import com.garnerel.bewarethedark.network.BTDMessages;
import com.garnerel.bewarethedark.registries.BlockEntityInit;
import com.garnerel.bewarethedark.registries.BlockInit;
import com.garnerel.bewarethedark.registries.ConfiguredFeatureInit;
import com.garnerel.bewarethedark.registries.EntityInit;
import com.garnerel.bewarethedark.registries.FeatureTypeInit;
import com.garnerel.bewarethedark.registries.FoodInit;
import com.garnerel.bewarethedark.registries.ItemInit;
import com.garnerel.bewarethedark.registries.LootInit;
import com.garnerel.bewarethedark.registries.MenuInit;
import com.garnerel.bewarethedark.registries.OverridingInit;
import com.garnerel.bewarethedark.registries.PlacedFeatureInit;
import com.garnerel.bewarethedark.registries.RecipeInit;
import com.garnerel.bewarethedark.registries.SoundInit;
import com.garnerel.bewarethedark.registries.SpecialBlockInit;
import com.garnerel.bewarethedark.util.TumbleweedSpawner;
import com.garnerel.bewarethedark.util.config.BTDConfig;
import com.garnerel.bewarethedark.util.datagen.BTDItemTagGen;
import com.garnerel.bewarethedark.world.biome.BTDRegion;
import com.garnerel.bewarethedark.world.biome.BTDSurfaceRules;
import com.garnerel.bewarethedark.world.biome.BiomeModifiers;

import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;

/**
 * The mod's entry point. The constructor runs once, before any registry event, and joins every
 * register, handler and setup step to its bus.
 */
@Mod("bewarethedark")
public class BTDMain {

    /**
     * One logger named after the mod id, public and static so any class of the mod can log under
     * the same name.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger("bewarethedark");

    /**
     * The caves dimension, shipped as data/bewarethedark/dimension/caves.json.
     */
    public static final ResourceKey<Level> CAVES_DIMENSION = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("bewarethedark", "caves"));

    /**
     * The icons are built only when a tab is first drawn, after the items are registered.
     */
    public static final CreativeModeTab MATERIALS_TAB = new CreativeModeTab("bewarethedark_materials") {
        // The same pattern repeats for every tab below: the override only builds a one-item stack
        // of the icon item, reading the registry object at that moment. FOOD_TAB takes its icon
        // from FoodInit, and the light and science tabs use block items held in ItemInit.
        @Override
        public ItemStack m_6976_() {
            return new ItemStack(ItemInit.TWIGS.get());
        }
    };
    public static final CreativeModeTab NATURAL_TAB = new CreativeModeTab("bewarethedark_natural") {
        @Override
        public ItemStack m_6976_() {
            return new ItemStack(ItemInit.BERRY_BUSH_ITEM.get());
        }
    };
    public static final CreativeModeTab REFINED_TAB = new CreativeModeTab("bewarethedark_refined") {
        @Override
        public ItemStack m_6976_() {
            return new ItemStack(ItemInit.BOARDS.get());
        }
    };
    public static final CreativeModeTab FIGHT_TAB = new CreativeModeTab("bewarethedark_fight") {
        @Override
        public ItemStack m_6976_() {
            return new ItemStack(ItemInit.SPEAR.get());
        }
    };
    public static final CreativeModeTab TOOLS_TAB = new CreativeModeTab("bewarethedark_tools") {
        @Override
        public ItemStack m_6976_() {
            return new ItemStack(ItemInit.FLINT_AXE.get());
        }
    };
    public static final CreativeModeTab LIGHT_TAB = new CreativeModeTab("bewarethedark_light") {
        @Override
        public ItemStack m_6976_() {
            return new ItemStack(ItemInit.FIRE_PIT_BLOCK.get());
        }
    };
    public static final CreativeModeTab SURVIVAL_TAB = new CreativeModeTab("bewarethedark_survival") {
        @Override
        public ItemStack m_6976_() {
            return new ItemStack(ItemInit.BACKPACK.get());
        }
    };
    public static final CreativeModeTab FOOD_TAB = new CreativeModeTab("bewarethedark_food") {
        @Override
        public ItemStack m_6976_() {
            return new ItemStack(FoodInit.BERRIES.get());
        }
    };
    public static final CreativeModeTab SCIENCE_TAB = new CreativeModeTab("bewarethedark_science") {
        @Override
        public ItemStack m_6976_() {
            return new ItemStack(ItemInit.SCIENCE_MACHINE_BLOCK.get());
        }
    };

    public BTDMain() {
        // The mod's own bus carries the registry, setup, capability and data events; game events
        // go to MinecraftForge.EVENT_BUS instead.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        // Registers, all on the mod bus. Their entries are created when the registry events fire.
        ItemInit.ITEMS.register(bus);
        // Each DeferredRegister subscribes itself to the bus's registry events. An entry whose
        // register is never attached here stays unregistered, and its get() then fails.
        FoodInit.FOOD.register(bus);
        SpecialBlockInit.BLOCKS.register(bus);
        BlockInit.BLOCKS.register(bus);
        BlockInit.BLOCK_ITEMS.register(bus);
        BlockEntityInit.TILE_ENTITY_TYPE.register(bus);
        EntityInit.ENTITIES.register(bus);
        SoundInit.SOUNDS.register(bus);
        LootInit.LOOT.register(bus);
        OverridingInit.OVERRIDEN_ITEMS.register(bus);
        MenuInit.MENUS.register(bus);
        RecipeInit.SERIALIZERS.register(bus);
        RecipeInit.RECIPE_TYPES.register(bus);
        FeatureTypeInit.FEATURES.register(bus);
        PlacedFeatureInit.register(bus);
        BiomeModifiers.register(bus);

        // Config: read by the world generation, so it is registered before any setup runs.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, BTDConfig.SPEC);

        // The method references let the bus infer each event type from the handler's parameter, so
        // the handlers can stay private.
        bus.addListener(this::commonSetup);
        bus.addListener(this::gatherData);
        // Player capabilities.
        bus.addListener(this::registerCapabilities);

        // Client only: renderers, model layers and screens on the mod bus, the music on the Forge bus.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            // Registering a class subscribes only its static handler methods. Testing the dist
            // first keeps these client classes from being loaded on a dedicated server.
            bus.register(BTDClientEventBusSubscriber.class);
            MinecraftForge.EVENT_BUS.register(BTDMusicHandler.class);
        }

        // Forge bus handlers with instance methods.
        MinecraftForge.EVENT_BUS.register(new BTDBlockInteractionsHandler());
        // Registering an instance subscribes its non-static handler methods.
        MinecraftForge.EVENT_BUS.register(new TumbleweedSpawner());
    }

    /**
     * Setup handlers of different mods can run in parallel, so these steps are queued with
     * enqueueWork to run one after another on the main thread.
     */
    private void commonSetup(FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            // Adds the mod's overworld region to TerraBlender under the id
            // bewarethedark:overworld; the 2 is passed to BTDRegion's constructor.
            Regions.register(new BTDRegion(new ResourceLocation("bewarethedark", "overworld"), 2));
            SurfaceRuleManager.addSurfaceRules(SurfaceRuleManager.RuleCategory.OVERWORLD, "bewarethedark", BTDSurfaceRules.OVERWORLD_SURFACE_RULES);
            ConfiguredFeatureInit.registerConfiguredFeatures();
            // The mod's network channel.
            BTDMessages.register();
        });
    }

    /**
     * Registering the two types makes Forge create their Capability tokens. This only declares the
     * types and attaches nothing to any entity.
     */
    private void registerCapabilities(RegisterCapabilitiesEvent event) {
        event.register(PlayerSanity.class);
        event.register(IBTDCustomPlayerdataCapability.class);
    }

    private void gatherData(GatherDataEvent event) {
        // The block tag provider adds nothing; the item tag provider needs one to build on.
        BTDItemTagGen.BlockTagsDataGen blockTags = new BTDItemTagGen.BlockTagsDataGen(event.getGenerator(), event.getExistingFileHelper());
        // includeServer() is handed over with the provider, so the tag files are produced only
        // when the data run asks for server data. blockTags is passed in but is not added as a
        // provider itself.
        event.getGenerator().m_236039_(event.includeServer(), new BTDItemTagGen(event.getGenerator(), blockTags));
    }

    /**
     * Turns a shape drawn facing north so that it faces the given direction, a quarter turn
     * clockwise (seen from above) per step from north. Up and down give the shape as it is.
     */
    public static VoxelShape calculateShapes(Direction to, VoxelShape shape) {
        // Number of quarter turns: EAST 1, SOUTH 2, WEST 3. NORTH, UP and DOWN fall to default and
        // give 0, so the loop is skipped and the very same shape object is returned.
        int turns = switch (to) {
            case EAST -> 1;
            case SOUTH -> 2;
            case WEST -> 3;
            default -> 0;
        };
        VoxelShape turned = shape;
        for (int i = 0; i < turns; i++) {
            // Each pass builds the turned shape afresh, starting from the shape Shapes returns
            // with no arguments and joining in one box at a time. It then feeds that shape to the
            // next pass, so SOUTH is two single turns applied in sequence.
            VoxelShape next = Shapes.m_83040_();
            for (AABB box : turned.m_83299_()) {
                // Boxes come in block units from 0 to 1 and the Block builder takes sixteenths,
                // hence the factor 16. 1 minus a coordinate mirrors it across the block, so an
                // edge at 0.25 lands at (1 - 0.25) * 16 = 12. Mirroring reverses the order of a
                // pair, so each mirrored pair is passed in swapped order.
                next = Shapes.m_83113_(next, Block.m_49796_((1 - box.f_82293_) * 16, box.f_82289_ * 16, box.f_82288_ * 16,
                        (1 - box.f_82290_) * 16, box.f_82292_ * 16, box.f_82291_ * 16), BooleanOp.f_82695_);
            }
            turned = next;
        }
        return turned;
    }
}
