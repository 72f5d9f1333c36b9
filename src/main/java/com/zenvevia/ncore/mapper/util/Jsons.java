/*
 * One shared, statically configured Jackson mapper with a set of static helpers around it. Empty
 * beans serialize without error, unknown properties are ignored rather than rejected, and joda
 * DateTime goes through DateTimeConverter. Every helper wraps Jackson's checked IOException in
 * UncheckedIOException, so callers get an unchecked exception carrying the original as its cause.
 */
package com.zenvevia.ncore.mapper.util;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.zenvevia.ncore.mapper.json.DateTimeConverter;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * The JSON mapper of the DTOs and documents.
 */
public final class Jsons {

    /**
     * Built once when the class loads. With FAIL_ON_EMPTY_BEANS off, a class with no properties
     * writes as {} instead of failing. With FAIL_ON_UNKNOWN_PROPERTIES off, extra JSON keys on a
     * type with no any-setter are dropped.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .disable(SerializationFeature.FAIL_ON_EMPTY_BEANS)
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            .registerModule(new SimpleModule()
                    .addSerializer(DateTime.class, new DateTimeConverter.Serialize())
                    .addDeserializer(DateTime.class, new DateTimeConverter.Deserialize()));

    private Jsons() {
    }

    /**
     * Returns the shared instance, so any configuration change made on it affects every other
     * caller of this class.
     */
    public static ObjectMapper getMapper() {
        return MAPPER;
    }

    public static String toJson(Object value) {
        try {
            return MAPPER.writeValueAsString(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return MAPPER.readValue(json, type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static <T> T fromJson(String json, TypeReference<T> type) {
        try {
            return MAPPER.readValue(json, type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Reads into a LinkedHashMap, so keys keep their document order. For example, {"b":1,"a":2}
     * iterates b then a.
     */
    public static Map<String, Object> toMap(String json) {
        return fromJson(json, new TypeReference<LinkedHashMap<String, Object>>() {
        });
    }

    public static JsonNode toJsonNode(String json) {
        try {
            return MAPPER.readTree(json);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
