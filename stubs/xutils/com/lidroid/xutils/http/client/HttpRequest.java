/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), which is not served: only what this project calls.
 */
package com.lidroid.xutils.http.client;

public class HttpRequest {

    public enum HttpMethod {
        GET
    }
}
