package me.jessyan.linkui.commonsdk.model.enity;

/**
 * Labels offered to the user. Its fields come with the callers that read them.
 */
public class Label {
}
