/*
 * Holds the user's verified identity as read-only strings: real name, ID card number, sex, country
 * and card type.
 */
package com.talmeno.account.mvp.model.entity;

/**
 * The identity of api/user/get_identity.
 */
public class NameAuth {
    private String realname;
    private String idcard;
    private String sex;
    private String country;
    private String card_type;

    public String getRealname() {
        return realname;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getSex() {
        return sex;
    }

    public String getCountry() {
        return country;
    }

    public String getCard_type() {
        return card_type;
    }
}
