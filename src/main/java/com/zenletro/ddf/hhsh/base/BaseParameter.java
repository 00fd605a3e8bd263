package com.zenletro.ddf.hhsh.base;

import java.util.HashMap;

/**
 * The parameters of one server call. The API interface receives the map itself, and Retrofit reads
 * it when the call runs, so values put after the Observable is made are still sent.
 */
public class BaseParameter extends HashMap<String, String> {

    public static BaseParameter getHashMap() {
        return new BaseParameter();
    }
}
