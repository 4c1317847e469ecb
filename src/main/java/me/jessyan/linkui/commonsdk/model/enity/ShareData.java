package me.jessyan.linkui.commonsdk.model.enity;

/**
 * What a share shows (title, icon, link). Its fields come with the callers that read them.
 */
public class ShareData {
}
