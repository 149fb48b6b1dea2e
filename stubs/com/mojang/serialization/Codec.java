// Stand-in for DataFixerUpper's Codec: decodes Gson JSON; bad input throws.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.*;

public interface Codec<A> {
    Codec<Float> FLOAT = json -> check(json.getAsJsonPrimitive().isNumber(), json, "Not a number: " + json).getAsFloat();
    Codec<String> STRING = JsonElement::getAsString;

    A decode(JsonElement json);

    static <T> T check(boolean valid, T value, String error) {
        if (!valid) {
            throw new IllegalStateException(error);
        }
        return value;
    }

    /**
     * Here ops is ignored and only IllegalStateException becomes an error result; DataFixerUpper
     * reads the input through the given ops.
     */
    default DataResult<A> parse(JsonOps ops, JsonElement input) {
        try {
            return new DataResult<>(decode(input), null);
        } catch (IllegalStateException e) {
            return new DataResult<>(null, e.getMessage());
        }
    }

    default Codec<List<A>> listOf() {
        return json -> json.getAsJsonArray().asList().stream().map(this::decode).toList();
    }

    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keyCodec, Codec<V> elementCodec) {
        return json -> {
            Map<K, V> map = new LinkedHashMap<>();
            json.getAsJsonObject().asMap().forEach((key, element) -> map.put(keyCodec.decode(new JsonPrimitive(key)), elementCodec.decode(element)));
            return map;
        };
    }

    default MapCodec<A> fieldOf(String name) {
        return object -> decode(check(object.has(name), object, "No key " + name).get(name));
    }

    /** Missing or invalid gives empty. */
    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        return object -> Optional.ofNullable(object.has(name) ? parse(JsonOps.INSTANCE, object.get(name)).value() : null);
    }
}
