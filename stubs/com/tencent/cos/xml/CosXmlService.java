/* Stands in for the Tencent Cloud COS XML SDK (not served): uploads end at once with the object's address, nothing is sent. */
package com.tencent.cos.xml;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.DeleteMultiObjectRequest;
import com.tencent.cos.xml.model.object.DeleteMultiObjectResult;
import com.tencent.cos.xml.model.object.DeleteObjectRequest;
import com.tencent.cos.xml.model.object.DeleteObjectResult;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.common.QCloudClientException;

public class CosXmlService {
    final Context context;
    private final CosXmlServiceConfig config;
    private final BasicLifecycleCredentialProvider credentialProvider;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CosXmlService(Context context, CosXmlServiceConfig config, BasicLifecycleCredentialProvider credentialProvider) {
        this.context = context;
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    /** The address an object of this bucket and path has. */
    String objectUrl(String bucket, String cosPath) {
        return (config.https ? "https://" : "http://") + bucket + ".cos." + config.region + ".myqcloud.com/" + cosPath;
    }

    /** Null when the provider hands out credentials, else why not. */
    CosXmlClientException credentialsProblem() {
        try {
            credentialProvider.getCredentials();
            return null;
        } catch (QCloudClientException | RuntimeException e) {
            return new CosXmlClientException("no credentials: " + e.getMessage());
        }
    }

    void post(Runnable work) {
        handler.post(work);
    }

    /**
     * Unlike the COS SDK, which sends the delete to the bucket, nothing is sent here. On the main
     * looper's next turn the listener gets success, with the message "No Content", when the
     * credential provider yields credentials, and otherwise onFail with a client exception.
     */
    public void deleteObjectAsync(DeleteObjectRequest request, CosXmlResultListener listener) {
        answer(request, new DeleteObjectResult(), listener);
    }

    public void deleteMultiObjectAsync(DeleteMultiObjectRequest request, CosXmlResultListener listener) {
        answer(request, new DeleteMultiObjectResult(), listener);
    }

    private void answer(CosXmlRequest request, CosXmlResult result, CosXmlResultListener listener) {
        post(() -> {
            CosXmlClientException problem = credentialsProblem();
            if (problem != null) {
                listener.onFail(request, problem, null);
            } else {
                result.httpMessage = "No Content";
                listener.onSuccess(request, result);
            }
        });
    }
}
