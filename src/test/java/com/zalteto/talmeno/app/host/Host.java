package com.zalteto.talmeno.app.host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import com.google.gson.Gson;
import com.jess.arms.utils.DataHelper;
import me.jessyan.linkui.commonsdk.model.enity.User;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for the start and the tests: the backend replacement on 127.0.0.1, the app pointed at it
 * through RetrofitUrlManager's global domain, and the main looper run while the app's requests come back.
 */
public final class Host {
    private static BackendServer server;
    private static final List<ActivityController<?>> launched = new ArrayList<>();
    /** The default time zone atHour replaced, put back by closeAll. */
    private static java.util.TimeZone zone;

    private Host() {
    }

    /** Starts the backend replacement once per JVM and points the app at it. */
    public static synchronized BackendServer backend() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        RetrofitUrlManager.getInstance().setGlobalDomain(server.baseUrl());
        return server;
    }

    /** Starts an activity as the system does (created, started, resumed, shown); closeAll ends it. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return setup(type, intent).get();
    }

    /** launch, giving the controller (to hand the activity a new intent, for example). */
    public static <T extends Activity> ActivityController<T> setup(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        launched.add(controller);
        return controller;
    }

    /**
     * Ends what launch started, so that no screen of an earlier test still takes the app's events. The main
     * looper runs first, past a message's showing time: what a tap left queued (ButterKnife lets the next tap
     * through only then) is not lost, and no Snackbar of this test holds back the next test's.
     */
    public static void closeAll() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        for (ActivityController<?> controller : launched) {
            controller.pause().stop().destroy();
        }
        launched.clear();
        if (zone != null) {
            java.util.TimeZone.setDefault(zone);
            zone = null;
        }
        // a screen a test made some other way must not stay the app's top screen (messages go there)
        com.jess.arms.integration.AppManager.getAppManager().killAll(new Class<?>[0]);
        // process-wide state Robolectric does not reset, while it does restart the clock and clear the looper:
        // a message whose timeout was cleared would hold back every later one, tap times of the old clock would
        // swallow the next test's taps, ButterKnife's tap guard would stay shut if its reopening was cleared, and the
        // one-key login would still answer for the phone of the application it was initialised with
        try {
            java.lang.reflect.Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                    .getDeclaredField("snackbarManager");
            snackbars.setAccessible(true);
            snackbars.set(null, null);
            java.lang.reflect.Field taps = me.jessyan.linkui.commonsdk.utils.ClickUtils.class.getDeclaredField("LAST_CLICK_TIMES");
            taps.setAccessible(true);
            ((java.util.Map<?, ?>) taps.get(null)).clear();
            java.lang.reflect.Field bound = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            bound.setAccessible(true);
            bound.set(null, true);
            java.lang.reflect.Field oneKey = com.chuanglan.shanyan_sdk.OneKeyLoginManager.class.getDeclaredField("context");
            oneKey.setAccessible(true);
            oneKey.set(com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance(), null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Holds the local hour of the app and the backend at this hour until closeAll (through the default time zone). */
    public static void atHour(int hour) {
        zone = zone == null ? java.util.TimeZone.getDefault() : zone;
        int offset = hour - java.time.LocalTime.now(java.time.ZoneOffset.UTC).getHour();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(java.time.ZoneOffset.ofHours(offset)));
    }

    /** Signs in the user of this phone number at the backend and stores it as a login does (user_cache, access_token). */
    public static User signIn(Context context, String mobile) {
        User user = new Gson().fromJson(backend().signIn(mobile), User.class);
        DataHelper.saveDeviceData(context, "user_cache", user);
        DataHelper.setStringSF(context, "access_token", user.getToken());
        return user;
    }

    /** Runs the main looper until the condition holds (the app's requests go over real sockets). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            tick();
        }
    }

    /**
     * The app's (Robolectric's) clock moves on 20 ms for about 1 ms of wall-clock time, so its timers run ahead of the
     * answers from real threads by a bounded factor.
     */
    private static void tick() {
        try {
            Thread.sleep(1);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        ShadowSystemClock.advanceBy(Duration.ofMillis(20));
    }

    /** Lets the main looper run for the given real time (timers of the app run on real threads). */
    public static void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            tick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible TextViews under the activity's window, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The first TextView under view showing this text, or null. */
    public static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first visible view with this id under the activity's window, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(Activity activity, int id) {
        return (T) find(activity.getWindow().getDecorView(), id);
    }

    private static View find(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
