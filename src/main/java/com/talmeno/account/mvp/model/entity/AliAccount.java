package com.talmeno.account.mvp.model.entity;

import java.io.Serializable;

/**
 * The Alipay payout account of api/user/bind_bankcard and edit_bankcard, kept inside Wallter.
 */
public class AliAccount implements Serializable {
    private String id;
    private String card_no;

    public String getId() {
        return id;
    }

    public String getCard_no() {
        return card_no;
    }
}
