/*
 * Parses JSON into an instance of the given class with a new Gson; any exception is printed and
 * null is returned, as it also is for null input.
 */
package com.zenbetra.eprofit.util;

import com.google.gson.Gson;

public class GsonUtils {
    public static <T> T fromJson(String json, Class<T> clazz) {
        T ret = null;

        try {
            ret = new Gson().fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

}
