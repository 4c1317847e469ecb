package com.dravivia.module_mall.mvp.model.entity;

/**
 * A page of the user's group-buy records. Its fields come with the callers that read them.
 */
public class GroupHistory {
}
