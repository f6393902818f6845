/*
 * Stand-in for Minecraft 1.18.2's PieceGenerator: places a structure's pieces.
 */
package net.minecraft.world.level.levelgen.structure.pieces;

import java.util.List;

import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;

@FunctionalInterface
public interface PieceGenerator<C> {
    List<PoolElementStructurePiece> generatePieces();
}
