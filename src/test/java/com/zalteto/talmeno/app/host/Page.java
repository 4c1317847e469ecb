package com.zalteto.talmeno.app.host;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jess.arms.utils.DataHelper;
import com.zalteto.talmeno.app.R;
import com.zalteto.talmeno.app.mvp.ui.activity.MainActivity;
import com.zalteto.talmeno.app.mvp.ui.activity.WebViewActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

import android.net.Uri;

/**
 * A web page shown in an activity, played by the test: what it shows, a tap on one of its links, and its
 * JavaScript's calls to the app through the bridge object the app put into the page (window._dsbridge), called
 * the way the JavaScript engine calls it.
 */
public final class Page {
    private final WebView webView;

    private Page(WebView webView) {
        this.webView = webView;
    }

    /** Opens /app/WebViewActivity from an activity as BannerNavigator does for an "h5" banner, and waits for the page. */
    public static WebViewActivity open(Activity from, String url) {
        ARouter.getInstance().build("/app/WebViewActivity").withString("URL", url).navigation(from);
        WebViewActivity web = Host.launch(WebViewActivity.class, started(from));
        Host.waitFor("page loaded", () -> Host.find(web, R.id.loading_layout) == null);
        return web;
    }

    /** Opens the backend's web page h5/NAME (from a plain activity). */
    public static WebViewActivity open(String name) {
        return open(Host.launch(Activity.class, null), Host.backend().baseUrl() + "h5/" + name);
    }

    /** The app's start, which caches the addresses of the config's web pages (h5_cache) that the screens open. */
    public static void startApp() {
        Host.backend();
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "IS_FIRST", 1);
        MainActivity main = Host.launch(MainActivity.class, null);
        Host.waitFor("web page addresses", () -> DataHelper.getDeviceData(main, "h5_cache") != null);
    }

    /** The web page a tap in the activity opened, once loaded. */
    public static Page opened(Activity from) {
        WebViewActivity web = Host.launch(WebViewActivity.class, started(from));
        Host.waitFor("page loaded", () -> Host.find(web, R.id.loading_layout) == null);
        return of(web);
    }

    /** The activity from started next (ARouter starts it after its interceptors, off the main thread). */
    public static Intent started(Activity from) {
        Host.waitFor("an activity started", () -> org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
    }

    /** The page in the activity's window. */
    public static Page of(Activity activity) {
        WebView view = find(activity.getWindow().getDecorView());
        if (view == null) {
            throw new AssertionError("no web view in " + activity);
        }
        return new Page(view);
    }

    public WebView webView() {
        return webView;
    }

    public ShadowPageWebView shadow() {
        return Shadow.extract(webView);
    }

    /** The text the page shows. */
    public String text() {
        return shadow().getPageText();
    }

    public String url() {
        return webView.getUrl();
    }

    /** The user taps a link to url: the engine asks the app first, and loads it itself when the app lets it. */
    public void tapLink(String url) {
        shadow().setHitTestResult(org.robolectric.shadows.ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, url));
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
        if (!shadow().getWebViewClient().shouldOverrideUrlLoading(webView, request)) {
            webView.loadUrl(url);
        }
    }

    /** The page's dsBridge.call(method, arg): the answer {"code":0,"data":...} the page gets back. */
    public JSONObject call(String method, Object arg) {
        Object bridge = shadow().getJavascriptInterface("_dsbridge");
        try {
            Method call = bridge.getClass().getMethod("call", String.class, String.class);
            call.setAccessible(true);
            String args = arg == null ? "{}" : new Gson().toJson(Collections.singletonMap("data", arg));
            return new JSONObject((String) call.invoke(bridge, method, args));
        } catch (ReflectiveOperationException | JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** The last script the app ran in the page (a call of one of the page's handlers). */
    public String lastScript() {
        return shadow().getLastEvaluatedJavascript();
    }

    /** The first argument the app passed to the page's handler in the last script, as JSON (a handler's data is [args]). */
    public JSONObject lastHandlerArgument(String handler) {
        String script = lastScript();
        String prefix = "window._handleMessageFromNative(";
        try {
            JSONObject info = new JSONObject(script.substring(prefix.length(), script.length() - 1));
            if (!handler.equals(info.getString("method"))) {
                throw new AssertionError("last handler called: " + info.getString("method"));
            }
            return new JSONObject(new org.json.JSONArray(info.getString("data")).getString(0));
        } catch (JSONException e) {
            throw new AssertionError(script, e);
        }
    }

    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
