/*
 * Read-only entry for one evaluation: the reviewer's nickname and avatar, the text, the shop's
 * reply, the score, the time, the chosen spec values and the pictures. getImageList turns the
 * stored JSON text into a list on demand.
 */
package com.dravivia.module_mall.mvp.model.entity;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.linkui.commonsdk.utils.JsonUtils;

/**
 * One evaluation in a good's evaluation list. images is a JSON array of picture urls.
 */
public class EvaluateData {
    private String nickname;
    private String avatar;
    private String content;
    private String reply_content;
    private float score;
    private String create_time;
    private String images;
    private List<Good.SkuValue> goodsSkuList;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getReply_content() {
        return reply_content;
    }

    public float getScore() {
        return score;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getImages() {
        return images;
    }

    /**
     * Parses images with JsonUtils on each call and returns a new list every time. Callers that
     * read it repeatedly should keep the result. Elements are left as Object because the items are
     * not given a type here.
     */
    public List<Object> getImageList() {
        return JsonUtils.parseList(images, Object.class);
    }

    public List<Good.SkuValue> getGoodsSkuList() {
        return goodsSkuList;
    }
}
