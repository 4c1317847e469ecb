/*
 * Describes one live room, from its stream addresses and host profile to counters, rankings and
 * flags, and carries it between Android components as a Parcelable. writeToParcel lays the fields
 * out in one fixed order and the Parcel constructor reads them back in that same order, so the two
 * lists form the wire format and must change together. The nested lottery_draw and pk_info objects
 * ride along through their own Parcelable code, and the static CREATOR is the entry point Android
 * uses to rebuild a room from a parcel.
 */
package me.jessyan.linkui.commonsdk.model.enity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Flag fields below use ints rather than booleans, with 0 and 1 as the values noted beside them,
 * so they are written and read as plain ints.
 */
public class LiveRoom implements Parcelable {
  private String room_id;
  private String group_id;
  private String push_url;
  private String faceUrl;
  private String roomName;
  private int uid;
  private String username;
  private String nickname;
  private String avatar;
  private String app_name;
  private int live_status;
  private String group_face_url;
  private int number;//直播间人数
  private String play_url;
  private String label;
  private int praise;     //点赞数
  private int views_num;  //观看人数
  private int hour_rank;  //时段排名
  /**
   * Held as a double, so it is the one field written with writeDouble and read with readDouble;
   * changing its type means changing both sides.
   */
  private double range; //时段涨粉量
  /**
   * Kept as a String even though it holds a score, so it travels as text through writeString and
   * no arithmetic is done on it here.
   */
  private String score;  //直播分
  private int rank;   //全站人气排名
  private int is_follow;// 是否关注, 0:没关注, 1:已关注
  private int is_selling; //是否进行中, 0:不进行, 1:进行中
  /**
   * May be null; writeParcelable records a null marker and readParcelable then returns null, so a
   * room without a lottery stays without one after a round trip.
   */
  private LuckDraw lottery_draw;
  private int is_playerkilling; //  0  不在PK中 1 PK 中
  private int initiator_uid; // pk的发起者
  private int pk_apply_type; //PK的申请类型 1  需要对方确认 2 拉黑对方
  private int is_allow_pk; //  0 不允许PK  1 允许PK
  /**
   * Parcelled the same way as lottery_draw and placed last in the order, so it can carry null here
   * and get null back.
   */
  private PkInfo pk_info;

  public PkInfo getPk_info() {
    return pk_info;
  }

  public void setPk_info(PkInfo pk_info) {
    this.pk_info = pk_info;
  }

  public int getIs_allow_pk() {
    return is_allow_pk;
  }

  public void setIs_allow_pk(int is_allow_pk) {
    this.is_allow_pk = is_allow_pk;
  }

  public int getPk_apply_type() {
    return pk_apply_type;
  }

  public void setPk_apply_type(int pk_apply_type) {
    this.pk_apply_type = pk_apply_type;
  }

  public String getRoom_id() {
    return room_id;
  }

  public void setRoom_id(String room_id) {
    this.room_id = room_id;
  }

  public String getGroup_id() {
    return group_id;
  }

  public void setGroup_id(String group_id) {
    this.group_id = group_id;
  }

  public String getPush_url() {
    return push_url;
  }

  public void setPush_url(String push_url) {
    this.push_url = push_url;
  }

  public String getFaceUrl() {
    return faceUrl;
  }

  public void setFaceUrl(String faceUrl) {
    this.faceUrl = faceUrl;
  }

  public String getRoomName() {
    return roomName;
  }

  public void setRoomName(String roomName) {
    this.roomName = roomName;
  }

  /**
   * Declaring the protected Parcel constructor removes the implicit default constructor, so this
   * empty one is needed for plain construction; it leaves every int at 0 and every reference null.
   */
  public LiveRoom() {
  }

  public int getUid() {
    return uid;
  }

  public void setUid(int uid) {
    this.uid = uid;
  }

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public String getAvatar() {
    return avatar;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public String getApp_name() {
    return app_name;
  }

  public void setApp_name(String app_name) {
    this.app_name = app_name;
  }

  public int getLive_status() {
    return live_status;
  }

  public void setLive_status(int live_status) {
    this.live_status = live_status;
  }

  public String getGroup_face_url() {
    return group_face_url;
  }

  public void setGroup_face_url(String group_face_url) {
    this.group_face_url = group_face_url;
  }

  public int getNumber() {
    return number;
  }

  public void setNumber(int number) {
    this.number = number;
  }

  public String getPlay_url() {
    return play_url;
  }

  public void setPlay_url(String play_url) {
    this.play_url = play_url;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public int getPraise() {
    return praise;
  }

  public void setPraise(int praise) {
    this.praise = praise;
  }

  public int getViews_num() {
    return views_num;
  }

  public void setViews_num(int views_num) {
    this.views_num = views_num;
  }

  public int getHour_rank() {
    return hour_rank;
  }

  public void setHour_rank(int hour_rank) {
    this.hour_rank = hour_rank;
  }

  public double getRange() {
    return range;
  }

  public void setRange(double range) {
    this.range = range;
  }

  public String getNickname() {
    return nickname;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public String getScore() {
    return score;
  }

  public void setScore(String score) {
    this.score = score;
  }

  public int getRank() {
    return rank;
  }

  public void setRank(int rank) {
    this.rank = rank;
  }

  public int getIs_follow() {
    return is_follow;
  }

  public void setIs_follow(int is_follow) {
    this.is_follow = is_follow;
  }

  public int getIs_selling() {
    return is_selling;
  }

  public void setIs_selling(int is_selling) {
    this.is_selling = is_selling;
  }

  public LuckDraw getLottery_draw() {
    return lottery_draw;
  }

  public void setLottery_draw(LuckDraw lottery_draw) {
    this.lottery_draw = lottery_draw;
  }

  public int getIs_playerkilling() {
    return is_playerkilling;
  }

  public void setIs_playerkilling(int is_playerkilling) {
    this.is_playerkilling = is_playerkilling;
  }

  public int getInitiator_uid() {
    return initiator_uid;
  }

  public void setInitiator_uid(int initiator_uid) {
    this.initiator_uid = initiator_uid;
  }

  @Override
  public int describeContents() {
    // Returns 0 because none of the written fields is a file descriptor.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.room_id);
    dest.writeString(this.group_id);
    dest.writeString(this.push_url);
    dest.writeString(this.faceUrl);
    dest.writeString(this.roomName);
    dest.writeInt(this.uid);
    dest.writeString(this.username);
    dest.writeString(this.nickname);
    dest.writeString(this.avatar);
    dest.writeString(this.app_name);
    dest.writeInt(this.live_status);
    dest.writeString(this.group_face_url);
    dest.writeInt(this.number);
    dest.writeString(this.play_url);
    dest.writeString(this.label);
    dest.writeInt(this.praise);
    dest.writeInt(this.views_num);
    dest.writeInt(this.hour_rank);
    dest.writeDouble(this.range);
    dest.writeString(this.score);
    dest.writeInt(this.rank);
    dest.writeInt(this.is_follow);
    dest.writeInt(this.is_selling);
    // The same flags value is handed down so the nested LuckDraw writes under the caller's
    // options.
    dest.writeParcelable(this.lottery_draw, flags);
    dest.writeInt(this.is_playerkilling);
    dest.writeInt(this.initiator_uid);
    dest.writeInt(this.pk_apply_type);
    dest.writeInt(this.is_allow_pk);
    dest.writeParcelable(this.pk_info, flags);
  }

  /**
   * Reads in the exact order writeToParcel writes; being protected, code outside the package and
   * its subclasses has to build rooms from a parcel through CREATOR.
   */
  protected LiveRoom(Parcel in) {
    this.room_id = in.readString();
    this.group_id = in.readString();
    this.push_url = in.readString();
    this.faceUrl = in.readString();
    this.roomName = in.readString();
    this.uid = in.readInt();
    this.username = in.readString();
    this.nickname = in.readString();
    this.avatar = in.readString();
    this.app_name = in.readString();
    this.live_status = in.readInt();
    this.group_face_url = in.readString();
    this.number = in.readInt();
    this.play_url = in.readString();
    this.label = in.readString();
    this.praise = in.readInt();
    this.views_num = in.readInt();
    this.hour_rank = in.readInt();
    this.range = in.readDouble();
    this.score = in.readString();
    this.rank = in.readInt();
    this.is_follow = in.readInt();
    this.is_selling = in.readInt();
    // The LuckDraw class loader is passed so the parcel can find the nested class by name when it
    // rebuilds it.
    this.lottery_draw = in.readParcelable(LuckDraw.class.getClassLoader());
    this.is_playerkilling = in.readInt();
    this.initiator_uid = in.readInt();
    this.pk_apply_type = in.readInt();
    this.is_allow_pk = in.readInt();
    this.pk_info = in.readParcelable(PkInfo.class.getClassLoader());
  }

  /**
   * Android looks up this public static field by name to rebuild rooms; createFromParcel delegates
   * to the Parcel constructor and newArray only allocates an array of nulls.
   */
  public static final Parcelable.Creator<LiveRoom> CREATOR = new Creator<LiveRoom>() {
    @Override
    public LiveRoom createFromParcel(Parcel source) {
      return new LiveRoom(source);
    }

    @Override
    public LiveRoom[] newArray(int size) {
      return new LiveRoom[size];
    }
  };
}
