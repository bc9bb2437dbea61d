/*
 * Shows the splash image, reads the installed version name as a decimal and sends it to the
 * version service with request id 0. The activity is its own HTTP callback. A newer server version
 * opens the update dialog; any other reply, a parse error or a failure posts a message that
 * SplashHandler handles two seconds later by opening MainActivity. Back cancels that pending
 * message and leaves.
 */
package com.zenbetra.eprofit;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.activity.base.BaseActivity;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.widget.dialog.MessageDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity implements HttpCallback {

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Dropping queued messages keeps SplashHandler from opening MainActivity after the
			// splash has gone.
			handler.removeCallbacksAndMessages(null);
			finish();
			break;
		default:
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}

	private String latestVersion;
	/**
	 * Set from the package's version name by getAppVersion and compared with latestVersion.
	 */
	private Double appVersion;
	String downloadUrl;
	ImageView splashImage;

	/**
	 * 处理信息
	 */
	Handler handler = new SplashHandler(this);

	private void showUpdateDialog() {
		// UpdateClickListener and SplashClickListener go to the dialog in that order, after the 更新
		// and 取消 labels; SplashKeyListener handles keys.
		final MessageDialog messageDialog = new MessageDialog(this, "发现新版本，是否更新", "更新", "取消", new UpdateClickListener(this), new SplashClickListener(this));
		messageDialog.setOnKeyListener(new SplashKeyListener(this));
		messageDialog.show();
	}

	@Override
	public void onSuccess(ResponseInfo<String> httpResponse, int requestId) {
		// Only request 0, the version check, is handled; other ids are ignored.
		if (requestId == 0) {
			try {
				JSONObject jsonObject = new JSONObject(httpResponse.result);
				String statusCode = jsonObject.getString("statusCode");
				// A statusCode other than "1" leaves latestVersion unset, so start-up goes on as
				// if there were no update.
				if (statusCode.equals("1")) {
					JSONArray content = jsonObject.getJSONArray("content");
					// Only the first entry is read; an empty array throws JSONException and falls
					// into the catch.
					JSONObject object = content.getJSONObject(0);
					latestVersion = object.getString("versionno");
					downloadUrl = object.getString("url");
				}
				// Versions compare as decimals, for example "1.2" gives 1.2, which is less than
				// 1.3 from "1.3". With no version from the server there is nothing to compare.
				if (latestVersion != null && appVersion < Double.valueOf(latestVersion)) {
					showUpdateDialog();
				} else {
					handler.sendEmptyMessageDelayed(0, 2000);// 2秒后...
				}
			} catch (JSONException | NumberFormatException e) {
				// Bad JSON or a version that is not a number still moves on after the usual delay.
				e.printStackTrace();
				handler.sendEmptyMessageDelayed(0, 2000);
			}
		}
	}

	public void checkVersion(Double version) {
		String queryString = ApiRequestBuilder.buildCodeQuery(String.valueOf(version));
		String url = ApiRequestBuilder.buildEncryptedUrl("verctrlFromANDROID", queryString);
		HttpManager.getInstance().getWithLoading(this, url, this, 0);
	}

	@Override
	public void onFailure(String error, int requestId) {
		// A failed check does not block start-up: the same two-second step to MainActivity runs.
		handler.sendEmptyMessageDelayed(0, 2000);
	}

	public Object getAppVersion(String packageName) {
		try {
			PackageInfo pi = getPackageManager().getPackageInfo(packageName, 0);
			// versionName must parse as a decimal; for example, "1.2" gives 1.2.
			appVersion = Double.valueOf(pi.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			// Returns null when the package is not found.
			return null;
		}
		return appVersion;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_splash;
	}

	@Override
	public void initData() {

	}

	@Override
	public void initViews() {
		splashImage = (ImageView) findViewById(R.id.splash_image);
		splashImage.setImageResource(R.drawable.splash);
		// The version is read before the check so that onSuccess can compare against it.
		appVersion = (Double) getAppVersion(getPackageName());
		checkVersion(appVersion);

	}

	public void recycleImageView(View view) {
		if (view instanceof ImageView) {
			Drawable drawable = ((ImageView) view).getDrawable();
			// Only bitmap drawables are recycled; other drawables are just detached from the view.
			if (drawable != null && drawable instanceof BitmapDrawable) {
				((BitmapDrawable) drawable).getBitmap().recycle();
			}
			((ImageView) view).setImageBitmap(null);
			if (drawable != null) {
				drawable.setCallback(null);
			}
		}
	}
}
