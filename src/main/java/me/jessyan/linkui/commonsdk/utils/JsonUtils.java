package me.jessyan.linkui.commonsdk.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * Gson helpers that answer null instead of throwing on empty or malformed input.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** A JSON object as a map (numbers as Double), or null. */
    public static Map<String, Object> parseObjectMap(String json) {
        return fromJson(json, new TypeToken<Map<String, Object>>() {
        });
    }

    /** A JSON object's values as strings, or null. */
    public static Map<String, String> parseStringMap(String json) {
        return fromJson(json, new TypeToken<Map<String, String>>() {
        });
    }

    /** A JSON array as a list of type; null on empty or malformed input. */
    public static <T> List<T> parseList(String json, Class<T> type) {
        return fromJson(json, (TypeToken<List<T>>) TypeToken.getParameterized(List.class, type));
    }

    private static <T> T fromJson(String json, TypeToken<T> type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, type.getType());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
