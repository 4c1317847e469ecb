package me.jessyan.linkui.commonsdk.model.enity;

/**
 * The WeChat Pay request the backend prepares for an order. Its fields come with the callers that
 * read them.
 */
public class WxPayReq {
}
