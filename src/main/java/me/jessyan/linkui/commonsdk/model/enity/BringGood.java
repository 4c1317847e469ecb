/*
 * Good extended with the int fields is_favorite, is_sell, is_on, is_luck and amount; it is the
 * element type of the history-shelf and favorite lists in CommonService.
 */
package me.jessyan.linkui.commonsdk.model.enity;

public class BringGood extends Good{

    private int is_favorite;
    private int is_sell;//0-下架 1-上架
    private int is_on;//0-上架 3-不删但下架
    /**
     * A new BringGood starts with is_luck 0 and amount 1 until a setter or parser overwrites them.
     */
    private int is_luck = 0;//中奖
    private int amount = 1;//数量

    public int getIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }

    public int getIs_sell() {
        return is_sell;
    }

    public void setIs_sell(int is_sell) {
        this.is_sell = is_sell;
    }

    public int getIs_on() {
        return is_on;
    }

    public void setIs_on(int is_on) {
        this.is_on = is_on;
    }

    public int getIs_luck() {
        return is_luck;
    }

    public void setIs_luck(int is_luck) {
        this.is_luck = is_luck;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
