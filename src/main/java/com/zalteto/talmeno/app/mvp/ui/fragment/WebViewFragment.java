/*
 * A fragment whose hooks from the framework's BaseFragment are all empty: initView returns null,
 * so it supplies no layout, and it loads no data and sets up no component.
 */
package com.zalteto.talmeno.app.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

public class WebViewFragment extends BaseFragment {
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void setData(Object message) {

    }
}
