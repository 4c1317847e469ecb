/*
 * Carries one string per in-app page entry, such as the welfare, agent, billing, policy and
 * sharing entries named in the field comments, as a plain bean with a getter and setter per field.
 * No method reads or combines another field, so every value is exactly what was last set, and null
 * until then. The class is Serializable, so a whole set can be written and restored with Java
 * serialization as one object.
 */
package me.jessyan.linkui.commonsdk.model.enity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * renaming a field changes it, and copies serialized under the older shape then fail to
 * deserialize.
 */
public class H5Config implements Serializable {
    /**
     * Field names are kept in upper case exactly as written and the accessors copy that spelling,
     * for example getWELFARE, so a rename has to touch the field, both accessors and every caller.
     */
    private String WELFARE;  // 福利中心
    private String AGENT;     //  代理中心
    private String TALENT;   //  主播中心
    private String AFTER_SALE;     //  申请售后
    private String BILL;        //  账单列表
    private String REFUND_RESULT;  //  退款结果
    private String EVALUATE;     //  评价列表
    private String FEEDBACK;       // 意见反馈
    private String MY_LIVE;        // 我的直播间
    /**
     * This entry and the next three are independent strings; nothing here falls back from one
     * policy to another when a value is missing.
     */
    private String COMMUNITY_POLICY;  //用户服务协议
    private String PRIVACY_POLICY;   // 隐私政策
    private String TERMS_OF_SERVICE;  //     服务条款
    private String YOUTH_PROTECTION_POLICY;        // 未成年人保护政策
    private String EXIT_ACCOUNT;           //注销账号
    private String PINTUAN_RECORD;         //拼团记录
    private String SHARE_INDEX;        //分享APP
    private String SHARE_FRIENDS;         //好友分享
    private String BRAND_ZONE;         //品牌专区

    /**
     * Returns the stored reference unchanged, with no default, so callers see null for any entry
     * that was never set; all the getters below behave the same way.
     */
    public String getWELFARE() {
        return WELFARE;
    }

    public void setWELFARE(String WELFARE) {
        this.WELFARE = WELFARE;
    }

    public String getAGENT() {
        return AGENT;
    }

    public void setAGENT(String AGENT) {
        this.AGENT = AGENT;
    }

    public String getTALENT() {
        return TALENT;
    }

    public void setTALENT(String TALENT) {
        this.TALENT = TALENT;
    }

    public String getAFTER_SALE() {
        return AFTER_SALE;
    }

    public void setAFTER_SALE(String AFTER_SALE) {
        this.AFTER_SALE = AFTER_SALE;
    }

    public String getBILL() {
        return BILL;
    }

    public void setBILL(String BILL) {
        this.BILL = BILL;
    }

    public String getREFUND_RESULT() {
        return REFUND_RESULT;
    }

    public void setREFUND_RESULT(String REFUND_RESULT) {
        this.REFUND_RESULT = REFUND_RESULT;
    }

    public String getEVALUATE() {
        return EVALUATE;
    }

    public void setEVALUATE(String EVALUATE) {
        this.EVALUATE = EVALUATE;
    }

    public String getFEEDBACK() {
        return FEEDBACK;
    }

    public void setFEEDBACK(String FEEDBACK) {
        this.FEEDBACK = FEEDBACK;
    }

    public String getMY_LIVE() {
        return MY_LIVE;
    }

    public void setMY_LIVE(String MY_LIVE) {
        this.MY_LIVE = MY_LIVE;
    }

    public String getCOMMUNITY_POLICY() {
        return COMMUNITY_POLICY;
    }

    public void setCOMMUNITY_POLICY(String COMMUNITY_POLICY) {
        this.COMMUNITY_POLICY = COMMUNITY_POLICY;
    }

    public String getPRIVACY_POLICY() {
        return PRIVACY_POLICY;
    }

    public void setPRIVACY_POLICY(String PRIVACY_POLICY) {
        this.PRIVACY_POLICY = PRIVACY_POLICY;
    }

    public String getTERMS_OF_SERVICE() {
        return TERMS_OF_SERVICE;
    }

    public void setTERMS_OF_SERVICE(String TERMS_OF_SERVICE) {
        this.TERMS_OF_SERVICE = TERMS_OF_SERVICE;
    }

    public String getYOUTH_PROTECTION_POLICY() {
        return YOUTH_PROTECTION_POLICY;
    }

    public void setYOUTH_PROTECTION_POLICY(String YOUTH_PROTECTION_POLICY) {
        this.YOUTH_PROTECTION_POLICY = YOUTH_PROTECTION_POLICY;
    }

    public String getEXIT_ACCOUNT() {
        return EXIT_ACCOUNT;
    }

    public void setEXIT_ACCOUNT(String EXIT_ACCOUNT) {
        this.EXIT_ACCOUNT = EXIT_ACCOUNT;
    }

    public String getPINTUAN_RECORD() {
        return PINTUAN_RECORD;
    }

    public void setPINTUAN_RECORD(String PINTUAN_RECORD) {
        this.PINTUAN_RECORD = PINTUAN_RECORD;
    }

    public String getSHARE_INDEX() {
        return SHARE_INDEX;
    }

    public void setSHARE_INDEX(String SHARE_INDEX) {
        this.SHARE_INDEX = SHARE_INDEX;
    }

    public String getSHARE_FRIENDS() {
        return SHARE_FRIENDS;
    }

    public void setSHARE_FRIENDS(String SHARE_FRIENDS) {
        this.SHARE_FRIENDS = SHARE_FRIENDS;
    }

    public String getBRAND_ZONE() {
        return BRAND_ZONE;
    }

    public void setBRAND_ZONE(String BRAND_ZONE) {
        this.BRAND_ZONE = BRAND_ZONE;
    }
}
