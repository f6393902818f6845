/*
 * Stand-in for Minecraft 1.18.2's PieceGeneratorSupplier: makes a structure's piece generator at a chunk, or none.
 */
package net.minecraft.world.level.levelgen.structure.pieces;

import java.util.Optional;

import net.minecraft.world.level.ChunkPos;

@FunctionalInterface
public interface PieceGeneratorSupplier<C> {
    Optional<PieceGenerator<C>> createGenerator(Context<C> context);

    /**
     * The chunk (f_197355_), the decoded config, and the surface height of the stand-in world, which is flat.
     */
    record Context<C>(ChunkPos f_197355_, C config, int surfaceHeight) {
    }
}
