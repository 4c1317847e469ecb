package com.dravivia.module_mall.mvp.model.entity;

/**
 * An after-sale (refund) record of an order good. Its fields come with the callers that read them.
 */
public class AfterSale {
}
