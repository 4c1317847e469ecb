package com.talmeno.home.mvp.model.entity;

/**
 * Result of api/user/invite_info. Nothing reads its fields yet.
 */
public class InviteInfo {
}
