package me.jessyan.linkui.commonsdk.model.enity;

/**
 * A city offered first in the address picker. Its fields come with the callers that read them.
 */
public class HotCity {
}
