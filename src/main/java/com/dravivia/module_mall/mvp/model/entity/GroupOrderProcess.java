package com.dravivia.module_mall.mvp.model.entity;

import java.io.Serializable;

/**
 * A member of a group buy (it travels inside the Serializable GroupGoodDetail). Its fields come with the
 * callers that read them.
 */
public class GroupOrderProcess implements Serializable {
}
