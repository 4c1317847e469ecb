package me.jessyan.linkui.commonsdk.model.enity;

/**
 * A coupon the user owns. Its fields come with the callers that read them.
 */
public class DiscountCoupon {
}
