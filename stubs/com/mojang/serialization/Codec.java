/*
 * Stand-in for DataFixerUpper's Codec: only the members that the mod and the stand-in host call. It decodes Gson
 * JSON; a value that does not fit is an IllegalArgumentException that names it.
 */
package com.mojang.serialization;

import com.google.gson.JsonElement;

@FunctionalInterface
public interface Codec<A> {
    /**
     * Decodes a value from JSON data, as the host does with a configured structure's config.
     */
    A parse(JsonElement json);

    /**
     * An int that must lie between min and max inclusive.
     */
    static Codec<Integer> intRange(int min, int max) {
        return json -> {
            int value = json.getAsInt();
            if (value < min || value > max) {
                // Throws, where DataFixerUpper's codec returns an error result.
                throw new IllegalArgumentException("Value " + value + " outside of range [" + min + ":" + max + "]");
            }
            return value;
        };
    }

    /**
     * This codec as the required field of that name in a JSON object.
     */
    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }
}
