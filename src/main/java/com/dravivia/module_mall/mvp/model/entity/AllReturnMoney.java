package com.dravivia.module_mall.mvp.model.entity;

/**
 * The money taken in the all-return zone. Its fields come with the callers that read them.
 */
public class AllReturnMoney {
}
