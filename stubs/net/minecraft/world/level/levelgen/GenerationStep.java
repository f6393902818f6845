/*
 * Stand-in for Minecraft 1.18.2's GenerationStep: only the step that the mod places its structures in.
 */
package net.minecraft.world.level.levelgen;

public final class GenerationStep {
    public enum Decoration {
        SURFACE_STRUCTURES
    }
}
