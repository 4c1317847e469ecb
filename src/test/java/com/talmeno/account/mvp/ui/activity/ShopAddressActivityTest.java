/*
 * Drives the shipping-address screens under Robolectric. Each test signs a user in, launches
 * ShopAddressActivity, and steps through AddShopAddressActivity by setting its fields and tapping
 * its views as a user would. The helpers carry the steps. text finds visible text in a view tree.
 * pick taps a region in the picker. next takes the intent the app just started and launches the
 * add screen from it. Both tests then read the list screen's texts or rows to check what it shows
 * after each save or delete.
 */
package com.talmeno.account.mvp.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the shipping addresses, opened as the profile screen opens them; adding one through the region picker, deleting it. */
@RunWith(RobolectricTestRunner.class)
public class ShopAddressActivityTest {

    /**
     * The Robolectric application, whose shadow records each started activity; next and the
     * launches rely on it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        // Closes the screens the test launched (through Host), so the next test starts with none
        // open.
        Host.closeAll();
    }

    /** The first visible TextView showing exactly this text under the activity's window. */
    private static TextView text(View view, String text) {
        // A hidden or gone view hides its whole subtree, so the search stops here and only text a
        // user could see is matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The search is depth-first in child order: a match on this view wins over its children,
        // and the first child subtree with a match wins over later ones.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void pick(Activity activity, String region) {
        // Waits until the picker shows the name, since its rows appear only after the tap that
        // opened it.
        Host.waitFor(region, () -> text(activity.getWindow().getDecorView(), region) != null);
        // Looked up again because the wait keeps only whether the view exists; the wait above
        // makes this lookup non-null.
        TextView cell = text(activity.getWindow().getDecorView(), region);
        // a hot city's cell is the row itself, a region's name sits in its row
        (cell.getParent() instanceof RecyclerView ? cell : (View) cell.getParent()).performClick();
    }

    private Activity next(Class<?> type) {
        // peek leaves the intent queued; getNextStartedActivity below takes it off, so each
        // started screen is handled once.
        Host.waitFor(type.getSimpleName(), () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Checks that the app started the expected class, then launches the add screen with that
        // same intent so its extras reach it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Host.launch(AddShopAddressActivity.class, intent);
    }

    @Test
    public void anAddressAddedThroughTheRegionPickerIsListedUntilDeleted() {
        Host.signIn(app, "13900016301");
        ShopAddressActivity list = Host.launch(ShopAddressActivity.class, new Intent(app, ShopAddressActivity.class));
        // A new user has no addresses, which the list shows as its empty-list text.
        Host.waitFor("empty list", () -> Host.texts(list).contains("您还没有添加收货地址哦~"));

        // The toolbar's right-hand text opens the add screen.
        list.findViewById(R.id.public_toolbar_right_tv).performClick();
        Activity add = next(AddShopAddressActivity.class);
        add.<EditText>findViewById(R.id.name_et).setText("张三");
        add.<EditText>findViewById(R.id.mobile_et).setText("1391234567");
        add.<EditText>findViewById(R.id.address_et).setText("天河路1号");
        // Opens the region picker; picking 深圳市 and then 南山区 also fills in the province, as the
        // check below shows.
        add.findViewById(R.id.city_ll).performClick();
        pick(add, "深圳市");
        pick(add, "南山区");
        // Gives the picker's result time to reach the form.
        Host.run(50);
        assertEquals("广东省 深圳市 南山区", add.<TextView>findViewById(R.id.city_tv).getText().toString());
        // 1391234567 has ten digits, so the save button stays off until the eleven-digit number
        // below is entered.
        assertFalse("ten digits", add.findViewById(R.id.public_toolbar_right_tv).isEnabled());

        add.<EditText>findViewById(R.id.mobile_et).setText("13912345678");
        assertTrue(add.findViewById(R.id.public_toolbar_right_tv).isEnabled());
        add.findViewById(R.id.public_toolbar_right_tv).performClick();
        Host.waitFor("saved", add::isFinishing);
        // The list joins region and street with no spaces, so 广东省 深圳市 南山区 plus 天河路1号 gives
        // 广东省深圳市南山区天河路1号. The phone shows as 139****5678, with its middle four digits masked.
        Host.waitFor("listed", () -> Host.texts(list).contains("广东省深圳市南山区天河路1号"));
        assertTrue(Host.texts(list).containsAll(java.util.Arrays.asList("张三", "139****5678")));

        RecyclerView rows = list.findViewById(R.id.address_rv);
        // Tapping the only row opens the add screen again, filled with that address.
        rows.getChildAt(0).performClick();
        Activity edit = next(AddShopAddressActivity.class);
        assertEquals("张三", edit.<EditText>findViewById(R.id.name_et).getText().toString());
        // Deleting closes the screen, and the list falls back to its empty text.
        edit.findViewById(R.id.delete_tv).performClick();
        Host.waitFor("deleted", edit::isFinishing);
        Host.waitFor("empty again", () -> Host.texts(list).contains("您还没有添加收货地址哦~"));
    }

    /**
     * Adds one address through the route, starting a new add screen on each call. Regions are
     * tapped in the order given, so a call can start at a city (as 深圳市 does) or at a province.
     */
    private void add(String name, String mobile, boolean isDefault, String... regions) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/account/AddShopAddressActivity").navigation(app);
        Activity add = next(AddShopAddressActivity.class);
        add.<EditText>findViewById(R.id.name_et).setText(name);
        add.<EditText>findViewById(R.id.mobile_et).setText(mobile);
        add.<EditText>findViewById(R.id.address_et).setText("1号");
        // Name, phone and street alone leave the save button off while no region is picked.
        assertFalse("no region yet", add.findViewById(R.id.public_toolbar_right_tv).isEnabled());
        add.findViewById(R.id.city_ll).performClick();
        for (String region : regions) {
            pick(add, region);
        }
        // The switch marks the address as the default before it is saved.
        add.<com.kyleduo.switchbutton.SwitchButton>findViewById(R.id.default_sb).setChecked(isDefault);
        add.findViewById(R.id.public_toolbar_right_tv).performClick();
        Host.waitFor("saved", add::isFinishing);
    }

    @Test
    public void theDefaultAddressListsFirstWithItsTag() {
        Host.signIn(app, "13900016302");
        ShopAddressActivity list = Host.launch(ShopAddressActivity.class, new Intent(app, ShopAddressActivity.class));
        // 李四 is added first and not as the default; 王五 is added second and as the default.
        add("李四", "13900000001", false, "深圳市", "福田区");
        add("王五", "13900000002", true, "广东省", "广州市", "天河区");
        Host.waitFor("both listed", () -> Host.texts(list).contains("王五") && Host.texts(list).contains("李四"));
        RecyclerView rows = list.findViewById(R.id.address_rv);
        // Row 0 is 王五's even though it was added last, and only that row shows the default tag.
        assertEquals("广东省广州市天河区1号", rows.getChildAt(0).<TextView>findViewById(R.id.address_tv).getText().toString());
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.default_tv).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.default_tv).getVisibility());
    }
}
