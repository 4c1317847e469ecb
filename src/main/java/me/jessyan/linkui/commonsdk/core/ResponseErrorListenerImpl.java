/*
 * Maps a failed request's Throwable to a fixed user-facing message and shows it as a snackbar via
 * ArmsUtils, after logging the error at warn level. The first matching type check wins. HTTP
 * errors are refined by status code in convertStatusCode, and any type not matched keeps the
 * default "unknown" message.
 */
package me.jessyan.linkui.commonsdk.core;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * Turns an error of a request into a message for the user, shown as a snackbar.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        // The full throwable is logged before mapping, so the stack trace survives even though the
        // user sees only a short text.
        Timber.w(t, "request failed");
        String msg = "未知错误";
        // A failed DNS lookup and a refused connection both count as no network.
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            msg = convertStatusCode((HttpException) t);
        } else if (t instanceof JsonParseException || t instanceof JSONException
                || t instanceof android.net.ParseException) {
            msg = "数据解析错误";
        }
        ArmsUtils.snackbarText(msg);
    }

    private String convertStatusCode(HttpException httpException) {
        if (httpException.code() == 500) {
            return "服务器发生错误";
        } else if (httpException.code() == 404) {
            return "请求地址不存在";
        } else if (httpException.code() == 403) {
            return "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            return "请求被重定向到其他页面";
        }
        // Other status codes show Retrofit's HTTP reason phrase, e.g. a 502 shows the server's
        // text such as "Bad Gateway".
        return httpException.message();
    }
}
