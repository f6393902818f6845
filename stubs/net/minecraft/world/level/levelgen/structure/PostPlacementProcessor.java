/*
 * Stand-in for Minecraft 1.18.2's PostPlacementProcessor: f_192427_ is the one that does nothing.
 */
package net.minecraft.world.level.levelgen.structure;

public final class PostPlacementProcessor {
    public static final PostPlacementProcessor f_192427_ = new PostPlacementProcessor();
}
