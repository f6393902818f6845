/*
 * Stand-in for Minecraft 1.18.2's JigsawConfiguration: a jigsaw structure's start pool (m_204802_) and size (m_67765_).
 */
package net.minecraft.world.level.levelgen.feature.configurations;

import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

public record JigsawConfiguration(StructureTemplatePool m_204802_, int m_67765_) {
    @Override
    public String toString() {
        return "start_pool " + m_204802_.name() + ", size " + m_67765_;
    }
}
