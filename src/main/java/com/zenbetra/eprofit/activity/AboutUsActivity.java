/*
 * Runs the "about us" menu screen and its update check. Back finishes the screen, the see-us row
 * opens AboutSeeUsActivity, and the tell row opens a dialog with an AboutUsDialCallback. The
 * check-update row reads the installed versionName as a Double into currentVersion and sends it
 * with request code 0. onSuccess reads versionno and url from the first content entry and compares
 * the numbers. It then shows the update dialog or a toast. currentVersion, latestVersion and
 * downloadUrl are shared between the click handler and the response handler.
 */
package com.zenbetra.eprofit.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.util.ToastUtils;
import com.zenbetra.eprofit.util.UiUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AboutUsActivity extends Activity implements View.OnClickListener, HttpCallback {
    /**
     * Server version string kept between responses; it is null until a reply with statusCode "1"
     * arrives.
     */
    private String latestVersion;
    /**
     * Looks up the named package's versionName and parses it with Double.valueOf, so it must be a
     * plain decimal such as "1.2". The value is stored in currentVersion and also returned.
     * Returns null when the package is not found.
     */
    public Object getPackageVersion(String name){

        try {
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(name,0);
            currentVersion = Double.valueOf(info.versionName);

            return currentVersion;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Written by getPackageVersion on each check-update tap and read in onSuccess, so it is set
     * before the request that onSuccess answers.
     */
    private Double currentVersion;

    public void showUpdateDialog(){
        // Confirm dialog with update and cancel buttons; UpdateListener receives this activity to
        // act on the choice.
        UiUtils.showConfirmDialog(this,"发现新版本，是否更新","更新","取消",new UpdateListener(this));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        ImageView backButton = (ImageView) findViewById(R.id.iv_back);
        RelativeLayout seeUs = (RelativeLayout) findViewById(R.id.rl_see_us);
        RelativeLayout tell = (RelativeLayout) findViewById(R.id.rl_tell);
        RelativeLayout checkUpdate = (RelativeLayout) findViewById(R.id.rl_check_update);
        backButton.setOnClickListener(this);
        seeUs.setOnClickListener(this);
        tell.setOnClickListener(this);
        checkUpdate.setOnClickListener(this);
    }

    @Override
    public void onSuccess(ResponseInfo<String> response, int requestCode) {
        switch (requestCode){
            // Request code 0 is the only code this activity sends, from checkVersion.
            case 0:
                try {
                    JSONObject jsonObject = new JSONObject(response.result);
                    String statusCode = jsonObject.getString("statusCode");
                    if (statusCode.equals("1")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("content");
                        // Only the first element of content is used; a reply with several entries
                        // ignores the rest.
                        JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                        latestVersion = jsonObject1.getString("versionno");
                        downloadUrl = jsonObject1.getString("url");

                    }
                    // latestVersion is only refreshed when statusCode is "1"; with none yet there is
                    // nothing to compare. The comparison is numeric, so "1.10" counts as 1.1, which is
                    // lower than 1.2.
                    if (latestVersion != null && currentVersion < Double.valueOf(latestVersion)){

                        showUpdateDialog();
                    }else {
                        // Reached both when the server version is not higher and when no version
                        // has been received at all.
                        ToastUtils.show(getApplication(),"当前已是最新版本");
                    }
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
    /**
     * Package-private field filled from the reply's url value alongside latestVersion.
     */
    String downloadUrl;

    @Override
    public void onFailure(String msg, int requestCode) {

    }


    /**
     * String.valueOf turns the Double into text, for example 1.2 becomes "1.2". That text goes
     * through buildCodeQuery and buildEncryptedUrl for the verctrlFromANDROID action and is sent
     * with request code 0, the code onSuccess handles.
     */
    public void checkVersion(Double currentVersion){
        String signature = ApiRequestBuilder.buildCodeQuery(String.valueOf(currentVersion));
        String url = ApiRequestBuilder.buildEncryptedUrl("verctrlFromANDROID", signature);
        HttpManager.getInstance().getWithLoading(AboutUsActivity.this, url, AboutUsActivity.this, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.rl_see_us:
                Intent  intent =new Intent(this, AboutSeeUsActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_tell:
                // Passes null and 1 to showBundleDialog; AboutUsDialCallback is built around this
                // activity.
                UiUtils.showBundleDialog(this, null, 1, new AboutUsDialCallback(this));
                break;
            case R.id.rl_check_update:
                // The installed version is re-read on every tap, just before the request that uses
                // it.
                currentVersion = (Double) getPackageVersion(getPackageName());
                checkVersion(currentVersion);
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen; other keys keep their normal action.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AboutUsActivity.this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
