/*
 * Holds one post as a mutable bean. It carries server-side data such as ids, text, media URLs,
 * coordinates, counters and author details, plus local-only fields for media picked on the device.
 * Getters and setters do no checks, so any field may be null or 0 unless a caller set it. For
 * Parcelable, writeToParcel writes every field in a fixed order and the protected Parcel
 * constructor reads them back in that same order. Android then uses CREATOR to rebuild single
 * instances and arrays when a Trend crosses a Parcel.
 */
package me.jessyan.linkui.commonsdk.model.enity;

import android.os.Parcel;
import android.os.Parcelable;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class Trend implements Parcelable {


    private String id;//id

    private String uid;//用户id

    private String trends_id;//动态id

    private String trends_title;//标题

    private String trends_content;//文字内容

    private String trends_cover;//封面

    private String trends_imgs;//图片

    private String trends_video_url;//视频路径

    private String label;//标签

    /**
     * Coordinates are kept as strings exactly as set; nothing in this class parses them into
     * numbers.
     */
    private String trends_lat;//纬度

    private String trends_lng;//经度

    private String trends_location;//位置

    private long trends_support;//被点赞量

    /**
     * Parcelled as a long between trends_support and trends_view; like the other counters it stays
     * 0 when never set.
     */
    private long trends_comment;

    private long trends_view; //视频观看量

    /**
     * Parcelled with writeTypedList, so a null list stays null after a round trip and an empty
     * list comes back as an empty ArrayList.
     */
    private List<Good> goodsInfo; //关联的产品

    private int is_attention;//是否关注了

    private String nickname;//用户名字

    private String avatar; //头像

    private String create_time;//创建时间

    private int is_like;//是否点赞

    /**
     * Also parcelled as a typed list through LocalMedia.CREATOR, so picked media survive a Parcel
     * round trip together with the post.
     */
    private List<LocalMedia> localMediaList;//本地图集

    private String coverPath;//视频封面

    private String videoPath;//视频本地路径

    /**
     * Kept as its own string next to goodsInfo; this class never derives one from the other, so
     * changing one leaves the other as it was.
     */
    private String goodIds;

    private String distance;

    /**
     * Set by the one-argument constructor; the no-argument constructor leaves it at 0.
     */
    private int trends_status;//动态状态

    public String getGoodIds() {
        return goodIds;
    }

    public void setGoodIds(String goodIds) {
        this.goodIds = goodIds;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Returns the stored list reference, not a copy, so edits made by the caller change this
     * object.
     */
    public List<Good> getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(List<Good> goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    /**
     * Creates a post with only its status set; every other field keeps its Java default (null or
     * 0) until a setter runs.
     */
    public Trend(int trends_status) {
        this.trends_status = trends_status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTrends_video_url() {
        return trends_video_url;
    }

    public void setTrends_video_url(String trends_video_url) {
        this.trends_video_url = trends_video_url;
    }

    public long getTrends_view() {
        return trends_view;
    }

    public void setTrends_view(long trends_view) {
        this.trends_view = trends_view;
    }

    public String getTrends_title() {
        return trends_title;
    }

    public void setTrends_title(String trends_title) {
        this.trends_title = trends_title;
    }

    public String getTrends_content() {
        return trends_content;
    }

    public void setTrends_content(String trends_content) {
        this.trends_content = trends_content;
    }

    public String getTrends_imgs() {
        return trends_imgs;
    }

    public void setTrends_imgs(String trends_imgs) {
        this.trends_imgs = trends_imgs;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTrends_lat() {
        return trends_lat;
    }

    public void setTrends_lat(String trends_lat) {
        this.trends_lat = trends_lat;
    }

    public String getTrends_lng() {
        return trends_lng;
    }

    public void setTrends_lng(String trends_lng) {
        this.trends_lng = trends_lng;
    }

    public String getTrends_location() {
        return trends_location;
    }

    public void setTrends_location(String trends_location) {
        this.trends_location = trends_location;
    }

    public long getTrends_support() {
        return trends_support;
    }

    public void setTrends_support(long trends_support) {
        this.trends_support = trends_support;
    }

    public String getTrends_cover() {
        return trends_cover;
    }

    public void setTrends_cover(String trends_cover) {
        this.trends_cover = trends_cover;
    }

    public List<LocalMedia> getLocalMediaList() {
        return localMediaList;
    }

    public void setLocalMediaList(List<LocalMedia> localMediaList) {
        this.localMediaList = localMediaList;
    }

    public int getIs_attention() {
        return is_attention;
    }

    public void setIs_attention(int is_attention) {
        this.is_attention = is_attention;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }


    /**
     * Leaves every field at its default, trends_status included, which is then 0.
     */
    public Trend() {
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public long getTrends_comment() {
        return trends_comment;
    }

    public void setTrends_comment(long trends_comment) {
        this.trends_comment = trends_comment;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public String getTrends_id() {
        return trends_id;
    }

    public void setTrends_id(String trends_id) {
        this.trends_id = trends_id;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getTrends_status() {
        return trends_status;
    }

    public void setTrends_status(int trends_status) {
        this.trends_status = trends_status;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no special contents flag is reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is a contract with the Parcel constructor: each value has to be read
        // back with the matching type at the same position, or every later field is read from the
        // wrong bytes. A new field therefore has to go into both methods at the same spot.
        dest.writeString(this.id);
        dest.writeString(this.uid);
        dest.writeString(this.trends_id);
        dest.writeString(this.trends_title);
        dest.writeString(this.trends_content);
        dest.writeString(this.trends_cover);
        dest.writeString(this.trends_imgs);
        dest.writeString(this.trends_video_url);
        dest.writeString(this.label);
        dest.writeString(this.trends_lat);
        dest.writeString(this.trends_lng);
        dest.writeString(this.trends_location);
        dest.writeLong(this.trends_support);
        dest.writeLong(this.trends_comment);
        dest.writeLong(this.trends_view);
        // writeTypedList writes the size, or -1 for null, followed by each Good's own parcel
        // output.
        dest.writeTypedList(this.goodsInfo);
        dest.writeInt(this.is_attention);
        dest.writeString(this.nickname);
        dest.writeString(this.avatar);
        dest.writeString(this.create_time);
        dest.writeInt(this.is_like);
        dest.writeTypedList(this.localMediaList);
        dest.writeString(this.coverPath);
        dest.writeString(this.videoPath);
        dest.writeString(this.goodIds);
        dest.writeString(this.distance);
        dest.writeInt(this.trends_status);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; being protected, outside code
     * normally reaches it through CREATOR.
     */
    protected Trend(Parcel in) {
        this.id = in.readString();
        this.uid = in.readString();
        this.trends_id = in.readString();
        this.trends_title = in.readString();
        this.trends_content = in.readString();
        this.trends_cover = in.readString();
        this.trends_imgs = in.readString();
        this.trends_video_url = in.readString();
        this.label = in.readString();
        this.trends_lat = in.readString();
        this.trends_lng = in.readString();
        this.trends_location = in.readString();
        this.trends_support = in.readLong();
        this.trends_comment = in.readLong();
        this.trends_view = in.readLong();
        // Rebuilds each Good through Good.CREATOR; a list written as -1 comes back as null.
        this.goodsInfo = in.createTypedArrayList(Good.CREATOR);
        this.is_attention = in.readInt();
        this.nickname = in.readString();
        this.avatar = in.readString();
        this.create_time = in.readString();
        this.is_like = in.readInt();
        this.localMediaList = in.createTypedArrayList(LocalMedia.CREATOR);
        this.coverPath = in.readString();
        this.videoPath = in.readString();
        this.goodIds = in.readString();
        this.distance = in.readString();
        this.trends_status = in.readInt();
    }

    /**
     * Android finds this field by name when it unparcels a Trend, so it has to stay public static
     * final and named CREATOR.
     */
    public static final Creator<Trend> CREATOR = new Creator<Trend>() {
        @Override
        public Trend createFromParcel(Parcel source) {
            return new Trend(source);
        }

        @Override
        public Trend[] newArray(int size) {
            // Only allocates the array; its entries stay null for the caller to fill.
            return new Trend[size];
        }
    };
}
