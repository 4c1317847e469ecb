/*
 * Checks the general settings screen's cache size line and its clear-cache confirmation, and that
 * the about screen shows a version string. The cache test writes one file under the app cache
 * directory before launching, so the size the screen computes when it starts includes that file.
 */
package com.talmeno.account.mvp.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.talmeno.account.R;
import com.zalteto.talmeno.app.host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 8: general settings (cache size, clearing after a confirmation) and about, opened as the settings screen opens them. */
@RunWith(RobolectricTestRunner.class)
public class CommonSetActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        Host.closeAll();
    }

    @Test
    public void theCacheSizeShowsAndIsClearedAfterConfirming() throws IOException {
        // The file is 2048 bytes in a subfolder. The expected 2.00K is 2048 divided by 1024 with
        // two decimals, so nested files are counted.
        File cached = new File(app.getCacheDir(), "images/a.bin");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        CommonSetActivity set = Host.launch(CommonSetActivity.class, new Intent(app, CommonSetActivity.class));
        TextView size = set.findViewById(R.id.size_tv);
        assertEquals("2.00K", size.getText().toString());

        set.findViewById(R.id.clear_cache_ll).performClick();
        Host.run(100);
        assertTrue(Host.texts(set).contains("确定清除所有缓存？"));
        // Cancelling the dialog must leave the file in place. The dialog is then opened again for
        // the confirm path.
        Host.find(set, R.id.cancel_tv).performClick();
        Host.run(100);
        assertTrue("cancel keeps the cache", cached.exists());

        set.findViewById(R.id.clear_cache_ll).performClick();
        Host.run(100);
        Host.find(set, R.id.confirm_tv).performClick();
        Host.run(100);
        assertFalse(cached.exists());
        // The same TextView read before clearing is expected to read 0K, so the label is updated
        // in place without relaunching the screen.
        assertEquals("0K", size.getText().toString());
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutActivity about = Host.launch(AboutActivity.class, new Intent(app, AboutActivity.class));
        assertTrue(Host.texts(about).contains("v1.0.0"));
    }
}
