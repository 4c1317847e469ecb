/*
 * Tests for the profile screen of a signed-in user. They tap its rows to open choices or the image
 * picker and check each result in the backend's users array, found through backendUser, and in the
 * cached user. The tap helper waits until a visible view shows the given text, then clicks that
 * view or its parent row. The avatar test does not run the picker: it checks that the picker was
 * started, then calls the picker config's static listener with a small local file. It waits until
 * the backend holds the uploaded URL.
 */
package com.talmeno.account.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.utils.DataHelper;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.talmeno.account.R;
import com.zalteto.talmeno.app.host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import me.jessyan.linkui.commonsdk.model.enity.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile, opened as the settings open it; sex, region and avatar saved at the backend. */
@RunWith(RobolectricTestRunner.class)
public class MyUserInfoActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        Host.closeAll();
    }

    @Test
    public void sexAndRegionChosenHereAreSavedAndShown() {
        User signedIn = Host.signIn(app, "13500140011");
        MyUserInfoActivity info = Host.launch(MyUserInfoActivity.class, new Intent(app, MyUserInfoActivity.class));
        // The expected default name ends with the signed-in number's last four digits, 0011, and
        // the sex starts unset.
        assertEquals("用户0011", info.<TextView>findViewById(R.id.user_name_tv).getText().toString());
        assertEquals("未知", info.<TextView>findViewById(R.id.sex_tv).getText().toString());

        info.findViewById(R.id.sex_ll).performClick();
        // Gives the choice list time to show before tap looks for its entry.
        Host.run(50);
        tap(info, "女");
        Host.waitFor("sex shown", () -> "女".contentEquals(info.<TextView>findViewById(R.id.sex_tv).getText()));
        // The backend keeps sex as a number; this choice must store 2.
        assertEquals(2, backendUser(signedIn.getId()).get("sex").getAsInt());

        // City and then district are picked in turn; the backend keeps the district as area, while
        // the cached user's city field gets the city.
        info.findViewById(R.id.city_ll).performClick();
        tap(info, "深圳市");
        tap(info, "福田区");
        Host.waitFor("city shown", () -> "深圳市".contentEquals(info.<TextView>findViewById(R.id.city_tv).getText()));
        assertEquals("福田区", backendUser(signedIn.getId()).get("area").getAsString());
        assertEquals("深圳市", ((User) DataHelper.getDeviceData(app, "user_cache")).getCity());
    }

    @Test
    public void aPickedAvatarIsUploadedAndSaved() throws Exception {
        User signedIn = Host.signIn(app, "13500140012");
        // Storage permission is granted before launch, so the avatar row can go on to start the
        // picker.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyUserInfoActivity info = Host.launch(MyUserInfoActivity.class, new Intent(app, MyUserInfoActivity.class));
        info.findViewById(R.id.head_ll).performClick();
        Host.run(50);
        // Robolectric only records the picker's start, so the test checks its target class and
        // then supplies the result itself.
        Intent picker = shadowOf(info).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());

        // the picker hands the cropped picture to the screen's listener, as it does when the user is done
        File photo = new File(app.getFilesDir(), "avatar.png");
        // Four bytes, the PNG signature, are enough for a non-empty file with a .png name.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setMimeType("image/png");
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // Upload and save run asynchronously, so the test polls the backend record until its
        // avatar holds the upload path.
        Host.waitFor("avatar saved", () -> backendUser(signedIn.getId()).get("avatar").getAsString().contains("Account/avatar/Account_avatar_"));
        String avatar = backendUser(signedIn.getId()).get("avatar").getAsString();
        // The saved URL must point under the backend's cos/ storage and keep the .png extension;
        // the URL is the failure message.
        assertTrue(avatar, avatar.startsWith(Host.backend().baseUrl() + "cos/") && avatar.endsWith(".png"));
        // The cache is updated separately from the backend, so it gets its own wait.
        Host.waitFor("cached", () -> avatar.equals(((User) DataHelper.getDeviceData(app, "user_cache")).getAvatar()));
    }

    /**
     * Scans the backend's users array for the id; an unknown id fails the test, with the id as the
     * message, instead of returning null.
     */
    private static JsonObject backendUser(String id) {
        for (JsonElement e : Host.backend().data().getAsJsonArray("users")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    /** Taps the text (a hot city's cell is the row itself, a region's or choice's name sits in its row). */
    private static void tap(Activity activity, String text) {
        // Waits first, because lists and choices fill in after the tap that opens them.
        Host.waitFor(text, () -> find(activity.getWindow().getDecorView(), text) != null);
        // Looked up again after the wait, since the wait's lambda does not hand back what it
        // found.
        TextView cell = find(activity.getWindow().getDecorView(), text);
        (cell.getParent() instanceof RecyclerView || cell.hasOnClickListeners() ? cell : (View) cell.getParent()).performClick();
        // Lets the click settle before the next tap looks for the following level.
        Host.run(50);
    }

    /**
     * Depth-first search for a visible TextView whose text equals the given text. An invisible or
     * gone view is skipped together with all its children, so hidden copies never match.
     */
    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            // Children are visited from last to first, so among siblings the one drawn on top is
            // found first.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
