package com.dravivia.module_mall.mvp.model.entity;

/**
 * An order in the user's order list. Its fields come with the callers that read them.
 */
public class Order {
}
