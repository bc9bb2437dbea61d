/*
 * Shows one investment product and lets the user favourite it or go on to invest. The product
 * arrives either as a serialized "data" extra or, when that is absent, is fetched by its
 * "product_id" extra. fromProductId records which path was taken; it later changes the invest
 * button text and the extras passed on. All requests share onSuccess and are told apart by id: 1
 * loads the detail, 3 removes the favourite and 4 adds it. Child screens report back through
 * result codes 4, 5 and 8, while finishOnResume and waitingLogin make onResume close the screen or
 * reload the detail.
 */
package com.zenbetra.eprofit.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.activity.base.BaseActivity;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.domain.BaseBean;
import com.zenbetra.eprofit.domain.ProductDetailContentBean;
import com.zenbetra.eprofit.util.DateUtils;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.util.ToastUtils;
import com.zenbetra.eprofit.util.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductBaseDetial extends BaseActivity implements
		View.OnClickListener, HttpCallback {
	private TextView tvTitle, tvExpectYield, tvDeadline, tvIssueAmount,
			tvPlus, tvOriginMoney, tvPlusMoney, tvRemainTime;
	private ImageView ivStore;
	private Button btnInvest;
	private ProductDetailContentBean productDetail;
	/**
	 * These are the request codes for the three child screens. onActivityResult branches on the
	 * result code instead, whose values 4, 5 and 8 match these.
	 */
	private int REQUEST_DETAIL = 5, REQUEST_LOGIN = 4, REQUEST_INVEST = 8;
	/**
	 * This flag is static, so any code can ask the screen to close the next time it resumes;
	 * initViews resets it and onResume consumes it.
	 */
	public static boolean finishOnResume = false;
	private boolean fromProductId = false;
	/**
	 * Favourite state as an int: 1 means favourited and 0 means not, matching the isStore value
	 * exchanged with ProductDetailActivity.
	 */
	private int storeStatus = 0;
	/**
	 * Set when the login screen is opened; while it stays true, every onResume reloads the detail.
	 */
	private boolean waitingLogin = false;

	@Override
	public int getLayoutId() {
		return R.layout.act_wealth_base_detail;
	}

	/**
	 * Always uses request id 1, so onSuccess case 1 handles the reply; the token is sent as read
	 * from prefs, even when blank.
	 */
	private void requestDetail(String token, String proId) {
		String params = ApiRequestBuilder
				.buildProductTokenSwappedQuery(token, proId);
		String url = ApiRequestBuilder.buildEncryptedUrl(
				"producNewtDetailFromANDROID", params);
		HttpManager.getInstance().getWithLoading(this, url, this, 1);
	}
	
	private boolean isFavourite(int storeStatus) {
		return storeStatus == 1;
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	public void initData() {
		Intent i = getIntent();
		// A missing "data" entry leaves productDetail null and switches to fetching by id; with no
		// "product_id" either, there is nothing to load and the screen closes.
		productDetail = (ProductDetailContentBean) i.getExtras().getSerializable("data");
		if (null == productDetail) {
			fromProductId = true;
			String proId = i.getStringExtra("product_id");
			if(proId==null){
				finish();
			}else{
				requestDetail(PrefsUtils.getToken(this), proId);
			}
		} else {
			// The title is set here and in onSuccess, because bindBasicInfo does not set it.
			tvTitle.setText(productDetail.productname);
			fromProductId = false;
			refreshActionState();
			bindBasicInfo();
		}
	}

	private void bindBasicInfo() {
		tvExpectYield.setText(productDetail.expectyield);
		tvDeadline.setText(productDetail.deadline);
		// The amount is divided by 10000 and printed as a double, so "500000" shows as 50.0; a
		// non-numeric value throws NumberFormatException.
		tvIssueAmount.setText("" + Double.parseDouble(productDetail.issueamount) / 10000);
		tvPlus.setText(productDetail.plus);
		tvOriginMoney.setText(productDetail.originmoney);
		tvPlusMoney.setText(productDetail.plusmoney);
		tvRemainTime.setText(DateUtils.getRemainingTime(
				productDetail.systemtime, productDetail.shelftime));
	}

	/**
	 * New-person products never show the star. For other products, ishFavourite is parsed into
	 * storeStatus and the tag is set to "store" or "unstore"; onClick reads that tag to choose
	 * between cancelStore and addStore.
	 */
	private void updateStoreIcon() {
		if(isNewPersonProduct(productDetail)){
			ivStore.setVisibility(View.GONE);
		}else{
			storeStatus = Integer.parseInt(productDetail.ishFavourite);
			if (isFavourite(storeStatus)) {
				ivStore.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.ic_primarycolor_star_yellow));
				ivStore.setTag("store");
			} else {
				ivStore.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.ic_primarycolor_star));
				ivStore.setTag("unstore");
			}
		}
	}

	/**
	 * Needs a non-null productDetail. The star and invest button are only updated when the server
	 * reports islogin "1". Otherwise the button just gets a login prompt, and onClick sends a tap
	 * to LoginActivity.
	 */
	private void refreshActionState() {
		if (productDetail.islogin.equals("1")) {
			updateStoreIcon();
			updateInvestButton();
		} else
			btnInvest.setText("请先登录");
	}

	/**
	 * The three closed statuses all grey out and disable the button and hide the star, overriding
	 * whatever updateStoreIcon set just before. Any other status only changes the text, which
	 * depends on whether the product was opened by id.
	 */
	private void updateInvestButton() {
		String investStatus = productDetail.investStatus;
		if (investStatus.equals("已满标")) {
			btnInvest.setText(investStatus);
			btnInvest.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.v2_deep_gray_btn));
			btnInvest.setEnabled(false);
			ivStore.setVisibility(View.GONE);
		} else if (investStatus.equals("还款中")) {
			btnInvest.setText(investStatus);
			btnInvest.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.v2_deep_gray_btn));
			btnInvest.setEnabled(false);
			ivStore.setVisibility(View.GONE);
		} else if (investStatus.equals("已完结")) {
			btnInvest.setText(investStatus);
			btnInvest.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.v2_deep_gray_btn));
			btnInvest.setEnabled(false);
			ivStore.setVisibility(View.GONE);
		} else if (fromProductId)
			btnInvest.setText("再次投资");
		else
			btnInvest.setText("立即投资");
	}
	
	/**
	 * Sent without a loading indicator under id 3; the star only changes once onSuccess sees
	 * statusCode 1.
	 */
	private void cancelStore(){
		String params = ApiRequestBuilder.buildProductTokenQuery(productDetail.productId, PrefsUtils.getToken(this));
		String url = ApiRequestBuilder.buildEncryptedUrl("cancelstoreProductWithANDROID", params);
		HttpManager.getInstance().get(url, this, 3);
		
	}
	
	/**
	 * Works like cancelStore but under id 4, which onSuccess case 4 handles.
	 */
	private void addStore(){
		String params = ApiRequestBuilder.buildProductTokenAltQuery(productDetail.productId, PrefsUtils.getToken(this));
		String url = ApiRequestBuilder.buildEncryptedUrl("storeProductWithANDROID", params);
		HttpManager.getInstance().get(url, this, 4);
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	public void onSuccess(ResponseInfo<String> responseInfo, int requestId) {
		switch (requestId) {
		case 1:
			if(null == productDetail){
				BaseBean base = new BaseBean();
				productDetail = base.parse(responseInfo.result) == null ? null : base.getContent(ProductDetailContentBean.class);
				// Opened by id, without a product the screen has nothing to show.
				if (null == productDetail) {
					ToastUtils.show(this, "获取数据失败");
					finish();
					break;
				}
				tvTitle.setText(productDetail.productname);
				refreshActionState();
				bindBasicInfo();
			}else{
				// A reply without a product keeps the bean there is.
				BaseBean base = new BaseBean();
				ProductDetailContentBean detail = base.parse(responseInfo.result) == null ? null : base.getContent(ProductDetailContentBean.class);
				if (null != detail) {
					productDetail = detail;
					// Only the action state is redrawn here; the figures keep the values bound
					// earlier.
					refreshActionState();
				}
			}
			break;
		case 3:
			try {
				// A missing statusCode becomes "" through optString, and Integer.parseInt("")
				// throws a NumberFormatException. That exception is caught, so the user sees
				// nothing.
				JSONObject object = new JSONObject(responseInfo.result);
				String statusCode = object.optString("statusCode");
				String message = object.optString("message");
				if(Integer.parseInt(statusCode) == 1){
					storeStatus = 0;
					ivStore.setTag("unstore");
					ivStore.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_primarycolor_star));
					ToastUtils.show(this, "取消收藏");
				}else{
					ToastUtils.show(this, message);
				}
			} catch (JSONException | NumberFormatException e) {
				e.printStackTrace();
			}
			break;
		case 4:
			try {
				JSONObject object = new JSONObject(responseInfo.result);
				String statusCode = object.optString("statusCode");
				String message = object.optString("message");
				if(Integer.parseInt(statusCode) == 1){
					storeStatus = 1;
					ivStore.setTag("store");
					ivStore.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_primarycolor_star_yellow));
					// Unlike cancellation, a successful add shows the server's own message.
					ToastUtils.show(this, message);
				}else{
					ToastUtils.show(this, message);
				}
			} catch (JSONException | NumberFormatException e) {
				e.printStackTrace();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onFailure(String error, int requestId) {
		// Opened by id, a failed load leaves no product to show either.
		if (requestId == 1 && null == productDetail) {
			finish();
		}
	}

	/**
	 * True only when both flags are "1". The result hides the star in updateStoreIcon and is
	 * passed on as new_person.
	 */
	public boolean isNewPersonProduct(ProductDetailContentBean product) {
		if (product.nowpersonproduct.equals("1")
				&& product.ishavenewpersoncoupon.equals("1"))
			return true;
		else
			return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Keyed on resultCode, which the child screen sets, not on requestCode.
		switch (resultCode) {
		case 4:// 重新获取详情
			Log.d("aaaaaa", "onActivityForResult");
			// Android calls onActivityResult before onResume, so clearing the flag here stops
			// onResume from sending a second detail request for the same return.
			waitingLogin = false; 
			requestDetail(PrefsUtils.getToken(this),
					productDetail.productId);
			break;
		case 5:// 更新收藏状态
			// The value sent back by the detail screen replaces storeStatus; values other than 0
			// and 1 leave the icon and tag unchanged.
			Bundle b = data.getExtras();
			storeStatus = b.getInt("isStore");
			if(storeStatus==0){
				ivStore.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_primarycolor_star));
				ivStore.setTag("unstore");
			}else if(storeStatus==1){
				ivStore.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_primarycolor_star_yellow));
				ivStore.setTag("store");
			}
			break;
		case 8:// 用返回的产品详情刷新
			Bundle bundle = data.getExtras();
			// The returned bean replaces the current one, and both the actions and the figures are
			// redrawn; fromProductId keeps its value.
			productDetail = (ProductDetailContentBean) bundle.getSerializable("newProductDetial");
			refreshActionState();
			bindBasicInfo();
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		Intent i;
		Bundle b;
		switch (v.getId()) {
		case R.id.actionbar_back:
			super.finish();
			break;
		case R.id.btn_invest:
			// New-person products need a new-person coupon; when ishavenewpersoncoupon is "0", a
			// toast stops the user before the invest screen opens.
			if (productDetail.islogin.equals("1")) {
				if (productDetail.nowpersonproduct.equals("1")
						&& productDetail.ishavenewpersoncoupon.equals("0")) {
					ToastUtils.show(this, "您没有新手券");
					break;
				}
				i = new Intent(this, InvestCommitActivity.class);
				b = new Bundle();
				b.putSerializable("data", productDetail);
				b.putBoolean("new_person",
						isNewPersonProduct(productDetail));
				// "invest" carries fromProductId, the same flag that chose the button text.
				b.putBoolean("invest", fromProductId);
				i.putExtras(b);
				startActivityForResult(i, REQUEST_INVEST);
			} else {
				i = new Intent(this, LoginActivity.class);
				i.putExtra("loginstatus", "0");
				waitingLogin = true; // 返回时重新获取详情
				startActivityForResult(i, REQUEST_LOGIN);
			}
			break;
		case R.id.layout_gonggao:
			i = new Intent(this, ProductDetailActivity.class);
			b = new Bundle();
			b.putSerializable("data", productDetail);
			// isStore lets the detail screen show the current favourite state; it comes back under
			// result code 5.
			b.putInt("isStore", storeStatus);
			i.putExtras(b);
			i.putExtra("invest", fromProductId);
			startActivityForResult(i, REQUEST_DETAIL);
			break;
		case R.id.iv_store:
			// The star checks UiUtils.isLoggedIn, while the invest button relies on islogin from
			// the server.
			if (UiUtils.isLoggedIn(this)) {
				// The tag set by updateStoreIcon and by the favourite replies picks the request:
				// "unstore" adds and "store" cancels. Any other tag does nothing.
				if (ivStore.getTag() == "unstore") {
					addStore();
				} else if (ivStore.getTag() == "store") {
					cancelStore();
				}
			} else {
				ToastUtils.show(this, "请先登录");
			}
			break;
		default:
			break;
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public void initViews() {
		tvTitle = (TextView) findViewById(R.id.actionbar_title);
		// Cleared at setup, so a true value left by an earlier instance does not close this one on
		// its first resume.
		finishOnResume = false;
		findViewById(R.id.actionbar_right_btn).setVisibility(View.GONE);
		findViewById(R.id.actionbar_back).setOnClickListener(this);
		ivStore = (ImageView) findViewById(R.id.iv_store);
		// Shown by default; updateStoreIcon or updateInvestButton may hide it once the product is
		// known.
		ivStore.setVisibility(View.VISIBLE);
		ivStore.setOnClickListener(this);
		findViewById(R.id.layout_gonggao).setOnClickListener(this);
		btnInvest = (Button) findViewById(R.id.btn_invest);
		btnInvest.setOnClickListener(this);
		tvExpectYield = (TextView) findViewById(R.id.tv_year_rate);
		tvDeadline = (TextView) findViewById(R.id.tv_expect_time);
		tvIssueAmount = (TextView) findViewById(R.id.tv_remain_all_money);
		tvPlus = (TextView) findViewById(R.id.tv_plus);
		tvOriginMoney = (TextView) findViewById(R.id.tv_origin_money);
		tvPlusMoney = (TextView) findViewById(R.id.tv_plus_money);
		tvRemainTime = (TextView) findViewById(R.id.tv_remain_time);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The flag is reset before finishing, so it applies to only one resume.
		if (finishOnResume) {
			finishOnResume = false;
			this.finish();
		}
		// Stays true until result code 4 arrives, so every resume until then sends another detail
		// request; this needs productDetail to be set.
		if (waitingLogin) {
			requestDetail(PrefsUtils.getToken(this),
					productDetail.productId);
		}
		Log.d("aaaaaa", "onResume");
	}
}
