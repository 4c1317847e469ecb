package com.dravivia.module_mall.mvp.model.entity;

/**
 * The express company and tracking number row of the logistics screen.
 */
public class Logistics {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
