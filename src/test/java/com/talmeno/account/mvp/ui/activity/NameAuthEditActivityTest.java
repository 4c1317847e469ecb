/*
 * Tests for the real-name edit screen, reached through its ARouter path, and the real-name centre,
 * reached from the pay manager screen. The first test submits a missing name, then a missing ID
 * number, then a full pair. It checks the result code, the backend user object returned by the
 * shared newUser helper, the cached user and the backend's identities map keyed by user id. The
 * second test seeds a certified user's identity, opens the centre from the manager and checks that
 * its edit button starts the edit screen.
 */
package com.talmeno.account.mvp.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.jess.arms.utils.DataHelper;
import com.talmeno.account.R;
import com.zalteto.talmeno.app.host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: the real name submitted through /account/NameAuthEditActivity and shown in the real-name centre. */
@RunWith(RobolectricTestRunner.class)
public class NameAuthEditActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        Host.closeAll();
    }

    private static void submit(NameAuthEditActivity edit, String name, String idcard) {
        // Runs three seconds of main-looper time before typing, so timed work left by the previous
        // submit has run before the next one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        edit.<EditText>findViewById(R.id.name_et).setText(name);
        edit.<EditText>findViewById(R.id.idcard_et).setText(idcard);
        edit.findViewById(R.id.public_toolbar_right_tv).performClick();
    }

    @Test
    public void theNameAndIdNumberCertifyTheUser() {
        // The test reads is_certification from this object after submitting, so the later check
        // relies on it reflecting the backend's change.
        JsonObject user = WallterActivityTest.newUser(app, "13500650001");
        // Navigating by the route records the start, and started(app) hands that intent to launch,
        // so the screen opens as the route opens it.
        ARouter.getInstance().build("/account/NameAuthEditActivity").navigation(app);
        NameAuthEditActivity edit = Host.launch(NameAuthEditActivity.class, WallterActivityTest.started(app));
        // An empty name with an ID number must be refused with the name prompt; a name with an
        // empty ID number must be refused with the ID prompt.
        submit(edit, "", "110101199507071248");
        Host.waitFor("no name", () -> Host.texts(edit).contains("请输入姓名"));
        submit(edit, "孙七", "");
        Host.waitFor("no id number", () -> Host.texts(edit).contains("请输入证件号"));

        submit(edit, "孙七", "110101199507071248");
        Host.waitFor("certified", edit::isFinishing);
        // A successful submit reports RESULT_OK to the caller before the screen finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals(1, user.get("is_certification").getAsInt());
        assertEquals(1, ((User) DataHelper.getDeviceData(app, "user_cache")).getIs_certification());
        // identities is keyed by the user id, and its record must keep the submitted real name.
        JsonObject identity = Host.backend().data().getAsJsonObject("identities").getAsJsonObject(user.get("id").getAsString());
        assertEquals("孙七", identity.get("realname").getAsString());
    }

    @Test
    public void theRealNameCentreShowsTheIdentityAndOpensTheEdit() {
        JsonObject user = WallterActivityTest.newUser(app, "13500650002");
        // The user is marked certified and an identity is stored before signing in, so the manager
        // and the centre read this seeded data.
        user.addProperty("is_certification", 1);
        JsonObject identity = new JsonObject();
        identity.addProperty("realname", "周八");
        identity.addProperty("idcard", "110101199507071248");
        identity.addProperty("sex", "女");
        identity.addProperty("country", "中国");
        identity.addProperty("card_type", "身份证");
        Host.backend().data().getAsJsonObject("identities").add(user.get("id").getAsString(), identity);
        Host.signIn(app, "13500650002");
        PayManagerActivity manage = Host.launch(PayManagerActivity.class, new Intent(app, PayManagerActivity.class));
        assertTrue(Host.texts(manage).contains("已认证"));
        manage.findViewById(R.id.auth_ll).performClick();
        // The manager's start is only recorded, so its intent is launched by hand.
        NameAuthCenterActivity centre = Host.launch(NameAuthCenterActivity.class, shadowOf(manage).getNextStartedActivity());
        Host.waitFor("identity", () -> Host.texts(centre).contains("周八"));
        List<String> texts = Host.texts(centre);
        assertTrue(texts.toString(), texts.contains("女") && texts.contains("中国") && texts.contains("身份证")
                && texts.contains("110101199507071248"));

        centre.findViewById(R.id.edit_auth_tv).performClick();
        // The edit button's start is read through started(app), as with the route navigation in
        // the first test.
        assertEquals(NameAuthEditActivity.class.getName(), WallterActivityTest.started(app).getComponent().getClassName());
    }
}
