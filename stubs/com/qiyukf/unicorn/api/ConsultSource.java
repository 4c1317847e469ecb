// Stand-in for the NetEase Qiyu (Unicorn) SDK's ConsultSource: where a chat was opened from, with an optional goods card.
package com.qiyukf.unicorn.api;

public class ConsultSource {
    public String uri;
    public String title;
    public String custom;
    public ProductDetail productDetail;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
