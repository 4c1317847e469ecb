/* Stands in for the Tencent Cloud COS XML SDK (not served): uploads end at once with the object's address, nothing is sent. */
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudClientException;

public class CosXmlClientException extends QCloudClientException {
    public CosXmlClientException(String message) {
        super(message);
    }
}
