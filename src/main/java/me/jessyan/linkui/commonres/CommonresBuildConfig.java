/*
 * Fixed settings for this library's build: a release build type, debugging turned off, and its
 * package name.
 */
package me.jessyan.linkui.commonres;

public final class CommonresBuildConfig {
	public static final boolean DEBUG = false;
	public static final String LIBRARY_PACKAGE_NAME = "me.jessyan.linkui.commonres";
	public static final String BUILD_TYPE = "release";
}
