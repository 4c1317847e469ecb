package com.talmeno.account.mvp.model.entity;

/**
 * A bank of api/common/bank, as the bank picker lists it.
 */
public class Bank {
    private String name;
    private String icon;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
