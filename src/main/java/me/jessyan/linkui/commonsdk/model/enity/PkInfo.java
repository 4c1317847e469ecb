/*
 * Records one PK session, with its times, both sides' rankings, rewards, ids, readiness and
 * outcome, and moves it between components as a Parcelable. writeToParcel and the Parcel
 * constructor use one fixed field order, the boxed times go through writeValue so null survives,
 * and the two ranking lists are rebuilt as new ArrayLists on read. is_playerkilling here is kept
 * apart from the same-named field in LiveRoom; setting one does not change the other.
 */
package me.jessyan.linkui.commonsdk.model.enity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PkInfo implements Parcelable {
  /**
   * pk_play_url : 流地址
   * is_playerkilling: 0 不再PK中 1 PK中
   * begin_at : 开始时间 Unix
   * end_at : 结束时间 Unix
   * challenger_rank : [{"nickname":"nickname","avatar":"头像"}]
   * initiator_rank : [{"nickname":"nickname","avatar":"头像"}]
   * challenger_reward : 10
   * initiator_reward : 20
   * challenger_uid : 挑选者uid
   * initiator_uid : 发起者uid
   * champion : 0 平局 1 挑战者赢 2 发起者赢
   * initiator_ready : 是否准备完成  0  未完成  1 已完成
   * challenger_ready : 是否准备完成  0  未完成  1 已完成
   * session_id : PK SESSIONID
   */

  private String pk_play_url;
  /**
   * Boxed Long so an unset time stays null rather than 0; that is why it is parcelled with
   * writeValue and readValue instead of writeLong.
   */
  private Long begin_at;
  private Long end_at;
  /**
   * Starts as an empty list, so the getter returns a list even before any data arrives, unless a
   * setter stores null. The getters hand out this same list object, so a caller adding to it
   * changes this PkInfo.
   */
  private List<LiveUser> challenger_rank = new ArrayList<>();
  private List<LiveUser> initiator_rank = new ArrayList<>();
  private int challenger_reward;
  private int initiator_reward;
  private int challenger_uid;
  private int initiator_uid;
  /**
   * Defaults to 0, which the field notes above mark as a draw; the two ready flags below likewise
   * default to 0, not ready.
   */
  private int champion = 0;
  private int initiator_ready = 0;
  private int challenger_ready = 0;
  private String session_id;
  private int is_playerkilling;

  /**
   * The only public constructor needs a session id; every other field keeps its default until set,
   * so a fresh instance has null times, empty rankings and zero rewards and ids.
   */
  public PkInfo(String session_id) {
    this.session_id = session_id;
  }

  public int getIs_playerkilling() {
    return is_playerkilling;
  }

  public void setIs_playerkilling(int is_playerkilling) {
    this.is_playerkilling = is_playerkilling;
  }

  public Long getBegin_at() {
    return begin_at;
  }

  public void setBegin_at(Long begin_at) {
    this.begin_at = begin_at;
  }

  public int getChallenger_uid() {
    return challenger_uid;
  }

  public void setChallenger_uid(int challenger_uid) {
    this.challenger_uid = challenger_uid;
  }

  public int getInitiator_uid() {
    return initiator_uid;
  }

  public void setInitiator_uid(int initiator_uid) {
    this.initiator_uid = initiator_uid;
  }

  public String getSession_id() {
    return session_id;
  }

  public void setSession_id(String session_id) {
    this.session_id = session_id;
  }

  public Long getEnd_at() {
    return end_at;
  }

  public void setEnd_at(Long end_at) {
    this.end_at = end_at;
  }

  public List<LiveUser> getChallenger_rank() {
    return challenger_rank;
  }

  public void setChallenger_rank(List<LiveUser> challenger_rank) {
    this.challenger_rank = challenger_rank;
  }

  public List<LiveUser> getInitiator_rank() {
    return initiator_rank;
  }

  public void setInitiator_rank(List<LiveUser> initiator_rank) {
    this.initiator_rank = initiator_rank;
  }

  public int getChallenger_reward() {
    return challenger_reward;
  }

  public void setChallenger_reward(int challenger_reward) {
    this.challenger_reward = challenger_reward;
  }

  public int getInitiator_reward() {
    return initiator_reward;
  }

  public void setInitiator_reward(int initiator_reward) {
    this.initiator_reward = initiator_reward;
  }

  public int getInitiator_ready() {
    return initiator_ready;
  }

  public void setInitiator_ready(int initiator_ready) {
    this.initiator_ready = initiator_ready;
  }

  public int getChallenger_ready() {
    return challenger_ready;
  }

  public void setChallenger_ready(int challenger_ready) {
    this.challenger_ready = challenger_ready;
  }

  public String getPk_play_url() {
    return pk_play_url;
  }

  public void setPk_play_url(String pk_play_url) {
    this.pk_play_url = pk_play_url;
  }

  public int getChampion() {
    return champion;
  }

  public void setChampion(int champion) {
    this.champion = champion;
  }

  protected PkInfo(Parcel in) {
    this.pk_play_url = in.readString();
    this.begin_at = (Long) in.readValue(Long.class.getClassLoader());
    this.end_at = (Long) in.readValue(Long.class.getClassLoader());
    // A new list is created before readList because readList fills the list it is given, so after
    // a round trip both rankings are fresh ArrayLists.
    this.challenger_rank = new ArrayList<LiveUser>();
    in.readList(this.challenger_rank, LiveUser.class.getClassLoader());
    this.initiator_rank = new ArrayList<LiveUser>();
    in.readList(this.initiator_rank, LiveUser.class.getClassLoader());
    this.challenger_reward = in.readInt();
    this.initiator_reward = in.readInt();
    this.challenger_uid = in.readInt();
    this.initiator_uid = in.readInt();
    this.champion = in.readInt();
    this.initiator_ready = in.readInt();
    this.challenger_ready = in.readInt();
    this.session_id = in.readString();
    this.is_playerkilling = in.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.pk_play_url);
    dest.writeValue(this.begin_at);
    dest.writeValue(this.end_at);
    // writeList writes each element with writeValue, so LiveUser entries must be of a type Parcel
    // can write.
    dest.writeList(this.challenger_rank);
    dest.writeList(this.initiator_rank);
    dest.writeInt(this.challenger_reward);
    dest.writeInt(this.initiator_reward);
    dest.writeInt(this.challenger_uid);
    dest.writeInt(this.initiator_uid);
    dest.writeInt(this.champion);
    dest.writeInt(this.initiator_ready);
    dest.writeInt(this.challenger_ready);
    dest.writeString(this.session_id);
    dest.writeInt(this.is_playerkilling);
  }

  /**
   * Static field Android looks up by name to rebuild PkInfo instances through the protected Parcel
   * constructor.
   */
  public static final Parcelable.Creator<PkInfo> CREATOR = new Creator<PkInfo>() {
    @Override
    public PkInfo createFromParcel(Parcel source) {
      return new PkInfo(source);
    }

    @Override
    public PkInfo[] newArray(int size) {
      return new PkInfo[size];
    }
  };
}
