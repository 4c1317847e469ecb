/*
 * Holds the signed-in account as parsed from the backend. Setters cover the fields the app changes
 * on the cached object after local edits: profile texts, region, balance, counts, and the
 * certification, pay-code and binding flags. Implementing Serializable keeps every non-transient
 * field in the cached copy. Id, token, invite code, coupon count and total income have no setters,
 * so a new value for them means parsing a new User.
 */
package me.jessyan.linkui.commonsdk.model.enity;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in user, stored as "user_cache". is_first == 1 marks the first sign-in of an account,
 * is_bind == 1 an account already bound to an inviter; sex 1 is male; is_certification == 1 a user who
 * passed the real-name check, set_pay_code == 1 one who has set a pay password.
 */
public class User implements Serializable {
    private String id;
    /**
     * The session token has no setter, so a new token comes only with a newly parsed user.
     */
    private String token;
    private String nickname;
    private String avatar;
    private String mobile;
    private int sex;
    private int is_first;
    private int is_bind;
    private int is_certification;
    private int set_pay_code;
    private String introduction;
    private String province;
    private String city;
    private String area;
    /** balance in cents */
    private long money;
    private String invite_code;
    private int coupon_count;
    /** all income in cents */
    private long all_income;
    private String background;
    private int fans_count;
    private int follow_count;
    /**
     * fans_count, follow_count and support_count each have a setter, so a follow or like can be
     * reflected on the cached user in place.
     */
    private int support_count;
    /** the My tab's banners, attached after loading (not stored with the cached user: CommonBanner is no Serializable) */
    private transient List<CommonBanner> userBannerList;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getSex() {
        return sex;
    }

    public int getIs_first() {
        return is_first;
    }

    public int getIs_bind() {
        return is_bind;
    }

    public int getIs_certification() {
        return is_certification;
    }

    public int getSet_pay_code() {
        return set_pay_code;
    }

    /**
     * Setting this to 1 marks the cached account as bound without parsing it again.
     */
    public void setIs_bind(int is_bind) {
        this.is_bind = is_bind;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * In cents, so 12345 is 123.45 in yuan; a long keeps large balances exact without floating
     * point.
     */
    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public void setIs_certification(int is_certification) {
        this.is_certification = is_certification;
    }

    public void setSet_pay_code(int set_pay_code) {
        this.set_pay_code = set_pay_code;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getCity() {
        return city;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public int getCoupon_count() {
        return coupon_count;
    }

    /**
     * Also in cents, like the balance.
     */
    public long getAll_income() {
        return all_income;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public int getFans_count() {
        return fans_count;
    }

    public void setFans_count(int fans_count) {
        this.fans_count = fans_count;
    }

    public int getFollow_count() {
        return follow_count;
    }

    public void setFollow_count(int follow_count) {
        this.follow_count = follow_count;
    }

    public int getSupport_count() {
        return support_count;
    }

    public void setSupport_count(int support_count) {
        this.support_count = support_count;
    }

    /**
     * Gson skips transient fields and Java serialization does not write them, so this is null
     * after parsing or restoring until setUserBannerList runs.
     */
    public List<CommonBanner> getUserBannerList() {
        return userBannerList;
    }

    /**
     * Attaches the banners to this object in memory only; neither Gson output nor the serialized
     * cache carries them.
     */
    public void setUserBannerList(List<CommonBanner> userBannerList) {
        this.userBannerList = userBannerList;
    }
}
