/*
 * Stand-in for the host's part (Minecraft 1.18.2 with Forge), the README's start command: it constructs the mod as
 * Forge would, decodes a structure's shipped configured structure with its feature's CODEC, and runs its piece
 * generator at a chunk, printing what was placed.
 *
 * Arguments: a structure id, a chunk x and z, and optionally a datapack folder whose data/ files take precedence
 * over the mod's own.
 */
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Optional;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGeneratorSupplier;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.talletia.swutmextradungeons.swutmextradungeons;

public final class GenerateStructure {
    /** The surface height of the stand-in world, which is flat. */
    public static final int SURFACE_HEIGHT = 64;
    /** A datapack folder whose data/ files take precedence over the mod's own, or null. */
    public static Path datapack;

    public static void main(String[] args) {
        if (args.length < 3) {
            System.err.println("usage: <structure id> <chunk x> <chunk z> [datapack folder]");
            System.exit(2);
        }
        datapack = args.length > 3 ? Path.of(args[3]) : null;
        try {
            loadMod();
            Optional<List<PoolElementStructurePiece>> pieces =
                    generate(args[0], new ChunkPos(Integer.parseInt(args[1]), Integer.parseInt(args[2])));
            if (pieces.isEmpty()) {
                System.out.println("nothing placed: the start pool has no element");
            }
            pieces.ifPresent(list -> list.forEach(piece ->
                    System.out.println("placed " + piece.element() + " at " + piece.position())));
        } catch (RuntimeException e) {
            System.out.println("error: " + e.getMessage());
            System.exit(1);
        }
    }

    /**
     * Does Forge's part at start-up: constructs the mod's main class, then posts the registry event on its bus.
     */
    public static void loadMod() {
        new swutmextradungeons();
        FMLJavaModLoadingContext.get().getModEventBus().post();
    }

    /**
     * Reads the configured structure of that id, decodes its config with the CODEC of the feature that its type
     * names, and runs the feature's piece generator at the chunk; empty when no generator is made.
     */
    public static Optional<List<PoolElementStructurePiece>> generate(String id, ChunkPos chunk) {
        JsonObject configured = read("configured_structure_feature", id).getAsJsonObject();
        String type = configured.get("type").getAsString();
        StructureFeature<?> feature = ForgeRegistries.STRUCTURE_FEATURES.get(type);
        if (feature == null) {
            throw new IllegalArgumentException("Unknown structure feature: " + type);
        }
        System.out.println(id + " (" + feature.getClass().getSimpleName() + ") in step " + feature.m_67095_());
        return generate(feature, configured.get("config"), chunk);
    }

    private static <C> Optional<List<PoolElementStructurePiece>> generate(StructureFeature<C> feature,
            JsonElement config, ChunkPos chunk) {
        C decoded = feature.codec.parse(config);
        System.out.println("config: " + decoded);
        // Every column gets height 64 here, where Minecraft takes each column's height from the
        // chunk generator.
        return feature.pieceGeneratorSupplier
                .createGenerator(new PieceGeneratorSupplier.Context<>(chunk, decoded, SURFACE_HEIGHT))
                .map(PieceGenerator::generatePieces);
    }

    /**
     * Reads data/<namespace>/worldgen/<kind>/<path>.json for an id, from the datapack when it has that file, else
     * from the mod; an id that neither has is an error.
     */
    public static JsonElement read(String kind, String id) {
        int colon = id.indexOf(':');
        String namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
        String file = "data/" + namespace + "/worldgen/" + kind + "/" + id.substring(colon + 1) + ".json";
        Path override = datapack == null ? null : datapack.resolve(file);
        try {
            URL url = override != null && Files.exists(override) ? override.toUri().toURL()
                    : GenerateStructure.class.getClassLoader().getResource(file);
            if (url == null) {
                throw new IllegalArgumentException("Unknown " + kind + ": " + id);
            }
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
