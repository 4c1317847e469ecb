/*
 * Extends the shared User model with its own fan, follow and support counts.
 */
package com.talmeno.account.mvp.model.entity;

import me.jessyan.linkui.commonsdk.model.enity.User;

public class UserInfo extends User {
    private int fans_count;
    private int follow_count;
    private int support_count;

    /**
     * These overrides read and write only the fields declared in this subclass. On a UserInfo
     * instance, every call to these six methods sees the values stored here, even when made
     * through a User reference.
     */
    @Override
    public int getFans_count() {
        return fans_count;
    }
    @Override
    public void setFans_count(int fans_count) {
        this.fans_count = fans_count;
    }
    @Override
    public int getFollow_count() {
        return follow_count;
    }
    @Override
    public void setFollow_count(int follow_count) {
        this.follow_count = follow_count;
    }
    @Override
    public int getSupport_count() {
        return support_count;
    }
    @Override
    public void setSupport_count(int support_count) {
        this.support_count = support_count;
    }
}
