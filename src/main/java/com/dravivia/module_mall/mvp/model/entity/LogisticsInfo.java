package com.dravivia.module_mall.mvp.model.entity;

/**
 * One entry of a parcel's tracking. Its fields come with the callers that read them.
 */
public class LogisticsInfo {
}
