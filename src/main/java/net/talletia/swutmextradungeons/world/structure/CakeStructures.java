/*
 * Provides a jigsaw structure type that generates during SURFACE_STRUCTURES. CODEC decodes a start
 * pool and a size from 0 to 30 into a JigsawConfiguration. The constructor wires CODEC and
 * createPiecesGenerator into StructureFeature. Each generation attempt goes through
 * createPiecesGenerator: it computes a BlockPos from the context, calls JigsawPlacement.m_210284_
 * at that position and returns the resulting Optional. A DEBUG line is written when a layout is
 * present.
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

public class CakeStructures extends StructureFeature<JigsawConfiguration> {
    /**
     * Codec.intRange(0, 30) checks size on decode. A value of 0 is accepted, while -1 or 31
     * produce a decoding error.
     */
    public static final Codec<JigsawConfiguration> CODEC = RecordCodecBuilder.create(instance ->
            instance.group(StructureTemplatePool.f_210555_.fieldOf("start_pool").forGetter(JigsawConfiguration::m_204802_),
                            Codec.intRange(0, 30).fieldOf("size").forGetter(JigsawConfiguration::m_67765_))
                    .apply(instance, JigsawConfiguration::new));

    public CakeStructures() {
        // PostPlacementProcessor.f_192427_ is the processor given to the superclass for this type.
        super(CODEC, CakeStructures::createPiecesGenerator, PostPlacementProcessor.f_192427_);
    }

    @Override
    public GenerationStep.Decoration m_67095_() {
        return GenerationStep.Decoration.SURFACE_STRUCTURES;
    }

    public static Optional<PieceGenerator<JigsawConfiguration>> createPiecesGenerator(PieceGeneratorSupplier.Context<JigsawConfiguration> context) {
        BlockPos blockpos = context.f_197355_().m_151394_(0);
        blockpos = blockpos.m_6630_(0);
        // m_210284_ receives the context with its JigsawConfiguration, the piece factory, the
        // start position, and the flags false and true, in that order.
        Optional<PieceGenerator<JigsawConfiguration>> structurePiecesGenerator =
                JigsawPlacement.m_210284_(context, PoolElementStructurePiece::new, blockpos, false, true);
        if(structurePiecesGenerator.isPresent()) {
            swutmextradungeons.LOGGER.log(Level.DEBUG,"Big Stick Structures at {}", blockpos);
        }
        // An absent result is returned as is, so callers must handle an empty Optional.
        return structurePiecesGenerator;
    }
}
