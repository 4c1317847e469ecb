package com.dravivia.module_mall.mvp.model.entity;

import java.util.List;

/**
 * A page of a good's evaluations with the media count and the good-rating rate.
 */
public class Evaluate {
    private List<EvaluateData> data;
    private int mediaCount;
    private Integer hightRate;

    public List<EvaluateData> getData() {
        return data;
    }

    public int getMediaCount() {
        return mediaCount;
    }

    public Integer getHightRate() {
        return hightRate;
    }
}
