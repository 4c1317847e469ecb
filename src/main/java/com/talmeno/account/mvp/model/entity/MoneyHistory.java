/*
 * Holds one page of bill entries, each with its title, time in seconds, trade kind and amount in
 * cents.
 */
package com.talmeno.account.mvp.model.entity;

import java.util.List;

/**
 * A page of api/fortune/bill_list.
 */
public class MoneyHistory {
    private List<History> list;

    public List<History> getList() {
        return list;
    }

    public static class History {
        private String title;
        /** seconds */
        private long create_time;
        /** 1 = income */
        private int trade;
        /** cents */
        private long amount;

        public String getTitle() {
            return title;
        }

        public long getCreate_time() {
            return create_time;
        }

        public int getTrade() {
            return trade;
        }

        /**
         * Returns whole cents, so a shown amount of 12.34 comes from 1234.
         */
        public long getAmount() {
            return amount;
        }
    }
}
