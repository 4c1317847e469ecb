package me.jessyan.linkui.commonsdk.model.enity;

/**
 * A coupon that can be bought. Its fields come with the callers that read them.
 */
public class Coupon {
}
