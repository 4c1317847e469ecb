package com.dravivia.module_mall.mvp.model.entity;

/**
 * A page of a good's evaluations with the media count and the good-rating rate. Its fields come with the callers that read them.
 */
public class Evaluate {
}
