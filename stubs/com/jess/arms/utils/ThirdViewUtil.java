// Stand-in for MVPArms (JessYanCoding) com.jess.arms.utils.ThirdViewUtil: binds a target's ButterKnife fields
// and listeners to the views under source.
package com.jess.arms.utils;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public final class ThirdViewUtil {

    private ThirdViewUtil() {
    }

    public static Unbinder bindTarget(Object target, View source) {
        return ButterKnife.bind(target, source);
    }
}
