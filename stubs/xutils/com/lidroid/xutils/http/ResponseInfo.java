/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), which is not served: only what this project calls.
 */
package com.lidroid.xutils.http;

/** A reply that arrived; result is its body. */
public final class ResponseInfo<T> {

    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
