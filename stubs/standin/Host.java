// Stand-in for the game and Forge's mod loader driving the mod (Forge 43).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import java.io.IOException;
import java.io.Reader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ModifiableBiomeInfo;
import net.minecraftforge.common.world.MobSpawnSettingsBuilder;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.server.ServerLifecycleHooks;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import terrablender.api.RegionType;
import terrablender.api.Regions;

/** Does what Forge's loader and the game do around the mod: load it, fill its registries, load its data, run a server. */
public class Host {
    private static final Logger LOGGER = LoggerFactory.getLogger("Host");
    private static final String MOD_PACKAGE = "com/garnerel/bewarethedark";
    /** The game's own registries are filled (bootstrapped) before any mod loads. */
    private static final List<String> VANILLA = List.of("net.minecraft.sounds.SoundEvents", "net.minecraft.world.level.block.Blocks",
            "net.minecraft.world.item.Items", "net.minecraft.world.effect.MobEffects", "net.minecraft.world.entity.EntityType",
            "net.minecraft.world.level.biome.Biomes", "net.minecraft.world.level.material.Fluids");
    /** The vanilla data pack's crafting recipes the mod names (vanilla crafting types are known by id only). */
    private static final List<String> VANILLA_RECIPES = List.of("chest");
    /** The vanilla data pack's biome tags the mod's data names, for the vanilla biomes the stand-in has. */
    private static final Map<String, List<String>> VANILLA_BIOME_TAGS = Map.of("is_forest", List.of("forest", "birch_forest"));
    /** The vanilla data pack's mining and flower tags, for the vanilla blocks the stand-in has. */
    private static final Map<String, List<String>> VANILLA_BLOCK_TAGS = Map.of("mineable/pickaxe", List.of("stone", "terracotta"),
            "mineable/shovel", List.of("grass_block", "dirt", "farmland", "sand", "mud"), "mineable/axe", List.of("birch_log"),
            "flowers", List.of("dandelion", "poppy", "blue_orchid", "allium", "azure_bluet", "red_tulip", "orange_tulip", "white_tulip",
                    "pink_tulip", "oxeye_daisy", "cornflower", "lily_of_the_valley", "sunflower"));
    /** The vanilla data pack's water tag. */
    private static final Map<String, List<String>> VANILLA_FLUID_TAGS = Map.of("water", List.of("water"));
    private static Host instance;

    public final IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
    public final MinecraftServer server = new MinecraftServer();
    /** The BiomeLoadingEvent posted for each known biome at server start. */
    public final Map<ResourceLocation, BiomeLoadingEvent> biomeEvents = new LinkedHashMap<>();
    /** The global loot modifiers that forge:loot_modifiers/global_loot_modifiers lists, in order. */
    private final List<IGlobalLootModifier> lootModifiers = new ArrayList<>();
    /** The biome modifiers read from data/<ns>/forge/biome_modifier. */
    private final List<BiomeModifier> biomeModifiers = new ArrayList<>();
    /** What the biome modifiers gave each known biome at server start. */
    public final Map<ResourceLocation, ModifiableBiomeInfo.BiomeInfo.Builder> biomeModifications = new LinkedHashMap<>();
    private int players;

    public static synchronized Host load() {
        if (instance == null) {
            Host host = new Host();
            host.start();
            instance = host;
        }
        return instance;
    }

    public static void main(String[] args) {
        load();
        for (ResourceKey<?> key : Registry.keys()) {
            long n = Registry.of((ResourceKey) key).keySet().stream().filter(id -> ((ResourceLocation) id).m_135827_().equals("bewarethedark")).count();
            if (n > 0) {
                System.out.println(key.m_135782_() + ": " + n);
            }
        }
        System.out.println("recipes: " + instance.server.m_129894_().ids().stream().filter(id -> id.m_135827_().equals("bewarethedark")).count());
        System.exit(0);
    }

    private void start() {
        // Loads the vanilla holder classes by name to fill the registries, where the game runs its
        // bootstrap; a missing class only logs a warning.
        for (String vanilla : VANILLA) {
            try {
                Class.forName(vanilla);
            } catch (ClassNotFoundException e) {
                LOGGER.warn("No vanilla class {}", vanilla);
            }
        }
        ForgeMod.ATTRIBUTES.register(modBus);
        List<Class<?>> classes = modClasses();
        // Constructs every @Mod class found under the mod package through its no-argument
        // constructor, in class-name order, instead of reading mod metadata as Forge does.
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(Mod.class)) {
                try {
                    c.getConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot construct mod " + c, e);
                }
            }
        }
        for (Class<?> c : classes) {
            // Ignores the annotation's value (dist) and modid, which Forge checks, so client-only
            // subscribers are registered too.
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub != null) {
                (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            }
        }
        List<ResourceKey<?>> order = new ArrayList<>(List.of(ForgeRegistries.Keys.SOUND_EVENTS, Registry.f_122901_, Registry.f_122904_,
                ForgeRegistries.Keys.MOB_EFFECTS, ForgeRegistries.Keys.ENTITY_TYPES, ForgeRegistries.Keys.BLOCK_ENTITY_TYPES,
                ForgeRegistries.Keys.MENU_TYPES, ForgeRegistries.Keys.RECIPE_TYPES, ForgeRegistries.Keys.RECIPE_SERIALIZERS,
                ForgeRegistries.Keys.ATTRIBUTES, ForgeRegistries.Keys.FEATURES, Registry.f_194567_));
        Registry.keys().stream().filter(k -> !order.contains(k)).forEach(order::add);
        for (ResourceKey<?> key : order) {
            modBus.post(new RegisterEvent((ResourceKey) key));
        }
        postAndRunWork(new FMLCommonSetupEvent());
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new RegisterCapabilitiesEvent());
        // Client setup runs in the same process as the server, which a dedicated game server never
        // does.
        postAndRunWork(new FMLClientSetupEvent());
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        loadData();
        startServer();
    }

    private void postAndRunWork(ParallelDispatchEvent event) {
        modBus.post(event);
        event.runQueuedWork();
    }

    /** The mod's compiled classes, from the classpath folder or jar that holds its package. */
    private static List<Class<?>> modClasses() {
        List<Class<?>> classes = new ArrayList<>();
        ClassLoader loader = Host.class.getClassLoader();
        forEachFile(MOD_PACKAGE, (root, file) -> {
            String name = root.relativize(file).toString().replace('\\', '/');
            if (name.endsWith(".class")) {
                try {
                    classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
                } catch (ClassNotFoundException | LinkageError e) {
                    LOGGER.warn("Skipping class {}: {}", name, e.toString());
                }
            }
        });
        classes.sort((a, b) -> a.getName().compareTo(b.getName()));
        return classes;
    }

    /** Calls back with (classpath root, file) for every file under the given folder in every classpath folder holding it. */
    private static void forEachFile(String folder, BiConsumer<Path, Path> action) {
        try {
            for (URL url : Collections.list(Host.class.getClassLoader().getResources(folder))) {
                Path dir = Path.of(url.toURI());
                Path root = dir;
                for (int i = folder.split("/").length; i > 0; i--) {
                    root = root.getParent();
                }
                Path r = root;
                try (Stream<Path> files = Files.walk(dir)) {
                    files.filter(Files::isRegularFile).sorted().forEach(f -> action.accept(r, f));
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("Cannot read " + folder + " from the classpath", e);
        }
    }

    private static JsonObject readJson(Path file) {
        try (Reader reader = Files.newBufferedReader(file)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    /** For data/<ns>/<kind>/<path>.json: the id ns:path, or null when the file is not of that kind. */
    private static ResourceLocation dataId(Path root, Path file, String kind) {
        String[] parts = root.relativize(file).toString().replace('\\', '/').split("/", 3);
        if (parts.length < 3 || !parts[2].startsWith(kind + "/") || !parts[2].endsWith(".json")) {
            return null;
        }
        return new ResourceLocation(parts[1], parts[2].substring(kind.length() + 1, parts[2].length() - 5));
    }

    private void loadData() {
        Map<String, Map<ResourceLocation, List<JsonObject>>> tagFiles = new HashMap<>();
        Map<ResourceLocation, JsonObject> modifierFiles = new HashMap<>();
        List<String> globalModifiers = new ArrayList<>();
        VANILLA_RECIPES.forEach(path -> server.m_129894_().add(new ResourceLocation("minecraft", path), null));
        Map.of("blocks", VANILLA_BLOCK_TAGS, "worldgen/biome", VANILLA_BIOME_TAGS, "fluids", VANILLA_FLUID_TAGS).forEach((kind, tags) -> tags.forEach((tag, entries) -> {
            JsonObject json = new JsonObject();
            json.add("values", new JsonArray());
            entries.forEach(entry -> json.getAsJsonArray("values").add("minecraft:" + entry));
            tagFiles.computeIfAbsent(kind, k -> new LinkedHashMap<>()).computeIfAbsent(new ResourceLocation("minecraft", tag), k -> new ArrayList<>()).add(json);
        }));
        forEachFile("data", (root, file) -> {
            // Only block, item and biome tags come from data files; fluid tags come only from
            // VANILLA_FLUID_TAGS, whereas the game loads tags for every registry.
            for (String kind : List.of("blocks", "items", "worldgen/biome")) {
                ResourceLocation id = dataId(root, file, "tags/" + kind);
                if (id != null) {
                    tagFiles.computeIfAbsent(kind, k -> new LinkedHashMap<>()).computeIfAbsent(id, k -> new ArrayList<>()).add(readJson(file));
                }
            }
            ResourceLocation recipe = dataId(root, file, "recipes");
            if (recipe != null) {
                loadRecipe(recipe, readJson(file));
            }
            ResourceLocation modifier = dataId(root, file, "loot_modifiers");
            if (modifier != null && modifier.equals(new ResourceLocation("forge", "global_loot_modifiers"))) {
                JsonObject json = readJson(file);
                if (json.has("replace") && json.get("replace").getAsBoolean()) {
                    globalModifiers.clear();
                }
                json.getAsJsonArray("entries").forEach(e -> globalModifiers.add(e.getAsString()));
            } else if (modifier != null) {
                modifierFiles.put(modifier, readJson(file));
            }
            ResourceLocation dimension = dataId(root, file, "dimension");
            if (dimension != null) {
                ResourceKey<Level> key = ResourceKey.m_135785_(Registry.f_122819_, dimension);
                server.levels.put(key, new ServerLevel(server, key));
            }
            if (dataId(root, file, "forge/biome_modifier") != null) {
                JsonObject json = readJson(file);
                Codec<? extends BiomeModifier> codec = Registry.of(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS).getValue(new ResourceLocation(json.get("type").getAsString()));
                biomeModifiers.add(codec.parse(json));
            }
            ResourceLocation biome = dataId(root, file, "worldgen/biome");
            if (biome != null) {
                JsonObject json = readJson(file);
                // Reads only category and temperature from the biome JSON, defaulting to NONE and
                // 0.5.
                Biome.BiomeCategory category = json.has("category") ? Biome.BiomeCategory.valueOf(json.get("category").getAsString().toUpperCase()) : Biome.BiomeCategory.NONE;
                Registry.of(Registry.f_122885_).register(biome, new Biome(category, json.has("temperature") ? json.get("temperature").getAsFloat() : 0.5F));
            }
        });
        bindTags(Registry.of(Registry.f_122901_), tagFiles.getOrDefault("blocks", Map.of()));
        bindTags(Registry.of(Registry.f_122904_), tagFiles.getOrDefault("items", Map.of()));
        bindTags(Registry.of(Registry.f_122885_), tagFiles.getOrDefault("worldgen/biome", Map.of()));
        bindTags(Registry.of(FluidTags.FLUID_REGISTRY), tagFiles.get("fluids"));
        for (String entry : globalModifiers) {
            ResourceLocation id = new ResourceLocation(entry);
            JsonObject json = modifierFiles.get(id);
            if (json.getAsJsonArray("conditions").size() > 0) {
                throw new IllegalStateException("Loot modifier " + id + ": the stand-in does not read loot conditions");
            }
            GlobalLootModifierSerializer<?> serializer = ForgeRegistries.LOOT_MODIFIER_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
            lootModifiers.add(serializer.read(id, json, new LootItemCondition[0]));
        }
    }

    private void loadRecipe(ResourceLocation id, JsonObject json) {
        ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
        RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(type);
        if (serializer != null) {
            Recipe<?> recipe = serializer.m_6729_(id, json);
            server.m_129894_().add(id, recipe);
        } else if (type.m_135827_().equals("minecraft")) {
            server.m_129894_().add(id, null);
        } else {
            LOGGER.warn("Recipe {} has unknown type {}", id, type);
        }
    }

    /** Binds each entry's holder to the tags naming it; "#tag" entries are resolved, "replace" drops what earlier files gave. */
    private static <T> void bindTags(Registry<T> registry, Map<ResourceLocation, List<JsonObject>> files) {
        Map<ResourceLocation, List<String>> entries = new LinkedHashMap<>();
        files.forEach((tag, jsons) -> {
            List<String> list = entries.computeIfAbsent(tag, k -> new ArrayList<>());
            for (JsonObject json : jsons) {
                if (json.has("replace") && json.get("replace").getAsBoolean()) {
                    list.clear();
                }
                for (JsonElement e : json.getAsJsonArray("values")) {
                    list.add(e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString());
                }
            }
        });
        for (ResourceLocation id : registry.keySet()) {
            registry.holder(id).tags.clear();
        }
        for (ResourceLocation tag : entries.keySet()) {
            TagKey<T> key = TagKey.m_203882_(registry.getRegistryKey(), tag);
            // Entries naming an unknown id are warned about and skipped, and object entries are
            // taken by id alone, ignoring required; the game instead drops a tag whose required
            // references are missing.
            for (ResourceLocation member : resolve(tag, entries, new LinkedHashSet<>())) {
                Holder.Reference<T> holder = registry.holder(member);
                if (holder == null) {
                    LOGGER.warn("Tag {} names unknown entry {}", tag, member);
                } else {
                    holder.tags.add(key);
                }
            }
        }
    }

    private static Set<ResourceLocation> resolve(ResourceLocation tag, Map<ResourceLocation, List<String>> entries, Set<ResourceLocation> visiting) {
        Set<ResourceLocation> members = new LinkedHashSet<>();
        if (!visiting.add(tag)) {
            throw new IllegalStateException("Tag cycle at " + tag);
        }
        for (String entry : entries.getOrDefault(tag, List.of())) {
            if (entry.startsWith("#")) {
                members.addAll(resolve(new ResourceLocation(entry.substring(1)), entries, visiting));
            } else {
                members.add(new ResourceLocation(entry));
            }
        }
        visiting.remove(tag);
        return members;
    }

    private void startServer() {
        server.levels.putIfAbsent(Level.f_46428_, new ServerLevel(server, Level.f_46428_));
        ServerLifecycleHooks.setCurrentServer(server);
        Registry<Biome> biomes = Registry.of(Registry.f_122885_);
        for (ResourceLocation id : biomes.keySet()) {
            BiomeLoadingEvent event = new BiomeLoadingEvent(id, biomes.getValue(id).getCategory(), new BiomeGenerationSettingsBuilder(), new MobSpawnSettingsBuilder());
            MinecraftForge.EVENT_BUS.post(event);
            biomeEvents.put(id, event);
        }
        // Each biome gets a fresh builder that all modifiers fill phase by phase; the result is
        // only stored in biomeModifications, not applied to the biome.
        for (ResourceLocation id : biomes.keySet()) {
            ModifiableBiomeInfo.BiomeInfo.Builder info = new ModifiableBiomeInfo.BiomeInfo.Builder();
            for (BiomeModifier.Phase phase : BiomeModifier.Phase.values()) {
                biomeModifiers.forEach(modifier -> modifier.modify(biomes.holder(id), phase, info));
            }
            biomeModifications.put(id, info);
        }
        // Region biomes are handed to a consumer that discards them, so TerraBlender places
        // nothing.
        Regions.get(RegionType.OVERWORLD).forEach(region -> region.addBiomes(biomes, biome -> { }));
    }

    /** A fresh server level of the given dimension, for a test; the server's own levels are in server.levels. */
    public ServerLevel newLevel(ResourceKey<Level> dimension) {
        return new ServerLevel(server, dimension);
    }

    /** A new server player standing at the origin of the level, added to it. */
    public ServerPlayer newPlayer(ServerLevel level) {
        // The player is only added to the level; no PlayerLoggedInEvent is posted, unlike a real
        // join.
        ServerPlayer player = new ServerPlayer(server, level, "Player" + ++players);
        level.m_7967_(player);
        return player;
    }

    /** Respawn after death, as the game's player list does: the old player leaves, a new one is cloned from it and joins. */
    public ServerPlayer respawn(ServerPlayer old) {
        ServerLevel level = (ServerLevel) old.f_19853_;
        level.removeEntity(old);
        old.invalidateCaps();
        ServerPlayer player = new ServerPlayer(server, level, old.getName());
        // Only the Clone event is posted; the game's respawn also posts PlayerRespawnEvent.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old));
        level.m_7967_(player);
        return player;
    }

    /** A right click on a block face: the event, then (unless canceled) the block's use, then while it passes the item's useOn and use. */
    public InteractionResult rightClickBlock(Player player, InteractionHand hand, BlockPos pos, Direction face) {
        Level level = player.f_19853_;
        BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D), face, pos, false);
        BlockState state = level.m_8055_(pos);
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, hand, pos, hit);
        // Only cancellation is honored, giving PASS, where Forge returns the event's cancellation
        // result and also respects its useBlock and useItem settings and onItemUseFirst.
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return InteractionResult.PASS;
        }
        InteractionResult result = state.m_60734_().m_6227_(state, level, pos, player, hand, hit);
        if (result != InteractionResult.PASS) {
            return result;
        }
        ItemStack stack = player.m_21120_(hand);
        if (!stack.m_41619_()) {
            result = stack.m_41720_().m_6225_(new UseOnContext(player, hand, hit));
            if (result != InteractionResult.PASS) {
                return result;
            }
        }
        return useItem(player, hand);
    }

    /** Uses the item in the hand (Item.use); the stack it gives back goes into the hand. */
    public InteractionResult useItem(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (stack.m_41619_()) {
            return InteractionResult.PASS;
        }
        // No RightClickItem event is posted and no cooldown is checked before Item.use, unlike the
        // game.
        InteractionResultHolder<ItemStack> holder = stack.m_41720_().m_7203_(player.f_19853_, player, hand);
        if (holder.m_19095_() != stack) {
            player.m_21008_(hand, holder.m_19095_());
        }
        return holder.m_19089_();
    }

    /** Finishes the item the player is using (eating, drinking) as if its use time ran out. */
    public ItemStack finishUsing(Player player) {
        ItemStack using = player.m_21211_();
        if (using.m_41619_()) {
            return using;
        }
        // The hand is found by identity: if the main hand holds this very stack it is the main
        // hand, otherwise the off hand.
        InteractionHand hand = player.m_21120_(InteractionHand.MAIN_HAND) == using ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
        // No LivingEntityUseItemEvent.Finish event is posted, unlike the game.
        ItemStack result = using.m_41720_().m_5922_(using, player.f_19853_, player);
        player.m_5810_();
        player.m_21008_(hand, result);
        return result;
    }

    /** A right click on an entity with the item in the hand (Item.interactLivingEntity). */
    public InteractionResult interactEntity(Player player, Entity target, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Neither an EntityInteract event nor the target's own interaction runs first, unlike the
        // game.
        if (stack.m_41619_() || !(target instanceof LivingEntity living)) {
            return InteractionResult.PASS;
        }
        return stack.m_41720_().m_6880_(stack, player, living, hand);
    }

    /** A melee hit: the player's attack damage plus the held item's, then the item's hurtEnemy when the target was hurt. */
    public boolean attack(Player player, Entity target) {
        ItemStack stack = player.m_21205_();
        // Each main-hand attack-damage modifier's amount is added whatever its operation, so base
        // 1.0 with a +4.0 modifier gives 5.0; enchantments, crits and attack cooldown are not
        // applied.
        double damage = player.getAttributeValue(Attributes.f_22281_);
        if (!stack.m_41619_()) {
            for (AttributeModifier modifier : stack.m_41720_().m_7167_(EquipmentSlot.MAINHAND).get(Attributes.f_22281_)) {
                damage += modifier.m_22218_();
            }
        }
        boolean hurt = target.m_6469_(DamageSource.m_19344_(player), (float) damage);
        if (hurt && !stack.m_41619_() && target instanceof LivingEntity living) {
            stack.m_41720_().m_7579_(stack, living, player);
        }
        return hurt;
    }

    /** The player breaks the block: Forge's onDestroyedByPlayer removes it, then the held item's mineBlock runs. */
    public boolean breakBlock(Player player, BlockPos pos) {
        Level level = player.f_19853_;
        BlockState state = level.m_8055_(pos);
        ItemStack stack = player.m_21205_();
        // No BreakEvent is posted and no drops are made; the block is only removed before
        // mineBlock.
        boolean removed = state.m_60734_().onDestroyedByPlayer(state, level, pos, player, true, level.m_6425_(pos));
        if (removed && !stack.m_41619_()) {
            stack.m_41720_().m_6813_(stack, level, state, pos, player);
        }
        return removed;
    }

    /** What a loot table rolled (tables are not evaluated: the caller gives it) after the global loot modifiers, as Forge applies them. */
    public List<ItemStack> modifyLoot(ResourceLocation table, List<ItemStack> generated) {
        LootContext context = new LootContext();
        context.setQueriedLootTableId(table);
        List<ItemStack> loot = new ArrayList<>(generated);
        // Modifiers run in the listed order, each getting the previous one's output; the context
        // carries only the table id.
        for (IGlobalLootModifier modifier : lootModifiers) {
            loot = modifier.apply(loot, context);
        }
        return loot;
    }

    /** Posts GatherDataEvent and writes what the providers produce under the given folder. */
    public void runDataGeneration(Path output) throws IOException {
        DataGenerator generator = new DataGenerator(output);
        modBus.post(new GatherDataEvent(generator, new ExistingFileHelper(), true));
        generator.m_123917_();
    }
}
