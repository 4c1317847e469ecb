/*
 * Splits coupons into two SelectMoneyCoupon lists, valid and invalid, each stored and returned as
 * given; either is null until set or filled in.
 */
package com.dravivia.module_mall.mvp.model.entity;

import java.util.List;

public class UsefulMoneyCoupon {

    private List<SelectMoneyCoupon> valid;

    private List<SelectMoneyCoupon> invalid;

    public List<SelectMoneyCoupon> getValid() {
        return valid;
    }

    public void setValid(List<SelectMoneyCoupon> valid) {
        this.valid = valid;
    }

    public List<SelectMoneyCoupon> getInvalid() {
        return invalid;
    }

    public void setInvalid(List<SelectMoneyCoupon> invalid) {
        this.invalid = invalid;
    }
}
