package me.jessyan.linkui.commonsdk.model.enity;

/**
 * A label found by a label search. Its fields come with the callers that read them.
 */
public class LabelResult {
}
