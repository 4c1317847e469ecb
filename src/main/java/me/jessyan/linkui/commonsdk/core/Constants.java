/*
 * Holds shared keys and defaults: preference keys read through DataHelper, intent-extra names,
 * request codes, list view types, page sizes and the values GlobalHttpHandlerImpl uses to sign
 * requests. Interface fields are implicitly public static final, so each value here is a
 * compile-time constant inlined into its callers. Changing a key string orphans any data already
 * stored under the old key.
 */
package me.jessyan.linkui.commonsdk.core;

/**
 * 存放一些共用的常量或者字段
 */
public interface Constants {

    /**
     * GlobalHttpHandlerImpl sends the value stored under this key as the access-token header on
     * every signed request.
     */
    String ACCESS_TOKEN = "access_token";
    String DEVICE_ID = "device_id";
    String ACTIVITY_POPUP_COUNT_CACHE = "activity_popup_count_cache";

    //视频最长时长
    String MAX_VIDEO_DURATION = "max_video_duration";
    int MAX_VIDEO_DURATION_DEFAULT = 180;

    //视频最短时长
    String MIN_VIDEO_DURATION = "min_video_duration";
    int MIN_VIDEO_DURATION_DEFAULT = 10;


    String COS_CACHE = "cos_cache";
    String H5_CACHE = "h5_cache";
    String COMMONCONFIG_CACHE = "commonconfig_cache";
    String USER_CACHE = "user_cache";
    String KEYWORD_CACHE = "keyword_cache";
    String WALLTER_CACHE = "wallter_cache";
    String USER_CONFIG_CACHE = "user_config_cache";

    String IS_BIND_USER_CACHE = "is_bind_user_cache";
    String IS_FIRST_UPDATE = "is_first_update";

    String SHOP_ADDRESS = "shop_address";



    /**
     * 1 多选 0 单选
     */
    String TYPE = "TYPE";
    int TYPE_MULTI_CHOOSE = 1;

    /**
     * 标题
     */
    String TITLE = "TITLE";
    /**
     * 内容
     */
    String CONTENT = "CONTENT";
    /**
     * url 地址
     */
    String URL = "URL";
    /**
     * 标签id
     */
    String LABEL = "LABEL";
    /**
     * 是否隐藏导航栏
     */
    String SHOW_TITLEBAR = "HAS_TITLEBAR";
    String TREND = "TREND";
    String SHARE_DATA = "SHARE_DATA";
    // 是否关注
    String IS_FOLLOW = "IS_FOLLOW";
    String IS_FIRST = "IS_FIRST";
    //是否开启debug 模式
    String ISDEBUG = "ISDEBUG";

    // 用户id
    String UID = "UID";
    //是否首次token过期
    String FITST_TOKEN_EXPIRATION = "fitst_token_expiration";
    //群聊组
    String LIVE_GROUP_ID = "LIVE_GROUP_ID";
    //是否首次引导框弹出
    String IS_FIRST_POPUP_SHOW = "IS_FIRST_POPUP_SHOW";
    String POSITION = "POSITION";
    /**
     * Authority for a FileProvider; it must equal the authority declared for that provider in the
     * manifest, or URI lookups fail.
     */
    String AUTHORITY = "me.jessyan.linkui.commonres.fileprovider";
    String WEB_WX_REFERER = "https://web.mallapp.example";
//    微信APPID
    String WX_KEY = "YOUR_WECHAT_APP_ID";
//    订单编号
    String ORDERSN = "ORDERSN";
//    支付编号
    String PAY_SN = "PAY_SN";
//    标签
    String CATE_LIST = "CATE_LIST";
    String DH_FROM = "DH_FROM";
    String DHID = "DHID";
    /**
     * GlobalHttpHandlerImpl returns any request whose URL contains this string unchanged, skipping
     * both signing and the added headers.
     */
    String LIVE_FACE_BLUR = "?imageMogr2/blur/50x5";
    //请求签名的盐值
    String SERVICE_SIGN_END = "YOUR_SIGN_SALT";
    String BGM_ID = "BGM_ID";
    String ID = "ID";
    //封面
    String COVER_PATH = "COVER_PATH";
    String IS_CARMER_FACE = "IS_CARMER_FACE";
    //视频存储路径
    String VIDEO_PATH = "VIDEO_PATH";
    //列表类型
    int TYPE_LIST_HEAD = 0;
    /**
     * List view-type ids, 0 for the head and 100 for an item; they must stay distinct so an
     * adapter can tell the two kinds apart.
     */
    int TYPE_LIST_ITEM = 100;

    //分页大小
    int NORMAL_PAGE_SIZE = 10;
    //分页大小
    int NORMAL_PAGE_SIZE_20 = 20;

    //commentGroupId
    String COMMENT_GROUP_ID = "10000";
    //设备类型
    String DEVICE_TYPE = "android";
    //趋势点赞
    int TREND_LIKE_CODE = 102;
    //带货商品ID
    String GOOD_IDS = "GOOD_IDS";
    //拼团ID
    String GROUP_ID = "GROUP_ID";
    //拼团
    String GROUP_GOOD = "GROUP_GOOD";
    String CONFIRM_GOOD = "CONFIRM_GOOD";
    //趋势ID
    String TREND_ID = "TREND_ID";
    String SHOW_ADD_BRING_GOOD = "SHOW_ADD_BRING_GOOD";
    String CHATINFO = "CHATINFO";
    //请求码
    int TO_OPEN_GPS = 10002;
    /**
     * Request codes; each must differ from the others so a result handler can tell which screen
     * answered.
     */
    int TO_OTHER_USER_INFO = 10001;
    int TO_ORDER_EVALUATE = 10003;

    //首页页面颜色
    String FIRST_PAGE_COLOR_CACHE = "FIRST_PAGE_COLOR_CACHE";
    String MAX = "MAX";
    String OAID = "OAID";
    String KEYWORD = "KEYWORD";
    String GROUP_DETAIL_SCHEMUTIL = "web.mallapp.example/pin/regiment?id=";

    /**
     * Ids 1 to 6 for test actions; each value is distinct.
     */
    int TEST_LOCAL_NOTIFICATION = 1;
    int TEST_NOTIFICATION = 2;
    int TEST_SET_TAG = 3;
    int TEST_DEL_TAG = 4;
    int TEST_SET_ACCOUNT = 5;
    int TEST_DEL_ACCOUNT = 6;
    String TEST_TAG_NAME = "DiagnosisTag";
    //本地推送显示的消息
    String LOCAL_NOTIFICATION_TITLE = "localtest";
    String LIVE_ROOM_LIST = "LIVE_ROOM_LIST";
    String ROOM_ID = "ROOM_ID";
    String WALLTER = "WALLTER";
}
