package com.dravivia.module_mall.mvp.model.entity;

/**
 * One tracking entry of a parcel: time (epoch seconds), status, text and the status icon.
 */
public class LogisticsInfo {
    private long time;
    private String status;
    private String context;
    private String logo;

    public long getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }

    public String getContext() {
        return context;
    }

    public String getLogo() {
        return logo;
    }
}
