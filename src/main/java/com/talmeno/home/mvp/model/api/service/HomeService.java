/*
 * Declares the home module's HTTP endpoints as a Retrofit interface: each method maps to one
 * server path, and Retrofit builds the request from the annotations and parses the reply into a
 * BaseResponse holding the typed payload. Every call is returned as an RxJava Observable, so the
 * caller subscribes to get the result. Paged lists take page and limit, which go as form fields on
 * the POST endpoints and as query parameters on the GET ones. Publishing a trend and completing a
 * task return a bare BaseResponse with no typed payload.
 */
package com.talmeno.home.mvp.model.api.service;

import com.talmeno.home.mvp.model.entity.GroupHelp;
import com.talmeno.home.mvp.model.entity.HomeData;
import com.talmeno.home.mvp.model.entity.HomeInfo;
import com.talmeno.home.mvp.model.entity.InviteInfo;
import me.jessyan.linkui.commonsdk.model.enity.LiveUser;
import com.talmeno.home.mvp.model.entity.SearchAllResult;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.CosKey;
import me.jessyan.linkui.commonsdk.model.enity.GroupGood;
import me.jessyan.linkui.commonsdk.model.enity.LiveRoom;
import me.jessyan.linkui.commonsdk.model.enity.Trend;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomeService {
    //获取首页数据
    @GET("api/common/get_index_data")
    Observable<BaseResponse<HomeData>> getHomeData();

    //获取临时密钥
    @GET("api/common/get_temp_keys")
    Observable<BaseResponse<CosKey>> getTempKeys();
    //获取分类直播间
    @FormUrlEncoded
    @POST("api/live/index-label-live")
    Observable<BaseResponse<List<LiveRoom>>> getLiveForLabel(@Field("label") String label, @Field("page") int page, @Field("limit") int limit);
    //获取附近直播间
    @FormUrlEncoded
    @POST("api/live/live-nearby")
    Observable<BaseResponse<List<LiveRoom>>> getLiveNearbys(@Field("page") int page, @Field("limit") int limit);
    //获取发现动态
    @FormUrlEncoded
    @POST("api/trends/discovery")
    Observable<BaseResponse<List<Trend>>> getTrendDiscovery(@Field("page") int page, @Field("limit") int limit);
    //获取关注动态
    @GET("api/user/trendsAttention")
    Observable<BaseResponse<List<Trend>>> getTrendsAttention(@Query("page") int page, @Query("limit") int limit);
    //获取附近动态
    @FormUrlEncoded
    @POST("api/trends/nearby")
    Observable<BaseResponse<List<Trend>>> getTrendsNearby(@Field("page") int page, @Field("limit") int limit);
    //发布动态
    @FormUrlEncoded
    @POST("api/user/trends/publish")
    Observable<BaseResponse> trendPublish(@Field("trends_title") String trends_title, @Field("trends_content") String trends_content, @Field("trends_cover") String trends_cover, @Field("trends_video_url") String trends_video_url, @Field("trends_imgs") String trends_imgs, @Field("label") String label, @Field("trends_lng") String trends_lng, @Field("trends_lat") String trends_lat, @Field("trends_location") String trends_location, @Field("goods_ids") String goods_ids);

    //搜索全部
    @FormUrlEncoded
    @POST("api/search/entire")
    Observable<BaseResponse<SearchAllResult>> searchAll(@Field("keyword") String keyword);
    //搜索分类
    @FormUrlEncoded
    @POST("api/search/classfy")
    Observable<BaseResponse<List<LiveRoom>>> searchLiveRoom(@Field("keyword") String keyword, @Field("type") String type, @Field("page") int page, @Field("limit") int limit);
    /**
     * Posts to the same path and fields as searchLiveRoom and differs only in the declared element
     * type, which is what the reply is parsed into. The type value the caller passes must make the
     * server answer with users, or parsing into LiveUser will not match.
     */
    @FormUrlEncoded
    @POST("api/search/classfy")
    Observable<BaseResponse<List<LiveUser>>> searchUser(@Field("keyword") String keyword, @Field("type") String type, @Field("page") int page, @Field("limit") int limit);
    /**
     * A third variant on the same search path, parsed as Trend items. The type argument is what
     * selects trends on the server side.
     */
    @FormUrlEncoded
    @POST("api/search/classfy")
    Observable<BaseResponse<List<Trend>>> searchTrend(@Field("keyword") String keyword, @Field("type") String type, @Field("page") int page, @Field("limit") int limit);

    //拼团帮砍
    @GET("api/activity/group_help_list")
    Observable<BaseResponse<GroupHelp>> getGroupHelp(@Query("page") int page, @Query("limit") int limit);

    //新人任务
    @GET("api/activity/completeNewboyTask")
    Observable<BaseResponse> completeNewboyTask(@Query("taskId") int taskId);

    //分类标签动态
    @FormUrlEncoded
    @POST("api/trends/labelList")
    Observable<BaseResponse<List<Trend>>> getTrendForLabel(@Field("label") String label, @Field("type") String type, @Field("tid") String tid, @Field("page") int page, @Field("limit") int limit);

    //首页新数据
    @GET("api/common/v2/indexIcon")
    Observable<BaseResponse<HomeInfo>> getHomeInfo();

    //拼团商品列表
    @GET("api/activity/v2/indexGroupList")
    Observable<BaseResponse<List<GroupGood>>> getHomeGoods(@Query("page") int page, @Query("limit") int limit, @Query("pcategory") int pcategory,@Query("groupnum") int groupnum);

    //精选直播更多
    @FormUrlEncoded
    @POST("api/live/index-label-live")
    Observable<BaseResponse<List<LiveRoom>>> getHotLiveMore(@Field("page") int page, @Field("limit") int limit, @Field("label") String label);

    //邀请好友
    @GET("api/user/invite_info")
    Observable<BaseResponse<InviteInfo>> getInviteInfo();
}
