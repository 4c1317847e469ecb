/*
 * Collects shared string constants, one per field, that callers use as keys when they store or
 * read values. As interface fields they are implicitly public static final compile-time constants.
 */
package com.dravivia.module_mall.app;

public interface IntentKeys {
    /**
     * This value is lower case, unlike the rest. Keys match only on the exact string, so changing
     * a value breaks readers of anything stored under the old text.
     */
    String goodSearchCache = "good_search_cache";
    String cateList = "CATE_LIST";
    String cate = "CATE";
    String liveRoomList = "LIVE_ROOM_LIST";
    String carIds = "CAR_IDS";
    String knapsackIds = "KNAPSACK_IDS";
    String position = "POSITION";
    String selectGood = "SELECT_GOOD";
    String buyType = "BUY_TYPE";
    String buyTypeCar = "BUY_TYPE_CAR";
    String buyTypeGood = "BUY_TYPE_GOOD";
    String buyTypeGroup = "BUY_TYPE_GROUP";
    String buyTypeKnapsack = "BUY_TYPE_KNAPSACK";
    String addressId = "ADDRESS_ID";
    String address = "ADDRESS";
    String expressNo = "EXPRESSNO";
    String expressName = "EXPRESSNAME";
    String orderId = "ORDERID";
    String keyword = "KEYWORD";
    String good = "GOOD";
    String groupDetail = "GROUP_DETAIL";
    String coupon = "COUPON";
    String isSponsor = "ISSPONSOR";
    String ghgId = "GHG_ID";
}
