package me.jessyan.linkui.commonsdk.model.enity;

/**
 * Where a background-music item can be played from. Its fields come with the callers that read
 * them.
 */
public class MusicUrl {
}
