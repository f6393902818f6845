/*
 * Stand-in for Minecraft 1.18.2's StructureTemplatePool: a named pool of template elements, read from data.
 */
package net.minecraft.world.level.levelgen.structure.pools;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import host.GenerateStructure;

/**
 * Each element's template stands in the list as many times as its weight, so a uniform draw is a weighted one.
 */
public record StructureTemplatePool(String name, List<String> elements) {
    /**
     * Decodes a pool id by reading data/<namespace>/worldgen/template_pool/<path>.json; an unknown id is an error.
     */
    public static final Codec<StructureTemplatePool> f_210555_ = json -> {
        String name = json.getAsString();
        List<String> elements = new ArrayList<>();
        for (JsonElement entry : GenerateStructure.read("template_pool", name).getAsJsonObject().getAsJsonArray("elements")) {
            JsonObject weighted = entry.getAsJsonObject();
            String location = weighted.getAsJsonObject("element").get("location").getAsString();
            // Any weight counts here, where Minecraft's pool codec accepts only 1 to 150.
            for (int i = 0; i < weighted.get("weight").getAsInt(); i++) {
                elements.add(location);
            }
        }
        return new StructureTemplatePool(name, elements);
    };
}
