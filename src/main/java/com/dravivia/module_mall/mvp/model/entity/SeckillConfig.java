package com.dravivia.module_mall.mvp.model.entity;

/**
 * The seckill sessions, rules and buyers. Its fields come with the callers that read them.
 */
public class SeckillConfig {
}
