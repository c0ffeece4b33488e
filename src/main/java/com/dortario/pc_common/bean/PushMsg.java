/*
 * Push message model whose fields Gson fills from short JSON keys through SerializedName. It can
 * also be passed between components as a Parcelable. Getters expose each field read-only.
 */
package com.dortario.pc_common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PushMsg implements Parcelable{
    /**
     * msg : 业务消息
     * un : 当前用户名,如果有的话
     * ext : "附加信息"
     * cf : "消息来源"
     * go : "跳转链接"
     * fb : 123
     */
    @SerializedName("msg")
    String msg;
    @SerializedName("un")
    String userName;
    /**
     * Typed Object, so its runtime type depends on what the JSON value under "ext" turns into.
     */
    @SerializedName("ext")
    Object extraInfo;
    @SerializedName("cf")
    String comeFrom;
    @SerializedName("pid")
    String pid;
    @SerializedName("uid")
    int userID;
    @SerializedName("mid")
    int msgID;
    @SerializedName("go")
    String gourl;
    public String getComeFrom() {
        return comeFrom;
    }

    public Object getExtraInfo() {
        return extraInfo;
    }

    public int getFunctionBlock() {
        return functionBlock;
    }

    public String getGoUrl() {
        return gourl;
    }

    public String getMsg() {
        return msg;
    }

    public int getMsgID() {
        return msgID;
    }

    public String getPid() {
        return pid;
    }

    public int getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    @SerializedName("fb")
    int functionBlock;
    /**
     * Reads fields in exactly the order writeToParcel writes them: two ints, five strings, then an
     * int. Changing one side without the other corrupts every later field.
     */
    protected PushMsg(Parcel in){
        functionBlock=in.readInt();
        userID=in.readInt();
        userName=in.readString();
        comeFrom=in.readString();
        msg=in.readString();
        pid=in.readString();
        gourl=in.readString();
        msgID=in.readInt();
    }
    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(functionBlock);
        dest.writeInt(userID);
        dest.writeString(userName);
        dest.writeString(comeFrom);
        dest.writeString(msg);
        dest.writeString(pid);
        dest.writeString(gourl);
        dest.writeInt(msgID);
    }
    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates the array.
     */
    public static final Creator<PushMsg> CREATOR = new Creator<PushMsg>() {
        @Override
        public PushMsg createFromParcel(Parcel in) {
            return new PushMsg(in);
        }

        @Override
        public PushMsg[] newArray(int size) {
            return new PushMsg[size];
        }
    };


}
