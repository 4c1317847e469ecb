/* Stands in for the Tencent Cloud COS XML SDK (not served): an upload stores the object in the backend replacement (its cos/ path) and ends with its address there; with no backend set, nothing is sent and the address is the bucket's. */
package com.tencent.cos.xml.transfer;

import android.net.Uri;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceAccess;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.InputStream;

/** Starts on the main looper's next turn (after the caller set its listeners): reads the source, then reports success. */
public class COSXMLUploadTask {
    private CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private TransferStateListener stateListener;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, Uri source) {
        CosXmlRequest request = new CosXmlRequest(bucket) {
        };
        CosXmlServiceAccess.post(service, () -> {
            state(TransferState.IN_PROGRESS);
            CosXmlClientException problem = CosXmlServiceAccess.credentialsProblem(service);
            byte[] bytes = problem == null ? read(service, source) : null;
            long size = bytes == null ? -1 : bytes.length;
            if (problem == null && size < 0) {
                problem = new CosXmlClientException("cannot read " + source);
            }
            if (problem != null) {
                state(TransferState.FAILED);
                if (resultListener != null) {
                    resultListener.onFail(request, problem, null);
                }
                return;
            }
            if (progressListener != null) {
                // Progress is reported once, as every byte done, unlike the SDK's running updates;
                // an empty source reports 0 of 1.
                progressListener.onProgress(size, Math.max(size, 1));
            }
            state(TransferState.COMPLETED);
            COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
            // Unlike the SDK, which uploads to the COS bucket, the bytes go to the
            // RetrofitUrlManager global domain when one is set; otherwise nothing is sent and the
            // bucket's address is reported.
            result.accessUrl = store(bucket, cosPath, bytes);
            if (result.accessUrl == null) {
                result.accessUrl = CosXmlServiceAccess.objectUrl(service, bucket, cosPath);
            }
            if (resultListener != null) {
                resultListener.onSuccess(request, result);
            }
        });
    }

    private static byte[] read(CosXmlService service, Uri source) {
        if (source == null) {
            return null;
        }
        try (InputStream in = CosXmlServiceAccess.context(service).getContentResolver().openInputStream(source)) {
            return in == null ? null : in.readAllBytes();
        } catch (Exception e) {
            return null;
        }
    }

    /** PUTs the object to the backend replacement (RetrofitUrlManager's global domain): its address there, or null. */
    private static String store(String bucket, String cosPath, byte[] bytes) {
        okhttp3.HttpUrl domain = me.jessyan.retrofiturlmanager.RetrofitUrlManager.getInstance().getGlobalDomain();
        if (domain == null) {
            return null;
        }
        String url = domain + "cos/" + bucket + "/" + cosPath;
        try {
            java.net.HttpURLConnection put = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            put.setRequestMethod("PUT");
            put.setDoOutput(true);
            put.getOutputStream().write(bytes);
            return put.getResponseCode() == 200 ? url : null;
        } catch (Exception e) {
            return null;
        }
    }

    private void state(TransferState state) {
        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        this.progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        this.resultListener = listener;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        this.stateListener = listener;
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }
}
