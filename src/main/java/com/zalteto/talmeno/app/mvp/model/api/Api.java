/*
 * Relative endpoint paths for the main screen requests, used by the Retrofit annotations in
 * MainService.
 */
package com.zalteto.talmeno.app.mvp.model.api;

public interface Api {

    String MAIN_NEWBOY_TASK = "api/activity/newboyTask";
    String MAIN_SEARCH_KEYWORD = "api/common/get_search_keyword";
    String MAIN_FREE_JOIN_CHANCE = "api/activity/getFreeJoinChance";
    String MAIN_UPLOAD_GPS = "api/user/lnglat";

}
