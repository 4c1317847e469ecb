package me.jessyan.linkui.commonsdk.utils;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.util.Base64;

import java.io.FileOutputStream;

/**
 * Images handed over by web pages.
 */
public class ImageUtils {

    /** Writes a base64 image (optionally a data: URL) to path and tells the media scanner about it. */
    public static void saveBase64Image(String base64, String path, Activity activity) throws Exception {
        String data = base64.startsWith("data:") ? base64.substring(base64.indexOf(',') + 1) : base64;
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(bytes);
        }
        MediaScannerConnection.scanFile(activity, new String[]{path}, new String[]{"image/png"}, null);
    }
}
