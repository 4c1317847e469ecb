// Stand-in for MVPArms (JessYanCoding) com.jess.arms.integration.FragmentLifecycle: for an IFragment, EventBus
// registration (useEventBus) and setupFragmentComponent on attach, initData once its view is created,
// unregistration on destroy. (BaseFragment itself inflates and binds the view.)
package com.jess.arms.integration;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;

public class FragmentLifecycle extends FragmentManager.FragmentLifecycleCallbacks {

    private final AppComponent mAppComponent;

    public FragmentLifecycle(AppComponent appComponent) {
        this.mAppComponent = appComponent;
    }

    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        // This stub registers and builds the component on attach, unlike MVPArms, which does both
        // when the fragment is created.
        if (f instanceof IFragment) {
            IFragment iFragment = (IFragment) f;
            if (iFragment.useEventBus()) {
                EventBus.getDefault().register(f);
            }
            iFragment.setupFragmentComponent(mAppComponent);
        }
    }

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v,
                                      @Nullable Bundle savedInstanceState) {
        if (f instanceof IFragment) {
            ((IFragment) f).initData(savedInstanceState);
        }
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        if (f instanceof IFragment && ((IFragment) f).useEventBus()) {
            EventBus.getDefault().unregister(f);
        }
    }
}
