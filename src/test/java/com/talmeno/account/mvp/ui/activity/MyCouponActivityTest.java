/*
 * Tests for the coupon list of a signed-in user, which switch between the tab layout's first two
 * tabs and wait for backend coupon titles to show among the screen's texts. The paging test
 * appends 21 discount coupons to the backend's "coupons" array. It then scrolls the recycler to
 * its end to ask for each further page. Afterwards it puts back a deep copy of the original array,
 * so later tests see the data unchanged.
 */
package com.talmeno.account.mvp.ui.activity;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talmeno.account.R;
import com.zalteto.talmeno.app.host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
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
        // The first tab loads on launch; waiting on a title, rather than asserting at once, gives
        // the request time to return.
        Host.waitFor("cash coupons", () -> Host.texts(coupons).contains("新人现金券"));
        assertTrue(Host.texts(coupons).containsAll(java.util.Arrays.asList("我的卡券", "现金券", "优惠券", "满99减20",
                "全场通用\n不可与其他优惠同享")));

        // Selecting the second tab must swap the list: the discount title and its rate appear, and
        // the cash title is gone.
        coupons.<TabLayout>findViewById(R.id.tab).getTabAt(1).select();
        Host.waitFor("discount coupons", () -> Host.texts(coupons).contains("美妆8.5折券"));
        assertTrue(Host.texts(coupons).contains("8.5折"));
        assertFalse(Host.texts(coupons).contains("新人现金券"));
    }

    @Test
    public void moreThanAPageOfDiscountCouponsPagesToTheLast() {
        // The user's id ties each added coupon to this account through its _uid field.
        String uid = Host.signIn(app, "13900016401").getId();
        JsonArray all = Host.backend().data().getAsJsonArray("coupons");
        // Copied before the additions and restored in finally, so the 21 extra coupons are gone
        // again even if an assertion fails.
        JsonArray saved = all.deepCopy();
        // 21 coupons, with the ten-per-page steps the waits below imply, take three loads: 10,
        // then 10 more, then 1.
        for (int i = 1; i <= 21; i++) {
            JsonObject coupon = new JsonObject();
            coupon.addProperty("_uid", uid);
            coupon.addProperty("_kind", "discount");
            coupon.addProperty("coupon_title", "折扣券" + i);
            coupon.addProperty("useful_time", "2026-12-01至2027-01-31");
            coupon.addProperty("coupon_type", 2);
            coupon.addProperty("value", 9);
            coupon.add("remark", new JsonArray());
            all.add(coupon);
        }
        try {
            MyCouponActivity coupons = Host.launch(MyCouponActivity.class, new Intent(app, MyCouponActivity.class));
            coupons.<TabLayout>findViewById(R.id.tab).getTabAt(1).select();
            Host.waitFor("first page", () -> Host.texts(coupons).contains("折扣券1"));
            RecyclerView list = (RecyclerView) Host.find(coupons, R.id.coupon_rv);
            // Each pass waits until at least that many rows are loaded, then scrolls to the last
            // row to ask for the next page. After 10 and 20, the third load must bring the count
            // to exactly 21.
            for (int shown : new int[]{10, 20}) {
                Host.waitFor(shown + " coupons", () -> list.getAdapter().getItemCount() >= shown);
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            }
            Host.waitFor("the last page", () -> list.getAdapter().getItemCount() == 21);
            // Position 20 is the 21st row; scrolling there binds it, so its title joins the
            // screen's texts.
            list.scrollToPosition(20);
            Host.waitFor("the last coupon", () -> Host.texts(coupons).contains("折扣券21"));
        } finally {
            // JsonObject.add replaces the coupons property with the saved copy, dropping the added
            // coupons.
            Host.backend().data().add("coupons", saved);
        }
    }
}
