/*
 * Payload of searchAll, with live rooms, users and trends found for one keyword. Users are typed
 * as User here, while searchUser parses LiveUser. The live_trands name is kept as spelled, and any
 * list can be null when the reply omits it.
 */
package com.talmeno.home.mvp.model.entity;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.LiveRoom;
import me.jessyan.linkui.commonsdk.model.enity.Trend;
import me.jessyan.linkui.commonsdk.model.enity.User;

public class SearchAllResult {
    private List<LiveRoom> live_room;
    private List<User> live_user;
    private List<Trend> live_trands;

    public List<LiveRoom> getLive_room() {
        return live_room;
    }

    public void setLive_room(List<LiveRoom> live_room) {
        this.live_room = live_room;
    }

    public List<User> getLive_user() {
        return live_user;
    }

    public void setLive_user(List<User> live_user) {
        this.live_user = live_user;
    }

    public List<Trend> getLive_trands() {
        return live_trands;
    }

    public void setLive_trands(List<Trend> live_trands) {
        this.live_trands = live_trands;
    }
}
