package me.jessyan.linkui.commonsdk.model.enity;

import java.io.Serializable;

/**
 * A delivery address. Its fields come with the callers that read them.
 */
public class ShopAddress implements Serializable {
}
