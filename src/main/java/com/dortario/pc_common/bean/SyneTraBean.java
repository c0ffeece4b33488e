/*
 * Plain data holder with public fields that can be sent through a Parcel. writeToParcel and the
 * Parcel constructor handle the nine fields in the same fixed order, and CREATOR is how Android
 * rebuilds an instance.
 */
package com.dortario.pc_common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SyneTraBean implements Parcelable {

    /**
     * id : string
     * customName : string
     * customerIdType : string
     * customerIdNo : string
     * eventKey : string
     * type : string
     * taskId : 0
     * taskName : string
     * accid : string
     */

    public String id;
    public String customName;
    public String customerIdType;
    public String customerIdNo;
    public String eventKey;
    public String type;
    /**
     * The only non-string field, written and read with writeLong and readLong. Using an int-sized
     * call on either side would misalign every field after it.
     */
    public long taskId;
    public String taskName;
    public String accid;

    /**
     * No-argument constructor for building instances directly; all fields start as null or 0.
     */
    public SyneTraBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.customName);
        parcel.writeString(this.customerIdType);
        parcel.writeString(this.customerIdNo);
        parcel.writeString(this.eventKey);
        parcel.writeString(this.type);
        parcel.writeLong(this.taskId);
        parcel.writeString(this.taskName);
        parcel.writeString(this.accid);
    }

    /**
     * Must read in the same order as writeToParcel writes, id first and accid last.
     */
    protected SyneTraBean(Parcel parcel) {
        this.id = parcel.readString();
        this.customName = parcel.readString();
        this.customerIdType = parcel.readString();
        this.customerIdNo = parcel.readString();
        this.eventKey = parcel.readString();
        this.type = parcel.readString();
        this.taskId = parcel.readLong();
        this.taskName = parcel.readString();
        this.accid = parcel.readString();
    }

    public static final Creator<SyneTraBean> CREATOR = new Creator<SyneTraBean>() {
        @Override
        public SyneTraBean createFromParcel(Parcel parcel) {
            return new SyneTraBean(parcel);
        }

        @Override
        public SyneTraBean[] newArray(int i) {
            return new SyneTraBean[i];
        }
    };
}
