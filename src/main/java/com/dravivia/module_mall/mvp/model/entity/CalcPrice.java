/*
 * Carries the calcPrice result for a group order: surplus, balance and wallet amounts as
 * whole-number longs, the delivery address, an optional Coupon and a linked GroupGoodDetail. It
 * also holds the useCoupon and useBalance flags and a deduction amount, all of which callers can
 * set after the response arrives.
 */
package com.dravivia.module_mall.mvp.model.entity;

import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;

public class CalcPrice {

    private long surplus;
    private long balance;
    private long wallet;
    private ShopAddress address;

    /**
     * Non-static inner class, so code that builds one needs an enclosing CalcPrice instance, as in
     * calcPrice.new Coupon(). Its reduce_amount is a long, like the other amounts.
     */
    public class Coupon{
        private long userCouponId;
        private String title;
        private long reduce_amount;

        public long getUserCouponId() {
            return userCouponId;
        }

        public void setUserCouponId(long userCouponId) {
            this.userCouponId = userCouponId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getReduce_amount() {
            return reduce_amount;
        }

        public void setReduce_amount(long reduce_amount) {
            this.reduce_amount = reduce_amount;
        }
    }

    private Coupon coupon;
    /**
     * Stays null until something sets it, so readers of getGroupGoodDetail must handle null.
     */
    private GroupGoodDetail groupGoodDetail;

    /**
     * Both flags default to false. A CalcPrice whose flags were never set reports that neither the
     * coupon nor the balance is in use.
     */
    private boolean useCoupon=false;

    public boolean isUseCoupon() {
        return useCoupon;
    }

    public void setUseCoupon(boolean useCoupon) {
        this.useCoupon = useCoupon;
    }

    public boolean isUseBalance() {
        return useBalance;
    }

    public void setUseBalance(boolean useBalance) {
        this.useBalance = useBalance;
    }

    private boolean useBalance=false;
    //抵扣金额
    private long deduction;

    public long getDeduction() {
        return deduction;
    }

    public void setDeduction(long deduction) {
        this.deduction = deduction;
    }

    public GroupGoodDetail getGroupGoodDetail() {
        return groupGoodDetail;
    }

    public void setGroupGoodDetail(GroupGoodDetail groupGoodDetail) {
        this.groupGoodDetail = groupGoodDetail;
    }

    public ShopAddress getAddress() {
        return address;
    }

    public void setAddress(ShopAddress address) {
        this.address = address;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public long getWallet() {
        return wallet;
    }

    public void setWallet(long wallet) {
        this.wallet = wallet;
    }


    public long getSurplus() {
        return surplus;
    }

    public void setSurplus(long surplus) {
        this.surplus = surplus;
    }

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }
}
