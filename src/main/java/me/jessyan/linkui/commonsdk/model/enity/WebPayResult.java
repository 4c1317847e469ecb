/*
 * Public-field payment result: success flag, error code, message, untyped response.
 */
package me.jessyan.linkui.commonsdk.model.enity;

public class WebPayResult {
    public boolean success;
    public int errorCode;
    public String errorMessage;
    public Object response;
}
