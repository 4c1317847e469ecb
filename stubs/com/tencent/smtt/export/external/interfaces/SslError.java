// Stand-in for the Tencent X5 (TBS) SDK's SslError: a certificate problem of a page.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
