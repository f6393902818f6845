/*
 * Stand-in for Minecraft 1.18.2's ChunkPos: a chunk of 16 by 16 blocks.
 */
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public record ChunkPos(int x, int z) {
    /**
     * The chunk's middle block at height y.
     */
    public BlockPos m_151394_(int y) {
        return new BlockPos(x * 16 + 8, y, z * 16 + 8);
    }
}
