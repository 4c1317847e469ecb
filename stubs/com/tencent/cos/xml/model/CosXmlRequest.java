/* Stands in for the Tencent Cloud COS XML SDK (not served): uploads end at once with the object's address, nothing is sent. */
package com.tencent.cos.xml.model;

public abstract class CosXmlRequest {
    protected final String bucket;

    protected CosXmlRequest(String bucket) {
        this.bucket = bucket;
    }
}
