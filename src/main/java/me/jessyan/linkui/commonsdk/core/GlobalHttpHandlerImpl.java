/*
 * Hooks every HTTP call. Before sending, onHttpRequestBefore collects the query or form
 * parameters, adds a timestamp, signs them and attaches device and token headers. After receiving,
 * onHttpResultResponse watches for server code 10005 and triggers a one-time re-login. Signing
 * sorts the parameters by name, joins them as key=value with '&', appends the salt from Constants
 * and MD5-hashes the result into a sign parameter. GET requests carry the signed parameters in the
 * URL; other methods replace form or empty bodies with the signed map as JSON.
 */
package me.jessyan.linkui.commonsdk.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.umeng.analytics.AnalyticsConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.utils.DeviceUtils;
import me.jessyan.linkui.commonsdk.utils.JsonUtils;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * module baseapp 处理请求结果的监听
 * 这里可以提前对一些接口返回的数据进行预处理
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {

    /**
     * Used for preference reads, the version code and device ids, and held for the handler's
     * lifetime.
     */
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    /**
     * 这里可以先客户端一步拿到每一次http请求的结果,可以解析成json,做一些操作,如检测到token过期后
     * 通知重新登录
     *
     */
    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response)
    {
            // The cheap contains check skips parsing bodies without "code"; a parse failure is
            // logged, and the response is always returned unchanged.
            if (!TextUtils.isEmpty(httpResult) && httpResult.contains("code")) {
                try {
                    // Once the stored flag is 1, this method never posts again and nothing here
                    // resets it, so a burst of expired-token responses triggers login only once.
                    if ("10005".equals(JsonUtils.fromJson(httpResult, BaseResponse.class).code) && DataHelper.getIntergerSF(context, Constants.FITST_TOKEN_EXPIRATION) != 1) {
                        DataHelper.setIntergerSF(context, Constants.FITST_TOKEN_EXPIRATION, 1);
                        EventBus.getDefault().post(1, EventBusHub.MainActivity_login);
                        EventBus.getDefault().post(1, EventBusHub.Token_expiration);
                    }
                } catch (Exception e) {
                    Timber.e(e.getMessage());
                }
            }
        return response;
    }

    /**
     * 这里可以在请求服务器之前可以拿到request,做一些操作比如给request统一添加token或者header
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request)
    {
        // Requests whose URL contains LIVE_FACE_BLUR skip signing and headers entirely.
        if (request.url().toString().contains(Constants.LIVE_FACE_BLUR))
        {
            return request;
        }
        //提升代码可读性
        HttpUrl url = request.url();
        //获取请求协议
        String scheme = url.scheme();
        //获取域名
        String host = url.host();
        //获取端口号
        int port = url.port();
        //获取路径
        String path = url.encodedPath();
        //请求方法
        String requestMethod = request.method().toLowerCase().trim();

        //组装不带参数的url
        String urlBeforeStr = scheme + "://" + host + ":" + port + path;

        //key=xxx&key2=yyy&key3=zzz&key4=aaa&timestamp=XXXXXXX
        Map<String, String> originalParaMap = new TreeMap<>();
        RequestBody body = null;
        // GET parameters come from the query string; any other method reads them from a FormBody.
        if ("get".equals(requestMethod))
        {
            //获取参数
            int querySize = url.querySize();
            for (int i = 0; i < querySize; i++)
            {
                // If a query name repeats, only its last value is kept, because the TreeMap
                // overwrites earlier entries.
                originalParaMap.put(url.queryParameterName(i), url.queryParameterValue(i));
            }
        }
        else
        {
            FormBody formBody = null;
            try {
                // A non-form body such as JSON fails this cast; the exception is swallowed and no
                // parameters are collected from that body.
                formBody = (FormBody) request.body();
            } catch (Exception e) {

            }
            //获取参数
            if (null != formBody && formBody.size() > 0) {
                int querySize = formBody.size();
                for (int i = 0; i < querySize; i++)
                {
                    originalParaMap.put(formBody.name(i), formBody.value(i));
                }
            }
        }
        // Added after collection, so it replaces any caller-supplied timestamp parameter.
        originalParaMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        ArrayList<Map.Entry<String, String>> entryArrayList = new ArrayList<Map.Entry<String, String>>(originalParaMap.entrySet());
        // Ordering uses String.compareTo, which compares UTF-16 code units, so "Zip" sorts before
        // "amount".
        Collections.sort(entryArrayList, new Comparator<Map.Entry<String, String>>() {
            @Override
            public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                return o1.getKey().compareTo(o2.getKey());
            }
        });
        final MediaType MEDIA_TYPE_PLAIN = MediaType.parse("text/plain; charset=utf-8");
        // The map is emptied and refilled in sorted order while the signing string is built.
        originalParaMap.clear();
        //按参数名排序拼接,加盐后生成签名
        StringBuffer signPin = new StringBuffer();
        for (Map.Entry<String, String> entry : entryArrayList)
        {
            signPin.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
            originalParaMap.put(entry.getKey(), entry.getValue());
        }
        // Example: params b=2 and a=1 with timestamp=1000 give "a=1&b=2&timestamp=1000". The
        // trailing '&' is cut, the salt is appended, and the MD5 is stored as sign, which is not
        // itself hashed. The string is never empty, because timestamp is always present.
        originalParaMap.put("sign", ArmsUtils.encodeToMD5(signPin.substring(0, signPin.length() - 1) + Constants.SERVICE_SIGN_END));
        if ("get".equals(requestMethod))
        {
            String bodyStr = "";
            body = RequestBody.create(MEDIA_TYPE_PLAIN, bodyStr);
            StringBuffer stringBuffer = new StringBuffer(urlBeforeStr + "?");
            Set<String> keySet = originalParaMap.keySet();
            for (String key : keySet)
            {
                // Values are URL-encoded only here, while the signature used the raw values. Keys
                // come out in TreeMap order, with sign placed among them by name.
                stringBuffer.append(key).append("=").append(Uri.encode(originalParaMap.get(key))).append("&");
            }
            try
            {
                // Content-Type and Content-Length come from the empty text/plain body, so the
                // length is 0. Udid, imei, androidid and oaid fall back to an empty string, while
                // a missing token becomes "null" through String.valueOf.
                return request.newBuilder().
                        url(stringBuffer.substring(0, stringBuffer.length() - 1)).
                        header("Content-Type", body.contentType().toString())
                        .header("Content-Length", String.valueOf(body.contentLength()))

                        .header("Device", "android")
                        .header("Udid", TextUtils.isEmpty(DataHelper.getStringSF(context, Constants.DEVICE_ID)) ? ""
                                : DataHelper.getStringSF(context, Constants.DEVICE_ID))
                        .header("Version", String.valueOf(com.jess.arms.utils.DeviceUtils.getVersionCode(context)))
                        .header("access-token", String.valueOf(DataHelper.getStringSF(context, Constants.ACCESS_TOKEN)))
                        .header("imei", TextUtils.isEmpty(DeviceUtils.getImei(context)) ? ""
                                : DeviceUtils.getImei(context))
                        .header("androidid", TextUtils.isEmpty(DeviceUtils.getAndroidId(context)) ? ""
                                : DeviceUtils.getAndroidId(context))
                        .header("channel", AnalyticsConfig.getChannel(context))
                        .header("oaid", TextUtils.isEmpty(DataHelper.getStringSF(context, Constants.OAID)) ? ""
                                : DataHelper.getStringSF(context, Constants.OAID))
                        .build();
            } catch (IOException e) {
                // contentLength() declares IOException; if it throws, control falls through and
                // the original request is sent.
                e.printStackTrace();
            }
        }
        else
        {
            // Serialised with Gson, so sign and timestamp travel inside the JSON together with the
            // form fields.
            String bodyStr = new Gson().toJson(originalParaMap);
            // a JSON or multipart body is sent as it is; a form or an empty body becomes the signed JSON
            body = !(request.body() instanceof FormBody) && request.body() != null && request.body().contentType() != null
                    ? request.body() : RequestBody.create(MEDIA_TYPE_PLAIN, bodyStr);
            try
            {
                // method() reattaches the chosen body. For a JSON or multipart body that is passed
                // through, the signature covers only the timestamp, since no parameters were
                // collected from it.
                return request.newBuilder() // 克隆
                        .header("Content-Type", body.contentType().toString())
                        .header("Content-Length", String.valueOf(body.contentLength()))
                        .method(request.method(), body)
                        .header("Device", "android")
                        .header("Udid", TextUtils.isEmpty(DataHelper.getStringSF(context, Constants.DEVICE_ID)) ? ""
                                : DataHelper.getStringSF(context, Constants.DEVICE_ID))
                        .header("Version", String.valueOf(com.jess.arms.utils.DeviceUtils.getVersionCode(context)))
                        .header("access-token", String.valueOf(DataHelper.getStringSF(context, Constants.ACCESS_TOKEN)))
                        .header("imei", TextUtils.isEmpty(DeviceUtils.getImei(context)) ? ""
                                : DeviceUtils.getImei(context))
                        .header("androidid", TextUtils.isEmpty(DeviceUtils.getAndroidId(context)) ? ""
                                : DeviceUtils.getAndroidId(context))
                        .header("channel", AnalyticsConfig.getChannel(context))
                        .header("oaid", TextUtils.isEmpty(DataHelper.getStringSF(context, Constants.OAID)) ? ""
                                : DataHelper.getStringSF(context, Constants.OAID))
                        .build();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached only when building the new request threw an IOException.
        return request;
    }
}
