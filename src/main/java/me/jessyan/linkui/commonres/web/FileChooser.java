/*
 * Serves web file-chooser requests by starting the camera or gallery and returning the chosen Uri
 * through a pending ValueCallback. The caller stores a callback in mFileCallback or
 * mFileCallbacks, starts a picker, and forwards the activity result to onActivityResult. That
 * method prefers the array callback when it is set and otherwise uses the single one. Each
 * callback is cleared after one delivery, so a result that arrives with neither set is dropped.
 * All callers share the one instance and therefore these fields.
 */
package me.jessyan.linkui.commonres.web;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import me.jessyan.linkui.commonres.utils.FileUtils;

public class FileChooser {

    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_GALLERY = 2;
    public static final int REQUEST_FILE_CHOOSER = 3;

    public ValueCallback<Uri> mFileCallback;
    /**
     * Set by the caller before a picker opens. When both are set, only this array form gets the
     * result.
     */
    public ValueCallback<Uri[]> mFileCallbacks;
    /**
     * Written by openCamera and read when the REQUEST_CAMERA result arrives, because the camera
     * writes its image to this Uri instead of returning it in the result intent.
     */
    public Uri mCameraUri;

    /**
     * Holder idiom: the instance is created on first use, and JVM class initialisation ensures it
     * is created only once.
     */
    public static FileChooser getInstance() {
        return FileChooser.InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        static final FileChooser INSTANCE = new FileChooser();
    }

    public void openFileChooser(Activity activity) {
        openGallery(activity);
    }

    public void openCamera(Activity activity) {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // getUriForFile throws if no FileProvider with this authority is configured. The content
        // Uri lets the camera app write into the capture file.
        mCameraUri = FileProvider.getUriForFile(activity,
                "me.jessyan.linkui.commonres.fileprovider", FileUtils.getCaptureFile(activity.getApplicationContext()));
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                mCameraUri);
        activity.startActivityForResult(captureIntent, REQUEST_CAMERA);
    }

    public void openGallery(Activity activity) {
        Intent album = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(album, REQUEST_GALLERY);
    }

    public void onActivityResult(final int requestCode, final int resultCode,
                                 final Intent intent) {
        // On camera success the stored mCameraUri is delivered, as new Uri[]{mCameraUri} for the
        // array callback. On any other result the single callback receives null.
        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                if (mFileCallbacks != null) {
                    mFileCallbacks.onReceiveValue(new Uri[]{mCameraUri});
                    mFileCallbacks = null;
                } else if (mFileCallback != null) {
                    mFileCallback.onReceiveValue(mCameraUri);
                    mFileCallback = null;
                }
            } else {
                if (mFileCallbacks != null) {
                    mFileCallbacks.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                    mFileCallbacks = null;
                } else if (mFileCallback != null) {
                    mFileCallback.onReceiveValue(null);
                    mFileCallback = null;
                }
            }
        } else if (requestCode == REQUEST_GALLERY) {
            if (mFileCallbacks != null) {
                mFileCallbacks.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                mFileCallbacks = null;
            } else if (mFileCallback != null) {
                // The single callback gets the picked Uri only with RESULT_OK and a non-null
                // intent; otherwise null is still delivered and the callback is released.
                Uri uri = null;
                if (intent != null && resultCode == Activity.RESULT_OK) {
                    uri = intent.getData();
                }
                mFileCallback.onReceiveValue(uri);
                mFileCallback = null;
            }
        }
    }


    private class CancelListener implements DialogInterface.OnCancelListener {
        @Override
        public void onCancel(DialogInterface dialog) {
            if (mFileCallback != null) {
                mFileCallback.onReceiveValue(null);
                mFileCallback = null;
            }
            if (mFileCallbacks != null) {
                mFileCallbacks.onReceiveValue(null);
                mFileCallbacks = null;
            }
        }
    }
}
