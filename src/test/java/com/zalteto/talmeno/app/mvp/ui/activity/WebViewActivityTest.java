/*
 * Drives WebViewActivity through Robolectric's shadow WebView with help from Host and Page. It
 * covers a terms page reached from the splash consent link, a backend page with link history and
 * the back key, Alipay and WeChat payment links, the WeChat H5 pay reload, and the file chooser.
 * Page.of wraps the activity's web view so tests can read its URL and text, tap links and inspect
 * the shadow's recorded loads. The helpers at the end send a full back key press, read the latest
 * AlertDialog's message and read the version name that the user agent must end with.
 */
package com.zalteto.talmeno.app.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalteto.talmeno.app.R;
import com.zalteto.talmeno.app.host.Host;
import com.zalteto.talmeno.app.host.Page;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A.1 job 5: the web page (title bar, loading, error and refresh, history, payment links, file picking). */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Before
    public void backend() {
        Host.backend();
    }

    @After
    public void close() {
        Host.closeAll();
    }

    @Test
    public void termsLinkOfTheConsentOpensTheTermsWithTitleBarAndAnUnreachablePageOffersRefresh() {
        SplashActivity splash = Host.launch(SplashActivity.class, null);
        Host.run(100);
        TextView link = Host.find(splash, R.id.tv_link);
        Spanned text = (Spanned) link.getText();
        // Calling onClick on the first ClickableSpan does what a tap on the link text would.
        // Page.started then yields the intent the splash started, which the test launches itself.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(link);
        Intent intent = Page.started(splash);
        WebViewActivity web = Host.launch(WebViewActivity.class, intent);
        assertTrue(Host.texts(web).contains("云帆服务协议"));
        assertTrue("loading animation", Host.find(web, R.id.loading_iv) != null);

        // The terms URL does not load in the test, so the page ends on the error view; the wait
        // returns once net_error_ll is found.
        Host.waitFor("error page", () -> Host.find(web, R.id.net_error_ll) != null);
        assertEquals("http://web.appsite.example/policy/terms-of-service.html", Page.of(web).url());
        assertEquals(View.INVISIBLE, web.webView.getVisibility());
        Host.find(web, R.id.refresh_tv).performClick();
        Host.run(100);
        // Refresh goes through WebView.reload exactly once, and the error view is still shown
        // afterwards.
        assertEquals(1, Page.of(web).shadow().getReloadInvocations());
        assertTrue(Host.find(web, R.id.net_error_ll) != null);
    }

    @Test
    public void backendPageLoadsWithoutTitleBarAndBackGoesThroughItsHistory() {
        WebViewActivity web = Page.open("PINTUAN_RECORD");
        Page page = Page.of(web);
        assertNull("no title bar", Host.find(web, R.id.toolbar));
        assertNull(Host.find(web, R.id.net_error_ll));
        assertTrue(page.text(), page.text().contains("您参与的拼团都在这里"));
        // The user agent must end with " TalmeNo/" plus the installed version name, which
        // versionName reads from the package manager.
        assertTrue(page.webView().getSettings().getUserAgentString().endsWith(" TalmeNo/" + versionName()));

        // tapLink follows a link as the page would, so it enters the web view's history. Of the
        // two back presses below, the first returns to PINTUAN_RECORD and only the second finishes
        // the activity.
        page.tapLink(Host.backend().baseUrl() + "h5/SHARE_FRIENDS");
        Host.run(100);
        assertTrue(page.text(), page.text().contains("邀请好友拼团 各得红包"));

        back(web);
        Host.run(100);
        assertTrue(page.text(), page.text().contains("您参与的拼团都在这里"));
        assertFalse(web.isFinishing());
        back(web);
        Host.run(100);
        assertTrue("back leaves the page", web.isFinishing());
    }

    @Test
    public void alipayAndWeixinPayLinksGoToTheirAppsWhichAreMissingSoTheInstallPromptShows() {
        // checkActivities(true) makes Robolectric throw when an intent resolves to no activity, as
        // on a device without these apps, so the code's not-installed dialog path runs.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        WebViewActivity web = Page.open("PINTUAN_RECORD");
        Page page = Page.of(web);
        String shown = page.url();

        page.tapLink("alipays://platformapi/startapp?appId=20000067");
        assertEquals("未检测到支付宝客户端，请安装后重试。", message());
        // Dismissed so that the next message() reads the WeChat dialog and not this one.
        ShadowDialog.getLatestDialog().dismiss();

        page.tapLink("weixin://wap/pay?prepayid%3Dwx1");
        assertEquals("未检测到微信客户端，请安装后重试。", message());
        // Neither scheme link was loaded into the web view, so the shown URL is unchanged.
        assertEquals("the page stays", shown, page.url());
    }

    @Test
    public void wechatH5PayPageIsReloadedWithTheMerchantReferer() {
        WebViewActivity web = Page.open("PINTUAN_RECORD");
        Page page = Page.of(web);
        String pay = "https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb?prepay_id=wx1";
        page.tapLink(pay);
        assertEquals(pay, page.shadow().getLastLoadedUrl());
        // The tenpay checkmweb URL is loaded again with an extra Referer header set to the
        // merchant origin.
        assertEquals("https://web.merchant.example", page.shadow().getLastAdditionalHttpHeaders().get("Referer"));
    }

    @Test
    public void fileInputPicksFromTheGallery() {
        WebViewActivity web = Page.open("PINTUAN_RECORD");
        Page page = Page.of(web);
        Uri[][] picked = new Uri[1][];
        // Stands in for the page's file input by calling the chrome client's onShowFileChooser
        // directly, with a callback that stores the Uri array it receives.
        page.shadow().getWebChromeClient().onShowFileChooser(page.webView(), value -> picked[0] = value, null);
        Intent pick = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());

        Uri photo = Uri.parse("content://media/external/images/media/7");
        // receiveResult delivers the picker's answer as RESULT_OK with one image Uri; the chooser
        // callback then holds that single Uri.
        shadowOf(web).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(photo, picked[0][0]);
    }

    /** The user presses the back key. */
    static void back(Activity activity) {
        // Both a down and an up event are sent, because an activity acts on the back key at the up
        // event that follows a tracked down.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static String message() {
        // The latest dialog is cast to the AndroidX AlertDialog; its text sits in the framework
        // view android.R.id.message.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static String versionName() {
        try {
            // A bare activity is built only to reach a package manager and the app's package name;
            // any lookup failure becomes an AssertionError that fails the test.
            Activity any = Robolectric.buildActivity(Activity.class).get();
            return any.getPackageManager().getPackageInfo(any.getPackageName(), 0).versionName;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
