/*
 * Reply payload of CommonService.partake: an int is_pay flag and three Strings, stored as received
 * with no logic of its own.
 */
package me.jessyan.linkui.commonsdk.model.enity;

public class GroupPayResult {

    private int is_pay;//1已支付 0未支付
    private String group_sn;
    /**
     * pay_param is a single String, and nothing in this class parses its content.
     */
    private String pay_param;
    private String pay_sn;

    public int getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public String getGroup_sn() {
        return group_sn;
    }

    public void setGroup_sn(String group_sn) {
        this.group_sn = group_sn;
    }

    public String getPay_param() {
        return pay_param;
    }

    public void setPay_param(String pay_param) {
        this.pay_param = pay_param;
    }

    public String getPay_sn() {
        return pay_sn;
    }

    public void setPay_sn(String pay_sn) {
        this.pay_sn = pay_sn;
    }
}
