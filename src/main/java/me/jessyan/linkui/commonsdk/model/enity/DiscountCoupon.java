package me.jessyan.linkui.commonsdk.model.enity;

import java.util.List;

/**
 * A coupon the user owns. Its fields come with the callers that read them.
 */
public class DiscountCoupon {
    private String coupon_title;
    private String useful_time;
    /** 2: a discount (value in 折), else an amount off (value in fen). */
    private int coupon_type;
    private double value;
    private List<String> remark;
    /** The row's remarks folded away (the app's own flag, not sent by the server). */
    private boolean fold;

    public String getCoupon_title() {
        return coupon_title;
    }

    public String getUseful_time() {
        return useful_time;
    }

    public int getCoupon_type() {
        return coupon_type;
    }

    public double getValue() {
        return value;
    }

    public List<String> getRemark() {
        return remark;
    }

    public boolean isFold() {
        return fold;
    }

    public void setFold(boolean fold) {
        this.fold = fold;
    }
}
