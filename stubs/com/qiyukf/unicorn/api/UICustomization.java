// Stand-in for the NetEase Qiyu (Unicorn) customer-service SDK's UICustomization: look of the chat screen.
package com.qiyukf.unicorn.api;

public class UICustomization {
    /** Avatar URL shown next to the user's own messages. */
    public String rightAvatar;
}
