/*
 * Retrofit declarations for the main screen requests. Each one returns an RxJava Observable of
 * BaseResponse and takes its relative path from the constants in Api.
 */
package com.zalteto.talmeno.app.mvp.model.api;

import com.zalteto.talmeno.app.mvp.model.enity.Mission;

import io.reactivex.Observable;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.SearchKeyword;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface MainService {

    @GET(Api.MAIN_NEWBOY_TASK)
    Observable<BaseResponse<Mission>> getMissions();

    @GET(Api.MAIN_SEARCH_KEYWORD)
    Observable<BaseResponse<SearchKeyword>> getSearchKeyword();

    @GET(Api.MAIN_FREE_JOIN_CHANCE)
    Observable<BaseResponse> getFreeJoinChance();

    /**
     * Sends the location form-encoded as one field named lnglat, exactly as the caller formats the
     * string.
     */
    @FormUrlEncoded
    @POST(Api.MAIN_UPLOAD_GPS)
    Observable<BaseResponse<Object>> uploadGps(@Field("lnglat") String lnglat);
}
