/* Stands in for the Tencent Cloud COS XML SDK (not served): uploads end at once with the object's address, nothing is sent. */
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;

/** The service's parts the transfer package of this stand-in uses (the SDK keeps them internal). */
public final class CosXmlServiceAccess {
    private CosXmlServiceAccess() {
    }

    public static void post(CosXmlService service, Runnable work) {
        service.post(work);
    }

    public static CosXmlClientException credentialsProblem(CosXmlService service) {
        return service.credentialsProblem();
    }

    public static String objectUrl(CosXmlService service, String bucket, String cosPath) {
        return service.objectUrl(bucket, cosPath);
    }

    public static Context context(CosXmlService service) {
        return service.context;
    }
}
