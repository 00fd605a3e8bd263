/*
 * Parses JSON text into an instance of cls, using a new Gson each call.
 */
package com.zenletro.ddf.hhsh.utils;

import com.google.gson.Gson;

/** JSON text to beans. */
public class JsonUtil {

    public static <T> T jsonToObj(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }
}
