/*
 * Holds one lottery's id, group id, a long time value and a participation status, and carries them
 * as a Parcelable whose write and read sides use the same four-field order. The status is stored
 * by enum ordinal, with -1 standing for null.
 */
package me.jessyan.linkui.commonsdk.model.enity;

import android.os.Parcel;
import android.os.Parcelable;

public class LuckDraw implements Parcelable {
  private String lottery_id;
  private long timespec;
  private String group_id;
  /**
   * New draws start as NOT_JOIN, but the Parcel constructor overwrites this, so a parcelled null
   * stays null.
   */
  private LuckStatus luckStatus = LuckStatus.NOT_JOIN;

  public LuckDraw() {
  }

  protected LuckDraw(Parcel in) {
    this.lottery_id = in.readString();
    this.timespec = in.readLong();
    this.group_id = in.readString();
    int tmpLuckStatus = in.readInt();
    // Turns the stored ordinal back into a constant, for example 1 into JOINING; reordering or
    // inserting constants in LuckStatus changes what earlier ordinals decode to.
    this.luckStatus = tmpLuckStatus == -1 ? null : LuckStatus.values()[tmpLuckStatus];
  }

  public String getLottery_id() {
    return lottery_id;
  }

  public void setLottery_id(String lottery_id) {
    this.lottery_id = lottery_id;
  }

  public long getTimespec() {
    return timespec;
  }

  public void setTimespec(long timespec) {
    this.timespec = timespec;
  }

  public String getGroup_id() {
    return group_id;
  }

  public void setGroup_id(String group_id) {
    this.group_id = group_id;
  }

  public LuckStatus getLuckStatus() {
    return luckStatus;
  }

  public void setLuckStatus(LuckStatus luckStatus) {
    this.luckStatus = luckStatus;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.lottery_id);
    dest.writeLong(this.timespec);
    dest.writeString(this.group_id);
    dest.writeInt(this.luckStatus == null ? -1 : this.luckStatus.ordinal());
  }

  public enum LuckStatus{
    NOT_JOIN,//未参与
    JOINING,//参与中
    TIME_OUT//已超时
  }





  public static final Parcelable.Creator<LuckDraw> CREATOR = new Creator<LuckDraw>() {
    @Override
    public LuckDraw createFromParcel(Parcel source) {
      return new LuckDraw(source);
    }

    @Override
    public LuckDraw[] newArray(int size) {
      return new LuckDraw[size];
    }
  };
}
