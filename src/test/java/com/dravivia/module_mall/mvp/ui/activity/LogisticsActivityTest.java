/*
 * Follows a parcel from the logistics notice list to its tracking screen. The test signs in, opens
 * the notice list, taps the first notice's logistics link, then launches the activity that tap
 * asked for. On the tracking screen it checks the carrier and number, the receiver, the status and
 * a route entry. It also copies the number to the clipboard and taps the phone number inside one
 * entry. Robolectric only records the intents the application starts, so each next screen is
 * launched by hand from the intent the previous one produced.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivia.module_mall.R;
import com.talmeno.account.mvp.ui.activity.LogisticsNoticeActivity;
import com.zalteto.talmeno.app.host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The parcel's tracking as a logistics notice opens it (route /mall/LogisticsActivity). */
@RunWith(RobolectricTestRunner.class)
public class LogisticsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        Host.closeAll();
    }

    @Test
    public void theNoticesParcelShowsItsTrackingTheNumberCopiesAndAPhoneNumberIsCalled() {
        Host.signIn(app, "13800000001");
        LogisticsNoticeActivity notices = Host.launch(LogisticsNoticeActivity.class, new Intent(app, LogisticsNoticeActivity.class));
        Host.waitFor("notice", () -> Host.texts(notices).contains("您的订单已发货"));
        RecyclerView noticeList = notices.findViewById(com.talmeno.account.R.id.star_rv);
        noticeList.getChildAt(0).findViewById(com.talmeno.account.R.id.logistics_tv).performClick();
        // Under Robolectric the tap only queues an intent, so the test waits for one to appear and
        // launches it below.
        Host.waitFor("logistics screen", () -> shadowOf(app).peekNextStartedActivity() != null);

        LogisticsActivity logistics = Host.launch(LogisticsActivity.class, shadowOf(app).getNextStartedActivity());
        // Tracking loads asynchronously; the route entry appearing marks the load as done before
        // the other texts are read.
        Host.waitFor("tracking", () -> Host.texts(logistics).contains("快件已到达深圳南山集散中心"));
        List<String> texts = Host.texts(logistics);
        // Each failure message prints every visible text, so a missing line can be spotted.
        assertTrue(texts.toString(), texts.contains("顺丰速运:SF1234567890"));
        assertTrue(texts.toString(), texts.contains("收件人：小乐"));
        assertTrue(texts.toString(), texts.contains("派送中"));

        Host.find(logistics, R.id.copy_iv).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts only the tracking number, without the carrier name, into the
        // primary clip's first item.
        assertEquals("SF1234567890", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // the courier's number in an entry calls once CALL_PHONE is granted
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        TextView entry = Host.findText(logistics.getWindow().getDecorView(), "快递员正在派送，电话13912345678");
        // The phone number is a clickable span inside the entry's text. Its first span is invoked
        // directly, as a tap on it would.
        ClickableSpan[] phone = ((Spanned) entry.getText()).getSpans(0, entry.getText().length(), ClickableSpan.class);
        phone[0].onClick(entry);
        Host.waitFor("call", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent call = shadowOf(app).getNextStartedActivity();
        // With CALL_PHONE granted, the span starts an ACTION_CALL intent whose tel: URI carries
        // only the digits.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13912345678", call.getDataString());
    }
}
