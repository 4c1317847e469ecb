package com.dravivia.module_mall.mvp.model.entity;

/**
 * A shop in the cart with its goods. Its fields come with the callers that read them.
 */
public class Shop {
}
