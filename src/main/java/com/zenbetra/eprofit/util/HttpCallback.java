/*
 * Receives each request's outcome; requestCode comes back unchanged so one callback can tell
 * requests apart.
 */
package com.zenbetra.eprofit.util;

import com.lidroid.xutils.http.ResponseInfo;

public interface HttpCallback {
    void onSuccess(ResponseInfo<String> responseInfo, int requestCode);
    void onFailure(String msg, int requestCode);
}
