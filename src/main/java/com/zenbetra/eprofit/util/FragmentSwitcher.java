/*
 * Switches which fragment is visible through FragmentManager transactions, using one shared,
 * lazily created instance. showFragment hides the current fragment and shows or adds the target,
 * so both stay in the manager. replaceFragment removes the current fragment and adds the new one.
 * Both methods use targetIndex as the container view id, record it with BaseFragment.setIndex, and
 * commit allowing state loss, so a commit after the activity saved its state does not throw but
 * may be lost on restore.
 */
package com.zenbetra.eprofit.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.zenbetra.eprofit.base.BaseFragment;

/**
 * 用于切换Fragment的工具类
 */
public class FragmentSwitcher {

    /**
     * Created on the first getInstance call; the class holds no other state.
     */
    private static FragmentSwitcher instance = null;

    private FragmentSwitcher() {
    }

    public static FragmentSwitcher getInstance() {

        if (instance == null) {
            instance = new FragmentSwitcher();
        }
        return instance;
    }

    /**
     * 显示一个新的Fragment
     * 
     * @param targetIndex
     *            新Fragment的下标
     * @param fm
     *            FragmentManager对象
     * @param fragment
     *            要显示的Fragment对象
     * @param activeFragment
     *            当前显示的Fragment对象,如果没有，置为NULL即可
     */
    public void showFragment(int targetIndex, FragmentManager fm, Fragment fragment, Fragment activeFragment) {
        FragmentTransaction transaction = null;
        // A null manager makes the call do nothing.
        if (fm != null) {
            transaction = fm.beginTransaction();
            if (activeFragment != null) {
                transaction.hide(activeFragment);
            }
            // fragment must be non-null here. An already-added fragment is only shown again, so
            // its view and state survive the switch and setIndex is not repeated.
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                // A new fragment goes into the container whose view id is targetIndex, with an
                // empty tag; it must be a BaseFragment, or the cast throws ClassCastException.
                transaction.add(targetIndex, fragment, "").show(fragment);
                ((BaseFragment) fragment).setIndex(targetIndex);
            }
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 新Fragment替换旧Fragment
     * @param targetIndex
     * @param fm
     * @param fragment
     * @param activeFragment
     */
    public void replaceFragment(int targetIndex, FragmentManager fm, Fragment fragment, Fragment activeFragment) {
        FragmentTransaction transaction = null;
        if (fm != null) {
            transaction = fm.beginTransaction();
            if (activeFragment != null) {
                // A current fragment that is not added is not removed.
                if(activeFragment.isAdded())
                    transaction.remove(activeFragment);
            }
            if (fragment != null) {
                // There is no isAdded check here, so fragment must not already be in the manager,
                // and the BaseFragment cast rule applies.
                transaction.add(targetIndex, fragment, "").show(fragment);
                ((BaseFragment) fragment).setIndex(targetIndex);
            }
            transaction.commitAllowingStateLoss();
        }
    }
}
