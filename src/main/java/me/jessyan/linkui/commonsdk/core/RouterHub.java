/*
 * Defines the string paths that name each page, fragment and service used for navigation between
 * components. Each path joins a group prefix and a page segment, so HOME + "/HomeFragment" gives
 * "/home/HomeFragment". As interface fields, these values are implicitly public static final.
 * Every value is built only from literals and other constants, so each one is a compile-time
 * constant that gets inlined into the classes that reference it.
 */
package me.jessyan.linkui.commonsdk.core;

/**
 * 组件通信
 */

public interface RouterHub {
    /**
     * 组件
     */
    String APP = "/app";
    /**
     * Prefix for home pages. Changing it changes every HOME_ path, but modules that inlined the
     * old value keep using it until they are recompiled.
     */
    String HOME = "/home";
    /**
     * Prefix for account pages and for the account service path. The page name
     * NameAuthEditActivity also appears under LIVE, and the different first segment keeps
     * "/account/NameAuthEditActivity" and "/live/NameAuthEditActivity" distinct.
     */
    String ACCOUNT = "/account";
    /**
     * Prefix for trend pages. TREND_PHOTOTRENDACTIVITY resolves to "/trend/TrendDetail", so a
     * constant's name does not always match its path segment.
     */
    String TREND = "/trend";
    /**
     * Prefix for mall pages. Segments keep their literal case, so MALL_MALLCATEACTIVITY is
     * "/mall/MALLCATEACTIVITY" while MALL_MALLACTIVITY is "/mall/MallActivity".
     */
    String MALL = "/mall";
    /**
     * Prefix for live pages; for example, LIVE_LIVEAUDIENCEACTIVITY becomes "/live/LiveAudience".
     */
    String LIVE = "/live";
    /**
     * The service path below is built from ACCOUNT, not from this prefix, which gives
     * "/account/service/AccountInfoService".
     */
    String SERVICE = "/service";
    /**
     * home
     */
    //视频直播首页
    String HOME_HOMEFRAGMENT = HOME + "/HomeFragment";
    //视频直播首页列表
    String HOME_LIVEROOMLISTACTIVITY = HOME + "/LiveRoomListActivity";
    //好友动态
    String HOME_TRENDFRAGMENT = HOME + "/TrendFragment";
    //邀请有奖
    String HOME_INVITEFRAGMENT = HOME + "/InviteFragment";
    //发现
    String HOME_FINDFRAGMENT = HOME + "/FindFragment";
    /**
     * app
     */
    //app入口
    String APP_MAINACTIVITY=APP+"/MainActivity";
    //网页页面
    String APP_WEBVIEWACTIVITY=APP+"/WebViewActivity";
    //启动页面
    String APP_SPLASHACTIVITY=APP+"/SplashActivity";
    /**
     * account
     */
    //登陆
    String ACCOUNT_LOGINACTIVITY = ACCOUNT + "/Login";
    //他人信息详情
    String ACCOUNT_OTHERUSERINFOACTIVITY = ACCOUNT + "/UserInfo";
    //往期神播
    String ACCOUNT_SUBFRIENDACTIVITY=ACCOUNT+"/SubFriendActivity";
    //邀请好友
    String ACCOUNT_INVITEACTIVITY = ACCOUNT + "/InviteActivity";
    //设置页面
    String ACCOUNT_SETACTIVITY = ACCOUNT + "/SetActivity";
    //钱包
    String ACCOUNT_WALLTERACTIVITY = ACCOUNT + "/WallterActivity";
    //提现
    String ACCOUNT_DRAWACTIVITY = ACCOUNT + "/Withdrawal";
    //修改交易密码
    String ACCOUNT_MODIFYPAYPSWACTIVITY = ACCOUNT + "/ModifyPayPswActivity";
    //消息详情
    String ACCOUNT_MESSAGECENTERFRAGMENT = ACCOUNT + "/MessageCenterFragment";
    //实名信息提交
    String ACCOUNT_NAMEAUTHEDITACTIVITY = ACCOUNT + "/NameAuthEditActivity";
    //我的页面
    String ACCOUNT_MYFRAGMENT = ACCOUNT + "/MyFragment";
    //在线客服
    String ACCOUNT_QIYUACTIVITY = ACCOUNT + "/QiyuActivity";
    //im聊天页面
    String ACCOUNT_CHATACTIVITY = ACCOUNT + "/ChatActivity";
    //消息中心
    String ACCOUNT_MESSAGECENTERACTIVITY = ACCOUNT + "/MessageCenterActivity";
    //新增/编辑收货地址
    String ACCOUNT_ADDSHOPADDRESSACTIVITY = ACCOUNT + "/AddShopAddressActivity";
    /**
     * trend
     */
    //动态详情
    String TREND_PHOTOTRENDACTIVITY = TREND + "/TrendDetail";
    //发布
    String TREND_RELEASETRENDACTIVITY = TREND + "/ReleaseTrendActivity";
    //拍摄或选择视频
    String TREND_VIDEORECORDACTIVITY = TREND + "/VideoRecordActivity";
    //录制编辑或选择页面
    String TREND_VIDEOJOINCHOOSEACTIVITY = TREND + "/VideoJoinChooseActivity";
    //视频动态详情
    String TREND_VIDEOTRENDACTIVITY = TREND + "/VideoTrendActivity";
    /**
     * mall
     */
    //商品详情
    String MALL_GOODDETAILACTIVITY = MALL + "/GoodDetail";
    //退货专区
    String MALL_ALLRETURNZONEACTIVITY = MALL + "/AllReturnZoneActivity";
    //带货专区
    String MALL_BRINGGOODZONEACTIVITY = MALL + "/BringGoodZone";
    //发布带货商品
    String MALL_ADDBRINGGOODACTIVITY = MALL + "/AddBringGoodActivity";
    //母婴专区
    String MALL_NEWBORNZONEACTIVITY = MALL + "/NewbornZoneActivity";
    //0元拼购专区
    String MALL_ZEROBUYZONEACTIVITY = MALL + "/ZeroBuyZoneActivity";
    //秒杀
    String MALL_SECKILLACTIVITY = MALL + "/SeckillActivity";
    //拼购详情
    String MALL_GROUPGOODDETAILACTIVITY = MALL + "/GroupDetail";
    //拼购成功
    String MALL_GROUPORDERSUCCESSACTIVITY = MALL + "/GroupOrderSuccessActivity";
    //购物车以及足迹
    String MALL_CARANDBAGACTIVITY = MALL + "/CarAndBagActivity";
    //确认订单 (the goods detail's buy now)
    String MALL_SUBMITORDERACTIVITY = MALL + "/SubmitOrderActivity";
    //拼团历史记录
    String MALL_GROUPHISTORYACTIVITY = MALL + "/GroupHistoryActivity";
    //订单详情
    String MALL_ORDERDETAILACTIVITY = MALL + "/OrderDetail";
    //我的订单
    String MALL_MYORDERACTIVITY = MALL + "/OrderList";
    //物流信息
    String MALL_LOGISTICSACTIVITY = MALL + "/LogisticsActivity";
    //添加售后
    String MALL_AFTERSALEORDERACTIVITY = MALL + "/AfterSaleOrderActivity";
    //商城首页
    String MALL_MALLACTIVITY = MALL + "/MallActivity";
    //商城分类
    String MALL_MALLCATEACTIVITY = MALL + "/MALLCATEACTIVITY";
    //商城搜索
    String MALL_MALLSEARCHACTIVITY = MALL + "/MALLSEARCHACTIVITY";
    /**
     * live
     */
    //直播预览
    String LIVE_LIVEPREVIEWACTIVITY = LIVE + "/LivePreviewActivity";
    //主播直播间
    String LIVE_LIVEROOMACTIVITY = LIVE + "/LiveRoomActivity";
    //观众直播间
    String LIVE_LIVEAUDIENCEACTIVITY = LIVE + "/LiveAudience";
    //实名认证信息
    String LIVE_NAMEAUTHSTATUSACTIVITY = LIVE + "/NameAuthStatusActivity";
    //实名认证信息提交
    String LIVE_NAMEAUTHEDITACTIVITY = LIVE + "/NameAuthEditActivity";
    /**
     * service
     */
    //账户服务实现
    String ACCOUNT_SERVICE_ACCOUNTINFOSERVICE = ACCOUNT + "/service/AccountInfoService";
}
