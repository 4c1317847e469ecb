package me.jessyan.linkui.commonsdk.model.enity;

import java.io.Serializable;
import java.util.List;

/**
 * A group-buy goods row. Money values are in fen (1/100 yuan): aprice is the group price, price the
 * original one, money what a winner gets and cy_money what the others get; actual_num of num places
 * are taken.
 */
public class GroupGood implements Serializable {
    private String id;
    private String title;
    private String goods_thumb;
    private long aprice;
    private long price;
    private long money;
    private long cy_money;
    private String groupmsg;
    private int is_discount;
    private String jhginfo;
    private int num;
    private int actual_num;
    private String thumb;
    private String goods_id;
    private List<String> rule;
    private List<String> process;
    private int type;
    private int win_num;
    private int stock;
    private long cumulativeMoney;
    private String images;
    private String detail;
    private List<String> saleServiceInfo;
    private String saleServiceInfo2;
    private String server_remark;
    private String sku_id;
    private long divide_money;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public long getAprice() {
        return aprice;
    }

    public long getPrice() {
        return price;
    }

    public long getMoney() {
        return money;
    }

    public long getCy_money() {
        return cy_money;
    }

    public String getGroupmsg() {
        return groupmsg;
    }

    public int getIs_discount() {
        return is_discount;
    }

    public String getJhginfo() {
        return jhginfo;
    }

    public int getNum() {
        return num;
    }

    public int getActual_num() {
        return actual_num;
    }

    public String getThumb() {
        return thumb;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public List<String> getRule() {
        return rule;
    }

    public List<String> getProcess() {
        return process;
    }

    /** 1 for a one-cent buy. */
    public int getType() {
        return type;
    }

    public int getWin_num() {
        return win_num;
    }

    public int getStock() {
        return stock;
    }

    public long getCumulativeMoney() {
        return cumulativeMoney;
    }

    /** The banner pictures, a JSON list of addresses. */
    public String getImages() {
        return images;
    }

    /** The detail pictures, a JSON list of addresses. */
    public String getDetail() {
        return detail;
    }

    public List<String> getSaleServiceInfo() {
        return saleServiceInfo;
    }

    public String getSaleServiceInfo2() {
        return saleServiceInfo2;
    }

    public String getServer_remark() {
        return server_remark;
    }

    public String getSku_id() {
        return sku_id;
    }

    public long getDivide_money() {
        return divide_money;
    }
}
