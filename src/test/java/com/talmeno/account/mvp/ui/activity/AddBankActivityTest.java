/*
 * Drives the Alipay payout account screen through adding, changing and removing an account for a
 * certified user. After each step it checks the on-screen messages and the backend's user JSON.
 * The add screen is reached by clicking the wallet's row and launching the intent the wallet
 * started, so its extras match what the wallet sends. The Wallter extra in the add step's result
 * intent is reused to open the change and remove screens.
 */
package com.talmeno.account.mvp.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.talmeno.account.R;
import com.talmeno.account.mvp.model.entity.Wallter;
import com.zalteto.talmeno.app.host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: adding, changing and removing the Alipay payout account from the wallet's "manage Alipay". */
@RunWith(RobolectricTestRunner.class)
public class AddBankActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        Host.closeAll();
    }

    /**
     * Advances the main looper's clock by three seconds so that tasks the screen posted with a
     * delay run before the next input. It then types the account and clicks the given button id:
     * add_tv when adding, modify_tv when changing.
     */
    private static void submit(AddBankActivity add, String account, int button) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        add.<EditText>findViewById(R.id.ali_account_tv).setText(account);
        add.findViewById(button).performClick();
    }

    @Test
    public void theAlipayAccountIsAddedChangedAndRemoved() {
        JsonObject user = WallterActivityTest.newUser(app, "13500450001");
        // The certification flag alone is not enough. The identity entry is keyed by the user's id
        // in the backend's identities object, and the screen is awaited until that name and id
        // number show.
        user.addProperty("is_certification", 1);
        JsonObject identity = new JsonObject();
        identity.addProperty("realname", "李四");
        identity.addProperty("idcard", "110101199201011234");
        Host.backend().data().getAsJsonObject("identities").add(user.get("id").getAsString(), identity);
        Host.signIn(app, "13500450001");
        WallterActivity wallet = WallterActivityTest.openWallet(app);
        wallet.findViewById(R.id.my_bank_tv).performClick();
        // Launching the wallet's next started intent keeps its extras, so the add screen opens
        // exactly as the wallet opens it.
        Intent manage = shadowOf(wallet).getNextStartedActivity();
        AddBankActivity add = Host.launch(AddBankActivity.class, manage);
        Host.waitFor("identity", () -> Host.texts(add).contains("李四") && Host.texts(add).contains("110101199201011234"));

        // An empty account is refused with a message, and the screen stays open for the next
        // attempt.
        submit(add, "", R.id.add_tv);
        Host.waitFor("empty refused", () -> Host.texts(add).contains("请输入支付宝账号"));
        submit(add, "pay@b1.example", R.id.add_tv);
        Host.waitFor("added", add::isFinishing);
        // The backend keeps the account under _ali_account, and card_no holds the typed value.
        assertEquals("pay@b1.example", user.getAsJsonObject("_ali_account").get("card_no").getAsString());
        Intent result = shadowOf(add).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // Handing the result back to the wallet makes it reload, and its row then shows the new
        // account in brackets.
        shadowOf(wallet).receiveResult(manage, Activity.RESULT_OK, result);
        Host.waitFor("wallet reloaded", () -> Host.texts(wallet).contains("管理支付宝(pay@b1.example)"));

        // The change screen is built from the add result's Wallter extra, so it opens with an
        // existing account and shows no add label.
        AddBankActivity change = Host.launch(AddBankActivity.class, new Intent(app, AddBankActivity.class)
                .putExtra("WALLTER", (Wallter) result.getSerializableExtra("WALLTER")));
        assertFalse(Host.texts(change).contains("添加"));
        // Submitting the same account is refused with a message and leaves the screen open. Only a
        // different value finishes it.
        submit(change, "pay@b1.example", R.id.modify_tv);
        Host.waitFor("same refused", () -> Host.texts(change).contains("新账号不可与老账号相同"));
        submit(change, "pay@b2.example", R.id.modify_tv);
        Host.waitFor("changed", change::isFinishing);
        assertEquals("pay@b2.example", user.getAsJsonObject("_ali_account").get("card_no").getAsString());

        AddBankActivity remove = Host.launch(AddBankActivity.class, new Intent(app, AddBankActivity.class)
                .putExtra("WALLTER", (Wallter) result.getSerializableExtra("WALLTER")));
        remove.findViewById(R.id.delete_tv).performClick();
        // Deleting asks for confirmation first. After a short run the account is still on the
        // user, and only the confirm click removes it.
        Host.run(50);
        assertTrue(user.has("_ali_account"));
        Host.find(remove, R.id.confirm_tv).performClick();
        Host.waitFor("removed", remove::isFinishing);
        assertFalse(user.has("_ali_account"));
    }
}
