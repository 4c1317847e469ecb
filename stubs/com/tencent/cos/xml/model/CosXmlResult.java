/* Stands in for the Tencent Cloud COS XML SDK (not served): uploads end at once with the object's address, nothing is sent. */
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public String accessUrl;
    public String httpMessage;
}
