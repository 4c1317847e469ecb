// Stand-in for the Tencent X5 (TBS) SDK's WebChromeClient: progress, title and file picking of a WebView.
package com.tencent.smtt.sdk;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    /** The file picker of older engines (one file). */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        uploadFile.onReceiveValue(null);
    }

    /** True when the app shows a picker and answers filePathCallback itself. */
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return false;
    }

    public abstract static class FileChooserParams {

        /** The files a picker activity's result names, or null when it was cancelled. */
        public static Uri[] parseResult(int resultCode, Intent intent) {
            if (resultCode != Activity.RESULT_OK || intent == null) {
                return null;
            }
            ClipData clip = intent.getClipData();
            if (clip != null) {
                Uri[] uris = new Uri[clip.getItemCount()];
                for (int i = 0; i < uris.length; i++) {
                    uris[i] = clip.getItemAt(i).getUri();
                }
                return uris;
            }
            return intent.getData() == null ? null : new Uri[]{intent.getData()};
        }
    }
}
