/*
 * Stand-in for Minecraft 1.18.2's BlockPos: a block's position in the world.
 */
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    /**
     * The position n blocks above this one.
     */
    public BlockPos m_6630_(int n) {
        return new BlockPos(x, y + n, z);
    }
}
