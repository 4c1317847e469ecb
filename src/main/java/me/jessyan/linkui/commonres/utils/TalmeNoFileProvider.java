/*
 * Empty FileProvider subclass; all file URI sharing comes unchanged from the androidx
 * FileProvider.
 */
package me.jessyan.linkui.commonres.utils;

import androidx.core.content.FileProvider;

public class TalmeNoFileProvider extends FileProvider {
}
