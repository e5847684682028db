/*
 * Converts objects to JSON text and back through one Gson instance shared by both methods.
 */
package com.xu.xbase.tools;

import com.google.gson.Gson;

/**
 * Gson both ways.
 */
public class JsonUtils {
    /**
     * Built once and reused by every call.
     */
    private static final Gson GSON = new Gson();

    public static String GsonString(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
