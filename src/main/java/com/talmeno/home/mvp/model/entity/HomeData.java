/*
 * Payload of getHomeData, the home page reply, with one field per section: withdraw log lines, a
 * new-buyer entry, three banner lists, icons, brand sessions and seckill info. Each field has a
 * plain getter and setter and stays null when the reply omits it. The inner classes SpecialSession
 * and SeckillInfo describe brand entries and the seckill block, and HomeZone reuses both. The
 * fields keep their snake-case names as written, so a parser that matches keys by field name
 * depends on them.
 */
package com.talmeno.home.mvp.model.entity;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.CommonBanner;
import me.jessyan.linkui.commonsdk.model.enity.Good;

public class HomeData {
    private List<String> withdraw_log;//置换动态
    /**
     * A single HomeIcon, unlike icon below, which holds a list of them.
     */
    private HomeIcon new_zone;//首次购买
    private List<CommonBanner> first_page_banner;//第一页Banner图
    private List<CommonBanner> first_page_capsule;//胶囊Banner图
    private List<CommonBanner> market_space;//仓位Banner图
    private List<HomeIcon> icon;//图标

    private List<SpecialSession> special_session;//品牌

    private SeckillInfo seckill_info;//秒杀商品信息

    public List<String> getWithdraw_log() {
        return withdraw_log;
    }

    public void setWithdraw_log(List<String> withdraw_log) {
        this.withdraw_log = withdraw_log;
    }

    public HomeIcon getNew_zone() {
        return new_zone;
    }

    public void setNew_zone(HomeIcon new_zone) {
        this.new_zone = new_zone;
    }

    public List<CommonBanner> getFirst_page_banner() {
        return first_page_banner;
    }

    public void setFirst_page_banner(List<CommonBanner> first_page_banner) {
        this.first_page_banner = first_page_banner;
    }

    public List<CommonBanner> getFirst_page_capsule() {
        return first_page_capsule;
    }

    public void setFirst_page_capsule(List<CommonBanner> first_page_capsule) {
        this.first_page_capsule = first_page_capsule;
    }

    public List<CommonBanner> getMarket_space() {
        return market_space;
    }

    public void setMarket_space(List<CommonBanner> market_space) {
        this.market_space = market_space;
    }

    public List<HomeIcon> getIcon() {
        return icon;
    }

    public void setIcon(List<HomeIcon> icon) {
        this.icon = icon;
    }

    public List<SpecialSession> getSpecial_session() {
        return special_session;
    }

    public void setSpecial_session(List<SpecialSession> special_session) {
        this.special_session = special_session;
    }

    public SeckillInfo getSeckill_info() {
        return seckill_info;
    }

    public void setSeckill_info(SeckillInfo seckill_info) {
        this.seckill_info = seckill_info;
    }

    /**
     * One brand entry with an id, an icon and a title, all strings. As a non-static inner class,
     * creating one in code needs an enclosing HomeData instance.
     */
    public class SpecialSession {
        private String id;
        private String icon;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Seckill block: a session string, a numeric status with its message in status_msg, and the
     * goods list typed with the shared commonsdk Good.
     */
    public class SeckillInfo {

        private String session;
        private long status;
        private List<Good> goods;
        private String status_msg;

        public String getSession() {
            return session;
        }

        public void setSession(String session) {
            this.session = session;
        }

        public long getStatus() {
            return status;
        }

        public void setStatus(long status) {
            this.status = status;
        }

        public List<Good> getGoods() {
            return goods;
        }

        public void setGoods(List<Good> goods) {
            this.goods = goods;
        }

        public String getStatus_msg() {
            return status_msg;
        }

        public void setStatus_msg(String status_msg) {
            this.status_msg = status_msg;
        }
    }
}
