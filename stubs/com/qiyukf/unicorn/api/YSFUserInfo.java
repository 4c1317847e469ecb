// Stand-in for the NetEase Qiyu (Unicorn) customer-service SDK's YSFUserInfo: the user the chat is for.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    /** JSON array of {key, value, ...} entries. */
    public String data;
}
