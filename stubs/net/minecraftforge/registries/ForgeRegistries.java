/*
 * Stand-in for Forge's ForgeRegistries: the structure feature registry, by id such as swutmextradungeons:kelp.
 */
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.levelgen.feature.StructureFeature;

public final class ForgeRegistries {
    public static final Map<String, StructureFeature<?>> STRUCTURE_FEATURES = new LinkedHashMap<>();
}
