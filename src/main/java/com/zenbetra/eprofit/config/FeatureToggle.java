/*
 * Holds a second, separate global static flag, also false by default.
 */
package com.zenbetra.eprofit.config;

public class FeatureToggle {
    public static boolean enabled = false;

}
