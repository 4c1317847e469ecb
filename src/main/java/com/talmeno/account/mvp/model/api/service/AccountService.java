package com.talmeno.account.mvp.model.api.service;

import com.talmeno.account.mvp.model.entity.AliAccount;
import com.talmeno.account.mvp.model.entity.Bank;
import com.talmeno.account.mvp.model.entity.LogisticsNotice;
import com.talmeno.account.mvp.model.entity.MessageCenter;
import com.talmeno.account.mvp.model.entity.MoneyHistory;
import com.talmeno.account.mvp.model.entity.NameAuth;
import com.talmeno.account.mvp.model.entity.NewFans;
import com.talmeno.account.mvp.model.entity.OrderNum;
import com.talmeno.account.mvp.model.entity.OtherUser;
import com.talmeno.account.mvp.model.entity.ReceviceComment;
import com.talmeno.account.mvp.model.entity.ReceviceStar;
import com.talmeno.account.mvp.model.entity.SubFriend;
import com.talmeno.account.mvp.model.entity.SysNotice;
import com.talmeno.account.mvp.model.entity.UserBank;
import com.talmeno.account.mvp.model.entity.Wallter;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.linkui.commonsdk.model.enity.Trend;
import me.jessyan.linkui.commonsdk.model.enity.User;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AccountService {

    /**
     * 获取用户信息
     * @return
     */
    @GET("api/user/center")
    Observable<BaseResponse<User>> getUserInfo(@Query("uid") String uid);


    /**
     * 发送手机验证码
     * @param mobile
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("api/common/send_sms")
    Observable<BaseResponse<String>> sendSms(@Field("mobile") String mobile, @Field("type")String type);


    /**
     * 根据验证码来登录
     * @param mobile
     * @param code
     * @param ddevice
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/sms_login")
    Observable<BaseResponse<User>> smsLogin(@Field("mobile") String mobile, @Field("code")String code, @Field("ddevice")String ddevice);

    /**
     * 获取用户选中的商品列表
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("api/userSelectGoodsList")
    Observable<BaseResponse<List<Good>>> userSelectGoodsList(@Field("page") int page, @Field("limit")int limit);


    /**
     * 获取订单数量提示
     * @return
     */
    @GET("api/user/getOrderTip")
    Observable<BaseResponse<OrderNum>> getOrderTIp();


    /**
     * 获取用户瞬波币，现金券数据
     * @return
     */
    @POST("api/fortune/wallet")
    Observable<BaseResponse<Wallter>> getWallet();

    /**
     * 获取实名信息
     * @return
     */
    @GET("api/user/get_identity")
    Observable<BaseResponse<NameAuth>> getNameAuthInfo();

    /**
     * 提现
     * @param type
     * @param accountId
     * @param money
     * @param payCode
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/draw")
    Observable<BaseResponse> draw(@Field("type") String type, @Field("account_id")String accountId,
                                        @Field("money")String money, @Field("pay_code")String payCode);

    /**
     * 获取支持的银行列表
     */

    @GET("api/common/bank")
    Observable<BaseResponse<List<Bank>>> getAllBank(@Query("page") int page, @Query("limit")int limit);


    /**
     * 添加银行卡
     * @param bankName
     * @param accountId
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/bind_bankcard")
    Observable<BaseResponse<AliAccount>> bindBankcard(@Field("bank_name") String bankName, @Field("card_no")String accountId);


    /**
     * 解除绑定银行卡
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/cancel_bankcard")
    Observable<BaseResponse> delBankcard(@Field("id") String id);

    /**
     * 修改银行卡账号
     * @param id
     * @param accountId
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/edit_bankcard")
    Observable<BaseResponse<AliAccount>> editBankcard(@Field("id") String id, @Field("account")String accountId);

    /**
     * 获取账单列表
     * @param page
     * @param limit
     * @return
     */
    @GET("api/fortune/bill_list")
    Observable<BaseResponse<MoneyHistory>> billList(@Query("page") int page, @Query("limit")int limit);

    /**
     * 获取银行卡列表
     * @return
     */
    @GET("api/user/bankcard_list")
    Observable<BaseResponse<List<UserBank>>> getBankCard();


    /**
     * 设置支付密码
     * @param payCode
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/set_paycode")
    Observable<BaseResponse> setPayCode(@Field("pay_code")String payCode);


    /**
     * 添加收货地址
     * @param truename
     * @param province_id
     * @param province
     * @param city_id
     * @param city
     * @param area_id
     * @param area
     * @param address
     * @param mobile
     * @param type
     * @param is_default
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/addShipAddress")
    Observable<BaseResponse<Object>> addShopAddress(@Field("truename")String truename, @Field("province_id")String province_id, @Field("province")String province,
                                                    @Field("city_id")String city_id, @Field("city")String city,@Field("area_id")String area_id,
                                                    @Field("area")String area, @Field("address")String address, @Field("mobile")String mobile,
                                                    @Field("type")int type,@Field("is_default")int is_default);

    /**
     * 编辑收货地址
     * @param id
     * @param truename
     * @param province_id
     * @param province
     * @param city_id
     * @param city
     * @param area_id
     * @param area
     * @param address
     * @param mobile
     * @param type
     * @param is_default
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/updateShipAddress")
    Observable<BaseResponse<Object>> editShopAddress(@Field("id")String id,@Field("truename")String truename, @Field("province_id")String province_id, @Field("province")String province,
                                                    @Field("city_id")String city_id, @Field("city")String city,@Field("area_id")String area_id,
                                                    @Field("area")String area, @Field("address")String address, @Field("mobile")String mobile,
                                                    @Field("type")int type,@Field("is_default")int is_default);


    /**
     * 删除收货地址
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/deleteShipAddress")
    Observable<BaseResponse<Object>> delShopAddress(@Field("id")String id);

    /**
     * 实名认证
     * @param name
     * @param idcard
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/certification")
    Observable<BaseResponse<Object>> certification(@Field("name")String name, @Field("idcard")String idcard);


    /**
     * 更改支付密码
     * @param oldPwd
     * @param newPwd
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/edit_paycode")
    Observable<BaseResponse> editPaycode(@Field("old_pay_code")String oldPwd, @Field("new_pay_code")String newPwd);

    /**
     * 更改个人资料
     * @param nickname
     * @param sex
     * @param introduction
     * @param avatar
     * @param background
     * @param province
     * @param city
     * @param area
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/update")
    Observable<BaseResponse<Object>> modifyUserInfo(@Field("nickname")String nickname, @Field("sex")String sex, @Field("introduction")String introduction,
                                                   @Field("avatar")String avatar, @Field("background")String background,@Field("province")String province,
                                                   @Field("city")String city, @Field("area")String area);

    /**
     * 获取关注列表
     * @return
     */
    @GET("api/user/follow")
    Observable<BaseResponse<List<OtherUser>>> getFollows(@Query("uid") String uid, @Query("keyword") String keyword, @Query("page") int page, @Query("limit") int limit);

    /**
     * 获取粉丝列表
     * @return
     */
    @GET("api/user/fans")
    Observable<BaseResponse<List<OtherUser>>> getFans(@Query("uid") String uid, @Query("keyword") String keyword, @Query("page") int page, @Query("limit") int limit);

    /**
     * 获取我的动态列表
     * @return
     */
    @GET("api/user/trends")
    Observable<BaseResponse<List<Trend>>> getMyTrends(@Query("uid") String uid, @Query("page") int page, @Query("limit") int limit);

    /**
     * 获取我喜欢的动态列表
     * @return
     */
    @GET("api/user/like")
    Observable<BaseResponse<List<Trend>>> getLikeTrends(@Query("uid") String uid, @Query("page") int page, @Query("limit") int limit);

    /**
     * 好友列表
     * @return
     */
    @GET("api/user/friends_list")
    Observable<BaseResponse<List<OtherUser>>> friendList(@Query("keyword") String key, @Query("page") int page, @Query("limit") int limit);

    /**
     * 设置好友备注
     * @param uid
     * @param remark
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/edit_friend_remark")
    Observable<BaseResponse> editRemark(@Field("uid") String uid, @Field("remark") String remark);

    /**
     * 拉黑
     * @param uid
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/add_blacklist")
    Observable<BaseResponse> addBlacklist(@Field("uid") String uid);

    /**
     * 绑定上级
     * @param uid
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/bind_superior")
    Observable<BaseResponse> bindSuperior(@Field("uid") String uid, @Field("code") String code);

    /**
     * 移除黑名单
     * @param uid
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/move_blacklist")
    Observable<BaseResponse> removeBlacklist(@Field("uid") String uid);

    /**
     * 黑名单列表
     * @return
     */
    @GET("api/user/blacklist")
    Observable<BaseResponse<List<OtherUser>>> blacklist();

    /**
     * 更改绑定的手机号
     * @param mobile
     * @param vcode
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/change_mobile")
    Observable<BaseResponse> changeMobile(@Field("mobile") String mobile, @Field("code") String vcode);



    /**
     * 更改设置信息
     * @param item
     * @param config
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/edit_config")
    Observable<BaseResponse> editConfig(@Field("item") String item, @Field("value") int config);


    /**
     * 获取显示消息入口列表
     * @return
     */
    @GET("api/user/msg_center")
    Observable<BaseResponse<MessageCenter>> msgCenter();

    /**
     * 获取我收到的赞列表
     * @param page
     * @param limit
     * @return
     */
    @GET("api/user/received_like_list")
    Observable<BaseResponse<List<ReceviceStar>>> receivedLikeList(@Query("page") int page, @Query("limit")int limit);

    /**
     * 获取我接收到的评论列表
     * @param page
     * @param limit
     * @return
     */
    @GET("api/user/received_com_or_at")
    Observable<BaseResponse<List<ReceviceComment>>> receivedCommentList(@Query("page") int page, @Query("limit")int limit);

    /**
     * 获取新增粉丝列表
     * @param page
     * @param limit
     * @return
     */
    @GET("api/user/new_fans_list")
    Observable<BaseResponse<List<NewFans>>> newFansList(@Query("page") int page, @Query("limit")int limit);

    /**
     * 获取系统消息列表
     * @param page
     * @param limit
     * @return
     */
    @GET("api/user/sys_notice_list")
    Observable<BaseResponse<List<SysNotice>>> sysNoticeList(@Query("page") int page, @Query("limit")int limit);

    /**
     * 获取物流通知列表
     * @param page
     * @param limit
     * @return
     */

    @GET("api/user/express_notice_list")
    Observable<BaseResponse<List<LogisticsNotice>>> expressNoticelist(@Query("page") int page, @Query("limit")int limit);

    /**
     * 获取子账号列表
     * @return
     */
    @GET("api/user/sub_user")
    Observable<BaseResponse<SubFriend>> subUserList();

    /**
     * 校验身份信息
     * @return
     */
    @GET("api/user/check_identity")
    Observable<BaseResponse> checkIdentity(@Query("name")String name, @Query("idcard")String idcard, @Query("code")String code);

    /**
     * 登出账号
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/logout")
    Observable<BaseResponse> logout(@Field("access-token")String token);
}
