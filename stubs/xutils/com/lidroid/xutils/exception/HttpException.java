/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), which is not served: only what this project calls.
 */
package com.lidroid.xutils.exception;

/** A request that failed: no connection, a timeout or an HTTP status of 300 or more. */
public class HttpException extends Exception {

    public HttpException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
