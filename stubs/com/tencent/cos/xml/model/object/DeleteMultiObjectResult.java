/* Stands in for the Tencent Cloud COS XML SDK (not served): uploads end at once with the object's address, nothing is sent. */
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlResult;

public class DeleteMultiObjectResult extends CosXmlResult {
}
