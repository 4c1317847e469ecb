/*
 * Holds the two search-prompt strings, one for the home search bar and one for the shop search, as
 * a Serializable bean with plain accessors.
 */
package me.jessyan.linkui.commonsdk.model.enity;

import java.io.Serializable;

/**
 * Both values stay null until their setters are called.
 */
public class SearchKeyword implements Serializable {
    private String index_search_keyword; //    首页搜索栏 聚搜平台查询
    private String shop_search_keyword;  //    聚搜平台查询提示词

    public String getIndex_search_keyword() {
        return index_search_keyword;
    }

    public void setIndex_search_keyword(String index_search_keyword) {
        this.index_search_keyword = index_search_keyword;
    }

    public String getShop_search_keyword() {
        return shop_search_keyword;
    }

    public void setShop_search_keyword(String shop_search_keyword) {
        this.shop_search_keyword = shop_search_keyword;
    }
}
