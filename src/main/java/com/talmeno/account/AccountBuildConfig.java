/*
 * Compile-time constants for the account module's build, marking it a release build with debug,
 * logging, mock and analytics all switched off.
 */
package com.talmeno.account;

public final class AccountBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.talmeno.account";
  public static final String BUILD_TYPE = "release";
  public static final boolean ENABLE_LOGGING = false;
  public static final boolean ENABLE_MOCK = false;
  public static final boolean ENABLE_ANALYTICS = false;
}
