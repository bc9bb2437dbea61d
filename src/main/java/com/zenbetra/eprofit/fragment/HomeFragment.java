/*
 * Home screen with an auto-playing image banner and a progress view for one featured product, both
 * filled from server responses. onResume sends the banner request (callId 3) and the product index
 * request (callId 0) through HttpManager with this fragment as the callback. onSuccess routes each
 * answer by callId to showBanner, to showProduct or, for callId 1, to opening a product detail
 * screen. Auto-play uses a Timer whose BannerTask posts to BannerHandler, which raises bannerIndex
 * and pages the ViewPager; onPageSelected then writes the index back and lights the matching dot.
 * initView must run before any response, because it builds the dots and finds the pager and
 * progress view.
 */
package com.zenbetra.eprofit.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lidroid.xutils.http.ResponseInfo;
import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.activity.ProductBaseDetial;
import com.zenbetra.eprofit.adapter.BannerAdapter;
import com.zenbetra.eprofit.com.zenbetra.waterprogress.PorterDuffXfermodeView;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.domain.BaseBean;
import com.zenbetra.eprofit.domain.MainImageViewBean;
import com.zenbetra.eprofit.domain.MainTowBean;
import com.zenbetra.eprofit.domain.ProductDetailContentBean;
import com.zenbetra.eprofit.base.BaseFragment;
import com.zenbetra.eprofit.util.HttpCallback;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.util.LogUtils;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.util.StringUtils;
import com.zenbetra.eprofit.util.UiUtils;

import java.util.ArrayList;
import java.util.Timer;

/*
 * 主界面
 */
public class HomeFragment extends BaseFragment implements ViewPager.OnPageChangeListener, OnClickListener, HttpCallback {
    public final String TAG = "MainFragment";
    private BannerAdapter bannerAdapter;
    ViewPager bannerPager; // banner滚动view
    private LinearLayout dotContainer; // 放置dots的容器
    private ArrayList<ImageView> dotViews; // 存储indicator的dots
    /**
     * The page shown; the indicator maps it back onto the dots with position % bannerCount.
     */
    int bannerIndex = 0;
    /**
     * Number of dots built in initView and the modulus used by onPageSelected; it is fixed here
     * and not taken from the banner response.
     */
    private int bannerCount = 4;
    private MainTowBean productBean;
    private MainImageViewBean bannerBean;
    private PorterDuffXfermodeView progressView;
    private boolean autoPlay = true;
    /**
     * Built along with the fragment, so this no-argument Handler posts to the looper of the thread
     * that constructs the fragment; BannerTask reaches it through this field.
     */
    Handler bannerHandler = new BannerHandler(this);
    /**
     * Null while auto-play is stopped; stopBannerTimer sets it back to null after cancelling.
     */
    Timer bannerTimer = null;

    private void requestBanner() {
        String key = "bannerAndroid";
        String userId = PrefsUtils.getToken(context);
        // With no stored token the request is still sent, with user id "1", so the banner loads
        // while logged out.
        if (StringUtils.isBlank(userId)) {
            LogUtils.info(TAG, "还没有登录");
            userId = "1";
        }
        // The session query is packed with the endpoint key into an encrypted URL; the trailing 3
        // is the callId that onSuccess matches to reach showBanner.
        String query = ApiRequestBuilder.buildSessionQuery(userId);
        String url = ApiRequestBuilder.buildEncryptedUrl(key, query);
        LogUtils.info(TAG, key);
        HttpManager.getInstance().getWithLoading(context, url, this, 3);
    }

    private void requestProductDetail(String id) {
        String key = "producNewtDetailFromANDROID";
        String query = ApiRequestBuilder.buildProductIdQuery(id);
        String url = ApiRequestBuilder.buildEncryptedUrl(key, query);
        LogUtils.info(TAG, url);
        HttpManager.getInstance().getWithLoading(context, url, this, 1);
    }

    /**
     * Uses the same endpoint and callId 1 as requestProductDetail, but the query carries the
     * user's token with the product id; onClick picks it when logged in.
     */
    private void requestProductDetailForUser(String userId, String id) {
        String key = "producNewtDetailFromANDROID";
        String query = ApiRequestBuilder.buildProductTokenSwappedQuery(userId, id);
        String url = ApiRequestBuilder.buildEncryptedUrl(key, query);
        HttpManager.getInstance().getWithLoading(context, url, this, 1);
    }

    /**
     * Each banner response rebuilds the adapter, shows banner 1 with its dot, and restarts
     * auto-play from a fresh 3 s delay.
     */
    private void showBanner(String content) {
        bannerBean = new BaseBean().parse(content).getContent(MainImageViewBean.class);
        // Each banner response replaces both the bean and the adapter, so the pager shows the
        // newest list.
        bannerAdapter = new BannerAdapter(context, bannerBean);
        bannerPager.setOnPageChangeListener(this);
        bannerPager.setAdapter(bannerAdapter);
        // setAdapter does not report page 0, so the method is called by hand to reset bannerIndex
        // to 0 and light the first dot.
        onPageSelected(0);
        // 先停掉上一次的计时器，避免重复轮播
        stopBannerTimer();
        startBannerTimer();
    }

    private void showProduct(String content) {
        BaseBean base = new BaseBean();
        // parse yields null for a body it cannot read; productBean then becomes null and the
        // progress view keeps its previous data.
        productBean = base.parse(content) == null ? null : base.getContent(MainTowBean.class);
        if (productBean != null) {
            // deadline, expectyield, issueamount and percent arrive as strings and are parsed
            // here; for example, percent "45.5" becomes 45.5f before it reaches setData.
            Integer day = Integer.valueOf(productBean.deadline);
            float rate = Float.parseFloat(productBean.expectyield);
            Double account = Double.parseDouble(productBean.issueamount);
            float percent = Float.parseFloat(productBean.percent);
            String products = productBean.nowpersonproduct;
            progressView.setData(percent, rate, account, day, products);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view) {
        progressView = (PorterDuffXfermodeView) view.findViewById(R.id.progressView);
        progressView.setOnClickListener(this);
        bannerPager = (ViewPager) view.findViewById(R.id.viewpager);
        dotViews = new ArrayList<>();
        dotContainer = (LinearLayout) view.findViewById(R.id.ll_dots_container);
        ImageView dot;
        // Dot 0 starts lit to match the pager's first page, and a weight of 1 shares the
        // container's spare width equally among the dots.
        for (int i = 0; i < bannerCount; i++) {
            dot = new ImageView(context, null);
            dot.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (i == 0)
                dot.setImageResource(R.drawable.rollpage_on);
            else
                dot.setImageResource(R.drawable.rollpage_off);
            dotViews.add(dot);
            dotContainer.addView(dot);
        }
    }

    public void startBannerTimer() {
        bannerTimer = new Timer();
        // The first page turn comes after 3000 ms and the next ones every 2000 ms; a cancelled
        // Timer cannot schedule again, so each start builds a new one.
        bannerTimer.schedule(new BannerTask(this), 3000, 2000);
    }

    public void stopBannerTimer() {
        if (bannerTimer != null) {
            bannerTimer.cancel();
            // purge drops the cancelled task from the timer's queue, and the null marks auto-play
            // as stopped.
            bannerTimer.purge();
            bannerTimer = null;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    // 选中页变化时更新指示点
    @Override
    public void onPageSelected(int position) {
        // Keeps bannerIndex in step with swipes, so the next tick moves on from the page the user
        // left; for example, position 6 with 4 dots lights dot 2.
        bannerIndex = position;
        for (int i = 0; i < bannerCount; i++) {
            if (position % bannerCount == i) {
                dotViews.get(i).setImageResource(R.drawable.rollpage_on);
            } else {
                dotViews.get(i).setImageResource(R.drawable.rollpage_off);
            }
        }
    }

    // 滑动状态变为SETTLING时重新开始自动轮播计时
    @Override
    public void onPageScrollStateChanged(int state) {
        // Restarting here gives a full 3 s pause after a swipe; the timer's own smooth
        // setCurrentItem also passes through SETTLING, so each auto turn restarts the 3 s delay
        // too.
        if (state == ViewPager.SCROLL_STATE_SETTLING) {
            stopBannerTimer();
            startBannerTimer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Banner answers as callId 3 and the product index as callId 0. Banners already shown
        // play on until the answer restarts them.
        requestBanner();
        requestProductIndex();
        progressView.invalidate();
        // Before the first banner response there is no adapter, and showBanner starts the timer
        // itself once one arrives.
        if (bannerAdapter != null) {
            startBannerTimer();
        }
    }

    /**
     * Auto-play stops while the screen is away and starts again on resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopBannerTimer();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.progressView:
                // Nothing happens until the product index response has filled productBean.
                if (productBean != null) {
                    String id = productBean.id;
                    if (UiUtils.isLoggedIn(context)) {
                        String token = PrefsUtils.getToken(context);
                        requestProductDetailForUser(token, id);
                    } else {
                        requestProductDetail(id);
                    }
                }
                break;
        }
    }

    @Override
    public void onSuccess(ResponseInfo<String> response, int callId) {
        switch (callId) {
            case 3:
                showBanner(response.result);
                break;
            case 0:
                showProduct(response.result);
                break;
            case 1:
                BaseBean bean = new BaseBean().parse(response.result);
                // bean is null when parsing fails, and then no detail screen opens.
                ProductDetailContentBean productDetailBean = bean == null ? null : bean.getContent(ProductDetailContentBean.class);
                if (productDetailBean != null) {
                    Intent intent = new Intent(context, ProductBaseDetial.class);
                    Bundle bundle = new Bundle();
                    // The whole detail bean goes to ProductBaseDetial as a Serializable extra
                    // under "data".
                    bundle.putSerializable("data", productDetailBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onFailure(String resultText, int callId) {

    }

    /**
     * Works like requestBanner, including the fallback to user id "1", but with the product index
     * key; callId 0 sends the answer to showProduct.
     */
    public void requestProductIndex() {
        String key = "productIndexFromANDROID";
        String userId = PrefsUtils.getToken(context);
        if (StringUtils.isBlank(userId)) {
            LogUtils.info(TAG, "还没有登录");
            userId = "1";
        }
        String query = ApiRequestBuilder.buildSessionQuery(userId);
        String url = ApiRequestBuilder.buildEncryptedUrl(key, query);
        LogUtils.info(TAG, key);
        HttpManager.getInstance().getWithLoading(context, url, this, 0);
    }

}
