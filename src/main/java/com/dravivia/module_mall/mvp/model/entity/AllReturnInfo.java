package com.dravivia.module_mall.mvp.model.entity;

/**
 * The all-return zone's dashboard: background, rules, tasks and time sessions. Its fields come with the callers that read them.
 */
public class AllReturnInfo {
}
