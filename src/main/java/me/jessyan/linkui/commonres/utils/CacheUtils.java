package me.jessyan.linkui.commonres.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache: the size of its cache folders (internal and external) and their clearing.
 */
public class CacheUtils {

    /** The size of the cache folders as text, e.g. "0K", "12.50K", "3.20M". */
    public static String getCacheSize(Context context) throws Exception {
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        if (size < 1024 * 1024) {
            return size == 0 ? "0K" : String.format(Locale.US, "%.2fK", size / 1024.0);
        }
        return String.format(Locale.US, "%.2fM", size / 1024.0 / 1024.0);
    }

    /** Deletes what the cache folders hold. */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }
}
