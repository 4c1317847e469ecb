/*
 * Holds the app-wide configuration returned by getCommonConfig as seven String fields stored as
 * received. It implements Serializable, so an instance can be written with Java serialization, for
 * example into an Intent extra.
 */
package me.jessyan.linkui.commonsdk.model.enity;

import java.io.Serializable;

public class CommonConfig implements Serializable {

    /**
     * None of these Strings is parsed here into the inner FirstFrame or VersionInfo classes, which
     * are separate types with public fields and no accessors.
     */
    private String first_frame;
    private String video_length;
    private String web_url_json;
    private String version_info;
    private String withdraw_rule;
    private String first_page_color;
    private String common_tools;

    public String getFirst_frame() {
        return first_frame;
    }

    public void setFirst_frame(String first_frame) {
        this.first_frame = first_frame;
    }

    public String getVideo_length() {
        return video_length;
    }

    public void setVideo_length(String video_length) {
        this.video_length = video_length;
    }

    public String getWeb_url_json() {
        return web_url_json;
    }

    public void setWeb_url_json(String web_url_json) {
        this.web_url_json = web_url_json;
    }

    public String getVersion_info() {
        return version_info;
    }

    public void setVersion_info(String version_info) {
        this.version_info = version_info;
    }

    public String getWithdraw_rule() {
        return withdraw_rule;
    }

    public void setWithdraw_rule(String withdraw_rule) {
        this.withdraw_rule = withdraw_rule;
    }

    public String getFirst_page_color() {
        return first_page_color;
    }

    public void setFirst_page_color(String first_page_color) {
        this.first_page_color = first_page_color;
    }

    public String getCommon_tools() {
        return common_tools;
    }

    public void setCommon_tools(String common_tools) {
        this.common_tools = common_tools;
    }

    /**
     * Inner, non-static class: creating one needs an enclosing CommonConfig instance, and it does
     * not implement Serializable itself.
     */
    public class FirstFrame{
        public String frame_url;
        public String jump_url;
    }

    /**
     * Also inner and not Serializable; android_code and android_upgrade_type are ints and the
     * other two are Strings.
     */
    public class VersionInfo{
        public int android_code;
        public String android_upgrade_info;
        public int android_upgrade_type;
        public String android_download_url;
    }
}
