/* Stands in for the Tencent Cloud COS XML SDK (not served): uploads end at once with the object's address, nothing is sent. */
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlRequest;

public class DeleteObjectRequest extends CosXmlRequest {
    final String cosPath;

    public DeleteObjectRequest(String bucket, String cosPath) {
        super(bucket);
        this.cosPath = cosPath;
    }
}
