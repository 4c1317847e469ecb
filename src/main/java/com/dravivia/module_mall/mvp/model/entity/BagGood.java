package com.dravivia.module_mall.mvp.model.entity;

/**
 * A good kept in the user's knapsack. Its fields come with the callers that read them.
 */
public class BagGood {
}
