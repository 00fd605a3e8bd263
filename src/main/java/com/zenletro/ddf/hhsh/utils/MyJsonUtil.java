package com.zenletro.ddf.hhsh.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/** Reads single fields of a server answer that came as a plain object (a map). */
public class MyJsonUtil {

    public static String BeanToJson(Object bean) {
        return new Gson().toJson(bean);
    }

    /** The field as text, "" when it is missing or null. */
    public static String fromString(String json, String key) {
        JsonElement value = new JsonParser().parse(json).getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The field as a number; throws when it is missing or not a number. */
    public static int fromInt(String json, String key) {
        return new JsonParser().parse(json).getAsJsonObject().get(key).getAsInt();
    }
}
