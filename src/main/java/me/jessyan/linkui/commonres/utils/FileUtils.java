package me.jessyan.linkui.commonres.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the app saves pictures for the user, and the file a camera picture is taken into.
 */
public class FileUtils {

    /** The public pictures folder of the app, with a trailing separator (a file name is appended to it). */
    public static String getSaveDir(Context context) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "TalmeNo");
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /** The camera output file, in the app's external cache (covered by the FileProvider paths). */
    public static File getCaptureFile(Context context) {
        return new File(context.getExternalCacheDir(), "capture.jpg");
    }
}
