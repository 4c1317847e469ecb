// Stand-in for the NetEase Qiyu (Unicorn) customer-service SDK's YSFOptions: the options the app updates.
package com.qiyukf.unicorn.api;

import com.qiyukf.unicorn.api.customization.page_ad.IMPageViewConfig;

public class YSFOptions {
    public boolean logSwitch;
    public UICustomization uiCustomization;
    public IMPageViewConfig imPageViewConfig;
}
