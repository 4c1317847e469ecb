package me.jessyan.linkui.commonsdk.model.enity;

/**
 * A good's detail page: the good, its share link, the user's address, evaluations and live rooms. Its fields
 * come with the callers that read them.
 */
public class GoodDetail {
}
