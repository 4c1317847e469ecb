package com.zalteto.talmeno.app.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.jess.arms.utils.DataHelper;
import com.talmeno.home.mvp.ui.fragment.HomeFragment;
import com.zalteto.talmeno.app.R;
import com.zalteto.talmeno.app.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.CommonConfig;
import me.jessyan.linkui.commonsdk.model.enity.H5Config;
import me.jessyan.linkui.commonsdk.model.enity.SearchKeyword;
import me.jessyan.linkui.commonsdk.model.enity.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: the main screen's bottom bar, the home tab from its route, the startup requests; the first run; session expiry. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void backend() {
        Host.backend();
    }

    @Test
    public void startsWithFourTabsHomeAndTheCommonConfig() {
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "IS_FIRST", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.waitFor("config and keyword", () -> DataHelper.getDeviceData(main, "commonconfig_cache") != null
                && DataHelper.getDeviceData(main, "keyword_cache") != null);

        List<String> texts = Host.texts(main);
        for (String tab : new String[]{"商城", "福利", "我的"}) {
            assertTrue(texts.toString(), texts.contains(tab));
        }
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        assertNotNull(bar);
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.content_layout);
        assertTrue(String.valueOf(home), home instanceof HomeFragment);
        assertTrue(DataHelper.getDeviceData(main, "commonconfig_cache") instanceof CommonConfig);
        assertTrue(DataHelper.getDeviceData(main, "h5_cache") instanceof H5Config);
        assertTrue(DataHelper.getDeviceData(main, "keyword_cache") instanceof SearchKeyword);
    }

    @Test
    public void consentGivenOnTheSplashIsNotAskedAgain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.run(100);
        Host.find(splash, R.id.yes_tv).performClick();
        Host.waitFor("main screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Host.run(100);
        assertNull("consent asked a second time", Host.find(main, R.id.yes_tv));
        Host.waitFor("config", () -> DataHelper.getDeviceData(main, "commonconfig_cache") != null);
        Host.waitFor("first run stored", () -> DataHelper.getIntergerSF(main, "IS_FIRST") == 1);
        assertEquals(1, DataHelper.getIntergerSF(main, "IS_FIRST"));

        // the first run's permission hint; closing it asks for the phone state and stores a device id
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        View hint = Host.find(main, me.jessyan.linkui.commonres.R.id.confirm_btn);
        assertNotNull("permission hint shown", hint);
        hint.performClick();
        Host.waitFor("device id", () -> !TextUtils.isEmpty(DataHelper.getStringSF(main, "device_id")));
    }

    @Test
    public void anExpiredTokenSignsTheUserOut() {
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "IS_FIRST", 1);
        User user = new Gson().fromJson("{\"id\":\"7\",\"token\":\"expired\"}", User.class);
        DataHelper.saveDeviceData(RuntimeEnvironment.getApplication(), "user_cache", user);
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "access_token", "expired");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.waitFor("signed out", () -> DataHelper.getDeviceData(main, "user_cache") == null);
        assertTrue(TextUtils.isEmpty(DataHelper.getStringSF(main, "access_token")));
    }
}
