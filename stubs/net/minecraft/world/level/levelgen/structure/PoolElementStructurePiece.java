/*
 * Stand-in for Minecraft 1.18.2's PoolElementStructurePiece: a template pool element placed at a position.
 */
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.BlockPos;

public record PoolElementStructurePiece(String element, BlockPos position) {
}
