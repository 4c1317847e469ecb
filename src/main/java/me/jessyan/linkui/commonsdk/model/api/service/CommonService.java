/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit generates the implementation
 * from the annotations. Each method returns an RxJava Observable of BaseResponse, whose type
 * argument is the entity the reply is parsed into. Methods share no state and need no call order
 * among themselves, and the request is made when the Observable is subscribed. Paths have no
 * leading slash, so each one is resolved against the base URL of the Retrofit instance.
 */
package me.jessyan.linkui.commonsdk.model.api.service;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.Address;
import me.jessyan.linkui.commonsdk.model.enity.BringGood;
import me.jessyan.linkui.commonsdk.model.enity.Cate;
import me.jessyan.linkui.commonsdk.model.enity.CommonBanner;
import me.jessyan.linkui.commonsdk.model.enity.CommonConfig;
import me.jessyan.linkui.commonsdk.model.enity.CosKey;
import me.jessyan.linkui.commonsdk.model.enity.Coupon;
import me.jessyan.linkui.commonsdk.model.enity.DiscountCoupon;
import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.linkui.commonsdk.model.enity.GroupPayResult;
import me.jessyan.linkui.commonsdk.model.enity.HotCity;
import me.jessyan.linkui.commonsdk.model.enity.Label;
import me.jessyan.linkui.commonsdk.model.enity.LabelResult;
import me.jessyan.linkui.commonsdk.model.enity.LiveRoom;
import me.jessyan.linkui.commonsdk.model.enity.MusicUrl;
import me.jessyan.linkui.commonsdk.model.enity.ShareData;
import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;
import me.jessyan.linkui.commonsdk.model.enity.TCMusicCateInfo;
import me.jessyan.linkui.commonsdk.model.enity.TcMusicInfo;
import me.jessyan.linkui.commonsdk.model.enity.User;
import me.jessyan.linkui.commonsdk.model.enity.UserConfig;
import me.jessyan.linkui.commonsdk.model.enity.WxPayReq;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CommonService {

    @FormUrlEncoded
    @POST("api/user/mobile_login")
    Observable<BaseResponse<User>> login(@Field("sy_token") String accountToken, @Field("ddevice") String ddevice);

    /**
     * The refresh token is sent under the form field name access-token.
     */
    @FormUrlEncoded
    @POST("api/user/refresh_token")
    Observable<BaseResponse<User>> refreshToken(@Field("access-token") String refresh_token);

    @GET("api/common/hot_city")
    Observable<BaseResponse<List<HotCity>>> getHotCity();

    /**
     * The Address list can be sorted with Collections.sort, which orders it by initials through
     * Address.compareTo.
     */
    @GET("api/common/region")
    Observable<BaseResponse<List<Address>>> getAddress(@Query("pid") String pid, @Query("type") int type);

    /**
     * Takes type before log_id, the reverse of shareFinish below.
     */
    @FormUrlEncoded
    @POST("api/share/detail")
    Observable<BaseResponse<ShareData>> getShareData(@Field("type") int share_type, @Field("log_id") String log_id);

    /**
     * Declares a raw BaseResponse, so callers get the status wrapper with no typed payload.
     */
    @FormUrlEncoded
    @POST("api/share/finish")
    Observable<BaseResponse> shareFinish(@Field("log_id") String log_id, @Field("type") int type);

    @GET("api/common/config")
    Observable<BaseResponse<CommonConfig>> getCommonConfig();

    @GET("api/user/config_list")
    Observable<BaseResponse<UserConfig>> getUserConfig();

    @FormUrlEncoded
    @POST("api/shopGoodsCategory")
    Observable<BaseResponse<List<Cate>>> getCateList(@Field("pid") String cateId, @Field("location") int location);

    /**
     * Paging goes in the form body here, while the GET list endpoints send page and limit as query
     * parameters.
     */
    @FormUrlEncoded
    @POST("api/shopSelectGoodsList")
    Observable<BaseResponse<List<Good>>> getGoodList(@Field("page") int page, @Field("limit") int limit);

    /**
     * spec_ids is sent as one String field, and the reply is a single Good rather than a list.
     */
    @FormUrlEncoded
    @POST("api/goods-sku/detail")
    Observable<BaseResponse<Good>> getSkuGoodInfo(@Field("spec_ids") String ids, @Field("goods_id") String goods_id);

    /**
     * num is a long while the other five fields are Strings; a null group_id or dh_uid is dropped
     * from the body rather than sent as empty.
     */
    @FormUrlEncoded
    @POST("api/user/addCart")
    Observable<BaseResponse> addCar(@Field("goods_id") String goods_id,@Field("sku_id") String sku_id,@Field("dh_uid") String dh_uid,@Field("dh_from") String dh_from,@Field("group_id") String group_id,@Field("num") long num); //加入购物车

    @GET("api/common/get_music")
    Observable<BaseResponse<TcMusicInfo>> getMusic(@Query("cid") String cid, @Query("page") int page, @Query("limit") int limit);

    @GET("api/common/get_music_info")
    Observable<BaseResponse<MusicUrl>> getMusicInfo(@Query("item_id") String item_id);

    @GET("api/common/get_music_type")
    Observable<BaseResponse<TCMusicCateInfo>> getMusicType(@Query("page") int page, @Query("limit") int limit);

    @GET("api/common/get_temp_keys")
    Observable<BaseResponse<CosKey>> getTempKeys();

    @GET("api/common/get_banner")
    Observable<BaseResponse<List<CommonBanner>>> getCommonBanner(@Query("position_id") int position_id);

    /**
     * Shares api/fortune/recharge with aliPayRecharge, and the two differ only in the payload type
     * they parse. The reply's data must be an object for this method and a string for
     * aliPayRecharge, or converting it fails.
     */
    @FormUrlEncoded
    @POST("api/fortune/recharge")
    Observable<BaseResponse<WxPayReq>> wechatPayRecharge(@Field("money") String money, @Field("pay_type") String pay_type);

    @FormUrlEncoded
    @POST("api/fortune/recharge")
    Observable<BaseResponse<String>> aliPayRecharge(@Field("money")String money, @Field("pay_type") String pay_type);

    @FormUrlEncoded
    @POST("api/orderPay")
    Observable<BaseResponse<WxPayReq>> wechatpay(@Field("orderSn") String order_sn, @Field("payType") int pay_type, @Field("moneyType")int moneyType);

    @FormUrlEncoded
    @POST("api/orderPay")
    Observable<BaseResponse<String>> aliPay(@Field("orderSn") String order_sn, @Field("payType") int pay_type, @Field("moneyType")int moneyType);

    @FormUrlEncoded
    @POST("api/activity/group-work-apply")
    Observable<BaseResponse<Object>> groupWorkApply(@Field("data") String data, @Field("passwd") String passwd);

    @POST("api/coupon/config")
    Observable<BaseResponse<List<Coupon>>> getCoupinList();//获取可购买优惠券

    /**
     * Same path as getMoneyCoupinList below; this one parses the list elements as DiscountCoupon
     * and that one as Coupon.
     */
    @GET("api/user/money-coupon")
    Observable<BaseResponse<List<DiscountCoupon>>> getMoneyCoupins(@Query("page") int page, @Query("limit") int limit);//拥有的优惠券

    @GET("api/user/money-coupon")
    Observable<BaseResponse<List<Coupon>>> getMoneyCoupinList(@Query("page") int page, @Query("limit") int limit);//我的红豆兑换

    @FormUrlEncoded
    @POST("api/coupon/buy")
    Observable<BaseResponse<Object>> buyCoupon(@Field("coupon_id") int coupon_id, @Field("amount") int amount);

    @FormUrlEncoded
    @POST("api/activity/group-work-check")
    Observable<BaseResponse> checkGroupWorkApply(@Field("ghg_id") String ghg_id, @Field("address_id") String address_id);

    @GET("api/user/shipAddress")
    Observable<BaseResponse<List<ShopAddress>>> getShopAddress(@Query("page") int page, @Query("limit") int limit);

    @GET("api/user/coupon")
    Observable<BaseResponse<List<DiscountCoupon>>> getDiscountCoupon(@Query("page") int page, @Query("limit") int limit);

    @GET("api/common/androidAppActiveStatistic")
    Observable<BaseResponse> androidAppActiveStatistic();

    /**
     * Sends six form fields, and the reply is a GroupPayResult whose is_pay, group_sn, pay_param
     * and pay_sn come back as the server sends them.
     */
    @FormUrlEncoded
    @POST("api/collage/partake")
    Observable<BaseResponse<GroupPayResult>> partake(@Field("pay_type") int pay_type, @Field("ghg_id") String ghg_id, @Field("address_id") String address_id, @Field("coupon") String coupon, @Field("wallet") String wallet, @Field("passwd") String passwd);

    @POST("api/common/clear-label")
    Observable<BaseResponse> clearLabel();

    @POST("api/user/addlabel")
    @FormUrlEncoded
    Observable<BaseResponse> addLabel(@Field("value") String value);

    @POST("api/common/label-list")
    Observable<BaseResponse<Label>> getLabelList();

    @FormUrlEncoded
    @POST("api/search/label")
    Observable<BaseResponse<List<LabelResult>>> searchLabel(@Field("keyword") String keyword);

    @POST("api/common/popular-label")
    Observable<BaseResponse<Label>> getRecommendLabel();

    /**
     * Both live lists share one page/limit form shape and the LiveRoom element type; only the path
     * differs.
     */
    @FormUrlEncoded
    @POST("api/live/index-live-plaza")
    Observable<BaseResponse<List<LiveRoom>>> getLivePlaza(@Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("api/live/live-attention")
    Observable<BaseResponse<List<LiveRoom>>> getLiveAttention(@Field("page") int page, @Field("limit") int limit);

    /**
     * Follow takes id and groupId, while cancelAttentionUser takes only id.
     */
    @FormUrlEncoded
    @POST("api/user/attention")
    Observable<BaseResponse> attentionUser(@Field("id") String id, @Field("groupId") String groupId);

    @FormUrlEncoded
    @POST("api/user/cancelAttention")
    Observable<BaseResponse> cancelAttentionUser(@Field("id") String id);

    @FormUrlEncoded
    @POST("api/common/report-newfy")
    Observable<BaseResponse> report(@Field("log_id") String log_id, @Field("type") int type, @Field("reason") String reason, @Field("remark") String remark, @Field("image") String image);

    @FormUrlEncoded
    @POST("api/live/goods-modify")
    Observable<BaseResponse<Object>> goodModify(@Field("group_id")String id, @Field("goods_id")String goods_id, @Field("type")int type);

    @FormUrlEncoded
    @POST("api/removeFavorite")
    Observable<BaseResponse<Object>> goodRemove(@Field("goodsId")String id);

    /**
     * The reply elements are BringGood, which extends Good with is_favorite, is_sell, is_on,
     * is_luck and amount. type is a String here, though page and limit are ints.
     */
    @FormUrlEncoded
    @POST("api/historyShelf")
    Observable<BaseResponse<List<BringGood>>> geHistoryShelfd(@Field("page")int page, @Field("limit")int limit, @Field("type") String type);//type 类型：1-加入购物车  2-购买意向

    /**
     * Same page/limit/type shape and BringGood element type as geHistoryShelfd, on a different
     * path.
     */
    @FormUrlEncoded
    @POST("api/user/favorite")
    Observable<BaseResponse<List<BringGood>>> getCollectionGood(@Field("page")int page, @Field("limit")int limit, @Field("type") String type);//type 1-立即购买  2-商品购物车

    @FormUrlEncoded
    @POST("api/removeOutHShelf")
    Observable<BaseResponse> removeOutHShelf(@Field("hid") String hid);

    /**
     * Same api/orderPay path as wechatpay and aliPay, plus a payCode field. Unlike them, it
     * declares a raw BaseResponse with no typed payload.
     */
    @FormUrlEncoded
    @POST("api/orderPay")
    Observable<BaseResponse> wallterPay(
            @Field("orderSn") String orderSn,
            @Field("payType") int payType,
            @Field("moneyType") int moneyType,
            @Field("payCode") String payCode
    );
}
