/*
 * Compile-time build constants: debug off, release build type, version code 23 with name 2.0.1,
 * and three boolean flags that are all false.
 */
package com.zalteto.talmeno.app;

public final class AppConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "org.example.client";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "tencent_ad";
    public static final int VERSION_CODE = 23;
    public static final String VERSION_NAME = "2.0.1";
    public static final boolean CUSTOM_FLAG = false;
    public static final boolean EXTRA_FLAG = false;
    public static final boolean OPTIONAL_FLAG = false;
}
