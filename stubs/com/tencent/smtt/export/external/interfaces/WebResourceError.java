// Stand-in for the Tencent X5 (TBS) SDK's WebResourceError: the error of a failed load.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceError {
}
