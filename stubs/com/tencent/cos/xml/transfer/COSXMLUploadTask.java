/* Stands in for the Tencent Cloud COS XML SDK (not served): uploads end at once with the object's address, nothing is sent. */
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
            long size = problem == null ? size(service, source) : -1;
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
                progressListener.onProgress(size, Math.max(size, 1));
            }
            state(TransferState.COMPLETED);
            COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
            result.accessUrl = CosXmlServiceAccess.objectUrl(service, bucket, cosPath);
            if (resultListener != null) {
                resultListener.onSuccess(request, result);
            }
        });
    }

    private static long size(CosXmlService service, Uri source) {
        if (source == null) {
            return -1;
        }
        try (InputStream in = CosXmlServiceAccess.context(service).getContentResolver().openInputStream(source)) {
            long n = 0;
            byte[] buffer = new byte[8192];
            for (int r; in != null && (r = in.read(buffer)) > 0; ) {
                n += r;
            }
            return in == null ? -1 : n;
        } catch (Exception e) {
            return -1;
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
