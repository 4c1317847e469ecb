/*
 * Carries the user's funds summary returned by AccountService.getWallet from api/fortune/wallet:
 * today's income, balance, cashback, the linked Ali account, and the withdrawal time and limit.
 * The class implements Serializable, but serializing an instance with a non-null ali_account also
 * requires AliAccount to be serializable.
 */
package com.talmeno.account.mvp.model.entity;

import java.io.Serializable;

/**
 * 用户资金信息
 */
public class Wallter implements Serializable {

    /**
     * The three money amounts are held as whole-number longs. withdraw_time and withdraw_limit
     * stay strings and are not parsed here.
     */
    private long today_income;
    private AliAccount ali_account;
    private long balance;
    private long cashback;
    private String withdraw_time;
    private String withdraw_limit;

    public long getToday_income() {
        return today_income;
    }

    public void setToday_income(long today_income) {
        this.today_income = today_income;
    }

    public AliAccount getAli_account() {
        return ali_account;
    }

    public void setAli_account(AliAccount ali_account) {
        this.ali_account = ali_account;
    }

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public long getCashback() {
        return cashback;
    }

    public void setCashback(long cashback) {
        this.cashback = cashback;
    }

    public String getWithdraw_time() {
        return withdraw_time;
    }

    public void setWithdraw_time(String withdraw_time) {
        this.withdraw_time = withdraw_time;
    }

    public String getWithdraw_limit() {
        return withdraw_limit;
    }

    public void setWithdraw_limit(String withdraw_limit) {
        this.withdraw_limit = withdraw_limit;
    }
}
