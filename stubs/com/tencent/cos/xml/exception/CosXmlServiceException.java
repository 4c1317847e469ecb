/* Stands in for the Tencent Cloud COS XML SDK (not served): uploads end at once with the object's address, nothing is sent. */
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
