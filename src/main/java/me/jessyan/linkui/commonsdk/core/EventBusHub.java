/*
 * Tag strings for the simple EventBus. Each event is posted and subscribed by tag, so the sender
 * and the receiver must use the same constant. Each tag is a module prefix joined straight onto a
 * screen and action path with no separator, so APP + "Token/expiration" gives
 * "appToken/expiration". The prefix does not always name the module of the screen:
 * SearchAllActivity_search uses LIVE while SearchAllActivity_more uses HOME. As compile-time
 * constants, these concatenations are folded into callers when they are compiled.
 */
package me.jessyan.linkui.commonsdk.core;

public interface EventBusHub {
    /**
     * Module prefixes. Changing one renames every tag built from it, and any code compiled against
     * the old value no longer matches.
     */
    String APP = "app";
    String ACCOUNT = "account";
    String HOME = "home";
    String MALL = "mall";
    String LIVE = "live";
    String TREND = "trend";

    /**
     * GlobalHttpHandlerImpl posts this with value 1, right after MainActivity_login, when the
     * first response carrying code 10005 is seen.
     */
    String Token_expiration = APP + "Token/expiration";

    /**
     * 微信支付宝结果返回
     */
    String WECHATPAY_RESULT = LIVE + "wechatpay/result";
    /**
     * SearchAllActivity
     */
    String SearchAllActivity_more = HOME + "SearchAllActivity/more";
    /**
     * Uses the LIVE prefix, giving "liveSearchAllActivity/search", while its sibling above gives
     * "homeSearchAllActivity/more".
     */
    String SearchAllActivity_search = LIVE + "SearchAllActivity/search";
    /**
     * h5页面刷新首页
     */
    String WebViewActivity_refreshHome = APP + "WebViewActivity/refreshHome";
    /**
     * 选择优惠券
     */
    String SelectCouponActivity_onSelectChange = MALL + "SelectCouponActivity/onSelectChange";
    /**
     * 更新地址
     */
    String ShopAddressActivity_refresh = ACCOUNT + "ShopAddressActivity/refresh";
    /**
     * 删除地址
     */
    String ShopAddressActivity_delete = ACCOUNT + "ShopAddressActivity/delete";
    /**
     * 编辑地址
     */
    String ShopAddressActivity_edit = ACCOUNT + "ShopAddressActivity/edit";
    String InviteFragment_refresh = APP + "InviteFragment/refresh";
    String FollowFragment_my_trend_change = HOME + "FollowFragment/myTrendChange";
    String SubFriendActivity_share = HOME + "SubFriendActivity/share";
    /**
     * 移除选品
     */
    String AddBringGoodActivity_removeGood = MALL + "AddBringGoodActivity/removeGood";
    /**
     * 添加选品
     */
    String AddBringGoodActivity_addGood = MALL + "AddBringGoodActivity/addGood";
    String PhotoTrendActivity_IdChange = LIVE + "PhotoTrendActivity/id_change";
    /**
     * 新人专享刷新
     */
    String NewbornZoneActivity_refresh = MALL + "NewbornZoneActivity/refresh";
    /**
     * App前后台切换
     */
    String MainActivity_foreground = APP + "MainActivity/foreground";
    /**
     * 首页显示新人专享
     */
    String HomeFragment_showNewBorn = APP + "HomeFragment/showNewBorn";
    String ReleaseTrend_upload = LIVE + "ReleaseTrend/upload";
    /**
     * 保存视频成功
     */
    String ReleaseTrend_save_video_success = LIVE + "ReleaseTrend/save_video_successl";
    /**
     * Tags match as whole strings, so the HOME prefix keeps this tag apart from HomeFragment tags
     * built on APP, such as HomeFragment_refresh.
     */
    String HomeFragment_setUserInputEnabled = HOME + "HomeFragment/setUserInputEnabled";
    /*
     * 修改BAR颜色
     * */
    String HomeFragment_changeBarColor = HOME + "HomeFragment/changeBarColor";
    /**
     * 列表是否在滑动
     */
    String MainActivity_isListScrolling = APP + "MainActivity/isListScrolling";

    /**
     * 设置搜索词
     */
    String MainActivity_setSearchKeyword = APP + "MainActivity/setSearchKeyword";
    /**
     * 获取搜索词成功
     */
    String MainActivity_getSearchKeywordSuccess = APP + "MainActivity/getSearchKeywordSuccess";
    /**
     * 获取公共配置成功
     */
    String MainActivity_getCommonConfigSuccess = APP + "MainActivity/getCommonConfigSuccess";
    /**
     * 隐藏新人专享
     */
    String HomeFragment_hideNewBorn = APP + "HomeFragment/hideNewBorn";
    String HomeFragment_startSuspensionAnim = APP + "HomeFragment/startSuspensionAnim";
    String BagFragment_refresh = MALL + "BagFragment/refresh";
    String CarFragment_refresh = MALL + "CarFragment/refresh";
    String BringGoodCollectionFragmen_selectEnd = ACCOUNT + "BringGoodCollectionFragmen/select_end";
    String HomeFragment_setAppBarExpanded = APP + "HomeFragment/setAppBarExpanded";
    String HomeFragment_refresh = APP + "HomeFragment/refresh";
    String HomeFragment_refreshList = APP + "HomeFragment/refreshList";
    String HomeFragment_finishRefresh = APP + "HomeFragment/finishRefresh";
    String HomeFragment_scrollToGroup = APP + "HomeFragment/scrollToGroup";
    /**
     * 返回顶部
     */
    String HomeFragment_scrollToTop = APP + "HomeFragment/scrollToTop";
    String LiveCouponPrize_add = LIVE + "LiveCouponPrize/add";
    /**
     * 拼团成功
     */
    String GroupOrderResultActivity_pinSuccess = MALL + "GroupOrderPayActivity/pinSuccess";
    String LiveRedbag_result = LIVE + "LiveRedbag/result";
    String LiveGoodPrize_add = LIVE + "LiveGoodPrize/add";
    /**
     * 礼物
     */
    String LiveHistoryRankFragment_showGift = LIVE + "LiveHistoryRankFragment/showGift";
    String LiveCouponPrize_sizeChange = LIVE + "LiveCouponPrize/sizeChange";
    /**
     * The value ends in "/select_gift/search"; subscribers match this string, not the field name.
     */
    String LiveAudienceActivity_select_gift = LIVE + "LiveAudienceActivity/select_gift/search";
    String LiveAudienceActivity_switchDrawlayout = LIVE + "LiveAudienceActivity/switch_drawlayout";
    String MainActivity_startService = APP + "MainActivity/startService";
    /**
     * 指定加载的Tab
     */
    String MainActivity_setBottomBarCurrentItem = APP + "MainActivity/setBottomBarCurrentItem";


    /**
     * 我的订单
     */
    String MyOrderActivity_search = MALL + "MyOrderActivity/search";
    String MyOrderActivity_switch_vp = MALL + "MyOrderActivity/switch_vp";
    String MainActivity_BottombarScorlTop = APP + "MainActivity/bottombarScorlTop";
    String MainActivity_msgCountChange = APP + "MainActivity/msgCountChange";
    String LiveSendPkRequestResult = LIVE + "LiveSendPkRequestResult/sendPkRequestResult";
    String LiveNoticePkCancelResult = LIVE + "LiveNoticePkCancelResult/noticePkCancelResult";
    /**
     * The path segment "LiveNoticePkCancelt" is part of the key and must be matched exactly, so it
     * is not the same as the segment in LiveNoticePkCancelResult.
     */
    String LiveNoticePkCancel = LIVE + "LiveNoticePkCancelt/noticePkCancel";
    String LiveRefusePkRequest = LIVE + "LiveRefusePkRequest/refusePkRequest";
    String LiveNoticePkChampion = LIVE + "LiveNoticePkChampion/noticePkChampion";
    /**
     * GlobalHttpHandlerImpl posts this with value 1 just before Token_expiration, and only when
     * its one-time expiry flag is not yet set.
     */
    String MainActivity_login = APP + "MainActivity/login";
    //我的 - 新消息提示
    String MyFragment_newMessage = ACCOUNT + "MyFragment/newMessage";
    String LoginActivity_loginSuccess = ACCOUNT + "LoginActivity/loginSuccess";
}
