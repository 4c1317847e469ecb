/* Stands in for the Tencent Cloud COS XML SDK (not served): uploads end at once with the object's address, nothing is sent. */
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlRequest;

import java.util.List;

public class DeleteMultiObjectRequest extends CosXmlRequest {
    final List<String> objects;
    boolean quiet;

    public DeleteMultiObjectRequest(String bucket, List<String> objects) {
        super(bucket);
        this.objects = objects;
    }

    public void setQuiet(boolean quiet) {
        this.quiet = quiet;
    }
}
