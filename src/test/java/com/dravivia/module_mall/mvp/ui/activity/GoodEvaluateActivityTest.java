/*
 * Drives the evaluation screen end to end under Robolectric. A buyer places an order and moves it
 * forward through the shared order-test helpers, and the screen opens on that order's first good.
 * The test sets a score, types text, picks one image through the picker's static listener and
 * submits. It checks the result on the in-process backend's shared evaluations array, then
 * downloads the uploaded image back from the URL stored there. Backend data outlives each test, so
 * the after hook trims the array back to the length it had when this test instance was built.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.model.api.service.MallService;
import com.dravivia.module_mall.mvp.model.entity.OrderGood;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalteto.talmeno.app.host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Writing an evaluation of a received good (extra GOOD), with a photo through the cloud upload. */
@RunWith(RobolectricTestRunner.class)
public class GoodEvaluateActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the backend's live array rather than a snapshot, so entries the screen submits show up
     * here and removals in close change the backend itself.
     */
    private final JsonArray evaluations = Host.backend().data().getAsJsonArray("evaluations");
    /**
     * Captured when the instance is built, before the test body runs. JUnit builds a new instance
     * for each test method, so each test gets its own baseline.
     */
    private final int evaluationCount = evaluations.size();

    @After
    public void close() {
        Host.closeAll();
        // Removes only from the end, so evaluations added by this test go and older ones stay. If
        // the test added none, the loop does nothing.
        while (evaluations.size() > evaluationCount) {
            evaluations.remove(evaluations.size() - 1);
        }
    }

    @Test
    public void starsTextAndAPickedPhotoAreUploadedAndSubmittedAndTheScreenClosesWithOk() throws Exception {
        JsonObject user = MyOrderActivityTest.buyer();
        String id = MyOrderActivityTest.buy(user, "[{\"goods_id\":\"1002\",\"num\":1}]");
        // Moves the new order to state 40 before its detail is read; the good passed to the screen
        // comes from that detail.
        MyOrderActivityTest.setState(user, id, 40);
        // Fetches the order detail through the app's own Retrofit service and blocks for the first
        // emission. The first good of the first item group becomes the GOOD extra.
        OrderGood good = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(MallService.class)
                .orderDetail(id).blockingFirst().getResult().getItems().get(0).get(0);
        GoodEvaluateActivity activity = Host.launch(GoodEvaluateActivity.class, new Intent(app, GoodEvaluateActivity.class).putExtra("GOOD", good));
        assertTrue(Host.texts(activity).contains("雅诗兰黛特润修护精华 50ml"));

        ((RatingBar) activity.findViewById(R.id.score_rb)).setRating(4);
        // The rating bar's label follows the rating, so setRating(4) should bring up the four-star
        // text.
        assertTrue(Host.texts(activity).contains("4星"));
        ((EditText) activity.findViewById(R.id.content_et)).setText("很好用");

        // the add tile: pictures or a video, then the picker's choice
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView photos = activity.findViewById(R.id.select_photo_rv);
        // Position 0 of the photo list is the add tile. Tapping it first offers media kinds, so
        // the test waits for the video option before tapping the image option.
        photos.getChildAt(0).findViewById(R.id.fiv).performClick();
        Host.waitFor("media kinds", () -> Host.texts(activity).contains("视频"));
        assertTrue(MallActivityTest.clickText(activity.getWindow().getDecorView(), "图片"));
        // The picker publishes its result callback in a static field; once that field is set, the
        // picker can take a result.
        Host.waitFor("picker", () -> PictureSelectionConfig.listener != null);
        File photo = new File(app.getFilesDir(), "eval.png");
        byte[] bytes = {1, 2, 3, 4};
        // Writes four known bytes so the upload can later be compared byte for byte.
        Files.write(photo.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setMimeType("image/png");
        // Feeds one image straight into the picker's listener, in place of a choice made in the
        // picker's own screen.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // Gives the screen a short run so the picked image is in the adapter before the count is
        // read.
        Host.run(50);
        assertEquals(2, photos.getAdapter().getItemCount());

        activity.findViewById(R.id.confirm_tv).performClick();
        // The checks below assume that the upload and the submission are both done once the screen
        // is finishing.
        Host.waitFor("closed", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The newest entry is the one this test submitted, because close removes every entry past
        // the baseline after each test.
        JsonObject evaluation = evaluations.get(evaluations.size() - 1).getAsJsonObject();
        assertEquals("很好用", evaluation.get("content").getAsString());
        assertEquals(4, evaluation.get("score").getAsInt());
        String url = evaluation.getAsJsonArray("images").get(0).getAsString();
        // The stored URL must sit under the backend's cos/ path, which shows the photo was
        // uploaded rather than stored as a local path. The URL doubles as the failure message.
        assertTrue(url, url.startsWith(Host.backend().baseUrl() + "cos/"));
        // Reads the file back through the stored URL and expects exactly the four bytes written
        // above.
        try (java.io.InputStream stored = new java.net.URL(url).openStream()) {
            assertArrayEquals(bytes, stored.readAllBytes());
        }
    }
}
