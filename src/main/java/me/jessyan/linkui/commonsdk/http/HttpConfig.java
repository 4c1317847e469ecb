/*
 * Holds compile-time HTTP settings: a debug flag, API and web base URLs.
 */
package me.jessyan.linkui.commonsdk.http;

/**
 * http请求配置
 */
public interface HttpConfig {
    /**
     * 是否debug
     */
    boolean DEBUG = false;
    /**
     * 接口地址
     */
    String BASE_URL = "http://api.app.example/";
    /**
     * 网页地址
     */
    String WEB_URL = "http://web.app.example/";

    /**
     * Holds the same value as BASE_URL.
     */
    String DEFAULT_URL = "http://api.app.example/";
}
