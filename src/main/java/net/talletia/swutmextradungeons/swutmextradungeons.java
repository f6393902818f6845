/*
 * Registers fifteen structure features under the mod's id so that the host can look each one up by
 * id. Each register call only records a supplier under "swutmextradungeons:<name>". Constructing
 * the class hooks those records to the mod event bus. The feature objects are built and added to
 * the Forge registry only when that bus posts its registry event, so nothing is in the registry
 * until then.
 */
package net.talletia.swutmextradungeons;

import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.talletia.swutmextradungeons.world.structure.BigStickStructures;
import net.talletia.swutmextradungeons.world.structure.BlackStoneTrees1Structures;
import net.talletia.swutmextradungeons.world.structure.BlackStoneTreesStructures;
import net.talletia.swutmextradungeons.world.structure.CakeStructures;
import net.talletia.swutmextradungeons.world.structure.HayBlockStructures;
import net.talletia.swutmextradungeons.world.structure.House1Structures;
import net.talletia.swutmextradungeons.world.structure.HouseStructures;
import net.talletia.swutmextradungeons.world.structure.Idol1Structures;
import net.talletia.swutmextradungeons.world.structure.Idol2Structures;
import net.talletia.swutmextradungeons.world.structure.KelpStructures;
import net.talletia.swutmextradungeons.world.structure.Parkour1Structures;
import net.talletia.swutmextradungeons.world.structure.Parkour2Structures;
import net.talletia.swutmextradungeons.world.structure.Pumpkin1Structures;
import net.talletia.swutmextradungeons.world.structure.Pumpkin2Structures;
import net.talletia.swutmextradungeons.world.structure.SpawnerStructures;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The mod's main class, which Forge constructs at start-up. It registers the mod's structure features.
 */
@Mod(swutmextradungeons.MOD_ID)
public class swutmextradungeons {
    /**
     * Prefixed to every name passed to STRUCTURES.register, so "kelp" is registered as
     * "swutmextradungeons:kelp". The host also reads data under data/<namespace>/worldgen/, so
     * this must match the namespace of the shipped data folders.
     */
    public static final String MOD_ID = "swutmextradungeons";
    public static final Logger LOGGER = LogManager.getLogger();

    /**
     * The structure features, added to Forge's registry when the mod event bus posts the registry event.
     */
    public static final DeferredRegister<StructureFeature<?>> STRUCTURES =
            DeferredRegister.create(ForgeRegistries.STRUCTURE_FEATURES, MOD_ID);

    /**
     * Each line only queues a supplier in a LinkedHashMap, so no constructor runs here. The
     * features are built at post time in this declaration order. Registering a name twice would
     * replace the earlier supplier in place rather than add a second entry.
     */
    public static final RegistryObject<StructureFeature<?>> BIG_STICK = STRUCTURES.register("big_stick", BigStickStructures::new);
    public static final RegistryObject<StructureFeature<?>> BLACK_STONE_TREES = STRUCTURES.register("black_stone_trees", BlackStoneTreesStructures::new);
    public static final RegistryObject<StructureFeature<?>> BLACK_STONE_TREES1 = STRUCTURES.register("black_stone_trees1", BlackStoneTrees1Structures::new);
    public static final RegistryObject<StructureFeature<?>> CAKE = STRUCTURES.register("cake", CakeStructures::new);
    public static final RegistryObject<StructureFeature<?>> HAY_BLOCK = STRUCTURES.register("hay_block", HayBlockStructures::new);
    public static final RegistryObject<StructureFeature<?>> HOUSE = STRUCTURES.register("house", HouseStructures::new);
    public static final RegistryObject<StructureFeature<?>> HOUSE1 = STRUCTURES.register("house1", House1Structures::new);
    public static final RegistryObject<StructureFeature<?>> IDOL1 = STRUCTURES.register("idol1", Idol1Structures::new);
    public static final RegistryObject<StructureFeature<?>> IDOL2 = STRUCTURES.register("idol2", Idol2Structures::new);
    public static final RegistryObject<StructureFeature<?>> KELP = STRUCTURES.register("kelp", KelpStructures::new);
    public static final RegistryObject<StructureFeature<?>> PARKOUR1 = STRUCTURES.register("parkour1", Parkour1Structures::new);
    public static final RegistryObject<StructureFeature<?>> PARKOUR2 = STRUCTURES.register("parkour2", Parkour2Structures::new);
    public static final RegistryObject<StructureFeature<?>> PUMPKIN1 = STRUCTURES.register("pumpkin1", Pumpkin1Structures::new);
    public static final RegistryObject<StructureFeature<?>> PUMPKIN2 = STRUCTURES.register("pumpkin2", Pumpkin2Structures::new);
    public static final RegistryObject<StructureFeature<?>> SPAWNER = STRUCTURES.register("spawner", SpawnerStructures::new);

    /**
     * The static fields above are initialised before this body runs, so all entries are queued
     * when the listener is attached. The listener reads the entries when the bus posts, which is
     * after this constructor returns.
     */
    public swutmextradungeons() {
        STRUCTURES.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
