package com.dravivia.module_mall.mvp.model.entity;

import java.util.List;

/**
 * A shop in the cart with its goods. isSelect is the screen's own state.
 */
public class Shop {
    private String name;
    private List<CarGood> goods;
    private boolean isSelect = false;

    public String getName() {
        return name;
    }

    public List<CarGood> getGoods() {
        return goods;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
