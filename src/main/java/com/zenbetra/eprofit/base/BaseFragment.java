package com.zenbetra.eprofit.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Subclasses supply getLayoutId, initView and initData. initView runs on every onCreateView with
 * the freshly inflated view.
 */
public abstract class BaseFragment extends Fragment {
    private String title = null;

    public Context context = null;

    private String name = null;

    private Integer index = null;

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 获取当前界面的布局id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化布局以及View控件
     */
    protected abstract void initView(View view);

    /**
     * Fragment界面的排序
     */
    public void setIndex(Integer index) {
        this.index = index;
    }

    /**
     * 初始化布局
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the context field, which is set in onCreate(). With no parent passed, layout
        // params from the container are not applied.
        View view = View.inflate(context, getLayoutId(), null);
        initView(view);
        return view;
    }

    /**
     * 获取当前上下文
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is assigned before onFragmentCreate so that subclass setup can already use it.
        context = getActivity();
        onFragmentCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs here, after the superclass call, separately from onFragmentCreate.
        initData();
    }

    /**
     * 子类的一些初始化，在创建时调用
     */
    protected void onFragmentCreate(Bundle bundle) {
    }

    /**
     * Whether the page must be rebuilt; MainActivity asks it of the mine page.
     */
    public boolean needsRefresh() {
        return false;
    }
}
