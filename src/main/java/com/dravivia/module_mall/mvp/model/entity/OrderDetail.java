package com.dravivia.module_mall.mvp.model.entity;

/**
 * An order with its address, goods, amounts and times. Its fields come with the callers that read them.
 */
public class OrderDetail {
}
