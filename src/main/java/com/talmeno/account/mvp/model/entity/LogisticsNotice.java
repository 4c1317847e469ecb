/*
 * Holds one logistics notice as Gson maps it, with its title, body and creation time. Its details
 * arrive as a JSON string that getRemarkObject parses into the nested Remark and ExpressInfo
 * types. Remark carries the goods picture, the order id, the shipping address and the express
 * record.
 */
package com.talmeno.account.mvp.model.entity;

import com.google.gson.Gson;

import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;

/**
 * A logistics notice (api/user/express_notice_list); remark is a JSON text read by getRemarkObject().
 */
public class LogisticsNotice {
    private String message_title;
    private String message_body;
    /** Seconds. */
    private long create_time;
    private String remark;

    public String getMessage_title() {
        return message_title;
    }

    public String getMessage_body() {
        return message_body;
    }

    public long getCreate_time() {
        return create_time;
    }

    /**
     * Parses remark again with a new Gson on every call, so a caller that needs it more than once
     * should keep the result; a null remark gives null.
     */
    public Remark getRemarkObject() {
        return new Gson().fromJson(remark, Remark.class);
    }

    public static class Remark {
        private String goods_img;
        private ShopAddress address_info;
        private String order_id;
        private ExpressInfo express_info;

        public String getGoods_img() {
            return goods_img;
        }

        public ShopAddress getAddress_info() {
            return address_info;
        }

        public String getOrder_id() {
            return order_id;
        }

        public ExpressInfo getExpress_info() {
            return express_info;
        }
    }

    public static class ExpressInfo {
        private String id;
        private String express_no;
        private String express_type;

        public String getId() {
            return id;
        }

        public String getExpress_no() {
            return express_no;
        }

        public String getExpress_type() {
            return express_type;
        }
    }
}
