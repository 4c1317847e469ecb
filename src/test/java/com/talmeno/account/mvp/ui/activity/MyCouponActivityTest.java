package com.talmeno.account.mvp.ui.activity;

import android.app.Application;
import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.talmeno.account.R;
import com.zalteto.talmeno.app.host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 2: the user's cash and discount coupons, opened as the "Me" page's coupon area opens them. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        Host.closeAll();
    }

    @Test
    public void theCashTabListsAmountsAndTheDiscountTabRates() {
        Host.signIn(app, "13800000001");
        MyCouponActivity coupons = Host.launch(MyCouponActivity.class, new Intent(app, MyCouponActivity.class));
        Host.waitFor("cash coupons", () -> Host.texts(coupons).contains("新人现金券"));
        assertTrue(Host.texts(coupons).containsAll(java.util.Arrays.asList("我的卡券", "现金券", "优惠券", "满99减20",
                "全场通用\n不可与其他优惠同享")));

        coupons.<TabLayout>findViewById(R.id.tab).getTabAt(1).select();
        Host.waitFor("discount coupons", () -> Host.texts(coupons).contains("美妆8.5折券"));
        assertTrue(Host.texts(coupons).contains("8.5折"));
        assertFalse(Host.texts(coupons).contains("新人现金券"));
    }
}
