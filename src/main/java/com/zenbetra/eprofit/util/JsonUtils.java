/*
 * Reads int values from a JSONObject and returns a default instead of throwing when the object,
 * the key or the value cannot be used.
 */
package com.zenbetra.eprofit.util;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    /**
     * When false, conversion errors are dropped silently; the default is still returned.
     */
    public static boolean printErrors = true;

    public static int getInt(JSONObject json, String key) {
        return getIntOrDefault(json, key, 0);
    }

    public static int getIntOrDefault(JSONObject json, String key, int defValue) {
        int ret = defValue;
        // A null object, a null or empty key, or an absent key leaves defValue; a whitespace key
        // such as " " is still looked up.
        if (json != null && !StringUtils.isEmpty(key)) {
            try {
                if (json.has(key)) {
                    ret = json.getInt(key);
                }
            } catch (JSONException e) {
                // A present value that cannot be converted, such as "abc", also gives defValue,
                // which is 0 through getInt.
                if (printErrors) {
                    e.printStackTrace();
                }
            }
        }

        return ret;
    }
}
