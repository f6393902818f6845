package net.talletia.swutmextradungeons;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import host.GenerateStructure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraftforge.registries.ForgeRegistries;
import net.talletia.swutmextradungeons.world.structure.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

class swutmextradungeonsTest {
    /**
     * The expected registry contents, keyed by the full namespaced id that DeferredRegister
     * builds.
     */
    private static final Map<String, Class<?>> FEATURES = Map.ofEntries(
            Map.entry("swutmextradungeons:big_stick", BigStickStructures.class),
            Map.entry("swutmextradungeons:black_stone_trees", BlackStoneTreesStructures.class),
            Map.entry("swutmextradungeons:black_stone_trees1", BlackStoneTrees1Structures.class),
            Map.entry("swutmextradungeons:cake", CakeStructures.class),
            Map.entry("swutmextradungeons:hay_block", HayBlockStructures.class),
            Map.entry("swutmextradungeons:house", HouseStructures.class),
            Map.entry("swutmextradungeons:house1", House1Structures.class),
            Map.entry("swutmextradungeons:idol1", Idol1Structures.class),
            Map.entry("swutmextradungeons:idol2", Idol2Structures.class),
            Map.entry("swutmextradungeons:kelp", KelpStructures.class),
            Map.entry("swutmextradungeons:parkour1", Parkour1Structures.class),
            Map.entry("swutmextradungeons:parkour2", Parkour2Structures.class),
            Map.entry("swutmextradungeons:pumpkin1", Pumpkin1Structures.class),
            Map.entry("swutmextradungeons:pumpkin2", Pumpkin2Structures.class),
            Map.entry("swutmextradungeons:spawner", SpawnerStructures.class));

    /**
     * The registry is a static map, so loading once fills it for every test in the class.
     */
    @BeforeAll
    static void startMod() {
        GenerateStructure.loadMod();
    }

    @AfterEach
    void dropDatapack() {
        // GenerateStructure.datapack is static, so a folder set by one test would otherwise
        // override the mod's data in later tests.
        GenerateStructure.datapack = null;
    }

    @Test
    void constructingTheModRegistersEachFeatureUnderItsId() {
        // Comparing whole key sets catches both missing and extra registrations.
        assertEquals(FEATURES.keySet(), ForgeRegistries.STRUCTURE_FEATURES.keySet());
        FEATURES.forEach((id, type) -> assertEquals(type, ForgeRegistries.STRUCTURE_FEATURES.get(id).getClass(), id));
    }

    @Test
    void eachShippedStructurePlacesItsStartPieceAtTheChunksMiddleOnTheSurface() {
        // For chunk (3, -2) this is x = 3*16+8 = 56 and z = -2*16+8 = -24, at the flat world's
        // surface height of 64.
        BlockPos middle = new BlockPos(3 * 16 + 8, GenerateStructure.SURFACE_HEIGHT, -2 * 16 + 8);
        for (String id : FEATURES.keySet()) {
            assertEquals(GenerationStep.Decoration.SURFACE_STRUCTURES, ForgeRegistries.STRUCTURE_FEATURES.get(id).m_67095_());
            // The test expects a single start piece whose element location equals the structure's
            // own id.
            assertEquals(Optional.of(List.of(new PoolElementStructurePiece(id, middle))),
                    GenerateStructure.generate(id, new ChunkPos(3, -2)), id);
        }
    }

    /** Each feature's CODEC takes a size from 0 to 30 inclusive and needs both fields and a known pool. */
    @Test
    void configsOutsideTheRulesFailToDecodeNamingWhatIsWrong() {
        // The kelp pool is a known pool for every feature, so only the field under test is wrong
        // in each case.
        String pool = "\"start_pool\": \"swutmextradungeons:kelp/start_pool\"";
        // Each bad JSON is paired with text that its error message must contain. The values 31 and
        // -1 lie just outside 0 to 30; the other cases omit a field or name an unknown pool.
        Map<String, String> wrong = Map.of(
                "{" + pool + ", \"size\": 31}", "31",
                "{" + pool + ", \"size\": -1}", "-1",
                "{\"size\": 1}", "start_pool",
                "{" + pool + "}", "size",
                "{\"start_pool\": \"swutmextradungeons:none\", \"size\": 1}", "swutmextradungeons:none");
        for (StructureFeature<?> feature : ForgeRegistries.STRUCTURE_FEATURES.values()) {
            // Both range ends must decode, since the range is inclusive.
            for (int size : new int[] {0, 30}) {
                JigsawConfiguration config = (JigsawConfiguration) feature.codec.parse(
                        JsonParser.parseString("{" + pool + ", \"size\": " + size + "}"));
                assertEquals(size, config.m_67765_());
            }
            wrong.forEach((json, named) -> assertTrue(assertThrows(IllegalArgumentException.class,
                    () -> feature.codec.parse(JsonParser.parseString(json))).getMessage().contains(named), json));
        }
    }

    @Test
    void aDatapackStartPoolWithNoElementPlacesNothing(@TempDir Path datapack) throws IOException {
        Path pool = datapack.resolve("data/swutmextradungeons/worldgen/template_pool/kelp/start_pool.json");
        Files.createDirectories(pool.getParent());
        // An empty elements list makes the start pool hold no element, so no piece generator is
        // made.
        Files.writeString(pool, "{\"elements\": []}");
        GenerateStructure.datapack = datapack;
        assertEquals(Optional.empty(), GenerateStructure.generate("swutmextradungeons:kelp", new ChunkPos(0, 0)));
    }
}
