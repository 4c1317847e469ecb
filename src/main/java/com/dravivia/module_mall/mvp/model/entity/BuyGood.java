/*
 * Good subtype that overrides getNum and setNum so the quantity is kept in its own long field.
 */
package com.dravivia.module_mall.mvp.model.entity;

import me.jessyan.linkui.commonsdk.model.enity.Good;

public class BuyGood extends Good {

    private long num;

    @Override
    public long getNum() {
        return num;
    }

    @Override
    public void setNum(long num) {
        this.num = num;
    }
}
