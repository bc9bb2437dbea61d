/*
 * Acts as the confirm/cancel callback for a dialog on AboutUsActivity. Confirm places a phone call
 * to a fixed number, and cancel does nothing.
 */
package com.zenbetra.eprofit.activity;

import android.content.Intent;
import android.net.Uri;

import com.zenbetra.eprofit.callback.LoadCallback;

class AboutUsDialCallback implements LoadCallback {
    final AboutUsActivity activity;

    AboutUsDialCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // ACTION_CALL dials straight away instead of opening the dialer, using the held activity
        // as the launching context.
        activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse
                ("tel://4000000000")));
    }

    @Override
    public void onFailure() {

    }
}
