/*
 * Robolectric tests for the profile edit screen. The open helper starts it with the "type" and
 * "content" extras, and each test types into its content field and presses the toolbar's right
 * button. Each test then checks the result in the device cache under "user_cache" and, for the
 * nickname, at the test backend. Each test signs in its own mobile number, so backend records from
 * one test do not collide with another, and close tears the launched screens down after every
 * test.
 */
package com.talmeno.account.mvp.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.jess.arms.utils.DataHelper;
import com.talmeno.account.R;
import com.zalteto.talmeno.app.host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.jessyan.linkui.commonsdk.model.enity.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 5: nickname, signature and invite code, opened as the profile screen opens them (type and content extras). */
@RunWith(RobolectricTestRunner.class)
public class ModifyUserInfoActivityTest {

    /**
     * Robolectric's application, used as the context for intents and for the device data store.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        // Runs after each test, so screens launched by one test are not still open in the next.
        Host.closeAll();
    }

    /**
     * Both extras go on the intent; content may be null, as the last two tests pass it, to open an
     * empty field.
     */
    private ModifyUserInfoActivity open(String type, String content) {
        return Host.launch(ModifyUserInfoActivity.class, new Intent(app, ModifyUserInfoActivity.class)
                .putExtra("type", type).putExtra("content", content));
    }

    @Test
    public void aNewNicknameIsSavedAtTheServerAndInTheCache() {
        User user = Host.signIn(app, "13544445555");
        // The current nickname is passed as content, so the field must start out holding it.
        ModifyUserInfoActivity modify = open(ModifyUserInfoActivity.TYPE_USERNAME, user.getNickname());
        EditText content = modify.findViewById(R.id.content_et);
        assertEquals(user.getNickname(), content.getText().toString());

        modify.findViewById(R.id.clear_iv).performClick();
        // Lets the clear tap take effect before the done button is read; with an empty field it
        // must be disabled.
        Host.run(50);
        assertFalse("done needs a text", modify.findViewById(R.id.public_toolbar_right_tv).isEnabled());
        content.setText("新的名字");
        modify.findViewById(R.id.public_toolbar_right_tv).performClick();
        // A successful save finishes the screen, so isFinishing marks the request as done; the
        // cache and backend checks below would race without this wait.
        Host.waitFor("saved", modify::isFinishing);
        assertEquals("新的名字", ((User) DataHelper.getDeviceData(app, "user_cache")).getNickname());
        // Signing in again at the backend with the same number returns its stored record, showing
        // the name reached the server and not only the local cache.
        assertEquals("新的名字", Host.backend().signIn("13544445555").get("nickname").getAsString());
    }

    @Test
    public void aNicknameTakesEightCharactersAndNoEmojiASignatureTakesEmoji() {
        Host.signIn(app, "13544446666");
        EditText name = open(ModifyUserInfoActivity.TYPE_USERNAME, null).findViewById(R.id.content_et);
        // The input is one character, a surrogate-pair emoji, then nine more characters. The emoji
        // is dropped and the rest is cut to eight characters, so the last two of the nine never
        // appear.
        name.setText("小\uD83D\uDE00乐一二三四五六七八");
        assertEquals("小乐一二三四五六", name.getText().toString());

        // A second screen opened with the signature type uses the same field id but must keep the
        // emoji.
        EditText sign = open(ModifyUserInfoActivity.TYPE_SIGN, null).findViewById(R.id.content_et);
        sign.setText("你好\uD83D\uDE00");
        assertTrue(sign.getText().toString().contains("\uD83D\uDE00"));
    }

    @Test
    public void anInviteCodeFromTheSettingsBindsTheUser() {
        Host.signIn(app, "13544447777");
        ModifyUserInfoActivity modify = open(ModifyUserInfoActivity.TYPE_INVITE, null);
        // The typed code is submitted with the done button; success finishes the screen and must
        // leave is_bind at 1 in the cached user.
        modify.<EditText>findViewById(R.id.content_et).setText("TM0001");
        modify.findViewById(R.id.public_toolbar_right_tv).performClick();
        Host.waitFor("bound", modify::isFinishing);
        assertEquals(1, ((User) DataHelper.getDeviceData(app, "user_cache")).getIs_bind());
    }
}
