/*
 * Stand-in for DataFixerUpper's RecordCodecBuilder: builds a codec for a record of two fields.
 */
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;

import java.util.function.BiFunction;
import java.util.function.Function;

import com.mojang.serialization.Codec;

/**
 * Decodes one field F of a record O from a JSON object.
 */
public record RecordCodecBuilder<O, F>(Function<JsonObject, F> decoder) {
    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        Function<JsonObject, O> decoder = builder.apply(new Instance<>()).decoder();
        return json -> {
            if (!json.isJsonObject()) {
                throw new IllegalArgumentException("Not a map: " + json);
            }
            return decoder.apply(json.getAsJsonObject());
        };
    }

    public static final class Instance<O> {
        /**
         * Takes only two fields, where DataFixerUpper's Instance groups up to sixteen.
         */
        public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) {
            return new P2<>(first, second);
        }
    }

    public record P2<O, F1, F2>(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) {
        /**
         * Decodes both fields and hands them to the record's constructor.
         */
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<F1, F2, O> constructor) {
            return new RecordCodecBuilder<>(object -> constructor.apply(first.decoder().apply(object),
                    second.decoder().apply(object)));
        }
    }
}
