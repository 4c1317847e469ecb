/*
 * Declares the mall module's HTTP endpoints as a Retrofit service. Each method maps to one
 * relative path and returns a cold RxJava Observable, which sends the request only when
 * subscribed. The Observable emits a BaseResponse whose type argument is the parsed payload.
 * Actions such as removals, cancels and the password check use a raw BaseResponse with no type
 * argument. POST methods with parameters carry @FormUrlEncoded, so their @Field arguments go into
 * the form body. GET methods put their @Query arguments in the URL. Paths resolve against the base
 * URL of the Retrofit instance that creates the service.
 */
package com.dravivia.module_mall.mvp.model.api.service;

import com.dravivia.module_mall.mvp.model.entity.AfterSale;
import com.dravivia.module_mall.mvp.model.entity.AllReturn;
import com.dravivia.module_mall.mvp.model.entity.AllReturnInfo;
import com.dravivia.module_mall.mvp.model.entity.AllReturnMoney;
import com.dravivia.module_mall.mvp.model.entity.BagGood;
import com.dravivia.module_mall.mvp.model.entity.CalcPrice;
import com.dravivia.module_mall.mvp.model.entity.CarGood;
import com.dravivia.module_mall.mvp.model.entity.ConfirmOrder;
import com.dravivia.module_mall.mvp.model.entity.Evaluate;
import com.dravivia.module_mall.mvp.model.entity.GroupGoodDetail;
import com.dravivia.module_mall.mvp.model.entity.GroupHistory;
import com.dravivia.module_mall.mvp.model.entity.LogisticsInfo;
import com.dravivia.module_mall.mvp.model.entity.NewbornZone;
import com.dravivia.module_mall.mvp.model.entity.Order;
import com.dravivia.module_mall.mvp.model.entity.OrderCreate;
import com.dravivia.module_mall.mvp.model.entity.OrderDetail;
import com.dravivia.module_mall.mvp.model.entity.SearchGood;
import com.dravivia.module_mall.mvp.model.entity.SeckillConfig;
import com.dravivia.module_mall.mvp.model.entity.Shop;
import com.dravivia.module_mall.mvp.model.entity.UsefulMoneyCoupon;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.BringGood;
import me.jessyan.linkui.commonsdk.model.enity.Cate;
import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.linkui.commonsdk.model.enity.GoodDetail;
import me.jessyan.linkui.commonsdk.model.enity.GroupGood;
import me.jessyan.linkui.commonsdk.model.enity.LiveRoom;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MallService {
    //种草带货商品列表
    @FormUrlEncoded
    @POST("api/spreadGoods")
    Observable<BaseResponse<List<BringGood>>>spreadGoods(@Field("cid")String cid, @Field("page")int page);

    //种草带货商品分类
    @POST("api/spreadGoodsCategory")
    Observable<BaseResponse<List<Cate>>>spreadGoodsCategory();

    //添加到收藏
    @FormUrlEncoded
    @POST("api/addIntoFavorite")
    Observable<BaseResponse>addIntoFavorite(@Field("goodsId")String goodsId);

    //移除出货架
    @FormUrlEncoded
    @POST("api/removeOutHShelf")
    Observable<BaseResponse>removeOutHShelf(@Field("hid")String hid);

    //移除出收藏
    @FormUrlEncoded
    @POST("api/removeFavorite")
    Observable<BaseResponse>removeFavorite(@Field("goodsId")String goodsId);

    //移除背包
    @FormUrlEncoded
    @POST("api/knapsack/remove")
    Observable<BaseResponse>removeKnapsack(@Field("knapsackId")String knapsackId);

    //获取加入背包直播间
    @FormUrlEncoded
    @POST("api/knapsack/live-room")
    Observable<BaseResponse<List<LiveRoom>>>knapsackLiveList(@Field("page")int page,@Field("limit")int limit);

    //直播间背包列表
    @FormUrlEncoded
    @POST("api/knapsack/list")
    Observable<BaseResponse<List<BagGood>>>knapsackList(@Field("page")int page,@Field("limit")int limit);

    //商城商品列表
    @FormUrlEncoded
    @POST("api/shopSelectGoodsList")
    Observable<BaseResponse<List<Good>>>getGoodList(@Field("page")int page,@Field("limit")int limit);

    //商品分类
    @FormUrlEncoded
    @POST("api/shopGoodsCategory")
    Observable<BaseResponse<List<Cate>>>getCateList(@Field("pid")String pid);

    //分类商品列表
    @FormUrlEncoded
    @POST("api/shopCategoryGoods")
    Observable<BaseResponse<List<Good>>> getCateGoodList(@Field("page")int page, @Field("limit")int limit, @Field("cid")String cid, @Field("pcid")String pcid, @Field("sort")String sort, @Field("sortField")String sortField);

    //购物车列表
    @GET("api/user/cartLists")
    Observable<BaseResponse<List<Shop>>> cartList();

    //移除购物车
    @FormUrlEncoded
    @POST("api/user/deleteCartGoods")
    Observable<BaseResponse> deleteCartGoods(@Field("ids") String ids);

    //编辑购物车商品
    @FormUrlEncoded
    @POST("api/user/editCartNum")
    Observable<BaseResponse> editCartNum(@Field("id") String id, @Field("type") int type);

    //修改购物车商品规格
    @FormUrlEncoded
    @POST("api/user/editCartSku")
    Observable<BaseResponse<CarGood>> editCartSku(@Field("id") String id, @Field("sku_id") String sku_id, @Field("num")long num);

    //拼团订单计算价格
    @FormUrlEncoded
    @POST("api/collage/calc_price")
    Observable<BaseResponse<CalcPrice>> calcPrice(@Field("ghg_id") String ghg_id, @Field("coupon") String coupon, @Field("wallet") String wallet, @Field("address")int address);

    //取消订单
    @FormUrlEncoded
    @POST("api/orderCancel")
    Observable<BaseResponse> orderCancel(@Field("orderId") String orderId, @Field("reason") String reason);

    //删除订单
    @FormUrlEncoded
    @POST("api/orderDelete")
    Observable<BaseResponse> orderDelete(@Field("orderId") String orderId);

    //订单详情
    @FormUrlEncoded
    @POST("api/orderDetail")
    Observable<BaseResponse<OrderDetail>> orderDetail(@Field("orderId") String orderId);

    //确认收货
    @FormUrlEncoded
    @POST("api/order/confirm_receipt")
    Observable<BaseResponse> confirmReceipt(@Field("order_goods_id") String order_goods_id);

    //评价
    @FormUrlEncoded
    @POST("api/order/evaluate")
    Observable<BaseResponse> orderEvaluate(@Field("order_goods_id") String order_goods_id, @Field("content") String content, @Field("score")int score, @Field("images")String images, @Field("videos")String videos);

    //检验支付密码是否一致
    @FormUrlEncoded
    @POST("api/fortune/check_passwd")
    Observable<BaseResponse> checkPasswd(@Field("passwd")String passwd);

    //订单确认
    @FormUrlEncoded
    @POST("api/order/confirm")
    Observable<BaseResponse<ConfirmOrder>> orderConFirm(@Field("goods")String goods, @Field("cartsId")String cartsId, @Field("knapsackId")String knapsackId,
                                                        @Field("coupon")String coupon, @Field("dhId")String dhId, @Field("dhFrom")String dhFrom, @Field("addressId")String addressId,
                                                        @Field("groupId")String groupId, @Field("useCoupon")int useCoupon, @Field("otype")int otype);

    //订单列表
    @FormUrlEncoded
    @POST("api/orderlist")
    Observable<BaseResponse<List<Order>>> getOrderList(@Field("state") int state, @Field("keyword") String keyword, @Field("page") int page, @Field("limit") int limit);

    //免费拼团列表
    @GET("api/activity/v2/freeBuyGroupList")
    Observable<BaseResponse<NewbornZone>> getFreeBuyGroupList(@Query("page") int page, @Query("limit") int limit);
    //新人专享拼团列表
    @GET("api/activity/v2/newboyGroupList")
    Observable<BaseResponse<NewbornZone>> getNewbornZone(@Query("page") int page, @Query("limit") int limit);

    //商城搜索
    @FormUrlEncoded
    @POST("api/goods/v2/search")
    Observable<BaseResponse<List<SearchGood>>> goodSearch(@Field("page") int page,@Field("limit") int limit,@Field("keyword")String keyword,@Field("sort")String sort,@Field("sortField") String sortField,@Field("type")int type);

    //拼团商品搜索
    @FormUrlEncoded
    @POST("api/goods/search")
    Observable<BaseResponse<List<GroupGood>>> goodGroupSearch(@Field("page") int page, @Field("limit") int limit, @Field("keyword")String keyword, @Field("sort")String sort, @Field("sortField") String sortField, @Field("type")int type);

    //商城商品详情
    @FormUrlEncoded
    @POST("api/goods/detail")
    Observable<BaseResponse<GoodDetail>> getGoodDeatil(@Field("gid") String gid);

    //拼团商品详情
    @FormUrlEncoded
    @POST("api/activity/v2/ghgDetail")
    Observable<BaseResponse<GroupGoodDetail>> getGroupGoodDeatil(@Field("id")String id);

    //查看为你推荐商品列表
    @POST("api/goods/guessYouLike")
    Observable<BaseResponse<List<Good>>> guessYouLike();

    //看了又看
    @FormUrlEncoded
    @POST("api/goodsMoreRecommend")
    Observable<BaseResponse<List<Good>>>goodsMoreRecommend(@Field("orderId")String orderId,@Field("goodsId")String goodsId);

    //商品评论列表
    @FormUrlEncoded
    @POST("api/goodsEvaluatesList")
    Observable<BaseResponse<Evaluate>>goodsEvaluatesList(@Field("gid")String gid,@Field("page")int page,@Field("hasImage")int hasImage);

    //秒杀配置
    @POST("api/seckill/config")
    Observable<BaseResponse<SeckillConfig>>getSeckillConfig();

    //获取秒杀列表
    @FormUrlEncoded
    @POST("api/seckill/goods")
    Observable<BaseResponse<List<Good>>>getSeckillGoods(@Field("seckill_time")int time, @Field("page")int page, @Field("limit")int limit);

    //可用的满满当当的红包
    @FormUrlEncoded
    @POST("api/usefulMoneyCoupon")
    Observable<BaseResponse<UsefulMoneyCoupon>>usefulMoneyCoupon(@Field("goods")String goods,@Field("cartsId")String cartsId);

    //可用红包
    @FormUrlEncoded
    @POST("api/usefulCoupon")
    Observable<BaseResponse<UsefulMoneyCoupon>>usefulCoupon(@Field("goods")String goods,@Field("cartsId")String cartsId);

    //支付结果
    @GET("api/activity/shareGroupPage")
    Observable<BaseResponse<GroupGoodDetail>>getPayResult(@Query("pay_sn")String pay_sn);

    //领取全满当当返利金额
    @GET("api/activity/v2/takeAllReturnMoney")
    Observable<BaseResponse<AllReturnMoney>>takeAllReturnMoney();

    //全满当当返利列表
    @GET("api/activity/get_all_return_info")
    Observable<BaseResponse<AllReturn>>getAllReturnList(@Query("time_type")int time_type, @Query("page") int page, @Query("limit") int limit);
    //全满当当返利时间类型信息
    @GET("api/activity/getTimeTypeInfo")
    Observable<BaseResponse<AllReturnInfo>>getAllReturnInfo();

    //拼团列表
    @GET("api/activity/joinLog")
    Observable<BaseResponse<GroupHistory>>getGroupHistory(@Query("type")int type,@Query("isSponsor")int isSponsor, @Query("page") int page, @Query("limit") int limit);

    //删除退款记录
    @FormUrlEncoded
    @POST("api/order/delRefundLog")
    Observable<BaseResponse>delRefundLog(@Field("id")String id);

    //售后订单列表
    @GET("api/afterSaleOrderList")
    Observable<BaseResponse<List<AfterSale>>>getAfterSaleList(@Query("keyword")String keyword, @Query("page") int page, @Query("limit") int limit);

    //物流信息
    @GET("api/express/info")
    Observable<BaseResponse<List<LogisticsInfo>>>expressInfo(@Query("id")String id);

    //订单确认匹配红包
    @FormUrlEncoded
    @POST("api/v2/allUsefulCoupon")
    Observable<BaseResponse<UsefulMoneyCoupon>>allUsefulCoupon(@Field("goods")String goods,@Field("cartsId")String cartsId,@Field("couponType")int couponType,@Field("goodsType")int goodsType,@Field("ghgId")String ghgId);

    //订单确认页创建订单
    @FormUrlEncoded
    @POST("api/order/create")
    Observable<BaseResponse<OrderCreate>>createOrder(@Field("goods") String goods, @Field("cartsId") String cartsId, @Field("knapsackId") String knapsackId,
                                                        @Field("coupon")String coupon, @Field("dhId")String dhId, @Field("dhFrom")String dhFrom, @Field("address")String addressId,
                                                        @Field("groupId")String groupId,@Field("otype")int otype);
}
