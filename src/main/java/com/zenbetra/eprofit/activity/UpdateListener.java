package com.zenbetra.eprofit.activity;

import android.content.Intent;
import android.net.Uri;

import com.zenbetra.eprofit.callback.LoadCallback;

/**
 * The update dialog's choice: "更新" opens the new version's download URL; cancel does nothing.
 */
class UpdateListener implements LoadCallback {
    final AboutUsActivity activity;

    UpdateListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.downloadUrl)));
    }

    @Override
    public void onFailure() {

    }
}
