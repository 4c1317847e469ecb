// Stand-in for the Tencent X5 (TBS) SDK's WebResourceRequest: the request a load error is about.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceRequest {
    boolean isForMainFrame();
}
