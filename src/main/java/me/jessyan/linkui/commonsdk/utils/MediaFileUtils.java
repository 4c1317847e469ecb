/*
 * Resolves a picked LocalMedia to a Uri for reading its file and to a file suffix.
 */
package me.jessyan.linkui.commonsdk.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

/**
 * Where a picked medium's file is (its crop, else its compressed copy, else the original) and its suffix.
 */
public class MediaFileUtils {

    public static Uri getMediaUri(Context context, LocalMedia media) {
        // Takes the cut path when the medium was cut and has one, else the compressed path if
        // there is one, else the original.
        String path = media.isCut() && !TextUtils.isEmpty(media.getCutPath()) ? media.getCutPath()
                : media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath() : media.getPath();
        return path.startsWith("content://") ? Uri.parse(path) : Uri.fromFile(new File(path));
    }

    public static String getMediaSuffix(LocalMedia media) {
        String mime = media.getMimeType();
        // Takes the MIME subtype first, so image/jpeg gives "jpeg"; the path's extension is only a
        // fallback.
        if (!TextUtils.isEmpty(mime) && mime.contains("/")) {
            return mime.substring(mime.indexOf('/') + 1);
        }
        String path = media.getPath();
        // With no dot, lastIndexOf gives -1 and the whole path comes back.
        return path.substring(path.lastIndexOf('.') + 1);
    }
}
