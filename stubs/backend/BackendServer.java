/*
 * Stands in for the app's backend (the base URL in commonsdk's GlobalConfiguration), which can't be had:
 * a small HTTP server on 127.0.0.1 that answers the app's endpoints from the data file backend/data.json
 * and from what earlier requests stored in memory. Answers use the app's envelope
 * {"code":"200","msg":"success","result":...}; an unknown path gets HTTP 404 with {"code":"404","msg":...}.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class BackendServer {

    /** Group size of the groupnum query value 1, 2, 3 (四人团 / 十人团 / 二十人团); goods carry it as num. */
    static final int[] GROUP_SIZES = {4, 10, 20};

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final String baseUrl;
    private final JsonObject data;
    private final Map<String, Function<Req, Reply>> routes = new LinkedHashMap<>();
    private final Map<String, Function<Req, Reply>> prefixRoutes = new LinkedHashMap<>();

    // What earlier requests stored.
    /** type + ":" + mobile -> the last SMS code sent for it (api/common/send_sms). */
    final Map<String, String> smsCodes = new HashMap<>();
    /** access-token -> user id; seeded from the data file's users ("_token"), later filled by login. */
    final Map<String, String> sessions = new HashMap<>();
    /** user id -> that user's settings (UserConfig), made from the data file's template on first use. */
    final Map<String, JsonObject> userConfigs = new HashMap<>();
    /** one entry per api/common/androidAppActiveStatistic call. */
    final List<JsonObject> activeLog = new ArrayList<>();
    /** group-buy joins of api/activity/group-work-apply, paid or waiting for their payment. */
    public final List<JsonObject> groupWorkOrders = new ArrayList<>();
    /** groups of group goods: {id, ghg_id, state 1 open / 2 full, create_time, members [{user_id, nickname, avatar, join_time, pay_sn}]}. */
    public final List<JsonObject> groups = new ArrayList<>();
    /** user id -> the all-return money left to take (fen); the zone's "_can_money" until first taken. */
    final Map<String, Long> allReturnMoney = new HashMap<>();
    /** pay_sn -> {user_id, ghg_id} of a join waiting for its Alipay / WeChat payment. */
    public final Map<String, JsonObject> pendingJoins = new LinkedHashMap<>();
    /** numbers the payments of the group joins of api/collage/partake. */
    private int joinSeq;
    /** cart rows of api/user/addCart (id, uid, goods_id, sku_id, num and the inviter's dh_uid, dh_from, group_id). */
    public final List<JsonObject> carts = new ArrayList<>();
    private int cartRows;
    /** user id -> ids of the notices (system and logistics) that user has listed, with the time first listed (s). */
    final Map<String, Map<String, Long>> noticeReads = new HashMap<>();
    /** The last shipping address id handed out (the data file's addresses carry their own). */
    private int lastAddressId = 1000;
    /** wallet recharges of api/fortune/recharge, waiting for their payment. */
    public final List<JsonObject> rechargeOrders = new ArrayList<>();
    /** numbers the Alipay payout accounts of api/user/bind_bankcard. */
    private int accountSeq;

    private BackendServer(HttpServer server) {
        this.server = server;
        this.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        this.data = loadData();
        for (JsonElement user : array(data, "users")) {
            JsonObject u = user.getAsJsonObject();
            if (u.has("_token")) {
                sessions.put(u.get("_token").getAsString(), u.get("id").getAsString());
            }
        }
        for (JsonElement g : array(data, "groups")) {
            groups.add(seededGroup(g.getAsJsonObject()));
        }
        routes();
        server.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static BackendServer start(int port) {
        try {
            HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            BackendServer backend = new BackendServer(httpServer);
            // one thread a request: a client that stops halfway through a request holds up no other
            httpServer.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
            httpServer.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("backend: cannot listen on port " + port, e);
        }
    }

    /** e.g. "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return baseUrl;
    }

    /** The data the answers are made from; a test may change it (and puts it back afterwards). */
    public JsonObject data() {
        return data;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend listening on " + backend.baseUrl());
    }

    // ------------------------------------------------------------------ routing table

    private void routes() {
        routes.put("api/common/config", this::commonConfig);
        routes.put("api/common/get_search_keyword", this::searchKeyword);
        routes.put("api/shopGoodsCategory", this::categories);
        routes.put("api/common/get_index_data", this::indexData);
        routes.put("api/activity/v2/indexGroupList", this::indexGroupList);
        routes.put("api/user/config_list", this::userConfig);
        routes.put("api/common/androidAppActiveStatistic", this::activeStatistic);
        routes.put("api/user/mobile_login", this::mobileLogin);
        prefixRoutes.put("img/", this::image);
        prefixRoutes.put("download/", this::download);
        // web pages and the JS bridge
        routes.put("api/activity/group-work-apply", this::groupWorkApply);
        prefixRoutes.put("h5/", this::h5Page);
        // mall: banner, goods feed, goods of a category, search
        routes.put("api/common/get_banner", this::banner);
        routes.put("api/shopSelectGoodsList", this::mallGoods);
        routes.put("api/shopCategoryGoods", this::categoryGoods);
        routes.put("api/goods/v2/search", this::searchGoods);
        // account: SMS login, inviter
        routes.put("api/common/send_sms", this::sendSms);
        routes.put("api/user/sms_login", this::smsLogin);
        routes.put("api/user/bind_superior", this::bindSuperior);
        routes.put("api/user/update", this::updateUser);
        routes.put("api/user/change_mobile", this::changeMobile);
        routes.put("api/user/edit_config", this::editConfig);
        // account: addresses, coupons, message centre and notices
        routes.put("api/user/shipAddress", this::shipAddresses);
        routes.put("api/user/addShipAddress", req -> saveShipAddress(req, false));
        routes.put("api/user/updateShipAddress", req -> saveShipAddress(req, true));
        routes.put("api/user/deleteShipAddress", this::deleteShipAddress);
        routes.put("api/common/hot_city", req -> ok(export(array(data, "hot_cities"))));
        routes.put("api/common/region", this::regions);
        routes.put("api/user/money-coupon", req -> coupons(req, "money"));
        routes.put("api/user/coupon", req -> coupons(req, "discount"));
        routes.put("api/user/msg_center", this::msgCenter);
        routes.put("api/user/sys_notice_list", req -> notices(req, "sys_notices"));
        routes.put("api/user/express_notice_list", req -> notices(req, "express_notices"));
        // goods detail: detail, recommendations, spec choice, cart, evaluations (addresses: account's above)
        routes.put("api/goods/detail", this::goodDetail);
        routes.put("api/goodsMoreRecommend", this::moreRecommend);
        routes.put("api/goods-sku/detail", this::skuDetail);
        routes.put("api/user/addCart", this::addCart);
        routes.put("api/goodsEvaluatesList", this::goodsEvaluates);
        // account: wallet, recharge, withdrawal, Alipay payout account, pay password, real name
        routes.put("api/fortune/wallet", this::wallet);
        routes.put("api/fortune/bill_list", this::billList);
        routes.put("api/fortune/recharge", this::recharge);
        routes.put("api/user/draw", this::draw);
        routes.put("api/user/bind_bankcard", this::bindBankcard);
        routes.put("api/user/edit_bankcard", this::editBankcard);
        routes.put("api/user/cancel_bankcard", this::cancelBankcard);
        routes.put("api/user/set_paycode", this::setPayCode);
        routes.put("api/user/edit_paycode", this::editPayCode);
        routes.put("api/user/check_identity", this::checkIdentity);
        routes.put("api/user/get_identity", this::getIdentity);
        routes.put("api/user/certification", this::certification);
        // group buying, one-cent buying, the zones and seckill
        routes.put("api/activity/v2/newboyGroupList", req -> zone(req, "newborn"));
        routes.put("api/activity/v2/freeBuyGroupList", req -> zone(req, "free_buy"));
        routes.put("api/activity/getTimeTypeInfo", this::allReturnInfo);
        routes.put("api/activity/get_all_return_info", this::allReturnList);
        routes.put("api/activity/v2/takeAllReturnMoney", this::takeAllReturnMoney);
        routes.put("api/activity/joinLog", this::joinLog);
        routes.put("api/activity/shareGroupPage", this::shareGroupPage);
        routes.put("api/activity/v2/ghgDetail", this::groupGoodDetail);
        routes.put("api/collage/calc_price", this::groupCalcPrice);
        routes.put("api/activity/group-work-check", this::groupCheck);
        routes.put("api/collage/partake", this::partake);
        routes.put("api/seckill/config", this::seckillConfig);
        routes.put("api/seckill/goods", this::seckillGoods);
        // mall: cart, order confirmation and creation, coupons for an order, payment
        routes.put("api/user/cartLists", this::cartLists);
        routes.put("api/user/editCartNum", this::editCartNum);
        routes.put("api/user/editCartSku", this::editCartSku);
        routes.put("api/user/deleteCartGoods", this::deleteCartGoods);
        routes.put("api/goods/guessYouLike", this::guessYouLike);
        routes.put("api/order/confirm", req -> order(req, false));
        routes.put("api/order/create", req -> order(req, true));
        routes.put("api/v2/allUsefulCoupon", this::usefulCoupons);
        routes.put("api/orderPay", this::orderPay);
        // account: the My tab, log out
        routes.put("api/user/center", this::userCenter);
        routes.put("api/userSelectGoodsList", this::mallGoods);
        routes.put("api/user/getOrderTip", this::orderTip);
        routes.put("api/user/logout", this::logout);
        routes.put("api/common/get_temp_keys", this::tempKeys);
        // group pay: the pay password check
        routes.put("api/fortune/check_passwd", this::checkPasswd);
        // mall: my orders, order detail, logistics, after-sale, evaluation
        routes.put("api/orderlist", this::orderList);
        routes.put("api/orderDetail", this::orderDetail);
        routes.put("api/orderCancel", this::orderCancel);
        routes.put("api/orderDelete", this::orderDelete);
        routes.put("api/order/confirm_receipt", this::confirmReceipt);
        routes.put("api/express/info", this::expressInfo);
        routes.put("api/afterSaleOrderList", this::afterSaleList);
        routes.put("api/order/delRefundLog", this::delRefundLog);
        routes.put("api/order/evaluate", this::orderEvaluate);
        prefixRoutes.put("cos/", this::cosObject);
    }

    // ------------------------------------------------------------------ endpoints

    /** GET api/common/config -> CommonConfig; web_url_json, version_info (and any other structured value) go out as JSON strings. */
    private Reply commonConfig(Req req) {
        JsonObject config = export(data.get("config")).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : config.entrySet()) {
            if (!e.getValue().isJsonPrimitive()) {
                e.setValue(new JsonPrimitive(GSON.toJson(e.getValue())));
            }
        }
        return ok(config);
    }

    /** GET api/common/get_search_keyword -> SearchKeyword */
    private Reply searchKeyword(Req req) {
        return ok(export(data.get("search_keyword")));
    }

    /** POST api/shopGoodsCategory (pid, location) -> List<Cate> under that parent shown at that place. */
    private Reply categories(Req req) {
        String pid = req.param("pid", "0");
        String location = req.param("location", null);
        JsonArray list = new JsonArray();
        for (JsonElement e : array(data, "categories")) {
            JsonObject cate = e.getAsJsonObject();
            if (!pid.equals(cate.get("_pid").getAsString())) {
                continue;
            }
            if (location != null && cate.has("_location") && !cate.getAsJsonArray("_location").contains(new JsonPrimitive(Integer.parseInt(location)))) {
                continue;
            }
            list.add(export(cate));
        }
        return ok(list);
    }

    /**
     * GET api/common/get_index_data -> HomeData; seckill_info is the seckill session running now (as the seckill screen
     * computes it): its start, its end (status, in s) and its goods; with none running, status 0 and "本场已结束".
     */
    private Reply indexData(Req req) {
        JsonObject result = export(data.getAsJsonObject("home")).getAsJsonObject();
        JsonObject seckill = data.getAsJsonObject("seckill");
        JsonObject info = new JsonObject();
        info.addProperty("status", 0);
        info.addProperty("status_msg", "本场已结束");
        JsonArray goods = new JsonArray();
        for (JsonElement e : seckill.getAsJsonArray("time_info")) {
            JsonObject session = e.getAsJsonObject();
            if (seckillState(session) == 1) {
                info.addProperty("session", session.get("start_time").getAsString() + "场");
                info.addProperty("status", LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond() + session.get("_end").getAsLong() * 3600);
                info.remove("status_msg");
                for (JsonElement item : array(seckill.getAsJsonObject("_goods"), session.get("seckill_time").getAsString())) {
                    JsonObject good = export(good(item.getAsJsonObject().get("_id").getAsString())).getAsJsonObject();
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"id", "goods_id", "title", "thumb", "price"}) {
                        row.add(key, good.get(key));
                    }
                    row.add("seckill_price", item.getAsJsonObject().get("seckill_price"));
                    goods.add(row);
                }
            }
        }
        info.add("goods", goods);
        result.add("seckill_info", info);
        return ok(result);
    }

    /**
     * GET api/activity/v2/indexGroupList?page&limit&pcategory&groupnum -> List<GroupGood> of category pcategory
     * (a category marked "_all" lists every good) with group size GROUP_SIZES[groupnum-1], page 1-based.
     */
    private Reply indexGroupList(Req req) {
        String cateId = req.param("pcategory", "");
        boolean all = false;
        for (JsonElement e : array(data, "categories")) {
            JsonObject cate = e.getAsJsonObject();
            if (cateId.equals(cate.get("id").getAsString())) {
                all = cate.has("_all") && cate.get("_all").getAsBoolean();
            }
        }
        int groupnum = req.intParam("groupnum", 0);
        List<JsonElement> goods = new ArrayList<>();
        for (JsonElement e : array(data, "group_goods")) {
            JsonObject good = e.getAsJsonObject();
            if (!all && !cateId.equals(good.get("_cate").getAsString())) {
                continue;
            }
            if (groupnum >= 1 && groupnum <= GROUP_SIZES.length && good.get("num").getAsInt() != GROUP_SIZES[groupnum - 1]) {
                continue;
            }
            goods.add(good);
        }
        return ok(page(goods, req.intParam("page", 1), req.intParam("limit", 10)));
    }

    /** GET api/user/config_list -> the signed-in user's UserConfig. */
    private Reply userConfig(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        return ok(export(config(uid)));
    }

    /**
     * POST api/user/mobile_login (sy_token, ddevice) -> User with a new session token. The one-key login
     * stand-in's token is "sy-" + the phone number; an unknown number becomes a new user (first login, no inviter).
     */
    private Reply mobileLogin(Req req) {
        String syToken = req.param("sy_token", "");
        if (!syToken.startsWith("sy-") || syToken.length() < 4) {
            return fail("400", "一键登录失败，请使用其他方式登录");
        }
        return ok(signIn(syToken.substring(3)));
    }

    /** Signs in the user of this phone number (made on first use) and returns it with its new session token. */
    public synchronized JsonObject signIn(String mobile) {
        JsonObject user = null;
        for (JsonElement e : array(data, "users")) {
            if (mobile.equals(e.getAsJsonObject().get("mobile").getAsString()) && !e.getAsJsonObject().has("_closed")) {
                user = e.getAsJsonObject();
            }
        }
        if (user == null) {
            user = new JsonObject();
            user.addProperty("id", String.valueOf(100 + array(data, "users").size()));
            user.addProperty("nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
            user.addProperty("avatar", "{base}img/avatar_" + mobile + ".png");
            user.addProperty("mobile", mobile);
            user.addProperty("is_first", 1);
            user.addProperty("is_bind", 0);
            user.addProperty("invite_code", "TM" + user.get("id").getAsString());
            data.getAsJsonArray("users").add(user);
        } else if (user.has("_signed_in")) {
            user.addProperty("is_first", 0);
        }
        user.addProperty("_signed_in", true);
        String token = "token-" + user.get("id").getAsString() + "-" + System.nanoTime();
        sessions.put(token, user.get("id").getAsString());
        JsonObject out = export(user).getAsJsonObject();
        out.addProperty("token", token);
        return out;
    }

    /** GET api/common/androidAppActiveStatistic: records the device as active, empty result. */
    private Reply activeStatistic(Req req) {
        JsonObject entry = new JsonObject();
        entry.addProperty("udid", req.header("Udid"));
        entry.addProperty("version", req.header("Version"));
        entry.addProperty("channel", req.header("channel"));
        entry.addProperty("time", System.currentTimeMillis() / 1000);
        activeLog.add(entry);
        return ok(null);
    }

    /** GET img/NAME.png[?w=&h=&c=RRGGBB]: a generated one-colour PNG (colour from c, else from the name). */
    private Reply image(Req req) {
        int w = req.intParam("w", 200);
        int h = req.intParam("h", 200);
        String c = req.param("c", null);
        int rgb = c != null ? Integer.parseInt(c, 16) : (req.path.hashCode() & 0x7f7f7f) | 0x404040;
        return new Reply(200, "image/png", png(w, h, rgb));
    }

    /** GET download/NAME: the file of an app update (version_info's android_download_url) as a package archive. */
    private Reply download(Req req) {
        String name = req.path.substring("download/".length());
        JsonObject version = data.getAsJsonObject("config").getAsJsonObject("version_info");
        String text = "update " + name + " version " + version.get("android_code").getAsInt() + "\n";
        return new Reply(200, "application/vnd.android.package-archive", text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * GET h5/NAME: the web page NAME of the data file's h5_pages (title, text, optional link to another page); a NAME
     * ending in a goods row id (EVALUATE5001-1) is that page of the row. The pages of h5Content add their part.
     */
    private Reply h5Page(Req req) {
        String name = req.path.substring("h5/".length());
        String key = name.replaceFirst("\\d.*", "");
        JsonObject page = data.getAsJsonObject("h5_pages").getAsJsonObject(key);
        if (page == null) {
            return new Reply(404, "text/html; charset=utf-8", "<html><body>404</body></html>".getBytes(StandardCharsets.UTF_8));
        }
        String title = page.get("title").getAsString();
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(title)
                .append("</title></head><body><h1>").append(title).append("</h1><p>").append(page.get("text").getAsString()).append("</p>");
        if (page.has("link")) {
            html.append("<a href=\"").append(baseUrl).append("h5/").append(page.get("link").getAsString()).append("\">")
                    .append(page.get("link_text").getAsString()).append("</a>");
        }
        html.append(h5Content(key, name.substring(key.length()), req));
        return new Reply(200, "text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    /** An amount in fen as the pages show it, "149.00". */
    static String yuan(long fen) {
        return String.format("%.2f", fen / 100.0);
    }

    /** A page script: the page asks the app's bridge for the token (GET_TOKEN) and comes again with it. */
    private static final String TOKEN_SCRIPT = "<script>if(!location.search)location.replace('?access-token='"
            + "+encodeURIComponent(JSON.parse(_dsbridge.call('GET_TOKEN','{}')).data))</script>";

    /**
     * The part of the pages that show stored things: a brand zone, the goods row id's evaluation, after-sale and
     * refund result (their forms post back to the page), and the pages of the user whose token the page sent.
     */
    private String h5Content(String key, String id, Req req) {
        boolean post = "POST".equals(req.method);
        switch (key) {
            case "BRAND_ZONE": {
                StringBuilder html = new StringBuilder();
                for (JsonElement e : data.getAsJsonObject("home").getAsJsonArray("special_session")) {
                    JsonObject brand = e.getAsJsonObject();
                    if (req.param("fixed_id", brand.get("id").getAsString()).equals(brand.get("id").getAsString())) {
                        html.append("<h2>").append(brand.get("title").getAsString()).append("</h2>");
                        for (JsonElement g : array(brand, "_goods")) {
                            JsonObject good = find(array(data, "goods"), "id", g.getAsString());
                            html.append("<p>").append(good.get("title").getAsString()).append(" ¥").append(yuan(good.get("price").getAsLong())).append("</p>");
                        }
                    }
                }
                return html.toString();
            }
            case "EVALUATE":
            case "AFTER_SALE": {
                JsonObject user = null;
                JsonObject good = null;
                for (JsonElement u : array(data, "users")) {
                    JsonObject order = find(array(u.getAsJsonObject(), "_orders"), "id", id.replaceFirst("-.*", ""));
                    JsonObject row = order == null ? null : find(orderGoods(order), "id", id);
                    if (row != null) {
                        user = u.getAsJsonObject();
                        good = row;
                    }
                }
                if (good == null) {
                    return "<p>订单商品不存在</p>";
                }
                long paid = good.get("goods_pay_price").getAsLong() * good.get("goods_num").getAsLong();
                String html = "<p><img src=\"" + export(good.get("goods_img")).getAsString() + "\" width=\"80\">" + good.get("goods_title").getAsString()
                        + " x" + good.get("goods_num").getAsLong() + " 实付¥" + yuan(paid) + "</p>";
                if ("EVALUATE".equals(key)) {
                    if (post) {
                        return html + (evaluate(user, good, req) ? "<p>评价成功</p>" : "<p>该商品不可评价</p>");
                    }
                    return html + "<form method=\"post\">评分 <input name=\"score\" type=\"number\" min=\"1\" max=\"5\" value=\"5\">"
                            + "<textarea name=\"content\"></textarea><button>提交评价</button></form>";
                }
                if (!post) {
                    return html + "<form method=\"post\">退款原因 <input name=\"reason\"> 退款金额 <input name=\"amount\" type=\"number\" step=\"0.01\" max=\""
                            + yuan(paid) + "\" value=\"" + yuan(paid) + "\"><button>提交申请</button></form>";
                }
                long amount = Math.round(Double.parseDouble(req.param("amount", "0")) * 100);
                if (amount <= 0 || amount > paid) {
                    return html + "<p>退款金额最多¥" + yuan(paid) + "</p>";
                }
                JsonArray refunds = own(user, "_refunds");
                JsonObject refund = new JsonObject();
                refund.addProperty("id", "R" + System.nanoTime());
                refund.addProperty("order_goods_id", id);
                refund.addProperty("order_sn", find(array(user, "_orders"), "id", good.get("order_id").getAsString()).get("sn").getAsString());
                for (String field : new String[]{"goods_title", "goods_img", "goods_pay_price", "goods_num"}) {
                    refund.add(field, good.get(field));
                }
                refund.add("goods_spec_list", GSON.fromJson(good.get("goods_spec").getAsString(), JsonArray.class));
                refund.addProperty("refund_type", 1);
                refund.addProperty("refund_state", 0);
                refund.addProperty("refund_amount", amount);
                refund.addProperty("_reason", req.param("reason", ""));
                refunds.add(refund);
                return html + "<p>售后申请已提交</p>" + h5Content("REFUND_RESULT", id, req);
            }
            case "REFUND_RESULT": {
                JsonObject refund = null;
                for (JsonElement u : array(data, "users")) {
                    for (JsonElement r : array(u.getAsJsonObject(), "_refunds")) {
                        refund = id.equals(r.getAsJsonObject().get("order_goods_id").getAsString()) ? r.getAsJsonObject() : refund;
                    }
                }
                if (refund == null) {
                    return "<p>没有售后记录</p>";
                }
                return "<p>" + refund.get("goods_title").getAsString() + " 退款¥" + yuan(refund.get("refund_amount").getAsLong()) + " "
                        + data.getAsJsonObject("h5_pages").getAsJsonObject(key).getAsJsonObject("states").get(refund.get("refund_state").getAsString()).getAsString() + "</p>";
            }
            case "BILL":
            case "FEEDBACK":
            case "EXIT_ACCOUNT": {
                String token = req.param("access-token", null);
                if (token == null) {
                    return TOKEN_SCRIPT;
                }
                String uid = sessions.get(token);
                if (uid == null) {
                    return "<p>请先登录</p>";
                }
                JsonObject user = user(uid);
                String form = "<form method=\"post\"><input type=\"hidden\" name=\"access-token\" value=\"" + token + "\">";
                if ("BILL".equals(key)) {
                    StringBuilder html = new StringBuilder();
                    JsonArray bills = array(user, "_bills");
                    for (int i = bills.size() - 1; i >= 0; i--) {
                        JsonObject bill = bills.get(i).getAsJsonObject();
                        html.append("<p>").append(bill.get("title").getAsString()).append(bill.get("trade").getAsInt() == 1 ? " +" : " -")
                                .append(yuan(bill.get("amount").getAsLong())).append("</p>");
                    }
                    return html.length() == 0 ? "<p>暂无账单</p>" : html.toString();
                }
                if ("FEEDBACK".equals(key)) {
                    if (!post) {
                        return form + "<textarea name=\"content\"></textarea><button>提交</button></form>";
                    }
                    JsonObject feedback = new JsonObject();
                    feedback.addProperty("content", req.param("content", ""));
                    feedback.addProperty("create_time", System.currentTimeMillis() / 1000);
                    own(user, "_feedback").add(feedback);
                    return "<p>感谢您的反馈</p>";
                }
                if (!post) {
                    return form + "<button onclick=\"return confirm('确定注销账号？')\">确认注销</button></form>";
                }
                // the account ends: its sessions are refused, and its number signs up anew
                sessions.values().removeIf(uid::equals);
                user.addProperty("_closed", true);
                return "<p>账号已注销</p>";
            }
            default:
                return "";
        }
    }

    /**
     * POST api/activity/group-work-apply (data = the page's JSON {pay_type, amount in fen, ...}, passwd) -> GroupPayResult.
     * Amount 0: joined, nothing to pay (is_pay 0). Balance (4): the pay password must match and the balance cover the
     * amount, which is charged. Alipay (1) / WeChat (2): the join waits for its payment; pay_param is the order string
     * or the WeChat pay request.
     */
    private Reply groupWorkApply(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        JsonObject request = GSON.fromJson(req.param("data", "{}"), JsonObject.class);
        int payType = request.get("pay_type").getAsInt();
        long amount = request.get("amount").getAsLong();
        JsonObject user = user(uid);
        String paySn = "P" + (1000 + groupWorkOrders.size());
        JsonObject order = new JsonObject();
        order.addProperty("user_id", uid);
        order.addProperty("pay_type", payType);
        order.addProperty("amount", amount);
        order.addProperty("pay_sn", paySn);
        order.addProperty("group_sn", "G" + (1000 + groupWorkOrders.size()));
        JsonObject result = new JsonObject();
        result.addProperty("group_sn", order.get("group_sn").getAsString());
        result.addProperty("pay_sn", paySn);
        result.addProperty("is_pay", amount > 0 ? 1 : 0);
        if (amount > 0 && payType == 4) {
            if (!payPasswordOk(user, req.param("passwd", ""))) {
                return fail("400", "支付密码错误");
            }
            long money = money(user);
            if (money < amount) {
                return fail("400", "余额不足");
            }
            user.addProperty("money", money - amount);
            addBill(user, "拼团支付", 2, amount);
        } else if (amount > 0 && payType == 1) {
            result.addProperty("pay_param", alipayOrder(paySn, amount));
        } else if (amount > 0 && payType == 2) {
            result.addProperty("pay_param", GSON.toJson(wechatPayRequest(paySn)));
        }
        order.addProperty("status", amount == 0 || payType == 4 ? "paid" : "unpaid");
        groupWorkOrders.add(order);
        return ok(result);
    }

    /** GET api/common/get_banner?position_id -> List<CommonBanner> shown at that position. */
    private Reply banner(Req req) {
        JsonPrimitive position = new JsonPrimitive(req.intParam("position_id", 0));
        JsonArray list = new JsonArray();
        for (JsonElement e : array(data, "banners")) {
            if (e.getAsJsonObject().getAsJsonArray("_position").contains(position)) {
                list.add(export(e));
            }
        }
        return ok(list);
    }

    /** POST api/shopSelectGoodsList (page, limit) -> List<Good>, every good in the data's order. */
    private Reply mallGoods(Req req) {
        List<JsonElement> goods = new ArrayList<>();
        array(data, "goods").forEach(goods::add);
        return ok(page(goods, req.intParam("page", 1), req.intParam("limit", 10)));
    }

    /**
     * POST api/shopCategoryGoods (page, limit, cid, sort, sortField) -> List<Good> of category cid and its
     * sub-categories (a category marked "_all" lists every good), sorted as sortGoods says.
     */
    private Reply categoryGoods(Req req) {
        List<String> cates = new ArrayList<>();
        cates.add(req.param("cid", ""));
        boolean all = false;
        for (int i = 0; i < cates.size(); i++) {
            for (JsonElement e : array(data, "categories")) {
                JsonObject cate = e.getAsJsonObject();
                if (cates.get(i).equals(cate.get("id").getAsString())) {
                    all |= cate.has("_all") && cate.get("_all").getAsBoolean();
                } else if (cates.get(i).equals(cate.get("_pid").getAsString())) {
                    cates.add(cate.get("id").getAsString());
                }
            }
        }
        List<JsonElement> goods = new ArrayList<>();
        for (JsonElement e : array(data, "goods")) {
            if (all || cates.contains(e.getAsJsonObject().get("_cate").getAsString())) {
                goods.add(e);
            }
        }
        sortGoods(goods, req.param("sort", null), req.param("sortField", null));
        return ok(page(goods, req.intParam("page", 1), req.intParam("limit", 10)));
    }

    /**
     * POST api/goods/v2/search (page, limit, keyword, sort, sortField, type) -> List<SearchGood> whose title
     * holds the keyword: type 2 searches the group goods (ghg_id set, the group price), else the mall goods.
     * A blank keyword is refused.
     */
    private Reply searchGoods(Req req) {
        String keyword = req.param("keyword", "").trim().toLowerCase();
        if (keyword.isEmpty()) {
            return fail("400", "请输入搜索内容");
        }
        boolean group = req.intParam("type", 1) == 2;
        Map<String, JsonElement> times = new HashMap<>();
        for (JsonElement e : array(data, "goods")) {
            times.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject().get("_time"));
        }
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : array(data, group ? "group_goods" : "goods")) {
            JsonObject g = e.getAsJsonObject();
            if (!g.get("title").getAsString().toLowerCase().contains(keyword)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.add("id", g.get("id"));
            item.add("goods_id", g.get("id"));
            item.add("title", g.get("title"));
            item.add("thumb", g.get(group ? "goods_thumb" : "thumb"));
            item.add("price", g.get(group ? "aprice" : "price"));
            item.add("sprice", g.get(group ? "price" : "oprice"));
            item.addProperty("is_free_shipping", group ? 1 : g.get("is_free_shipping").getAsInt());
            item.add("ghg_id", group ? g.get("id") : new JsonPrimitive(0));
            item.addProperty("ghg_msg", group ? g.get("groupmsg").getAsString() : "");
            item.add("_time", times.get(g.get("id").getAsString()));
            found.add(item);
        }
        sortGoods(found, req.param("sort", null), req.param("sortField", null));
        return ok(page(found, req.intParam("page", 1), req.intParam("limit", 10)));
    }

    /** Sorts by price (sortField "pp") or newest (_time, "tt"), sort "asc" or "desc"; without both the order stays. */
    static void sortGoods(List<JsonElement> goods, String sort, String sortField) {
        if (sort == null || sortField == null) {
            return;
        }
        String key = "pp".equals(sortField) ? "price" : "_time";
        java.util.Comparator<JsonElement> order = java.util.Comparator.comparingLong(e -> e.getAsJsonObject().get(key).getAsLong());
        goods.sort("desc".equals(sort) ? order.reversed() : order);
    }

    // ------------------------------------------------------------------ account

    /** POST api/common/send_sms (mobile, type): "sends" a new 6-digit code for that purpose to that phone. */
    private synchronized Reply sendSms(Req req) {
        String mobile = req.param("mobile", "");
        if (!mobile.matches("1\\d{10}")) {
            return fail("400", "手机号格式不正确");
        }
        String code = String.format("%06d", java.util.concurrent.ThreadLocalRandom.current().nextInt(1000000));
        smsCodes.put(req.param("type", "") + ":" + mobile, code);
        return ok(null);
    }

    /** The last code api/common/send_sms sent for this purpose to this phone (what the user reads in the SMS), or null. */
    public synchronized String smsCode(String type, String mobile) {
        return smsCodes.get(type + ":" + mobile);
    }

    /** POST api/user/sms_login (mobile, code, ddevice) -> User with a new session token; the code is used up. */
    private synchronized Reply smsLogin(Req req) {
        String mobile = req.param("mobile", "");
        String code = req.param("code", "");
        if (code.isEmpty() || !code.equals(smsCodes.get("login:" + mobile))) {
            return fail("400", "验证码错误");
        }
        smsCodes.remove("login:" + mobile);
        return ok(signIn(mobile));
    }

    /** POST api/user/bind_superior (uid, code): the signed-in user takes the user of that invite code as inviter, once. */
    private synchronized Reply bindSuperior(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        JsonObject user = user(uid);
        JsonObject superior = null;
        for (JsonElement e : array(data, "users")) {
            if (e.getAsJsonObject().has("invite_code") && e.getAsJsonObject().get("invite_code").getAsString().equalsIgnoreCase(req.param("code", ""))) {
                superior = e.getAsJsonObject();
            }
        }
        if (superior == null || superior == user) {
            return fail("400", "邀请码无效");
        }
        if (user.has("is_bind") && user.get("is_bind").getAsInt() == 1) {
            return fail("400", "已绑定邀请人");
        }
        user.addProperty("is_bind", 1);
        user.addProperty("_superior", superior.get("id").getAsString());
        return ok(null);
    }

    /** POST api/user/update (nickname, sex, introduction, avatar, background, province, city, area): the non-empty ones replace the user's. */
    private synchronized Reply updateUser(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        JsonObject user = user(uid);
        for (String key : new String[]{"nickname", "sex", "introduction", "avatar", "background", "province", "city", "area"}) {
            String value = req.param(key, "");
            if (key.equals("sex") && !value.isEmpty()) {
                user.addProperty(key, Integer.parseInt(value));
            } else if (!value.isEmpty()) {
                user.addProperty(key, value);
            }
        }
        return ok(null);
    }

    /** POST api/user/change_mobile (mobile, code): the signed-in user's phone becomes mobile, with the code sent to it. */
    private synchronized Reply changeMobile(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        String mobile = req.param("mobile", "");
        String code = req.param("code", "");
        if (code.isEmpty() || !code.equals(smsCodes.get("change_mobile:" + mobile))) {
            return fail("400", "验证码错误");
        }
        for (JsonElement e : array(data, "users")) {
            if (mobile.equals(e.getAsJsonObject().get("mobile").getAsString())) {
                return fail("400", "该手机号已被绑定");
            }
        }
        smsCodes.remove("change_mobile:" + mobile);
        user(uid).addProperty("mobile", mobile);
        return ok(null);
    }

    /** POST api/user/edit_config (item, value): one of the signed-in user's settings (UserConfig) set to value. */
    private synchronized Reply editConfig(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        String item = req.param("item", "");
        JsonObject config = config(uid);
        if (!data.getAsJsonObject("user_config").has(item) || item.equals("frame")) {
            return fail("400", "未知的设置项");
        }
        config.addProperty(item, req.intParam("value", 0));
        return ok(null);
    }

    /** The user's settings, made from the data file's template on first use. */
    public JsonObject config(String uid) {
        return userConfigs.computeIfAbsent(uid, id -> {
            JsonObject c = data.getAsJsonObject("user_config").deepCopy();
            c.addProperty("id", id);
            c.addProperty("uid", id);
            return c;
        });
    }

    // ------------------------------------------------------------------ account: addresses, coupons, notices

    /** The data file's items of this key that belong to the user ("_uid"). */
    List<JsonElement> ownedBy(String key, String uid) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : array(data, key)) {
            if (uid.equals(e.getAsJsonObject().get("_uid").getAsString())) {
                out.add(e);
            }
        }
        return out;
    }

    /** GET api/user/shipAddress (page, limit): the signed-in user's shipping addresses, the default one first. */
    private synchronized Reply shipAddresses(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        List<JsonElement> mine = ownedBy("ship_addresses", uid);
        mine.sort((a, b) -> b.getAsJsonObject().get("is_default").getAsInt() - a.getAsJsonObject().get("is_default").getAsInt());
        return ok(page(mine, req.intParam("page", 1), req.intParam("limit", 10)));
    }

    /**
     * POST api/user/addShipAddress / updateShipAddress ([id,] truename, province_id, province, city_id, city, area_id,
     * area, address, mobile, type, is_default): stores the address; a new default one makes the others not default.
     */
    private synchronized Reply saveShipAddress(Req req, boolean update) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        JsonObject address = null;
        if (update) {
            for (JsonElement e : ownedBy("ship_addresses", uid)) {
                if (e.getAsJsonObject().get("id").getAsString().equals(req.param("id", ""))) {
                    address = e.getAsJsonObject();
                }
            }
            if (address == null) {
                return fail("400", "收货地址不存在");
            }
        }
        if (req.param("truename", "").isEmpty() || req.param("address", "").isEmpty() || req.param("area_id", "").isEmpty()) {
            return fail("400", "请填写完整的收货信息");
        }
        if (!req.param("mobile", "").matches("1\\d{10}")) {
            return fail("400", "手机号格式不正确");
        }
        if (address == null) {
            address = new JsonObject();
            address.addProperty("id", String.valueOf(++lastAddressId));
            address.addProperty("_uid", uid);
            data.getAsJsonArray("ship_addresses").add(address);
        }
        for (String key : new String[]{"truename", "province_id", "province", "city_id", "city", "area_id", "area", "address", "mobile"}) {
            address.addProperty(key, req.param(key, ""));
        }
        address.addProperty("type", req.intParam("type", 0));
        int isDefault = req.intParam("is_default", 0);
        if (isDefault == 1) {
            for (JsonElement e : ownedBy("ship_addresses", uid)) {
                e.getAsJsonObject().addProperty("is_default", 0);
            }
        }
        address.addProperty("is_default", isDefault);
        return ok(null);
    }

    /** POST api/user/deleteShipAddress (id): removes one of the signed-in user's addresses. */
    private synchronized Reply deleteShipAddress(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        for (JsonElement e : ownedBy("ship_addresses", uid)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(req.param("id", ""))) {
                data.getAsJsonArray("ship_addresses").remove(e);
                return ok(null);
            }
        }
        return fail("400", "收货地址不存在");
    }

    /** GET api/common/region (pid, type): the regions of level type (1 province, 2 city, 3 area) under pid. */
    private Reply regions(Req req) {
        int level = req.intParam("type", 1);
        String pid = req.param("pid", "");
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : array(data, "regions")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("_level").getAsInt() == level && (level == 1 || r.get("_pid").getAsString().equals(pid))) {
                out.add(e);
            }
        }
        return ok(page(out, 1, Math.max(out.size(), 1)));
    }

    /** GET api/user/money-coupon / api/user/coupon (page, limit): the signed-in user's cash or discount coupons. */
    private synchronized Reply coupons(Req req, String kind) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        List<JsonElement> mine = new ArrayList<>();
        for (JsonElement e : ownedBy("coupons", uid)) {
            if (kind.equals(e.getAsJsonObject().get("_kind").getAsString())) {
                mine.add(e);
            }
        }
        return ok(page(mine, req.intParam("page", 1), req.intParam("limit", 10)));
    }

    /** The notices of this key the user gets, newest first: system notices go to everyone, logistics ones to their "_uid". */
    private List<JsonElement> noticesOf(String key, String uid) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : array(data, key)) {
            if (key.equals("sys_notices") || uid.equals(e.getAsJsonObject().get("_uid").getAsString())) {
                out.add(e);
            }
        }
        out.sort((a, b) -> Long.compare(b.getAsJsonObject().get("create_time").getAsLong(), a.getAsJsonObject().get("create_time").getAsLong()));
        return out;
    }

    private int unread(String key, String uid) {
        Map<String, Long> reads = noticeReads.getOrDefault(uid, new HashMap<>());
        int n = 0;
        for (JsonElement e : noticesOf(key, uid)) {
            n += reads.containsKey(key + ":" + e.getAsJsonObject().get("id").getAsString()) ? 0 : 1;
        }
        return n;
    }

    /** GET api/user/msg_center: unread counts and the newest notice of each kind for the signed-in user. */
    private synchronized Reply msgCenter(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        JsonObject out = new JsonObject();
        for (String[] kind : new String[][]{{"sys_notices", "sys_notice"}, {"express_notices", "express_notice"}}) {
            List<JsonElement> notices = noticesOf(kind[0], uid);
            out.addProperty(kind[1] + "_unread", unread(kind[0], uid));
            if (!notices.isEmpty()) {
                out.add(kind[1] + "_first", export(notices.get(0)));
            }
        }
        return ok(out);
    }

    /**
     * GET api/user/sys_notice_list / express_notice_list (page, limit): a page of the user's notices, each with the
     * time it was first listed (read_time, 0 the first time); listing marks them read. A logistics notice's remark
     * goes out as JSON text.
     */
    private synchronized Reply notices(Req req, String key) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        JsonArray out = page(noticesOf(key, uid), req.intParam("page", 1), req.intParam("limit", 10));
        Map<String, Long> reads = noticeReads.computeIfAbsent(uid, id -> new HashMap<>());
        for (JsonElement e : out) {
            JsonObject notice = e.getAsJsonObject();
            Long read = reads.putIfAbsent(key + ":" + notice.get("id").getAsString(), System.currentTimeMillis() / 1000);
            notice.addProperty("read_time", read == null ? 0 : read);
            if (notice.has("remark")) {
                notice.addProperty("remark", GSON.toJson(notice.get("remark")));
            }
        }
        return ok(out);
    }

    /** The data's good of this id, or null. */
    JsonObject good(String id) {
        for (JsonElement e : array(data, "goods")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * POST api/goods/detail (gid) -> GoodDetail: the good with its "_detail" (pictures and detail photos as
     * JSON strings, no detail photos as "[]", spec groups as sku_list), the signed-in user's default address, the first two of its
     * evaluations with their count, the live rooms that sell it and its share link; a good of a seckill session carries
     * that session's seckill fields.
     */
    private Reply goodDetail(Req req) {
        JsonObject good = good(req.param("gid", ""));
        if (good == null) {
            return fail("400", "商品不存在");
        }
        JsonObject goods = export(good).getAsJsonObject();
        JsonObject detail = good.has("_detail") ? export(good.get("_detail")).getAsJsonObject() : new JsonObject();
        for (Map.Entry<String, JsonElement> e : detail.entrySet()) {
            if (e.getKey().equals("images") || e.getKey().equals("info")) {
                goods.addProperty(e.getKey(), GSON.toJson(e.getValue()));
            } else if (e.getKey().equals("specs")) {
                goods.addProperty("sku_list", GSON.toJson(e.getValue()));
                goods.addProperty("is_sku", 1);
            } else if (!e.getKey().equals("skus") && !e.getKey().equals("live_room")) {
                goods.add(e.getKey(), e.getValue());
            }
        }
        // a good of a seckill session: of the sessions that list it, the one running now, else the next to come, else
        // the last one over: its state (as the seckill screen shows it), price and hours of today
        JsonObject seckill = data.getAsJsonObject("seckill");
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        JsonObject chosen = null;
        JsonObject chosenItem = null;
        int best = 0;
        for (JsonElement e : seckill.getAsJsonArray("time_info")) {
            JsonObject session = e.getAsJsonObject();
            int state = seckillState(session);
            int rank = state == 1 ? 3 : state == 2 ? 2 : 1;
            for (JsonElement item : array(seckill.getAsJsonObject("_goods"), session.get("seckill_time").getAsString())) {
                // sessions go by the hour: the first to come, the last over
                if (item.getAsJsonObject().get("_id").equals(good.get("id")) && (rank > best || rank == 1 && best == 1)) {
                    chosen = session;
                    chosenItem = item.getAsJsonObject();
                    best = rank;
                }
            }
        }
        if (chosen != null) {
            goods.addProperty("is_seckill", 1);
            goods.addProperty("seckillGoodsState", seckillState(chosen));
            goods.add("seckill_price", chosenItem.get("seckill_price"));
            goods.addProperty("seckillStartTime", today + chosen.get("seckill_time").getAsLong() * 3600);
            goods.addProperty("seckillEndTime", today + chosen.get("_end").getAsLong() * 3600);
        }
        if (!goods.has("info")) {
            goods.addProperty("info", "[]");
        }
        JsonObject result = new JsonObject();
        result.add("goods", goods);
        result.addProperty("share_url", baseUrl + "h5/good?id=" + good.get("id").getAsString());
        JsonObject address = defaultAddress(userId(req));
        if (address != null) {
            result.add("user_address", export(address));
        }
        List<JsonElement> evaluations = evaluations(good.get("id").getAsString(), false);
        JsonObject evaluates = new JsonObject();
        evaluates.addProperty("totalCount", evaluations.size());
        evaluates.add("data", page(evaluations, 1, 2));
        result.add("evaluates", evaluates);
        result.add("live_room", detail.has("live_room") ? detail.get("live_room") : new JsonArray());
        return ok(result);
    }

    /** The evaluations of a good in the data's order; withMedia keeps those with pictures. */
    List<JsonElement> evaluations(String gid, boolean withMedia) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : array(data, "evaluations")) {
            JsonObject evaluation = e.getAsJsonObject();
            if (evaluation.get("_gid").getAsString().equals(gid) && (!withMedia || evaluation.getAsJsonArray("images").size() > 0)) {
                list.add(evaluation);
            }
        }
        return list;
    }

    /**
     * POST api/goodsMoreRecommend (orderId, goodsId) -> List<Good>: the other goods of the good's category; for an
     * order of the user's, up to 6 goods it does not hold.
     */
    private Reply moreRecommend(Req req) {
        JsonObject good = good(req.param("goodsId", ""));
        List<JsonElement> list = new ArrayList<>();
        String uid = userId(req);
        JsonObject order = uid == null ? null : find(own(user(uid), "_orders"), "id", req.param("orderId", ""));
        if (order != null) {
            List<JsonElement> bought = new ArrayList<>();
            order.getAsJsonArray("_lines").forEach(line -> bought.add(line.getAsJsonObject().get("goods_id")));
            for (JsonElement e : array(data, "goods")) {
                if (!bought.contains(e.getAsJsonObject().get("id"))) {
                    list.add(e);
                }
            }
            return ok(page(list, 1, 6));
        }
        for (JsonElement e : array(data, "goods")) {
            if (good != null && e != good && e.getAsJsonObject().get("_cate").equals(good.get("_cate"))) {
                list.add(e);
            }
        }
        return ok(page(list, 1, list.size()));
    }

    /**
     * POST api/goods-sku/detail (spec_ids "11|21", goods_id) -> Good of that spec combination: its sku_id,
     * price and stock (the good's thumb). An unknown combination is refused.
     */
    private Reply skuDetail(Req req) {
        JsonObject good = good(req.param("goods_id", ""));
        JsonObject sku = good == null ? null : sku(good, "spec_ids", req.param("spec_ids", ""));
        if (sku == null) {
            return fail("400", "该规格不存在");
        }
        JsonObject result = new JsonObject();
        result.add("id", good.get("id"));
        result.add("goods_id", good.get("goods_id"));
        result.add("sku_id", sku.get("sku_id"));
        result.add("price", sku.get("price"));
        result.add("stock", sku.get("stock"));
        result.add("thumb", export(good.get("thumb")));
        return ok(result);
    }

    /** The good's sku whose key has this value, or null. */
    static JsonObject sku(JsonObject good, String key, String value) {
        JsonObject detail = good.getAsJsonObject("_detail");
        for (JsonElement e : detail == null ? new JsonArray() : array(detail, "skus")) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * POST api/user/addCart (goods_id, sku_id, dh_uid, dh_from, group_id, num) -> the cart row's id. A good
     * with specs needs one of its skus; the count the cart would then hold may not pass the stock (the sku's,
     * else the good's). The same good and sku again adds to its row.
     */
    private Reply addCart(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        JsonObject good = good(req.param("goods_id", ""));
        if (good == null) {
            return fail("400", "商品不存在");
        }
        String skuId = req.param("sku_id", "0");
        boolean hasSpecs = good.has("_detail") && good.getAsJsonObject("_detail").has("skus");
        JsonObject sku = hasSpecs ? sku(good, "sku_id", skuId) : null;
        if (hasSpecs && sku == null) {
            return fail("400", "请选择规格");
        }
        long num = Long.parseLong(req.param("num", "1"));
        JsonObject row = null;
        for (JsonObject cart : carts) {
            if (cart.get("uid").getAsString().equals(uid) && cart.get("goods_id").getAsString().equals(good.get("id").getAsString())
                    && cart.get("sku_id").getAsString().equals(skuId)) {
                row = cart;
            }
        }
        long held = row == null ? 0 : row.get("num").getAsLong();
        if (num < 1 || held + num > (sku != null ? sku : good).get("stock").getAsLong()) {
            return fail("400", "库存不足");
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("id", String.valueOf(++cartRows));
            row.addProperty("uid", uid);
            row.add("goods_id", good.get("id"));
            row.addProperty("sku_id", skuId);
            row.addProperty("dh_uid", req.param("dh_uid", null));
            row.addProperty("dh_from", req.param("dh_from", null));
            row.addProperty("group_id", req.param("group_id", null));
            carts.add(row);
        }
        row.addProperty("num", held + num);
        return ok(row.get("id"));
    }

    /**
     * POST api/goodsEvaluatesList (gid, page, hasImage) -> Evaluate: a page of 10 evaluations (hasImage 1: those
     * with pictures, as a JSON string), how many have pictures, and the share scoring 4 or 5 in percent.
     */
    private Reply goodsEvaluates(Req req) {
        String gid = req.param("gid", "");
        List<JsonElement> all = evaluations(gid, false);
        JsonArray rows = new JsonArray();
        for (JsonElement e : page(evaluations(gid, req.intParam("hasImage", 0) == 1), req.intParam("page", 1), 10)) {
            JsonObject evaluation = e.getAsJsonObject();
            evaluation.addProperty("images", evaluation.getAsJsonArray("images").size() > 0 ? GSON.toJson(evaluation.get("images")) : null);
            rows.add(evaluation);
        }
        int liked = 0;
        for (JsonElement e : all) {
            liked += e.getAsJsonObject().get("score").getAsInt() >= 4 ? 1 : 0;
        }
        JsonObject result = new JsonObject();
        result.add("data", rows);
        result.addProperty("mediaCount", evaluations(gid, true).size());
        result.addProperty("hightRate", all.isEmpty() ? 0 : liked * 100 / all.size());
        return ok(result);
    }

    // ------------------------------------------------------------------ wallet, pay password, real name

    /** POST api/fortune/wallet -> Wallter: balance (the user's money), cashback, today's income, the Alipay account, the rules. */
    private synchronized Reply wallet(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        JsonObject user = user(uid);
        JsonObject rules = data.getAsJsonObject("wallet");
        long todayIncome = 0;
        long dayStart = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        for (JsonElement e : array(user, "_bills")) {
            JsonObject bill = e.getAsJsonObject();
            if (bill.get("trade").getAsInt() == 1 && bill.get("create_time").getAsLong() >= dayStart) {
                todayIncome += bill.get("amount").getAsLong();
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("balance", money(user));
        out.addProperty("cashback", user.has("cashback") ? user.get("cashback").getAsLong() : 0);
        out.addProperty("today_income", todayIncome);
        out.add("ali_account", user.has("_ali_account") ? user.get("_ali_account").deepCopy() : null);
        out.addProperty("withdraw_time", rules.get("withdraw_time").getAsString());
        out.addProperty("withdraw_limit", rules.get("withdraw_limit").getAsString());
        return ok(out);
    }

    /** GET api/fortune/bill_list?page&limit -> {list: the user's bills, newest first}. */
    private synchronized Reply billList(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        List<JsonElement> bills = new ArrayList<>();
        array(user(uid), "_bills").forEach(bills::add);
        java.util.Collections.reverse(bills);
        JsonObject out = new JsonObject();
        out.add("list", page(bills, req.intParam("page", 1), req.intParam("limit", 10)));
        return ok(out);
    }

    /**
     * POST api/fortune/recharge (money in cents as "0.00", pay_type 2 Alipay / 3 WeChat) -> the Alipay order string or
     * the WeChat pay request; the order waits unpaid (the payment services' notice never comes here).
     */
    private synchronized Reply recharge(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        long amount = cents(req.param("money", ""));
        String payType = req.param("pay_type", "");
        if (amount <= 0 || !(payType.equals("2") || payType.equals("3"))) {
            return fail("400", "参数错误");
        }
        String paySn = "R" + (1000 + rechargeOrders.size());
        JsonObject order = new JsonObject();
        order.addProperty("user_id", uid);
        order.addProperty("pay_type", payType);
        order.addProperty("amount", amount);
        order.addProperty("pay_sn", paySn);
        order.addProperty("status", "unpaid");
        rechargeOrders.add(order);
        if (payType.equals("2")) {
            return ok(new JsonPrimitive(alipayOrder(paySn, amount)));
        }
        return ok(wechatPayRequest(paySn));
    }

    /** POST api/user/draw (type, account_id, money in cents as "0.00", pay_code): moves money to the user's Alipay account. */
    private synchronized Reply draw(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        JsonObject user = user(uid);
        long amount = cents(req.param("money", ""));
        JsonObject account = user.has("_ali_account") ? user.getAsJsonObject("_ali_account") : null;
        if (account == null || !account.get("id").getAsString().equals(req.param("account_id", ""))) {
            return fail("400", "请添加支付宝账号");
        }
        if (!payPasswordOk(user, req.param("pay_code", ""))) {
            return fail("400", "支付密码错误");
        }
        if (amount < Long.parseLong(data.getAsJsonObject("wallet").get("withdraw_limit").getAsString()) * 100) {
            return fail("400", "提现金额不足" + data.getAsJsonObject("wallet").get("withdraw_limit").getAsString() + "元");
        }
        if (amount > money(user)) {
            return fail("400", "余额不足");
        }
        user.addProperty("money", money(user) - amount);
        addBill(user, "提现", 2, amount);
        return okMessage("提现申请已提交");
    }

    /** POST api/user/bind_bankcard (bank_name, card_no) -> AliAccount: the user's one Alipay payout account. */
    private synchronized Reply bindBankcard(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        JsonObject user = user(uid);
        if (user.has("_ali_account")) {
            return fail("400", "已绑定支付宝账号");
        }
        String cardNo = req.param("card_no", "");
        if (cardNo.isEmpty()) {
            return fail("400", "请输入支付宝账号");
        }
        JsonObject account = new JsonObject();
        account.addProperty("id", "A" + uid + "-" + (++accountSeq));
        account.addProperty("card_no", cardNo);
        user.add("_ali_account", account);
        return ok(account.deepCopy());
    }

    /** POST api/user/edit_bankcard (id, account) -> AliAccount with the new account number. */
    private synchronized Reply editBankcard(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        JsonObject user = user(uid);
        JsonObject account = user.has("_ali_account") ? user.getAsJsonObject("_ali_account") : null;
        if (account == null || !account.get("id").getAsString().equals(req.param("id", ""))) {
            return fail("400", "账号不存在");
        }
        if (req.param("account", "").isEmpty()) {
            return fail("400", "请输入支付宝账号");
        }
        account.addProperty("card_no", req.param("account", ""));
        return ok(account.deepCopy());
    }

    /** POST api/user/cancel_bankcard (id): removes the Alipay payout account. */
    private synchronized Reply cancelBankcard(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        JsonObject user = user(uid);
        if (!user.has("_ali_account") || !user.getAsJsonObject("_ali_account").get("id").getAsString().equals(req.param("id", ""))) {
            return fail("400", "账号不存在");
        }
        user.remove("_ali_account");
        return ok(null);
    }

    /** POST api/user/set_paycode (pay_code): a first pay password, or a new one after check_identity. */
    private synchronized Reply setPayCode(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        JsonObject user = user(uid);
        String code = req.param("pay_code", "");
        if (!code.matches("\\d{6}")) {
            return fail("400", "支付密码须为6位数字");
        }
        if (user.has("_pay_password") && !user.has("_identity_checked")) {
            return fail("400", "已设置支付密码");
        }
        user.remove("_identity_checked");
        user.addProperty("_pay_password", code);
        user.addProperty("set_pay_code", 1);
        return okMessage("设置成功");
    }

    /** POST api/user/edit_paycode (old_pay_code, new_pay_code). */
    private synchronized Reply editPayCode(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        JsonObject user = user(uid);
        if (!payPasswordOk(user, req.param("old_pay_code", ""))) {
            return fail("400", "原支付密码错误");
        }
        String code = req.param("new_pay_code", "");
        if (!code.matches("\\d{6}")) {
            return fail("400", "支付密码须为6位数字");
        }
        user.addProperty("_pay_password", code);
        return okMessage("修改成功");
    }

    /** GET api/user/check_identity?name&idcard&code: the certified identity and the find_pay_code SMS; allows one set_paycode. */
    private synchronized Reply checkIdentity(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        JsonObject user = user(uid);
        String mobile = user.get("mobile").getAsString();
        String code = req.param("code", "");
        if (code.isEmpty() || !code.equals(smsCodes.get("find_pay_code:" + mobile))) {
            return fail("400", "验证码错误");
        }
        JsonObject identity = identities().has(uid) ? identities().getAsJsonObject(uid) : null;
        if (identity == null || !identity.get("realname").getAsString().equals(req.param("name", ""))
                || !identity.get("idcard").getAsString().equalsIgnoreCase(req.param("idcard", ""))) {
            return fail("400", "身份信息不符");
        }
        smsCodes.remove("find_pay_code:" + mobile);
        user.addProperty("_identity_checked", true);
        return ok(null);
    }

    /** GET api/user/get_identity -> NameAuth of the signed-in user. */
    private synchronized Reply getIdentity(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        if (!identities().has(uid)) {
            return fail("400", "未实名认证");
        }
        return ok(identities().get(uid).deepCopy());
    }

    /** POST api/user/certification (name, idcard): the user's real name and mainland ID card; sex from the card's 17th digit. */
    private synchronized Reply certification(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        String name = req.param("name", "");
        String idcard = req.param("idcard", "");
        if (name.isEmpty() || idcard.isEmpty()) {
            return fail("400", "请填写姓名和证件号");
        }
        JsonObject identity = new JsonObject();
        identity.addProperty("realname", name);
        identity.addProperty("idcard", idcard);
        identity.addProperty("sex", idcard.length() == 18 && Character.isDigit(idcard.charAt(16))
                ? ((idcard.charAt(16) - '0') % 2 == 1 ? "男" : "女") : "");
        identity.addProperty("country", "中国");
        identity.addProperty("card_type", "身份证");
        identities().add(uid, identity);
        user(uid).addProperty("is_certification", 1);
        return okMessage("认证成功");
    }

    JsonObject identities() {
        return data.getAsJsonObject("identities");
    }

    /** The Alipay order string the app hands to PayTask for payment sn of amount (fen). */
    static String alipayOrder(String sn, long amount) {
        return "app_id=YOUR_ALIPAY_APP_ID&method=alipay.trade.app.pay&out_trade_no=" + sn
                + "&total_amount=" + amount / 100 + "." + String.format("%02d", amount % 100);
    }

    /** The WeChat pay request (WxPayReq's fields) for payment sn. */
    static JsonObject wechatPayRequest(String sn) {
        JsonObject wx = new JsonObject();
        wx.addProperty("appid", "YOUR_WECHAT_APP_ID");
        wx.addProperty("partnerid", "YOUR_MCH_ID");
        wx.addProperty("prepayid", "wx" + sn);
        wx.addProperty("package", "Sign=WXPay");
        wx.addProperty("noncestr", sn);
        wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.addProperty("sign", "sign-" + sn);
        return wx;
    }

    static long money(JsonObject user) {
        return user.has("money") ? user.get("money").getAsLong() : 0;
    }

    /** An amount in cents sent as "1250.00"; -1 when it is no number. */
    static long cents(String value) {
        try {
            return (long) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static boolean payPasswordOk(JsonObject user, String code) {
        return user.has("_pay_password") && user.get("_pay_password").getAsString().equals(code);
    }

    /** Adds a bill (trade 1 income, 2 expense) at the current time. */
    static void addBill(JsonObject user, String title, int trade, long amount) {
        if (!user.has("_bills")) {
            user.add("_bills", new JsonArray());
        }
        JsonObject bill = new JsonObject();
        bill.addProperty("title", title);
        bill.addProperty("create_time", System.currentTimeMillis() / 1000);
        bill.addProperty("trade", trade);
        bill.addProperty("amount", amount);
        user.getAsJsonArray("_bills").add(bill);
    }

    /** The data's zone of this key (zones: newborn, free_buy, all_return). */
    JsonObject zone(String key) {
        return data.getAsJsonObject("zones").getAsJsonObject(key);
    }

    /** A good of group_goods by id, or null. */
    JsonObject groupGood(String id) {
        for (JsonElement e : array(data, "group_goods")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The newest group of this good still open (state 1), or null. */
    JsonObject openGroup(String ghgId) {
        for (int i = groups.size() - 1; i >= 0; i--) {
            JsonObject group = groups.get(i);
            if (group.get("ghg_id").getAsString().equals(ghgId) && group.get("state").getAsInt() == 1) {
                return group;
            }
        }
        return null;
    }

    /** A group good as the lists show it, with "process": the avatars of its open group's members. */
    JsonObject groupGoodRow(String id) {
        JsonObject row = export(groupGood(id)).getAsJsonObject();
        JsonArray avatars = new JsonArray();
        JsonObject group = openGroup(id);
        if (group != null) {
            group.getAsJsonArray("members").forEach(m -> avatars.add(m.getAsJsonObject().get("avatar")));
        }
        row.add("process", avatars);
        return row;
    }

    /** GET api/activity/v2/newboyGroupList | freeBuyGroupList (page, limit) -> NewbornZone: the zone's goods a page at a time. */
    private Reply zone(Req req, String key) {
        JsonObject zone = zone(key);
        List<JsonElement> rows = new ArrayList<>();
        array(zone, "_goods").forEach(id -> rows.add(groupGoodRow(id.getAsString())));
        int page = req.intParam("page", 1);
        int limit = req.intParam("limit", 10);
        JsonObject out = export(zone).getAsJsonObject();
        out.add("list", page(rows, page, limit));
        out.addProperty("isMore", page * limit < rows.size() ? 1 : 0);
        return ok(out);
    }

    /**
     * GET api/activity/getTimeTypeInfo -> AllReturnInfo: the all-return zone with its sessions of today (the one running has
     * stateType 1 and the seconds it has left) and the money the user may take.
     */
    private Reply allReturnInfo(Req req) {
        JsonObject zone = zone("all_return");
        JsonObject out = export(zone).getAsJsonObject();
        String uid = userId(req);
        out.addProperty("can_money", uid == null ? 0 : allReturnMoney.getOrDefault(uid, zone.get("_can_money").getAsLong()));
        int now = java.time.LocalTime.now().toSecondOfDay();
        JsonArray sessions = zone.getAsJsonArray("time_info");
        for (int i = 0; i < sessions.size(); i++) {
            JsonObject session = sessions.get(i).getAsJsonObject();
            JsonObject info = out.getAsJsonArray("time_info").get(i).getAsJsonObject();
            int start = session.get("_start").getAsInt() * 3600;
            int end = session.get("_end").getAsInt() * 3600;
            int stateType = now >= end ? 0 : now < start ? 2 : 1;
            info.addProperty("stateType", stateType);
            info.addProperty("state", stateType == 0 ? "已结束" : stateType == 1 ? "抢购中" : "即将开始");
            info.addProperty("leftTime", stateType == 1 ? end - now : 0);
        }
        return ok(out);
    }

    /**
     * GET api/activity/get_all_return_info (time_type, page, limit) -> AllReturn: the session's goods, and of the zone's
     * tasks (task_num) how many groups of its goods the user has joined (finish_num).
     */
    private Reply allReturnList(Req req) {
        JsonObject zone = zone("all_return");
        JsonArray ids = zone.getAsJsonObject("_goods").getAsJsonArray(req.param("time_type", ""));
        List<JsonElement> rows = new ArrayList<>();
        (ids == null ? new JsonArray() : ids).forEach(id -> rows.add(groupGoodRow(id.getAsString())));
        String uid = userId(req);
        int finished = 0;
        for (JsonObject group : groups) {
            boolean allReturn = false;
            for (Map.Entry<String, JsonElement> list : zone.getAsJsonObject("_goods").entrySet()) {
                allReturn |= list.getValue().getAsJsonArray().contains(group.get("ghg_id"));
            }
            for (JsonElement m : group.getAsJsonArray("members")) {
                finished += allReturn && m.getAsJsonObject().get("user_id").getAsString().equals(uid) ? 1 : 0;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("finish_num", Math.min(finished, zone.get("task_num").getAsInt()));
        out.add("task_num", zone.get("task_num"));
        out.addProperty("total", rows.size());
        out.add("group_goods_list", page(rows, req.intParam("page", 1), req.intParam("limit", 10)));
        return ok(out);
    }

    /**
     * GET api/activity/v2/takeAllReturnMoney -> AllReturnMoney: the money the user had to take, which is then 0; it goes to
     * the user's balance with an income bill.
     */
    private Reply takeAllReturnMoney(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        long money = allReturnMoney.getOrDefault(uid, zone("all_return").get("_can_money").getAsLong());
        allReturnMoney.put(uid, 0L);
        if (money > 0) {
            JsonObject user = user(uid);
            user.addProperty("money", money(user) + money);
            addBill(user, "全返返现", 1, money);
        }
        JsonObject out = new JsonObject();
        out.addProperty("money", money);
        return ok(out);
    }

    /** A group of the data file ("_age": seconds since it was opened, each member's "_age" since it joined), as stored. */
    private JsonObject seededGroup(JsonObject seed) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject group = new JsonObject();
        group.add("id", seed.get("id"));
        group.add("ghg_id", seed.get("ghg_id"));
        group.addProperty("create_time", now - seed.get("_age").getAsLong());
        group.addProperty("state", 1);
        group.add("members", new JsonArray());
        for (JsonElement m : seed.getAsJsonArray("members")) {
            JsonObject member = m.getAsJsonObject().deepCopy();
            member.addProperty("join_time", now - member.remove("_age").getAsLong());
            addMember(group, member);
        }
        return group;
    }

    /** Adds a member (user_id, pay_sn, join_time; nickname and avatar of the app's user of that id); a full group succeeds. */
    public void addMember(JsonObject group, JsonObject member) {
        for (JsonElement e : array(data, "users")) {
            if (e.getAsJsonObject().get("id").equals(member.get("user_id"))) {
                member.add("nickname", e.getAsJsonObject().get("nickname"));
                member.add("avatar", e.getAsJsonObject().get("avatar"));
            }
        }
        JsonArray members = group.getAsJsonArray("members");
        members.add(member);
        JsonObject good = groupGood(group.get("ghg_id").getAsString());
        if (members.size() >= good.get("num").getAsInt()) {
            group.addProperty("state", 2);
            group.add("success_time", member.get("join_time"));
            int winners = good.has("win_num") ? good.get("win_num").getAsInt() : 1;
            int first = Integer.parseInt(group.get("id").getAsString()) % members.size();
            for (int i = 0; i < members.size(); i++) {
                members.get(i).getAsJsonObject().addProperty("is_win", (i - first + members.size()) % members.size() < winners ? 1 : 0);
            }
        }
    }

    /** The group's members as GroupOrderProcess rows (id = the member's user id). */
    JsonArray memberRows(JsonObject group) {
        JsonArray rows = new JsonArray();
        for (JsonElement m : group.getAsJsonArray("members")) {
            JsonObject member = m.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("id", member.get("user_id"));
            row.add("nickname", member.get("nickname"));
            row.add("avatar", member.get("avatar"));
            row.add("join_time", member.get("join_time"));
            row.addProperty("is_win", member.has("is_win") ? member.get("is_win").getAsInt() : 0);
            rows.add(export(row));
        }
        return rows;
    }

    /** The group's good with its thumb and share data, and the seconds left to fill it (a day from its opening). */
    private void describeGroup(JsonObject group, JsonObject out) {
        JsonObject good = export(groupGood(group.get("ghg_id").getAsString())).getAsJsonObject();
        if (!good.has("thumb")) {
            good.add("thumb", good.get("goods_thumb"));
        }
        out.add("goods", good);
        JsonObject share = new JsonObject();
        share.addProperty("wxshareUrl", baseUrl + "h5/SHARE_FRIENDS?group=" + group.get("id").getAsString());
        share.addProperty("wxshareTitle", "我在拼" + good.get("title").getAsString());
        share.addProperty("wxshareContent", "还差" + (good.get("num").getAsInt() - group.getAsJsonArray("members").size()) + "人，快来一起拼");
        share.add("wxshareimg", good.get("thumb"));
        out.add("share", share);
        long left = group.get("create_time").getAsLong() + 86400 - System.currentTimeMillis() / 1000;
        out.addProperty("leftTime", group.get("state").getAsInt() == 1 ? Math.max(left, 0) : 0);
    }

    /**
     * GET api/activity/joinLog (type 1 one-cent buys / else group buys, isSponsor 1 the groups the user opened / 0 those
     * joined, page, limit) -> GroupHistory of GroupOrder rows, newest first.
     */
    private Reply joinLog(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        boolean oneCent = req.intParam("type", 2) == 1;
        int sponsor = req.intParam("isSponsor", 1);
        List<JsonElement> rows = new ArrayList<>();
        for (int i = groups.size() - 1; i >= 0; i--) {
            JsonObject group = groups.get(i);
            JsonObject good = groupGood(group.get("ghg_id").getAsString());
            JsonArray members = group.getAsJsonArray("members");
            JsonObject mine = null;
            for (int j = 0; j < members.size(); j++) {
                if (members.get(j).getAsJsonObject().get("user_id").getAsString().equals(uid) && (j == 0) == (sponsor == 1)) {
                    mine = members.get(j).getAsJsonObject();
                }
            }
            if (mine == null || (good.has("type") && good.get("type").getAsInt() == 1) != oneCent) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("id", group.get("id"));
            row.add("ghg_id", group.get("ghg_id"));
            row.add("group_sn", group.get("id"));
            row.add("state", group.get("state"));
            row.add("create_time", group.get("create_time"));
            row.addProperty("is_winner", mine.has("is_win") ? mine.get("is_win").getAsInt() : 0);
            row.add("pay_amount", good.get("aprice"));
            JsonObject order = new JsonObject();
            order.addProperty("order_id", "O" + mine.get("pay_sn").getAsString());
            order.addProperty("state", "20");
            row.add("order_info", order);
            row.add("process", memberRows(group));
            row.add("fullprocess", memberRows(group));
            describeGroup(group, row);
            rows.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("list", page(rows, req.intParam("page", 1), req.intParam("limit", 10)));
        out.addProperty("total", rows.size());
        return ok(out);
    }

    /**
     * GET api/activity/shareGroupPage?pay_sn -> GroupGoodDetail of the group that payment joined: its state, members
     * (process padded with the places still open), time left, and once full the time it took.
     */
    private Reply shareGroupPage(Req req) {
        String paySn = req.param("pay_sn", "");
        for (JsonObject group : groups) {
            for (JsonElement m : group.getAsJsonArray("members")) {
                if (!paySn.equals(m.getAsJsonObject().get("pay_sn").getAsString())) {
                    continue;
                }
                JsonObject out = new JsonObject();
                describeGroup(group, out);
                JsonObject info = new JsonObject();
                info.add("id", group.get("id"));
                info.add("state", group.get("state"));
                info.add("create_time", group.get("create_time"));
                info.addProperty("expire_time", group.get("create_time").getAsLong() + 86400);
                out.add("group", info);
                JsonArray members = memberRows(group);
                out.add("fullprocess", members);
                JsonArray places = members.deepCopy();
                int missing = out.getAsJsonObject("goods").get("num").getAsInt() - members.size();
                for (int i = 0; i < missing; i++) {
                    JsonObject place = new JsonObject();
                    place.addProperty("id", "-1");
                    place.addProperty("nickname", "待邀请");
                    places.add(place);
                }
                out.add("process", places);
                boolean full = group.get("state").getAsInt() == 2;
                out.addProperty("payResultTitle", full ? "拼团成功" : "还差" + missing + "人成团，快去邀请好友吧");
                out.addProperty("succeedSpendTime", full ? group.get("success_time").getAsLong() - group.get("create_time").getAsLong() : 0);
                return ok(out);
            }
        }
        return fail("400", "支付记录不存在");
    }

    /** The seckill session's state now: 1 running, 2 to come, 0 over (sessions run from their seckill_time hour to "_end"). */
    private int seckillState(JsonObject session) {
        int hour = java.time.LocalTime.now().getHour();
        return hour >= session.get("_end").getAsInt() ? 0 : hour < session.get("seckill_time").getAsInt() ? 2 : 1;
    }

    /** POST api/seckill/config -> SeckillConfig: rules, today's sessions with their state, the buyers, the running session's end. */
    private Reply seckillConfig(Req req) {
        JsonObject seckill = data.getAsJsonObject("seckill");
        JsonObject config = export(seckill).getAsJsonObject();
        JsonObject out = new JsonObject();
        out.add("seckill_money", config.remove("seckill_money"));
        long endOfDay = java.time.LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond() + 86400;
        config.addProperty("end_time", endOfDay);
        JsonArray sessions = seckill.getAsJsonArray("time_info");
        for (int i = 0; i < sessions.size(); i++) {
            JsonObject session = sessions.get(i).getAsJsonObject();
            JsonObject info = config.getAsJsonArray("time_info").get(i).getAsJsonObject();
            int state = seckillState(session);
            info.addProperty("state_type", state);
            info.addProperty("state", state == 0 ? "已结束" : state == 1 ? "抢购中" : "即将开始");
            if (state == 1) {
                config.addProperty("end_time", endOfDay - 86400 + session.get("_end").getAsLong() * 3600);
            }
        }
        out.add("config", config);
        return ok(out);
    }

    /** POST api/seckill/goods (seckill_time, page, limit) -> List<Good> of that session, with price, stock and share sold. */
    private Reply seckillGoods(Req req) {
        JsonObject seckill = data.getAsJsonObject("seckill");
        String time = req.param("seckill_time", "");
        int state = 0;
        for (JsonElement session : seckill.getAsJsonArray("time_info")) {
            if (session.getAsJsonObject().get("seckill_time").getAsString().equals(time)) {
                state = seckillState(session.getAsJsonObject());
            }
        }
        List<JsonElement> rows = new ArrayList<>();
        JsonArray items = seckill.getAsJsonObject("_goods").getAsJsonArray(time);
        for (JsonElement e : items == null ? new JsonArray() : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject good = good(item.get("_id").getAsString()).deepCopy();
            int sold = item.get("_sold").getAsInt();
            int progress = sold * 100 / Math.max(sold + item.get("stock").getAsInt(), 1);
            good.add("sprice", good.get("price"));
            good.add("seckill_price", item.get("seckill_price"));
            good.add("stock", item.get("stock"));
            good.addProperty("progress", progress);
            good.addProperty("progress_str", "已抢" + progress + "%");
            good.addProperty("state_type", state);
            rows.add(good);
        }
        return ok(page(rows, req.intParam("page", 1), req.intParam("limit", 10)));
    }

    /**
     * POST api/activity/v2/ghgDetail (id) -> GroupGoodDetail: the group good (banner and detail pictures made from its
     * thumb), its open group with the members and the seconds left, and for the user: isJoin (1 in that group, else 0),
     * isNew (0 for a new-user good when the user has been in a group before) and todayHasFreeBuy (a one-cent group
     * joined within the day).
     */
    private Reply groupGoodDetail(Req req) {
        String id = req.param("id", "");
        JsonObject data = groupGood(id);
        if (data == null) {
            return fail("400", "商品不存在");
        }
        String uid = userId(req);
        JsonObject out = new JsonObject();
        JsonObject group = openGroup(id);
        if (group == null) {
            group = new JsonObject();
            group.add("id", new JsonPrimitive(""));
            group.addProperty("ghg_id", id);
            group.addProperty("state", 1);
            group.addProperty("create_time", System.currentTimeMillis() / 1000);
            group.add("members", new JsonArray());
        }
        describeGroup(group, out);
        JsonObject good = out.getAsJsonObject("goods");
        JsonArray pictures = new JsonArray();
        pictures.add(good.get("thumb"));
        good.addProperty("images", pictures.toString());
        good.addProperty("detail", pictures.toString());
        JsonObject info = new JsonObject();
        info.add("id", group.get("id"));
        info.add("state", group.get("state"));
        info.add("create_time", group.get("create_time"));
        info.addProperty("expire_time", group.get("create_time").getAsLong() + 86400);
        out.add("group", info);
        out.add("process", memberRows(group));
        out.add("fullprocess", memberRows(group));
        boolean joined = false;
        boolean grouped = false;
        boolean freeToday = false;
        long dayAgo = System.currentTimeMillis() / 1000 - 86400;
        for (JsonObject g : groups) {
            JsonObject good2 = groupGood(g.get("ghg_id").getAsString());
            for (JsonElement m : g.getAsJsonArray("members")) {
                JsonObject member = m.getAsJsonObject();
                if (member.get("user_id").getAsString().equals(uid)) {
                    grouped = true;
                    joined |= g == group;
                    freeToday |= good2.has("type") && good2.get("type").getAsInt() == 1 && member.get("join_time").getAsLong() > dayAgo;
                }
            }
        }
        out.addProperty("isJoin", joined ? 1 : 0);
        out.addProperty("isNew", grouped && array(zone("newborn"), "_goods").contains(new JsonPrimitive(id)) ? 0 : 1);
        out.addProperty("todayHasFreeBuy", freeToday ? 1 : 0);
        return ok(out);
    }

    /**
     * POST api/collage/calc_price (ghg_id, coupon id or "-1", wallet "0" to use the balance / "-1" not) -> CalcPrice:
     * the user's default address, the coupon taken off the group price, the balance that may pay the rest (deduction),
     * the part of it used (wallet) and what is left to pay (surplus).
     */
    private Reply groupCalcPrice(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        JsonObject good = groupGood(req.param("ghg_id", ""));
        long price = good.get("aprice").getAsLong();
        JsonObject user = user(uid);
        JsonObject coupon = groupCoupon(user, req.param("coupon", "-1"), price);
        if (coupon == null && !"-1".equals(req.param("coupon", "-1"))) {
            return fail("400", "优惠券不可用");
        }
        JsonObject out = new JsonObject();
        if (coupon != null) {
            JsonObject used = new JsonObject();
            used.add("userCouponId", coupon.get("id"));
            used.add("title", coupon.get("title"));
            used.addProperty("reduce_amount", reduction(coupon, price));
            out.add("coupon", used);
            price -= reduction(coupon, price);
        }
        long balance = money(user);
        long wallet = "-1".equals(req.param("wallet", "-1")) ? 0 : Math.min(balance, price);
        JsonObject address = defaultAddress(uid);
        if (address != null) {
            out.add("address", export(address));
        }
        out.addProperty("balance", balance);
        out.addProperty("deduction", Math.min(balance, price));
        out.addProperty("wallet", wallet);
        out.addProperty("surplus", price - wallet);
        return ok(out);
    }

    /** The user's default delivery address, else null (also when nobody is signed in). */
    private JsonObject defaultAddress(String uid) {
        for (JsonElement address : uid == null ? new ArrayList<JsonElement>() : ownedBy("ship_addresses", uid)) {
            if (address.getAsJsonObject().get("is_default").getAsInt() == 1) {
                return address.getAsJsonObject();
            }
        }
        return null;
    }

    /** The coupon of that id when the user may use it on a group price, else null. */
    private JsonObject groupCoupon(JsonObject user, String id, long price) {
        JsonObject coupon = find(array(data, "order_coupons"), "id", id);
        return coupon == null || unusable(user, coupon, price) != null ? null : coupon;
    }

    /** POST api/fortune/check_passwd (passwd): whether it is the user's pay password. */
    private Reply checkPasswd(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        return payPasswordOk(user(uid), req.param("passwd", "")) ? ok(null) : fail("400", "支付密码错误");
    }

    /** POST api/activity/group-work-check (ghg_id, address_id): the user may join unless already in the good's open group. */
    private Reply groupCheck(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        JsonObject group = openGroup(req.param("ghg_id", ""));
        for (JsonElement m : group == null ? new JsonArray() : group.getAsJsonArray("members")) {
            if (m.getAsJsonObject().get("user_id").getAsString().equals(uid)) {
                return fail("400", "您已参与该团");
            }
        }
        return ok(null);
    }

    /** The user joins the good's open group (a new group when none is open) with this payment. */
    void join(String uid, String ghgId, String paySn) {
        JsonObject group = openGroup(ghgId);
        long now = System.currentTimeMillis() / 1000;
        if (group == null) {
            group = new JsonObject();
            group.addProperty("id", String.valueOf(600 + groups.size()));
            group.addProperty("ghg_id", ghgId);
            group.addProperty("create_time", now);
            group.addProperty("state", 1);
            group.add("members", new JsonArray());
            groups.add(group);
        }
        JsonObject member = new JsonObject();
        member.addProperty("user_id", uid);
        member.addProperty("pay_sn", paySn);
        member.addProperty("join_time", now);
        addMember(group, member);
    }

    /**
     * POST api/collage/partake (pay_type, ghg_id, address_id, coupon, wallet: balance used, "-1" none, passwd) ->
     * GroupPayResult. The coupon comes off the price and is spent. What the balance and balance payment (4) cover joins
     * at once (is_pay 0, the pay password must match); Alipay (1) / WeChat (2) give pay_param and the join waits for its
     * payment (is_pay 1).
     */
    private Reply partake(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        String ghgId = req.param("ghg_id", "");
        long price = groupGood(ghgId).get("aprice").getAsLong();
        String wallet = req.param("wallet", "-1");
        long fromBalance = "-1".equals(wallet) ? 0 : Long.parseLong(wallet);
        int payType = req.intParam("pay_type", 4);
        JsonObject user = user(uid);
        JsonObject coupon = groupCoupon(user, req.param("coupon", "-1"), price);
        price -= coupon == null ? 0 : reduction(coupon, price);
        long balance = money(user);
        boolean byBalance = payType == 4 || fromBalance >= price;
        long charge = byBalance ? price : fromBalance;
        if (charge > 0 && (!payPasswordOk(user, req.param("passwd", "")))) {
            return fail("400", "支付密码错误");
        }
        if (balance < charge) {
            return fail("400", "余额不足");
        }
        user.addProperty("money", balance - charge);
        if (charge > 0) {
            addBill(user, "拼团支付", 2, charge);
        }
        if (coupon != null) {
            own(user, "_used_coupons").add(coupon.get("id"));
        }
        String paySn = "GP" + (1000 + ++joinSeq);
        JsonObject result = new JsonObject();
        result.addProperty("pay_sn", paySn);
        result.addProperty("is_pay", byBalance ? 0 : 1);
        if (byBalance) {
            join(uid, ghgId, paySn);
            result.add("group_sn", openGroupOf(paySn));
        } else {
            JsonObject pending = new JsonObject();
            pending.addProperty("user_id", uid);
            pending.addProperty("ghg_id", ghgId);
            pendingJoins.put(paySn, pending);
            result.addProperty("pay_param", payType == 1 ? alipayOrder(paySn, price - fromBalance) : GSON.toJson(wechatPayRequest(paySn)));
        }
        return ok(result);
    }

    /** The id of the group this payment joined. */
    private JsonElement openGroupOf(String paySn) {
        for (JsonObject group : groups) {
            for (JsonElement m : group.getAsJsonArray("members")) {
                if (m.getAsJsonObject().get("pay_sn").getAsString().equals(paySn)) {
                    return group.get("id");
                }
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ account: the My tab, log out

    /** GET api/user/center?uid -> User: the user with its coupon count and all income (its income bills). */
    private synchronized Reply userCenter(Req req) {
        if (userId(req) == null) {
            return needLogin();
        }
        JsonObject user;
        try {
            user = user(req.param("uid", ""));
        } catch (IllegalStateException e) {
            return fail("400", "用户不存在");
        }
        long income = 0;
        for (JsonElement e : array(user, "_bills")) {
            income += e.getAsJsonObject().get("trade").getAsInt() == 1 ? e.getAsJsonObject().get("amount").getAsLong() : 0;
        }
        JsonObject out = export(user).getAsJsonObject();
        out.addProperty("coupon_count", ownedBy("coupons", user.get("id").getAsString()).size());
        out.addProperty("all_income", income);
        return ok(out);
    }

    /** GET api/user/getOrderTip -> OrderNum: how many of the signed-in user's orders wait in each state. */
    private synchronized Reply orderTip(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        JsonObject out = new JsonObject();
        for (String state : new String[]{"unpay", "unsend", "unreceive", "unevaluate"}) {
            out.addProperty(state, 0);
        }
        for (JsonElement e : own(user(uid), "_orders")) {
            int i = e.getAsJsonObject().get("state").getAsInt() / 10 - 1;
            if (i >= 0 && i < 4 && !(i == 3 && evaluated(e.getAsJsonObject()))) {
                String state = new String[]{"unpay", "unsend", "unreceive", "unevaluate"}[i];
                out.addProperty(state, out.get(state).getAsInt() + 1);
            }
        }
        return ok(out);
    }

    /** POST api/user/logout (access-token): ends that session. */
    private synchronized Reply logout(Req req) {
        String token = req.param("access-token", "");
        if (sessions.remove(token) == null) {
            return needLogin();
        }
        return okMessage("退出成功");
    }

    /** GET api/common/get_temp_keys -> CosKey: cloud upload keys for the signed-in user, good for 30 minutes. */
    private Reply tempKeys(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        long now = System.currentTimeMillis() / 1000;
        JsonObject credentials = new JsonObject();
        credentials.addProperty("tmpSecretId", "tmp-id-" + uid + "-" + now);
        credentials.addProperty("tmpSecretKey", "tmp-key-" + uid + "-" + now);
        credentials.addProperty("sessionToken", "session-" + uid + "-" + now);
        JsonObject out = new JsonObject();
        out.add("credentials", credentials);
        out.addProperty("startTime", now);
        out.addProperty("expiredTime", now + 1800);
        return ok(out);
    }

    // ------------------------------------------------------------------ helpers for endpoints

    /** The data file's user of this id. */
    JsonObject user(String id) {
        for (JsonElement e : array(data, "users")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new IllegalStateException("no user " + id);
    }

    // ------------------------------------------------------------------ mall: cart, orders, coupons, payment

    /** A list the server keeps on the user (cart, addresses, orders, used coupons), made on first use. */
    static JsonArray own(JsonObject user, String key) {
        if (!user.has(key)) {
            user.add(key, new JsonArray());
        }
        return user.getAsJsonArray(key);
    }

    static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The sku of a cart or order line: its id ("0" for a good without specs), price and spec text ("规格=30ml|包装=礼盒");
     * null when the good has no such sku.
     */
    JsonObject lineSku(String goodsId, String skuId) {
        JsonObject good = good(goodsId);
        boolean hasSpecs = good != null && good.has("_detail") && good.getAsJsonObject("_detail").has("skus");
        JsonObject sku = hasSpecs ? sku(good, "sku_id", skuId) : null;
        if (good == null || hasSpecs && sku == null || !hasSpecs && !("0".equals(skuId) || skuId.isEmpty())) {
            return null;
        }
        JsonObject out = new JsonObject();
        out.addProperty("sku_id", hasSpecs ? skuId : "0");
        out.addProperty("price", (hasSpecs ? sku : good).get("price").getAsLong());
        List<String> texts = new ArrayList<>();
        if (hasSpecs) {
            List<String> ids = java.util.Arrays.asList(sku.get("spec_ids").getAsString().split("\\|"));
            for (JsonElement spec : good.getAsJsonObject("_detail").getAsJsonArray("specs")) {
                for (JsonElement leaf : spec.getAsJsonObject().getAsJsonArray("leaf")) {
                    if (ids.contains(leaf.getAsJsonObject().get("id").getAsString())) {
                        texts.add(spec.getAsJsonObject().get("text").getAsString() + "=" + leaf.getAsJsonObject().get("text").getAsString());
                    }
                }
            }
        }
        out.addProperty("text", String.join("|", texts));
        return out;
    }

    /** The sku_list a good's SKU popup shows (its spec groups), "" for a good without specs. */
    String skuList(String goodsId) {
        JsonObject good = good(goodsId);
        return good.has("_detail") && good.getAsJsonObject("_detail").has("specs") ? GSON.toJson(good.getAsJsonObject("_detail").get("specs")) : "";
    }

    /** The shop selling a good: the first whose "_goods" names it, else the last (the shop of every other good). */
    JsonObject shopOf(String goodsId) {
        JsonArray shops = array(data, "shops");
        for (JsonElement e : shops) {
            if (e.getAsJsonObject().getAsJsonArray("_goods").contains(new JsonPrimitive(goodsId))) {
                return e.getAsJsonObject();
            }
        }
        return shops.get(shops.size() - 1).getAsJsonObject();
    }

    /** A cart row (api/user/addCart's) as the app's CarGood. */
    JsonObject carGood(JsonObject item) {
        String goodsId = item.get("goods_id").getAsString();
        JsonObject good = good(goodsId);
        JsonObject sku = lineSku(goodsId, item.get("sku_id").getAsString());
        JsonObject out = new JsonObject();
        out.addProperty("cart_id", item.get("id").getAsString());
        out.addProperty("good_id", Long.parseLong(goodsId));
        out.addProperty("goods_title", good.get("title").getAsString());
        out.addProperty("num", item.get("num").getAsInt());
        out.add("goods_thumb", export(good.get("thumb")));
        out.addProperty("goods_price", sku.get("price").getAsLong());
        out.addProperty("is_sku", skuList(goodsId).isEmpty() ? 0 : 1);
        out.addProperty("sku_list", skuList(goodsId));
        out.addProperty("sku_value", sku.get("text").getAsString().isEmpty() ? "" : skuValue(sku));
        out.addProperty("goods_status", good.has("_off") ? 0 : 1);
        out.addProperty("remark", good.has("_off") ? "商品已下架" : "");
        return out;
    }

    /** A line's spec values as the app reads them: [{k: "规格", v: "30ml"}, ...]. */
    static String skuValue(JsonObject sku) {
        JsonArray values = new JsonArray();
        for (String pair : sku.get("text").getAsString().split("\\|")) {
            if (!pair.isEmpty()) {
                JsonObject value = new JsonObject();
                value.addProperty("k", pair.substring(0, pair.indexOf('=')));
                value.addProperty("v", pair.substring(pair.indexOf('=') + 1));
                values.add(value);
            }
        }
        return GSON.toJson(values);
    }

    /** GET api/user/cartLists -> List<Shop>: the user's cart grouped by shop, shops in the data's order. */
    private Reply cartLists(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        JsonArray shops = new JsonArray();
        for (JsonElement s : array(data, "shops")) {
            JsonArray goods = new JsonArray();
            for (JsonObject item : cartOf(uid)) {
                if (shopOf(item.get("goods_id").getAsString()) == s) {
                    goods.add(carGood(item));
                }
            }
            if (goods.size() > 0) {
                JsonObject shop = new JsonObject();
                shop.addProperty("name", s.getAsJsonObject().get("name").getAsString());
                shop.add("goods", goods);
                shops.add(shop);
            }
        }
        return ok(shops);
    }

    /** The user's cart rows. */
    List<JsonObject> cartOf(String uid) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : carts) {
            if (row.get("uid").getAsString().equals(uid)) {
                rows.add(row);
            }
        }
        return rows;
    }

    JsonObject cartRow(String uid, String id) {
        for (JsonObject row : cartOf(uid)) {
            if (row.get("id").getAsString().equals(id)) {
                return row;
            }
        }
        return null;
    }

    /** POST api/user/editCartNum (id, type): type 1 adds one, 0 takes one away (never below one). */
    private Reply editCartNum(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        JsonObject item = cartRow(uid, req.param("id", ""));
        if (item == null) {
            return fail("400", "购物车商品不存在");
        }
        int num = item.get("num").getAsInt() + (req.intParam("type", 0) == 1 ? 1 : -1);
        if (num < 1) {
            return fail("400", "商品数量不能少于1件");
        }
        item.addProperty("num", num);
        return ok(null);
    }

    /** POST api/user/editCartSku (id, sku_id, num) -> the cart line (CarGood) with its new sku and count. */
    private Reply editCartSku(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        JsonObject item = cartRow(uid, req.param("id", ""));
        if (item == null || lineSku(item.get("goods_id").getAsString(), req.param("sku_id", "")) == null || req.intParam("num", 0) < 1) {
            return fail("400", "请选择商品规格");
        }
        item.addProperty("sku_id", req.param("sku_id", ""));
        item.addProperty("num", req.intParam("num", 1));
        return ok(carGood(item));
    }

    /** POST api/user/deleteCartGoods (ids: JSON array of cart ids). */
    private Reply deleteCartGoods(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        JsonArray ids = GSON.fromJson(req.param("ids", "[]"), JsonArray.class);
        for (JsonObject row : cartOf(uid)) {
            if (ids.contains(row.get("id"))) {
                carts.remove(row);
            }
        }
        return ok(null);
    }

    /** POST api/goods/guessYouLike -> List<Good>: up to 10 goods that are not in the user's cart. */
    private Reply guessYouLike(Req req) {
        String uid = userId(req);
        List<JsonElement> goods = new ArrayList<>();
        for (JsonElement e : array(data, "goods")) {
            if (uid == null || cartOf(uid).stream().noneMatch(row -> row.get("goods_id").equals(e.getAsJsonObject().get("id")))) {
                goods.add(e);
            }
        }
        return ok(page(goods, 1, 10));
    }

    /**
     * The order lines of a confirmation or creation: goods (JSON [{goods_id, sku, num, remark}]) bought at once,
     * or cart lines (cartsId: JSON [{id, remark}] or [{goods_id, sku, remark}]), each {goods_id, sku_id, num, remark,
     * cart_id}; null when one is unknown.
     */
    List<JsonObject> lines(Req req, JsonObject user) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement e : GSON.fromJson(req.param("goods", "[]"), JsonArray.class)) {
            JsonObject g = e.getAsJsonObject();
            JsonObject sku = lineSku(g.get("goods_id").getAsString(), g.has("sku") ? g.get("sku").getAsString() : "0");
            if (sku == null) {
                return null;
            }
            JsonObject line = new JsonObject();
            line.addProperty("goods_id", g.get("goods_id").getAsString());
            line.addProperty("sku_id", sku.get("sku_id").getAsString());
            line.addProperty("num", g.has("num") ? g.get("num").getAsInt() : 1);
            line.addProperty("remark", g.has("remark") && !g.get("remark").isJsonNull() ? g.get("remark").getAsString() : "");
            lines.add(line);
        }
        for (JsonElement e : GSON.fromJson(req.param("cartsId", "[]"), JsonArray.class)) {
            JsonObject c = e.getAsJsonObject();
            JsonObject item = null;
            for (JsonObject cartItem : cartOf(user.get("id").getAsString())) {
                if (c.has("id") ? cartItem.get("id").equals(c.get("id"))
                        : cartItem.get("goods_id").equals(c.get("goods_id")) && cartItem.get("sku_id").equals(c.get("sku"))) {
                    item = cartItem;
                }
            }
            if (item == null) {
                return null;
            }
            JsonObject line = item.deepCopy();
            line.addProperty("cart_id", item.get("id").getAsString());
            line.addProperty("remark", c.has("remark") && !c.get("remark").isJsonNull() ? c.get("remark").getAsString() : "");
            lines.add(line);
        }
        return lines;
    }

    /** What a coupon takes off goods worth goodsPrice: its amount, or for a discount coupon (type 2) the part above "discount" tenths. */
    static long reduction(JsonObject coupon, long goodsPrice) {
        if (coupon.get("coupon_type").getAsInt() == 2) {
            return goodsPrice - Math.round(goodsPrice * Double.parseDouble(coupon.get("discount").getAsString()) / 10);
        }
        return Math.min(coupon.get("reduce_amount").getAsLong(), goodsPrice);
    }

    /** Why the user can't use a coupon on goods worth goodsPrice, or null when it can be used. */
    static String unusable(JsonObject user, JsonObject coupon, long goodsPrice) {
        if (own(user, "_used_coupons").contains(coupon.get("id"))) {
            return "优惠券已使用";
        }
        if (goodsPrice < coupon.get("_min").getAsLong()) {
            return "订单金额未满" + coupon.get("_min").getAsLong() / 100 + "元";
        }
        return null;
    }

    static long goodsPrice(List<JsonObject> lines, BackendServer server) {
        long total = 0;
        for (JsonObject line : lines) {
            total += server.lineSku(line.get("goods_id").getAsString(), line.get("sku_id").getAsString()).get("price").getAsLong() * line.get("num").getAsInt();
        }
        return total;
    }

    /**
     * POST api/order/confirm (goods | cartsId, coupon: JSON ids, useCoupon, addressId) -> ConfirmOrder: the address
     * (the one asked for, else the default, else the first), the goods grouped by shop with each shop's freight (none
     * when every good ships free), the coupon used and the total. POST api/order/create (the same, address) makes the
     * order to pay: takes its lines out of the cart, spends the coupon and answers {sn, orderId}.
     */
    private Reply order(Req req, boolean create) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        JsonObject user = user(uid);
        List<JsonObject> lines = lines(req, user);
        if (lines == null || lines.isEmpty()) {
            return fail("400", "商品已失效，请重新选择");
        }
        JsonArray addresses = new JsonArray();
        ownedBy("ship_addresses", uid).forEach(addresses::add);
        JsonObject address = find(addresses, "id", req.param(create ? "address" : "addressId", ""));
        if (address == null && !create) {
            address = find(addresses, "is_default", "1");
            address = address == null && addresses.size() > 0 ? addresses.get(0).getAsJsonObject() : address;
        }
        if (address == null && create) {
            return fail("400", "请选择收货地址");
        }
        JsonArray groups = new JsonArray();
        long freight = 0;
        for (JsonElement s : array(data, "shops")) {
            JsonArray group = new JsonArray();
            boolean free = true;
            for (JsonObject line : lines) {
                String goodsId = line.get("goods_id").getAsString();
                if (shopOf(goodsId) == s) {
                    JsonObject good = export(good(goodsId)).getAsJsonObject();
                    JsonObject sku = lineSku(goodsId, line.get("sku_id").getAsString());
                    good.addProperty("price", sku.get("price").getAsLong());
                    good.addProperty("num", line.get("num").getAsInt());
                    good.addProperty("sku", sku.get("sku_id").getAsString());
                    good.add("sku_value", GSON.fromJson(skuValue(sku), JsonArray.class));
                    free &= good.get("is_free_shipping").getAsInt() == 1;
                    group.add(good);
                }
            }
            if (group.size() > 0) {
                long shopFreight = free ? 0 : s.getAsJsonObject().get("freight").getAsLong();
                for (JsonElement good : group) {
                    good.getAsJsonObject().addProperty("freight_name", free ? "包邮" : s.getAsJsonObject().get("freight_name").getAsString());
                    good.getAsJsonObject().addProperty("freight", shopFreight);
                }
                freight += shopFreight;
                groups.add(group);
            }
        }
        long goodsPrice = goodsPrice(lines, this);
        JsonArray couponIds = GSON.fromJson(req.param("coupon", "[]"), JsonArray.class);
        JsonObject coupon = null;
        if (couponIds.size() > 0 && (create || req.intParam("useCoupon", 0) == 1)) {
            coupon = find(array(data, "order_coupons"), "id", couponIds.get(0).getAsString());
            if (coupon == null || unusable(user, coupon, goodsPrice) != null) {
                return fail("400", "优惠券不可用");
            }
        }
        long reduce = coupon == null ? 0 : reduction(coupon, goodsPrice);
        long total = goodsPrice + freight - reduce;
        if (!create) {
            JsonObject confirm = new JsonObject();
            confirm.add("address", address == null ? null : export(address));
            confirm.addProperty("freight", freight);
            confirm.addProperty("goodsPrice", goodsPrice);
            confirm.addProperty("totalPrice", total);
            confirm.add("goods", groups);
            JsonArray coupons = new JsonArray();
            if (coupon != null) {
                coupons.add(export(coupon));
            }
            confirm.add("coupon", coupons);
            confirm.addProperty("couponReducePrice", reduce);
            return ok(confirm);
        }
        JsonArray orders = own(user, "_orders");
        JsonObject order = new JsonObject();
        order.addProperty("id", String.valueOf(5000 + ++orderCount));
        order.addProperty("sn", "SN" + (20261216000L + orderCount));
        order.addProperty("state", 10);
        order.addProperty("goods_amount", goodsPrice);
        order.addProperty("freight_amount", freight);
        order.addProperty("reduce_amount", reduce);
        order.addProperty("amount", total);
        order.addProperty("create_time", System.currentTimeMillis() / 1000);
        order.add("items", groups);
        order.add("_address", address.deepCopy());
        order.add("_lines", GSON.toJsonTree(lines));
        orders.add(order);
        if (coupon != null) {
            own(user, "_used_coupons").add(coupon.get("id"));
        }
        for (JsonObject line : lines) {
            if (line.has("cart_id")) {
                carts.remove(cartRow(uid, line.get("cart_id").getAsString()));
            }
        }
        JsonObject created = new JsonObject();
        created.addProperty("sn", order.get("sn").getAsString());
        created.addProperty("orderId", order.get("id").getAsString());
        return ok(created);
    }

    private int orderCount;

    /**
     * POST api/v2/allUsefulCoupon (goods | cartsId, couponType 1 cash / 2 discount) -> {valid, invalid}: the coupons
     * of that type the user can use on these goods, and the others, each with its reason.
     */
    private Reply usefulCoupons(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        JsonObject user = user(uid);
        List<JsonObject> lines = lines(req, user);
        JsonObject group = groupGood(req.param("ghgId", ""));
        long goodsPrice = group != null ? group.get("aprice").getAsLong() : lines == null ? 0 : goodsPrice(lines, this);
        JsonArray valid = new JsonArray();
        JsonArray invalid = new JsonArray();
        for (JsonElement e : array(data, "order_coupons")) {
            JsonObject coupon = e.getAsJsonObject();
            if (coupon.get("coupon_type").getAsInt() == req.intParam("couponType", 1)) {
                String reason = lines == null ? "商品已失效" : unusable(user, coupon, goodsPrice);
                JsonObject out = export(coupon).getAsJsonObject();
                out.addProperty("enable", reason == null ? 1 : 0);
                if (reason != null) {
                    JsonArray reasons = new JsonArray();
                    reasons.add(reason);
                    out.add("reason", reasons);
                }
                (reason == null ? valid : invalid).add(out);
            }
        }
        JsonObject result = new JsonObject();
        result.add("valid", valid);
        result.add("invalid", invalid);
        return ok(result);
    }

    /**
     * POST api/orderPay (orderSn, payType, payCode): balance (4) with the pay password is charged at once and the order
     * is paid; Alipay (1) answers the order string and WeChat (2) the prepay request for the app's SDK, whose payment
     * this server never sees: those orders stay unpaid.
     */
    private Reply orderPay(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        JsonObject user = user(uid);
        JsonObject order = find(own(user, "_orders"), "sn", req.param("orderSn", ""));
        if (order == null || order.get("state").getAsInt() != 10) {
            return fail("400", "订单不存在或已支付");
        }
        long amount = order.get("amount").getAsLong();
        String sn = order.get("sn").getAsString();
        int payType = req.intParam("payType", 0);
        if (payType == 1) {
            return ok(new JsonPrimitive(alipayOrder(sn, amount)));
        }
        if (payType == 2) {
            return ok(wechatPayRequest(sn));
        }
        if (!payPasswordOk(user, req.param("payCode", ""))) {
            return fail("400", "支付密码错误");
        }
        long money = money(user);
        if (money < amount) {
            return fail("400", "余额不足");
        }
        user.addProperty("money", money - amount);
        order.addProperty("state", 20);
        order.addProperty("pay_type", 4);
        order.addProperty("pay_time", System.currentTimeMillis() / 1000);
        addBill(user, "订单支付", 2, amount);
        return ok(null);
    }

    /** The user id of the request's access-token, or null when it has none or an unknown one. */
    String userId(Req req) {
        String token = req.header("access-token");
        return token == null ? null : sessions.get(token);
    }

    static Reply ok(JsonElement result) {
        JsonObject body = new JsonObject();
        body.addProperty("code", "200");
        body.addProperty("msg", "success");
        if (result != null) {
            body.add("result", result);
        }
        return new Reply(200, body);
    }

    /** Success with a message for the user and no result. */
    static Reply okMessage(String msg) {
        return fail("200", msg);
    }

    static Reply fail(String code, String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        return new Reply(200, body);
    }

    /** The app's "token expired / not signed in" answer (GlobalHttpHandlerImpl reacts to code 10005). */
    static Reply needLogin() {
        return fail("10005", "请先登录");
    }

    static Reply notFound(Req req) {
        JsonObject body = new JsonObject();
        body.addProperty("code", "404");
        body.addProperty("msg", "no such endpoint: " + req.method + " /" + req.path);
        return new Reply(404, body);
    }

    /** Items of 1-based page page with limit items a page, exported. */
    JsonArray page(List<JsonElement> items, int page, int limit) {
        JsonArray out = new JsonArray();
        int from = Math.max(page - 1, 0) * limit;
        for (int i = from; i < Math.min(from + limit, items.size()); i++) {
            out.add(export(items.get(i)));
        }
        return out;
    }

    /**
     * A copy of a data element as the app gets it: keys starting with "_" (the server's own fields) are left
     * out, and strings starting with "{base}" point at this server.
     */
    JsonElement export(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return e;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                if (!m.getKey().startsWith("_")) {
                    out.add(m.getKey(), export(m.getValue()));
                }
            }
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                out.add(export(item));
            }
            return out;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isString() && p.getAsString().startsWith("{base}")) {
            return new JsonPrimitive(baseUrl + p.getAsString().substring("{base}".length()));
        }
        return p;
    }

    static JsonArray array(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    // ------------------------------------------------------------------ mall: my orders, detail, logistics, after-sale, evaluation

    /** The goods rows of an order (OrderGood), one per bought line, made on first use; they carry their own state. */
    JsonArray orderGoods(JsonObject order) {
        if (!order.has("_goods")) {
            JsonArray goods = new JsonArray();
            for (JsonElement group : order.getAsJsonArray("items")) {
                for (JsonElement e : group.getAsJsonArray()) {
                    JsonObject good = e.getAsJsonObject();
                    JsonObject row = new JsonObject();
                    row.addProperty("id", order.get("id").getAsString() + "-" + (goods.size() + 1));
                    row.addProperty("goods_id", good.get("id").getAsString());
                    row.addProperty("order_id", order.get("id").getAsString());
                    row.addProperty("goods_title", good.get("title").getAsString());
                    row.addProperty("goods_img", good.get("thumb").getAsString());
                    row.addProperty("goods_price", good.get("price").getAsLong());
                    row.addProperty("goods_pay_price", good.get("price").getAsLong());
                    row.addProperty("goods_num", good.get("num").getAsLong());
                    row.addProperty("goods_spec", good.get("sku_value").toString());
                    row.addProperty("evaluate_state", 0);
                    row.addProperty("remark", "");
                    for (JsonElement l : array(order, "_lines")) {
                        JsonObject line = l.getAsJsonObject();
                        if (line.get("goods_id").getAsString().equals(good.get("id").getAsString()) && line.has("remark")) {
                            row.add("remark", line.get("remark"));
                        }
                    }
                    goods.add(row);
                }
            }
            order.add("_goods", goods);
        }
        JsonArray goods = order.getAsJsonArray("_goods");
        JsonObject express = order.has("_express_id") ? find(array(data, "expresses"), "id", order.get("_express_id").getAsString()) : null;
        for (JsonElement e : goods) {
            JsonObject row = e.getAsJsonObject();
            if (!row.has("state") || row.get("state").getAsInt() < 40 || order.get("state").getAsInt() == 0) {
                row.addProperty("state", order.get("state").getAsInt());
            }
            if (express != null) {
                row.addProperty("expressId", express.get("id").getAsString());
                row.addProperty("express_no", express.get("express_no").getAsString());
                row.addProperty("express_type", express.get("express_type").getAsString());
            }
        }
        return goods;
    }

    static boolean evaluated(JsonObject order) {
        for (JsonElement e : array(order, "_goods")) {
            if (e.getAsJsonObject().get("evaluate_state").getAsInt() == 0) {
                return false;
            }
        }
        return order.has("_goods");
    }

    /** An order as the order list and detail read it: amounts, state, times, the delivery address and its goods. */
    JsonObject orderView(JsonObject order, boolean detail) {
        JsonObject out = export(order).getAsJsonObject();
        out.remove("items");
        out.addProperty("type", 0);
        out.addProperty("pay_amount", order.get("state").getAsInt() == 10 ? 0 : order.get("amount").getAsLong());
        out.addProperty("payable_time", order.get("create_time").getAsLong() + 1800);
        JsonObject address = order.getAsJsonObject("_address");
        for (String key : new String[]{"province", "city", "area", "address"}) {
            out.addProperty(key, address.get(key).getAsString());
        }
        out.addProperty("user_name", address.get("truename").getAsString());
        out.addProperty("user_phone", address.get("mobile").getAsString());
        JsonArray goods = export(orderGoods(order)).getAsJsonArray();
        if (!detail) {
            out.add("items", goods);
            return out;
        }
        JsonArray groups = new JsonArray();
        int i = 0;
        for (JsonElement group : order.getAsJsonArray("items")) {
            JsonArray rows = new JsonArray();
            for (int n = 0; n < group.getAsJsonArray().size(); n++) {
                rows.add(goods.get(i++));
            }
            groups.add(rows);
        }
        out.add("items", groups);
        return out;
    }

    JsonObject ownOrder(Req req, String key, String value) {
        return find(own(user(userId(req)), "_orders"), key, value);
    }

    /** The goods row of this id ("orderId-n") in the user's orders, else null. */
    JsonObject ownOrderGood(Req req, String id) {
        JsonObject order = ownOrder(req, "id", id.contains("-") ? id.substring(0, id.indexOf('-')) : "");
        return order == null ? null : find(orderGoods(order), "id", id);
    }

    /** POST api/orderlist (state: -1 all, 10 to pay, 20 to ship, 30 to receive, 40 to evaluate; keyword; page; limit), newest first. */
    private synchronized Reply orderList(Req req) {
        if (userId(req) == null) {
            return needLogin();
        }
        int state = req.intParam("state", -1);
        String keyword = req.param("keyword", "");
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : own(user(userId(req)), "_orders")) {
            JsonObject order = orderView(e.getAsJsonObject(), false);
            boolean match = keyword.isEmpty() || order.get("sn").getAsString().contains(keyword) || order.get("items").toString().contains(keyword);
            if (match && (state == -1 || order.get("state").getAsInt() == state && !(state == 40 && evaluated(e.getAsJsonObject())))) {
                out.add(0, order);
            }
        }
        return ok(page(out, req.intParam("page", 1), req.intParam("limit", 10)));
    }

    /** POST api/orderDetail (orderId) -> OrderDetail with its goods in groups. */
    private synchronized Reply orderDetail(Req req) {
        if (userId(req) == null) {
            return needLogin();
        }
        JsonObject order = ownOrder(req, "id", req.param("orderId", ""));
        return order == null ? fail("400", "订单不存在") : ok(orderView(order, true));
    }

    /** POST api/orderCancel (orderId, reason): an unpaid order is closed (state 0). */
    private synchronized Reply orderCancel(Req req) {
        if (userId(req) == null) {
            return needLogin();
        }
        JsonObject order = ownOrder(req, "id", req.param("orderId", ""));
        if (order == null || order.get("state").getAsInt() != 10) {
            return fail("400", "订单不可取消");
        }
        order.addProperty("state", 0);
        order.addProperty("_cancel_reason", req.param("reason", ""));
        return okMessage("取消成功");
    }

    /** POST api/orderDelete (orderId): a closed (0) or finished (40) order leaves the list. */
    private synchronized Reply orderDelete(Req req) {
        if (userId(req) == null) {
            return needLogin();
        }
        JsonObject order = ownOrder(req, "id", req.param("orderId", ""));
        if (order == null || order.get("state").getAsInt() != 0 && order.get("state").getAsInt() != 40) {
            return fail("400", "订单不可删除");
        }
        own(user(userId(req)), "_orders").remove(order);
        return okMessage("删除成功");
    }

    /** POST api/order/confirm_receipt (order_goods_id): a shipped good is received (40); when all are, so is the order. */
    private synchronized Reply confirmReceipt(Req req) {
        if (userId(req) == null) {
            return needLogin();
        }
        JsonObject good = ownOrderGood(req, req.param("order_goods_id", ""));
        if (good == null || good.get("state").getAsInt() != 30) {
            return fail("400", "该商品不可确认收货");
        }
        good.addProperty("state", 40);
        JsonObject order = ownOrder(req, "id", good.get("order_id").getAsString());
        boolean all = true;
        for (JsonElement e : orderGoods(order)) {
            all &= e.getAsJsonObject().get("state").getAsInt() == 40;
        }
        if (all) {
            order.addProperty("state", 40);
        }
        return okMessage("确认收货成功");
    }

    /** GET api/express/info?id -> List<LogisticsInfo>: the parcel's tracking entries, newest first. */
    private Reply expressInfo(Req req) {
        if (userId(req) == null) {
            return needLogin();
        }
        JsonObject express = find(array(data, "expresses"), "id", req.param("id", ""));
        return express == null ? fail("400", "暂无物流信息") : ok(export(express.get("traces")));
    }

    /** GET api/afterSaleOrderList (keyword, page, limit): the user's after-sale records ("_refunds"), newest first. */
    private synchronized Reply afterSaleList(Req req) {
        if (userId(req) == null) {
            return needLogin();
        }
        String keyword = req.param("keyword", "");
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : own(user(userId(req)), "_refunds")) {
            JsonObject r = e.getAsJsonObject();
            if (keyword.isEmpty() || r.get("order_sn").getAsString().contains(keyword) || r.get("goods_title").getAsString().contains(keyword)) {
                out.add(0, r);
            }
        }
        return ok(page(out, req.intParam("page", 1), req.intParam("limit", 10)));
    }

    /** POST api/order/delRefundLog (id): deletes a finished or closed after-sale record. */
    private synchronized Reply delRefundLog(Req req) {
        if (userId(req) == null) {
            return needLogin();
        }
        JsonArray refunds = own(user(userId(req)), "_refunds");
        JsonObject r = find(refunds, "id", req.param("id", ""));
        if (r == null || r.get("refund_state").getAsInt() == 0 || r.get("refund_state").getAsInt() == 20) {
            return fail("400", "记录不可删除");
        }
        refunds.remove(r);
        return okMessage("删除成功");
    }

    /**
     * POST api/order/evaluate (order_goods_id, content, score, images: JSON list of addresses, videos): a received
     * good gets its evaluation, which the goods' evaluation list shows.
     */
    private synchronized Reply orderEvaluate(Req req) {
        String uid = userId(req);
        if (uid == null) {
            return needLogin();
        }
        return evaluate(user(uid), ownOrderGood(req, req.param("order_goods_id", "")), req) ? okMessage("评价成功") : fail("400", "该商品不可评价");
    }

    /** Stores the evaluation (content, score, images, videos) of the user's received good; false when it may not be evaluated. */
    boolean evaluate(JsonObject user, JsonObject good, Req req) {
        if (good == null || good.get("state").getAsInt() != 40 || good.get("evaluate_state").getAsInt() != 0) {
            return false;
        }
        JsonObject evaluation = new JsonObject();
        evaluation.addProperty("_gid", good.get("goods_id").getAsString());
        evaluation.addProperty("nickname", user.get("nickname").getAsString());
        evaluation.addProperty("avatar", user.get("avatar").getAsString());
        evaluation.addProperty("content", req.param("content", ""));
        evaluation.addProperty("score", req.intParam("score", 5));
        evaluation.addProperty("create_time", java.time.LocalDate.now().toString());
        evaluation.add("images", GSON.fromJson(req.param("images", "[]").isEmpty() ? "[]" : req.param("images", "[]"), JsonArray.class));
        evaluation.addProperty("video", req.param("videos", ""));
        evaluation.add("goodsSkuList", GSON.fromJson(good.get("goods_spec").getAsString(), JsonArray.class));
        array(data, "evaluations").add(evaluation);
        good.addProperty("evaluate_state", 1);
        return true;
    }

    /** The cloud upload stand-in's bucket: PUT cos/BUCKET/KEY stores an object, GET answers it. */
    private final Map<String, byte[]> cosObjects = new java.util.concurrent.ConcurrentHashMap<>();

    private Reply cosObject(Req req) {
        if ("PUT".equals(req.method)) {
            cosObjects.put(req.path, req.body);
            return okMessage("stored");
        }
        byte[] object = cosObjects.get(req.path);
        return object == null ? notFound(req) : new Reply(200, "application/octet-stream", object);
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private static JsonObject loadData() {
        InputStream in = BackendServer.class.getResourceAsStream("/backend/data.json");
        if (in == null) {
            throw new IllegalStateException("backend: /backend/data.json is not on the class path");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Req req = Req.read(exchange);
            Function<Req, Reply> route = routes.get(req.path);
            if (route == null) {
                for (Map.Entry<String, Function<Req, Reply>> p : prefixRoutes.entrySet()) {
                    if (route == null && req.path.startsWith(p.getKey())) {
                        route = p.getValue();
                    }
                }
            }
            synchronized (this) {
                reply = route == null ? notFound(req) : route.apply(req);
            }
        } catch (RuntimeException e) {
            JsonObject body = new JsonObject();
            body.addProperty("code", "500");
            body.addProperty("msg", String.valueOf(e));
            reply = new Reply(500, body);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** One request: path without the leading "/", and its parameters from the query and the body. */
    static class Req {
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final com.sun.net.httpserver.Headers headers;
        byte[] body;

        private Req(String method, String path, com.sun.net.httpserver.Headers headers) {
            this.method = method;
            this.path = path;
            this.headers = headers;
        }

        static Req read(HttpExchange exchange) throws IOException {
            String path = exchange.getRequestURI().getRawPath();
            Req req = new Req(exchange.getRequestMethod(), decode(path.startsWith("/") ? path.substring(1) : path),
                    exchange.getRequestHeaders());
            req.parseForm(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            req.body = body;
            String text = new String(body, StandardCharsets.UTF_8).trim();
            String type = String.valueOf(req.header("Content-Type"));
            if (type.contains("x-www-form-urlencoded")) {
                req.parseForm(text);
            } else if (text.startsWith("{")) {
                // GlobalHttpHandlerImpl replaces a POST's form by a text/plain JSON object of the signed parameters.
                for (Map.Entry<String, JsonElement> e : GSON.fromJson(text, JsonObject.class).entrySet()) {
                    JsonElement v = e.getValue();
                    req.params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.isJsonNull() ? null : v.toString());
                }
            }
            return req;
        }

        private void parseForm(String form) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) {
                    params.put(decode(pair), "");
                } else {
                    params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        String param(String name, String fallback) {
            String v = params.get(name);
            return v == null ? fallback : v;
        }

        int intParam(String name, int fallback) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? fallback : Integer.parseInt(v.trim());
        }

        String header(String name) {
            return headers.getFirst(name);
        }
    }

    static class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, JsonObject body) {
            this(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** A w x h PNG of one colour (8-bit RGB, no interlace). */
    static byte[] png(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                byte[] row = new byte[1 + 3 * w];
                for (int x = 0; x < w; x++) {
                    row[1 + 3 * x] = (byte) (rgb >> 16);
                    row[2 + 3 * x] = (byte) (rgb >> 8);
                    row[3 + 3 * x] = (byte) rgb;
                }
                for (int y = 0; y < h; y++) {
                    z.write(row);
                }
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream ihdr = new DataOutputStream(header);
            ihdr.writeInt(w);
            ihdr.writeInt(h);
            ihdr.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] content) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(content);
        out.writeInt(content.length);
        out.write(name);
        out.write(content);
        out.writeInt((int) crc.getValue());
    }
}
