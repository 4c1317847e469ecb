/*
 * Compile-time constants for a release, non-debug, non-library build. Being static final
 * primitives and strings, they are inlined wherever they are read.
 */
package com.talmeno.home;

public final class HomeBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.talmeno.home";
  public static final String BUILD_TYPE = "release";
  public static final boolean IS_LIBRARY = false;
  public static final boolean DEBUG_FLAG = false;
  public static final boolean FLAVOR_DEFAULT = false;
}
