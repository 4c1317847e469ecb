/*
 * Shared string keys as interface fields, implicitly public static final; values mix lowercase and
 * uppercase, so reads must use the same constant that writes used.
 */
package com.talmeno.account.app;

public interface Constants {

    String CHARSET_NAME = "UTF-8";
    String USER_CACHE_KEY = "user_cache";

    String DETAIL_ID = "detail_id";
    String DETAIL_TITLE = "detail_title";

    String TYPE_KEY = "type";
    String CONTENT_KEY = "content";
    String BALANCE_KEY = "balance";
    String BANK_KEY = "bank";

    String ADDRESS_KEY = "ADDRESS";
    String EXPRESS_NO_KEY = "EXPRESSNO";
    String EXPRESS_NAME_KEY = "EXPRESSNAME";
    String ORDER_ID_KEY = "ORDERID";
    String BANK_CARD_KEY = "BANK_CARD";

}
