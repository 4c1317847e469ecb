/* Stands in for the Tencent Cloud COS XML SDK (not served): uploads end at once with the object's address, nothing is sent. */
package com.tencent.qcloud.core.auth;

public class SessionQCloudCredentials implements QCloudLifecycleCredentials {
    private final String secretId;
    private final long expiredTime;

    public SessionQCloudCredentials(String secretId, String secretKey, String token, long startTime, long expiredTime) {
        this.secretId = secretId;
        this.expiredTime = expiredTime;
    }

    public String getSecretId() {
        return secretId;
    }

    public boolean isValid() {
        return secretId != null && expiredTime > System.currentTimeMillis() / 1000;
    }
}
