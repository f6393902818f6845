/*
 * Builds a jigsaw structure feature: CODEC reads its configuration, and the constructor passes
 * CODEC, the static createPiecesGenerator and a post-placement processor to StructureFeature. The
 * generator hands all piece building to JigsawPlacement and returns an empty Optional when nothing
 * is placed.
 */
package net.talletia.swutmextradungeons.world.structure;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.PostPlacementProcessor;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGeneratorSupplier;
import net.minecraft.world.level.levelgen.structure.pools.JigsawPlacement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.talletia.swutmextradungeons.swutmextradungeons;

import org.apache.logging.log4j.Level;

public class KelpStructures extends StructureFeature<JigsawConfiguration> {
    /**
     * Both fields must be present to decode, and size must be within 0 to 30 inclusive, so a size
     * of 31 fails to decode rather than being clamped.
     */
    public static final Codec<JigsawConfiguration> CODEC = RecordCodecBuilder.create((instance) -> {
        return instance.group(StructureTemplatePool.f_210555_.fieldOf("start_pool").forGetter(JigsawConfiguration::m_204802_),
                Codec.intRange(0, 30).fieldOf("size").forGetter(JigsawConfiguration::m_67765_)).apply(instance, JigsawConfiguration::new);
    });

    public KelpStructures() {
        // This method reference is why createPiecesGenerator must keep its Context-to-Optional
        // signature.
        super(CODEC, KelpStructures::createPiecesGenerator, PostPlacementProcessor.f_192427_);
    }

    /**
     * Returns SURFACE_STRUCTURES whatever the configuration is.
     */
    public GenerationStep.Decoration m_67095_() {
        return GenerationStep.Decoration.SURFACE_STRUCTURES;
    }

    public static Optional<PieceGenerator<JigsawConfiguration>> createPiecesGenerator(PieceGeneratorSupplier.Context<JigsawConfiguration> context) {
        // The start position comes only from the context, with argument 0; no terrain is sampled
        // here.
        BlockPos blockpos = context.f_197355_().m_151394_(0);
        blockpos = blockpos.m_6630_(0);
        // Passes PoolElementStructurePiece::new as the factory for every piece, and returns the
        // result unchanged.
        Optional<PieceGenerator<JigsawConfiguration>> structurePiecesGenerator =
                JigsawPlacement.m_210284_(context, PoolElementStructurePiece::new, blockpos, false,
                        true);

        // Logs only on success, at DEBUG, and does not change the result.
        if (structurePiecesGenerator.isPresent()) {
            swutmextradungeons.LOGGER.log(Level.DEBUG, "Big Stick Structures at {}", blockpos);
        }
        return structurePiecesGenerator;
    }
}
