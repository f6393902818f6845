/*
 * Stand-in for DataFixerUpper's MapCodec: a codec's required field in a JSON object.
 */
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.Function;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public record MapCodec<A>(String name, Codec<A> codec) {
    /**
     * Decodes the field; a missing field is an error that names it.
     */
    public A decode(JsonObject object) {
        JsonElement value = object.get(name);
        if (value == null) {
            // Throws, where DataFixerUpper's MapCodec returns an error result.
            throw new IllegalArgumentException("No key " + name + " in " + object);
        }
        return codec.parse(value);
    }

    /**
     * Makes this field one of a record's fields. Nothing is encoded here, so the getter is not kept.
     */
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this::decode);
    }
}
