/*
 * Holds app-wide static settings: a request timeout of 3000 and a user-agent string.
 */
package com.zenbetra.eprofit.config;

/**
 * 应用程序配置类
 */
public class AppConfig {

    public static int requestTimeout = 3000;

    public static String userAgent = "com.zenbetra";
}
