package com.dravivia.module_mall.mvp.model.entity;

/**
 * The money taken in the all-return zone (cents).
 */
public class AllReturnMoney {
    private long money;

    public long getMoney() { return money; }
}
