/*
 * Uploads local files and picked media to a COS bucket and deletes objects from it, using
 * temporary credentials. Each public entry point first reads a cached CosKey stored under
 * "cos_cache" and uses it if its expiry, in seconds, is still ahead. Otherwise it fetches a new
 * key from CommonService.getTempKeys(), caches it and continues on the main thread. With a key in
 * hand it builds a CosXmlService whose CosCredentialProvider wraps that key, then hands off to a
 * private worker. The list workers upload one item at a time, each success starting the next, and
 * they report progress and the growing URL list through ListResponseCallback.
 */
package me.jessyan.linkui.commonsdk.http.callback;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.DeleteMultiObjectRequest;
import com.tencent.cos.xml.model.object.DeleteMultiObjectResult;
import com.tencent.cos.xml.model.object.DeleteObjectRequest;
import com.tencent.cos.xml.model.object.DeleteObjectResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.api.service.CommonService;
import me.jessyan.linkui.commonsdk.model.enity.CosKey;
import me.jessyan.linkui.commonsdk.utils.MediaFileUtils;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Holds only static state and helpers; every call builds its own CosXmlService and
 * TransferManager, so nothing is shared between uploads except the cached key.
 */
public class CosUploader {
    /**
     * Region given to every CosXmlServiceConfig built here.
     */
    static String region = "ap-shanghai";
    /**
     * Bucket name passed with every upload and delete request.
     */
    static String bucket = "YOUR_BUCKET_NAME-YOUR_APPID";
    /**
     * Key prefixes for the dir parameter; each ends in '/', so dir + name gives a nested object
     * key, and dir with '/' turned into '_' also starts the file name.
     */
    public static String liveCoverDir = "Live/Cover/";
    public static String activityDir = "Trends/Activity/";
    public static String videoDir = "Trends/Video/";
    public static String evaluateDir = "Mall/Evaluate/";
    public static String reportDir = "Live/Report/";
    public static String backgroundDir = "Account/Background/";
    public static String avatarDir = "Account/avatar/";
    /**
     * 上传多个文件
     */
    public static void uploadFileList(final Context context, final String dir, final List<String> mediaList, final ListResponseCallback listResponseCallback) {
        // Built before the key check because both the cached path and the network callback need
        // it.
        CosXmlServiceConfig config = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true)
                .builder();
        // Reuses the credentials cached by an earlier call; a null result means none have been
        // saved yet.
        final CosKey cosKey = (CosKey) com.jess.arms.utils.DataHelper.getDeviceData(context, "cos_cache");
        // CosKey expiry is in seconds, so the clock is cut down from milliseconds before
        // comparing; a key counts as usable only while its expiry is strictly later than now.
        long time = System.currentTimeMillis() / 1000;
        if (cosKey != null && cosKey.getExpiredTime() > time) {
            CosXmlService cosXmlService = new CosXmlService(context, config, new CosCredentialProvider(cosKey));
            // A fresh empty list starts the chain at index 0, because the chain reads lists.size()
            // as the position of the next file.
            uploadFileChain(context, cosXmlService, dir, mediaList, new ArrayList<String>(), listResponseCallback);
            return;
        }
        // The AppComponent gives both the Retrofit service for the key request and the error
        // handler that receives network errors.
        final com.jess.arms.di.component.AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        Observable<BaseResponse<CosKey>> observable = appComponent.repositoryManager().obtainRetrofitService(CommonService.class)
                .getTempKeys()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
        // ErrorHandleSubscriber routes onError to rxErrorHandler, so only onNext is overridden
        // here.
        observable.subscribe(new ErrorHandleSubscriber<BaseResponse<CosKey>>(appComponent.rxErrorHandler()) {
            @Override
            public void onNext(BaseResponse<CosKey> response) {
                // A response that arrives but is not marked successful shows a snackbar and starts
                // no upload, and listResponseCallback is not called.
                if (response.isSuccess()) {
                    CosKey cosKey = response.result;
                    // Saved before uploading so later calls within the key's lifetime take the
                    // cached path at the top and skip the request.
                    com.jess.arms.utils.DataHelper.saveDeviceData(appComponent.application().getApplicationContext(), "cos_cache", cosKey);
                    CosXmlService cosXmlService = new CosXmlService(context, config, new CosCredentialProvider(cosKey));
                    uploadFileChain(context, cosXmlService, dir, mediaList, new ArrayList<String>(), listResponseCallback);
                } else {
                    com.jess.arms.utils.ArmsUtils.snackbarText("图片上传失败！");
                }
            }
        });
    }

    /**
     * 上传多个文件
     */
    public static void uploadMediaList(final Context context, final String dir, final List<LocalMedia> mediaList, final ListResponseCallback listResponseCallback) {
        // Follows the same cache-or-fetch flow as uploadFileList, but for picked LocalMedia items,
        // which are resolved to content Uris by the chain worker.
        CosXmlServiceConfig config = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true)
                .builder();
        final CosKey cosKey = (CosKey) com.jess.arms.utils.DataHelper.getDeviceData(context, "cos_cache");
        long time = System.currentTimeMillis() / 1000;
        if (cosKey != null && cosKey.getExpiredTime() > time) {
            CosXmlService cosXmlService = new CosXmlService(context, config, new CosCredentialProvider(cosKey));
            uploadMediaChain(context, cosXmlService, dir, mediaList, new ArrayList<String>(), listResponseCallback);
            return;
        }
        final com.jess.arms.di.component.AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        Observable<BaseResponse<CosKey>> observable = appComponent.repositoryManager().obtainRetrofitService(CommonService.class)
                .getTempKeys()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new ErrorHandleSubscriber<BaseResponse<CosKey>>(appComponent.rxErrorHandler()) {
            @Override
            public void onNext(BaseResponse<CosKey> response) {
                if (response.isSuccess()) {
                    CosKey cosKey = response.result;
                    com.jess.arms.utils.DataHelper.saveDeviceData(appComponent.application().getApplicationContext(), "cos_cache", cosKey);
                    CosXmlService cosXmlService = new CosXmlService(context, config, new CosCredentialProvider(cosKey));
                    // Starts the media chain at index 0 with a new empty URL list.
                    uploadMediaChain(context, cosXmlService, dir, mediaList, new ArrayList<String>(), listResponseCallback);
                } else {
                    com.jess.arms.utils.ArmsUtils.snackbarText("图片上传失败！");
                }
            }
        });
    }

    /**
     * 上传单个文件
     */
    public static void uploadMedia(final Context context, final String dir, final LocalMedia media, final ResponseCallback responseCallback) {
        // Follows the same cache-or-fetch flow for a single media item, reporting through
        // ResponseCallback instead of the list callback.
        CosXmlServiceConfig config = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true)
                .builder();
        final CosKey cosKey = (CosKey) com.jess.arms.utils.DataHelper.getDeviceData(context, "cos_cache");
        long time = System.currentTimeMillis() / 1000;
        if (cosKey != null && cosKey.getExpiredTime() > time) {
            CosXmlService cosXmlService = new CosXmlService(context, config, new CosCredentialProvider(cosKey));
            uploadMediaTask(context, cosXmlService, dir, media, responseCallback);
            return;
        }
        final com.jess.arms.di.component.AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        Observable<BaseResponse<CosKey>> observable = appComponent.repositoryManager().obtainRetrofitService(CommonService.class)
                .getTempKeys()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new ErrorHandleSubscriber<BaseResponse<CosKey>>(appComponent.rxErrorHandler()) {
            @Override
            public void onNext(BaseResponse<CosKey> response) {
                if (response.isSuccess()) {
                    CosKey cosKey = response.result;
                    com.jess.arms.utils.DataHelper.saveDeviceData(appComponent.application().getApplicationContext(), "cos_cache", cosKey);
                    CosXmlService cosXmlService = new CosXmlService(context, config, new CosCredentialProvider(cosKey));
                    uploadMediaTask(context, cosXmlService, dir, media, responseCallback);
                } else {
                    // On a failed key response only the snackbar is shown; responseCallback gets
                    // no onFailure.
                    com.jess.arms.utils.ArmsUtils.snackbarText("上传失败！");
                }
            }
        });
    }

    /**
     * Deletes one object by its full key in the bucket, using the same credential lookup as the
     * uploads.
     */
    public static void deleteCosObject(final Context context, final String object) {
        CosXmlServiceConfig config = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true)
                .builder();
        final CosKey cosKey = (CosKey) com.jess.arms.utils.DataHelper.getDeviceData(context, "cos_cache");
        long time = System.currentTimeMillis() / 1000;
        if (cosKey != null && cosKey.getExpiredTime() > time) {
            CosXmlService cosXmlService = new CosXmlService(context, config, new CosCredentialProvider(cosKey));
            deleteObject(cosXmlService, object);
            return;
        }
        final com.jess.arms.di.component.AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        Observable<BaseResponse<CosKey>> observable = appComponent.repositoryManager().obtainRetrofitService(CommonService.class)
                .getTempKeys()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new ErrorHandleSubscriber<BaseResponse<CosKey>>(appComponent.rxErrorHandler()) {
            @Override
            public void onNext(BaseResponse<CosKey> response) {
                // Unlike the upload entry points there is no else branch, so a failed key response
                // leaves the object in place without any message.
                if (response.isSuccess()) {
                    CosKey cosKey = response.result;
                    com.jess.arms.utils.DataHelper.saveDeviceData(appComponent.application().getApplicationContext(), "cos_cache", cosKey);
                    CosXmlService cosXmlService = new CosXmlService(context, config, new CosCredentialProvider(cosKey));
                    deleteObject(cosXmlService, object);
                }
            }
        });
    }

    /**
     * Starts an upload of a plain file path under dir; the result listener only logs failures, so
     * callers get no URL or completion signal.
     */
    public static void uploadFile(CosXmlService cosXmlService, String dir, String uri) {
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        String srcPath = new File(uri).toString();
        // For example, dir "Live/Cover/" and clock 1234567890123 give "Live_Cover_1234567890123",
        // and the object key becomes "Live/Cover/Live_Cover_1234567890123" with no extension.
        String f_name = dir.replaceAll("/", "_") + System.currentTimeMillis();
        // Passing null as the upload id makes the transfer start a new upload instead of resuming
        // one.
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, dir + f_name, srcPath, null);
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long l, long l1) {
                timber.log.Timber.d("onProgress ---- " + l + "-----" + l1);
            }
        });
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                COSXMLUploadTask.COSXMLUploadTaskResult cosxmlResult = (COSXMLUploadTask.COSXMLUploadTaskResult)cosXmlResult;
            }

            @Override
            public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException e, CosXmlServiceException e1) {
                if (e != null) {
                    e.printStackTrace();
                } else {
                    e1.printStackTrace();
                }
            }
        });
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                // 任务状态
                timber.log.Timber.d("onStateChanged ---- " + state.name());
            }
        });
    }

    /**
     * Uploads one picked media item and reports percent progress, then the final access URL or an
     * error message, through responseCallback.
     */
    private static void uploadMediaTask(Context context, CosXmlService cosXmlService, String dir, LocalMedia localMedia, final ResponseCallback responseCallback) {
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        // The item is read through its content Uri, not a file path, so it is resolved with the
        // Context from the caller.
        Uri srcPath = MediaFileUtils.getMediaUri(context, localMedia);
        String media_type = MediaFileUtils.getMediaSuffix(localMedia);
        // The suffix comes from the media item, e.g. dir "Account/avatar/" and suffix "jpg" give
        // "Account_avatar_<millis>.jpg" under key prefix "Account/avatar/".
        String f_name = dir.replaceAll("/", "_") + System.currentTimeMillis() + "." + media_type;
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, dir + f_name, srcPath, null);
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long l, long l1) {
                timber.log.Timber.d("onProgress ---- " + l + "-----" + l1);
                // l is bytes sent and l1 the total, so 512 of 2048 bytes gives 512 * 100 / 2048 =
                // 25; multiplying before dividing keeps integer precision.
                int progress = (int) (l * 100 / l1);
                responseCallback.onStatus(progress);
            }
        });
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                COSXMLUploadTask.COSXMLUploadTaskResult cosxmlResult = (COSXMLUploadTask.COSXMLUploadTaskResult)cosXmlResult;
                timber.log.Timber.d("onSuccess ---- " + cosxmlResult.accessUrl);
                // accessUrl is the object's URL as returned by the SDK, which the caller receives
                // as the upload result.
                responseCallback.onSuccess(cosxmlResult.accessUrl);
            }

            @Override
            public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException e, CosXmlServiceException e1) {
                // The SDK reports either a client-side or a service-side exception; the client one
                // is checked first and the other is used only when it is null.
                if (e != null) {
                    e.printStackTrace();
                    responseCallback.onFailure(e.getMessage());
                } else {
                    e1.printStackTrace();
                    responseCallback.onFailure(e1.getMessage());
                }
            }
        });
    }

    /**
     * Starts all uploads at once and collects their URLs, firing onListSuccess once the count of
     * successes reaches the input size.
     */
    private static void uploadFileTask(CosXmlService cosXmlService, String dir, List<String> mediaList, final ListResponseCallback listResponseCallback) {
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        // Filled with each object key first and then, slot by slot, replaced by the matching
        // access URL, so output order follows input order, not completion order.
        final List<String> lists = new ArrayList<>();
        // Used only as a counter of finished uploads; its size, not its contents, matters.
        final List<Integer> sum = new ArrayList<>();
        for (int i = 0; i < mediaList.size(); i++) {
            String dataPath = mediaList.get(i);
            // The index suffix keeps names distinct when several files are named within the same
            // millisecond, e.g. "Trends_Video_<millis>_0" and "Trends_Video_<millis>_1".
            String f_name = dir.replaceAll("/", "_") + System.currentTimeMillis() + "_" + i;
            // Here the object key is f_name alone, without the dir prefix used by the other upload
            // methods.
            final COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, f_name, dataPath, null);
            lists.add(f_name);
            cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                @Override
                public void onProgress(long l, long l1) {
                    int progress = (int) (l * 100 / l1);
                    // Each task reports its own 0 to 100 value to the same callback, so concurrent
                    // uploads interleave their progress numbers.
                    listResponseCallback.onStatus(progress);
                }
            });
            cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                    String accessUrl = cosXmlResult.accessUrl;
                    // Finds the slot whose key appears inside the returned URL and overwrites it
                    // with that URL.
                    for (int j = 0; j < lists.size(); j++) {
                        String url = lists.get(j);
                        if (accessUrl.contains(url)) {
                            lists.set(j, accessUrl);
                        }
                    }
                    sum.add(1);
                    // A failed upload never adds to sum, so when any file fails onListSuccess is
                    // not called for that batch.
                    if (sum.size() == mediaList.size()) {
                        listResponseCallback.onListSuccess(lists);
                    }
                }

                @Override
                public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException e, CosXmlServiceException e1) {
                    if (e != null) {
                        e.printStackTrace();
                        listResponseCallback.onFailure(e.getMessage());
                    } else {
                        e1.printStackTrace();
                        listResponseCallback.onFailure(e1.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Uploads media one at a time: lists.size() is both the count of finished uploads and the
     * index of the next item, so the list must not be empty and lists must start empty.
     */
    private static void uploadMediaChain(final Context context, final CosXmlService cosXmlService, final String dir, final List<LocalMedia> mediaList, final List<String> lists, final ListResponseCallback listResponseCallback) {
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        // Both the Uri and the suffix read the same element, the one right after the last finished
        // upload.
        Uri dataPath = MediaFileUtils.getMediaUri(context, mediaList.get(lists.size()));
        String media_type = MediaFileUtils.getMediaSuffix(mediaList.get(lists.size()));
        // The name has no index part, since uploads in a chain never start within the same step.
        String f_name = dir.replaceAll("/", "_") + System.currentTimeMillis() + "." + media_type;
        final COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, dir + f_name, dataPath, null);
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long l, long l1) {
                // Spreads 0 to 100 across the whole list: with 4 items, 1 done and the second half
                // sent, ratio = 100 / 4 * 1 = 25, and progress = 25 + 0.5 * 100 / 4 = 37.5,
                // reported as 37.
                double ratio = 100 / (double)mediaList.size() * lists.size();
                double progress = ratio + (double) l / l1 * 100 / mediaList.size();
                listResponseCallback.onStatus((int) progress);
            }
        });
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                String accessUrl = cosXmlResult.accessUrl;
                // Appending the URL also moves the index read by the next call to the following
                // item.
                lists.add(accessUrl);
                // Fires after every file with the list so far, so callers see partial results, and
                // the last call carries every URL in input order.
                listResponseCallback.onListSuccess(lists);
                if (mediaList.size() > lists.size()) {
                    // The next upload starts only after this one succeeds; on failure the chain
                    // stops and later items are not uploaded.
                    uploadMediaChain(context, cosXmlService, dir, mediaList, lists, listResponseCallback);
                }
            }

            @Override
            public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException e, CosXmlServiceException e1) {
                if (e != null) {
                    e.printStackTrace();
                    listResponseCallback.onFailure(e.getMessage());
                } else {
                    e1.printStackTrace();
                    listResponseCallback.onFailure(e1.getMessage());
                }
            }
        });
    }

    /**
     * Same sequential chain as uploadMediaChain, but the items are file paths, turned into file
     * Uris, with the suffix taken from the path.
     */
    private static void uploadFileChain(final Context context, final CosXmlService cosXmlService, final String dir, final List<String> mediaList, final List<String> lists, final ListResponseCallback listResponseCallback) {
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        String file = mediaList.get(lists.size());
        Uri uri = Uri.fromFile(new File(file));
        // Takes the text after the last '.', e.g. "/sdcard/a.png" gives "png"; a path with no dot
        // gives lastIndexOf -1, so the whole path is used.
        String mediaType = file.substring(file.lastIndexOf(".")+1);
        String f_name = dir.replaceAll("/", "_") + System.currentTimeMillis() + "." + mediaType;
        final COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, dir + f_name, uri, null);
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long progress, long total) {
                // Same weighting as the media chain: with 2 files, none done and 300 of 1200 bytes
                // sent, 0 + 0.25 * 100 / 2 = 12.5, reported as 12.
                double ratio = 100 / (double) mediaList.size() * lists.size() + progress / (double) total * 100 / mediaList.size();
                listResponseCallback.onStatus((int) ratio);
            }
        });
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                String accessUrl = cosXmlResult.accessUrl;
                lists.add(accessUrl);
                listResponseCallback.onListSuccess(lists);
                if (mediaList.size() > lists.size()) {
                    // The recursive call reuses the same service and lists, so the index moves
                    // forward by one per success.
                    uploadFileChain(context, cosXmlService, dir, mediaList, lists, listResponseCallback);
                }
            }

            @Override
            public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException e, CosXmlServiceException e1) {
                if (e != null) {
                    e.printStackTrace();
                    listResponseCallback.onFailure(e.getMessage());
                } else {
                    e1.printStackTrace();
                    listResponseCallback.onFailure(e1.getMessage());
                }
            }
        });
    }

    /**
     * Deletes asynchronously and only logs the outcome; callers get no result.
     */
    private static void deleteObject(CosXmlService cosXmlService, String object) {
        cosXmlService.deleteObjectAsync(new DeleteObjectRequest(bucket, object), new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                DeleteObjectResult deleteObjectResult = (DeleteObjectResult)cosXmlResult;
                timber.log.Timber.d("-------deleteObject  " + cosXmlResult.httpMessage + "-------");
            }

            @Override
            public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException e, CosXmlServiceException e1) {
                if (e != null) {
                    e.printStackTrace();
                    timber.log.Timber.d("-------deleteObject  onFail " + e.getMessage() + "-------");
                } else {
                    e1.printStackTrace();
                    timber.log.Timber.d("-------deleteObject  onFail " + e1.getMessage() + "-------");
                }
            }
        });
    }

    /**
     * Deletes several keys in one request; the result listener only prints failures.
     */
    private void deleteMultiObjects(CosXmlService cosXmlService, List<String> arrayList) {
        DeleteMultiObjectRequest request = new DeleteMultiObjectRequest(bucket, arrayList);
        //设置返回结果形式
        request.setQuiet(true);
        cosXmlService.deleteMultiObjectAsync(request, new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                DeleteMultiObjectResult deleteMultiObjectResult = (DeleteMultiObjectResult)cosXmlResult;
            }

            @Override
            public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException e, CosXmlServiceException e1) {
                if (e != null) {
                    e.printStackTrace();
                } else {
                    e1.printStackTrace();
                }
            }
        });
    }

    /**
     * Supplies the SDK with session credentials built from the CosKey passed in when the service
     * was created.
     */
    private static class CosCredentialProvider extends BasicLifecycleCredentialProvider {

        CosKey cosKey;
        public CosCredentialProvider(CosKey cosKey) {
            this.cosKey = cosKey;
        }

        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
            String tmpSecretId = cosKey.getCredentials().getTmpSecretId();
            String tmpSecretKey = cosKey.getCredentials().getTmpSecretKey();
            String sessionToken = cosKey.getCredentials().getSessionToken();
            long expiredTime = cosKey.getExpiredTime();//到期的时间是秒值
            long startTime = cosKey.getStartTime();
            // Start and expiry times go in as the key's own second values, so the SDK judges their
            // validity from them.
            return new SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken, startTime, expiredTime);
        }
    }
}
