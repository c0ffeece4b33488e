/*
 * Holds three values, car, carNo and travelDistance, and moves them across Android Parcels.
 * Interview nests one instance as its ext field. The constructor reads car, carNo and
 * travelDistance in the same order writeToParcel writes them, so a change to one must be matched
 * in the other.
 */
package com.dortario.care.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class InterviewExt implements Parcelable {
    /**
     * Package-private, unlike the other two fields, so classes in this package can read or assign
     * it directly.
     */
    String car;
    private String carNo;

    private long travelDistance;

    /**
     * Reading in any other order would put carNo into car and misread the long that follows.
     */
    protected InterviewExt(Parcel in) {
        car = in.readString();
        carNo = in.readString();
        travelDistance = in.readLong();
    }

    public static final Creator<InterviewExt> CREATOR = new Creator<InterviewExt>() {
        @Override
        public InterviewExt createFromParcel(Parcel in) {
            return new InterviewExt(in);
        }

        @Override
        public InterviewExt[] newArray(int size) {
            return new InterviewExt[size];
        }
    };

    public String getCar() {
        return car;
    }

    public String getCarNo() {
        return carNo;
    }

    public long getTravelDistance() {
        return travelDistance;
    }

    /**
     * Returns 0 because no file descriptor is written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(car);
        dest.writeString(carNo);
        dest.writeLong(travelDistance);
    }
}
