/*
 * Hosts three bottom tabs (home, product list, mine) and switches their fragments in one
 * container. It keeps currentFragment as the fragment now shown, so each switch can pass it as the
 * one to leave. Each tab change pairs a fragment switch with a highlight that resets all nine tab
 * views and marks one tab pressed. On start it registers a screen-state receiver and, if a token
 * is saved, requests the account so MainStartupCallback can open the gesture lock. Other classes
 * drive it through public methods: a login sets a one-shot flag read in onResume, logout returns
 * to home, and back or the lock screen can end the process.
 */
package com.zenbetra.eprofit;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenbetra.eprofit.activity.UnlockGesturePasswordActivity;
import com.zenbetra.eprofit.activity.base.BaseActivity;
import com.zenbetra.eprofit.config.ApiRequestBuilder;
import com.zenbetra.eprofit.fragment.HomeFragment;
import com.zenbetra.eprofit.fragment.MineFragment;
import com.zenbetra.eprofit.fragment.ProductListFragment;
import com.zenbetra.eprofit.base.BaseFragment;
import com.zenbetra.eprofit.util.FragmentSwitcher;
import com.zenbetra.eprofit.util.HttpManager;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.util.UiUtils;

public class MainActivity extends BaseActivity implements View.OnClickListener {

	@Override
	public int getLayoutId() {
		return R.layout.activity_main;
	}

	private boolean resumePending;

	private ScreenStateReceiver screenReceiver;

	/**
	 * The fragment now in the container. It is null until initViews shows home, so that first
	 * switch has nothing to leave; every later switch passes it as the one being replaced.
	 */
	private BaseFragment currentFragment = null;

	private FragmentManager fragmentManager;

	RelativeLayout homeTab;
	RelativeLayout secondTab;

	RelativeLayout thirdTab;

	RelativeLayout fragmentContainer;

	private BaseFragment secondFragment;

	private BaseFragment thirdFragment;

	private BaseFragment homeFragment;

	private ImageView secondIcon;

	private ImageView homeIcon;

	private ImageView thirdIcon;

	private TextView secondLabel;

	private TextView homeLabel;

	private TextView thirdLabel;

	/**
	 * Set in initData; MainStartupCallback reaches the lock manager through it.
	 */
	MyApplication app;

	public MainActivity() {
		fragmentManager = getSupportFragmentManager();

	}

	@Override
	public void initData() {

		app = (MyApplication) getApplication();
		// Published on the application so other code can call back into this activity.
		app.mainActivity = this;
		
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // The receiver is given this activity and gets screen-on, user-present and
        // close-system-dialogs broadcasts until onDestroy unregisters it.
        screenReceiver = new ScreenStateReceiver(this);
        this.registerReceiver(screenReceiver, filter);
        loadAccount();
			
	}

	public void loadAccount() {
		// Without a saved token no request is sent, and the gesture lock is not offered from here.
		String token = PrefsUtils.getToken(this);
		if(token!=null){
			String queryString = ApiRequestBuilder.buildTokenQuery(token);
			String url = ApiRequestBuilder.buildEncryptedUrl("myAccountFromANDROID", queryString);
			// The reply goes to MainStartupCallback with request id 0, which does not read the
			// account body.
			HttpManager.getInstance().getWithLoading(this, url, new MainStartupCallback(this), 0);
		}
	}

	@Override
	public void initViews() {

		fragmentContainer = (RelativeLayout) findViewById(R.id.fragment_container);
		// Clears any views left in the container before fragments are put into it.
		fragmentContainer.removeAllViews();

		homeTab = (RelativeLayout) findViewById(R.id.relativelayout_home);
		homeTab.setOnClickListener(this);
		secondTab = (RelativeLayout) findViewById(R.id.relativelayout_second);
		secondTab.setOnClickListener(this);
		thirdTab = (RelativeLayout) findViewById(R.id.relativelayout_third);
		thirdTab.setOnClickListener(this);
		
		homeLabel = (TextView) findViewById(R.id.fragment_home_label_textview);
		secondLabel = (TextView) findViewById(R.id.fragment_second_label_textview);
		thirdLabel = (TextView) findViewById(R.id.fragment_third_label_textview);
		
		homeIcon = (ImageView) findViewById(R.id.fragment_home_icon_imageview);
		secondIcon = (ImageView) findViewById(R.id.fragment_second_icon_imageview);
		thirdIcon = (ImageView) findViewById(R.id.fragment_third_icon_imageview);
		

		// Each fragment is made once here and reused by every later switch; home is recreated only
		// if it is null, and mine only in reloadSettings.
		secondFragment = new ProductListFragment();
		
		thirdFragment = new MineFragment();
		homeFragment = new HomeFragment();

		// from is null because nothing is shown yet; this call also sets currentFragment to home.
		switchFragment(homeFragment, null);
		highlightTab(R.id.relativelayout_home);
	}

	private void highlightTab(int id) {
		// Resetting first leaves exactly one tab pressed; an id that matches no case leaves all
		// three plain.
		resetTabs();
		switch (id) {
		case R.id.relativelayout_second:
			secondIcon.setImageResource(R.drawable.tabbar_btn_productlist_pressed);
			secondLabel.setTextColor(getResources().getColor(R.color.fragment_tabs_background));
			secondTab.setBackgroundResource(R.color.fragment_tabs_background_pressed);
			break;
		case R.id.relativelayout_home:
			homeIcon.setImageResource(R.drawable.tabbar_btn_home_pressed);
			homeLabel.setTextColor(getResources().getColor(R.color.fragment_tabs_background));
			homeTab.setBackgroundResource(R.color.fragment_tabs_background_pressed);
			break;
		case R.id.relativelayout_third:
			thirdIcon.setImageResource(R.drawable.tabbar_btn_mine_pressed);
			thirdLabel.setTextColor(getResources().getColor(R.color.fragment_tabs_background));
			thirdTab.setBackgroundResource(R.color.fragment_tabs_background_pressed);
			break;
		}
		
	}

	/**
	 * Puts every icon, background and label of the three tabs back to the unpressed look.
	 * highlightTab relies on this covering all nine views.
	 */
	public void resetTabs() {
		secondIcon.setImageResource(R.drawable.tabbar_btn_productlist);
		homeIcon.setImageResource(R.drawable.tabbar_btn_home);
		thirdIcon.setImageResource(R.drawable.tabbar_btn_mine);

		homeTab.setBackgroundResource(R.color.fragment_tabs_background);
		secondTab.setBackgroundResource(R.color.fragment_tabs_background);
		thirdTab.setBackgroundResource(R.color.fragment_tabs_background);

		secondLabel.setTextColor(getResources().getColor(R.color.fragment_tabs_text));
		homeLabel.setTextColor(getResources().getColor(R.color.fragment_tabs_text));
		thirdLabel.setTextColor(getResources().getColor(R.color.fragment_tabs_text));

	}
	
	/**
	 * After a login from the mine tab, or a registration's login: the next resume opens the mine
	 * tab.
	 */
	public void setLoggedIn(boolean resumePending) {
		this.resumePending = resumePending;
	}

	/**
	 * The session has been cleared (logged in elsewhere, or an empty reply): the gesture lock
	 * flags are reset and the tabs go back to home. The mine tab shows the logged-out state when
	 * it is shown again.
	 */
	public void logout() {
		resetLoginState();
		refreshPages();
	}

	/**
	 * A 403 while logged in: the token is dropped, so the caller goes on to clear the rest.
	 */
	public void onAuthExpired() {
		PrefsUtils.clearToken(this);
	}

	public void resetLoginState() {
		// These flags are static, so the values are shared by any instance of the lock screen,
		// including later ones.
		UnlockGesturePasswordActivity.isActive = false;
		UnlockGesturePasswordActivity.isPatternVisible = false;
	}

	public void refreshPages() {
		// Goes through selectTab so the fragment and the highlight change together.
		selectTab(R.id.relativelayout_home);
	}

	/**
	 * 退出 in the gesture lock screen's exit dialog: the app ends, as with the exit dialog here.
	 */
	public void exitFromGestureLock() {
		exitApp();
	}
	
	public void setPage(int pageIndex) {
		// The cast requires secondFragment to stay a ProductListFragment. viewPager is null while
		// that fragment's views are not built, and then only the tab changes.
		if(((ProductListFragment)secondFragment).viewPager!=null){
			int index = pageIndex;
			// Example: pageIndex 4 selects page 0, while pageIndex 2 selects page 2.
			if(index == 4){
				index = 0;
			}
			((ProductListFragment)secondFragment).viewPager.setCurrentItem(index);
		}
		selectSecondTab();
		
	}
	
	public void selectSecondTab() {
		switchFragment(secondFragment, currentFragment);
		// All nine tab views are set here by hand to the same look highlightTab would give the
		// second tab, so the result matches a tap on that tab.
		secondIcon.setImageResource(R.drawable.tabbar_btn_productlist_pressed);
		secondLabel.setTextColor(getResources().getColor(R.color.fragment_tabs_background));
		homeIcon.setImageResource(R.drawable.tabbar_btn_home);
		homeTab.setBackgroundResource(R.color.fragment_tabs_background);
		secondTab.setBackgroundResource(R.color.fragment_tabs_background_pressed);
		thirdTab.setBackgroundResource(R.color.fragment_tabs_background);
		
		homeLabel.setTextColor(getResources().getColor(R.color.fragment_tabs_text));
		thirdLabel.setTextColor(getResources().getColor(R.color.fragment_tabs_text));
		thirdIcon.setImageResource(R.drawable.tabbar_btn_mine);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The flag set by setLoggedIn is used once: the next resume opens the third tab and
		// clears it.
		if (resumePending) {
			selectThirdTab();
			resumePending = false;
		}
	}

	@Override
	protected void onDestroy() {
		// Pairs with the registration in initData, so the receiver does not outlive this activity.
		unregisterReceiver(screenReceiver);
		super.onDestroy();
	}
	
	public void selectThirdTab() {
		switchFragment(thirdFragment, currentFragment);
		// As in selectSecondTab, every tab view is set explicitly, matching highlightTab for the
		// third tab.
		thirdIcon.setImageResource(R.drawable.tabbar_btn_mine_pressed);
		thirdLabel.setTextColor(getResources().getColor(R.color.fragment_tabs_background));
		homeIcon.setImageResource(R.drawable.tabbar_btn_home);
		
		homeTab.setBackgroundResource(R.color.fragment_tabs_background);
		secondTab.setBackgroundResource(R.color.fragment_tabs_background);
		thirdTab.setBackgroundResource(R.color.fragment_tabs_background_pressed);
		
		secondIcon.setImageResource(R.drawable.tabbar_btn_productlist);
		homeLabel.setTextColor(getResources().getColor(R.color.fragment_tabs_text));
		secondLabel.setTextColor(getResources().getColor(R.color.fragment_tabs_text));
	}
	
	
	public void reloadSettings() {
		if(thirdFragment!=null&&thirdFragment instanceof MineFragment){
			// Only a MineFragment that reports it needs a refresh is rebuilt; otherwise nothing
			// changes.
			if(thirdFragment.needsRefresh()){
				BaseFragment fr = thirdFragment;
				// The new instance replaces the old one in the container and becomes
				// currentFragment, so the next switchFragment passes it, not the discarded one, as
				// the fragment to leave.
				thirdFragment = new MineFragment();
				currentFragment = thirdFragment;
				FragmentSwitcher.getInstance().replaceFragment(R.id.fragment_container, fragmentManager, thirdFragment, fr);
			}
		}
	}

	public void ensureHomeFragment() {
		if(homeFragment==null){
			
		}
	}

	public void switchFragment(BaseFragment to, BaseFragment from) {
		// Switching to the fragment already shown does nothing, and currentFragment changes only
		// when a switch is made.
		if (to != from) {
			FragmentSwitcher.getInstance().showFragment(R.id.fragment_container, fragmentManager, to, from);
			currentFragment = to;
		}
	}

	protected void showExitDialog() {
		// ExitDialogListener ends the app on the confirm result and does nothing on the other.
		UiUtils.showConfirmDialog(this, "您确定要退出？", "退出", "稍后再说", new ExitDialogListener(this));
	}

	public void exitApp() {
		// finish is requested, then System.exit(0) ends the whole process at once.
		finish();
		System.exit(0);
	}

	@Override
	public void onClick(View view) {
		// All three tabs use this listener, and their ids are the cases in selectTab, so any other
		// id does nothing.
		selectTab(view.getId());

	}

	private void selectTab(int id) {
		switch (id) {
		case R.id.relativelayout_home:
			// Home is recreated when it is null and then shown like the other tabs. The highlight
			// is applied after the switch here and before it for the other tabs, but the final
			// look is the same.
			if(homeFragment==null){
				homeFragment = new HomeFragment();
				switchFragment(homeFragment, currentFragment);
			}else{
				switchFragment(homeFragment, currentFragment);
			}
			highlightTab(R.id.relativelayout_home);
			break;
		case R.id.relativelayout_second:
			highlightTab(R.id.relativelayout_second);
			switchFragment(secondFragment, currentFragment);
			break;
		case R.id.relativelayout_third:
			highlightTab(R.id.relativelayout_third);
			switchFragment(thirdFragment, currentFragment);
			break;
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {

	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back asks before exiting; other keys keep their normal action.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			  showExitDialog();
			break;
		default:
			return super.onKeyDown(keyCode, event);
		}

		// Reached only for back, so the key is consumed and the default back handling never
		// finishes the activity.
		return true;
	}
}
