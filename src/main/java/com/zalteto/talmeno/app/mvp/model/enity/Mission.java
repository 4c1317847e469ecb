package com.zalteto.talmeno.app.mvp.model.enity;

/**
 * The newcomer tasks (api/activity/newboyTask). Its fields come with the callers that read them.
 */
public class Mission {
}
