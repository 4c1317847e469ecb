// Stand-in for the Tencent X5 (TBS) SDK's ValueCallback: a value handed back later (files picked, a script's result).
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
