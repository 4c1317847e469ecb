/*
 * Holds one shared string key whose value is its own name.
 */
package com.talmeno.home.app;

public interface AppConstants {

    public static final String KEYWORD = "KEYWORD";

}
