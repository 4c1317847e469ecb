// Stand-in for the Tencent X5 (TBS) SDK's SslErrorHandler: cancel() stops loading the page.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void cancel();
}
