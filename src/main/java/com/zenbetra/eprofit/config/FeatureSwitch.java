/*
 * Holds one global static on/off flag, false until some code sets it.
 */
package com.zenbetra.eprofit.config;

public class FeatureSwitch {
    public static boolean enabled = false;

}
