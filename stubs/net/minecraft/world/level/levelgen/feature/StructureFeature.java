/*
 * Stand-in for Minecraft 1.18.2's StructureFeature: keeps what the host needs to generate a structure.
 */
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.structure.PostPlacementProcessor;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGeneratorSupplier;

public abstract class StructureFeature<C> {
    /** Decodes the config of a configured structure of this feature. */
    public final Codec<C> codec;
    /** Makes the piece generator at a chunk. */
    public final PieceGeneratorSupplier<C> pieceGeneratorSupplier;

    /**
     * Drops the processor, which Minecraft's StructureFeature keeps to run after placement.
     */
    protected StructureFeature(Codec<C> codec, PieceGeneratorSupplier<C> pieceGeneratorSupplier,
            PostPlacementProcessor postPlacementProcessor) {
        this.codec = codec;
        this.pieceGeneratorSupplier = pieceGeneratorSupplier;
    }

    /**
     * The generation step that the structure is placed in.
     */
    public abstract GenerationStep.Decoration m_67095_();
}
