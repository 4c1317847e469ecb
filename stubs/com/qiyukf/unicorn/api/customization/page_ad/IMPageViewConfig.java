// Stand-in for the NetEase Qiyu (Unicorn) SDK's IMPageViewConfig: extra views on the chat screen.
package com.qiyukf.unicorn.api.customization.page_ad;

public class IMPageViewConfig {
    public AdViewProvider adViewProvider;
}
