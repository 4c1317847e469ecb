package com.dravivia.module_mall.mvp.model.entity;

/**
 * A created order: its pay number and id. Its fields come with the callers that read them.
 */
public class OrderCreate {
}
