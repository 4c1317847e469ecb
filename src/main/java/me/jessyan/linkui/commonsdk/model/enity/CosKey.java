package me.jessyan.linkui.commonsdk.model.enity;

import java.io.Serializable;

/**
 * Temporary keys for the cloud upload (api/common/get_temp_keys), stored as "cos_cache". Its fields
 * come with the callers that read them.
 */
public class CosKey implements Serializable {
    private Credentials credentials;
    /** seconds */
    private long startTime;
    /** seconds */
    private long expiredTime;

    public Credentials getCredentials() {
        return credentials;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public static class Credentials implements Serializable {
        private String tmpSecretId;
        private String tmpSecretKey;
        private String sessionToken;

        public String getTmpSecretId() {
            return tmpSecretId;
        }

        public String getTmpSecretKey() {
            return tmpSecretKey;
        }

        public String getSessionToken() {
            return sessionToken;
        }
    }
}
