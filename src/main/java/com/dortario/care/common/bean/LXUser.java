/*
 * Describes a user's profile, department, tenant, login counts, flags and video account, and is
 * mapped to and from JSON by Gson. userId is the only field with a SerializedName annotation,
 * which binds it to the key id. Getters and setters copy values and references without checks.
 * tenantName, userType and liveAddress have getters but no setters.
 */
package com.dortario.care.common.bean;

import com.google.gson.annotations.SerializedName;

public class LXUser {
    /**
     * These fields are package-private, so code in this package can read or assign them without
     * the accessors.
     */
    String appAccessKey;
    String appAccessSecret;
    String createdAt;
    int departmentId;
    String departmentName;
    String departmentPath;
    String displayName;
    String gender;
    String idNumber;
    String lastLoginAPP;
    String lastLoginDate;
    /**
     * An int rather than a boolean, so getLocked returns the raw number and callers decide which
     * values mean locked.
     */
    int locked;
    int loginTimes;
    String mobilePhone;
    String number;
    String sex;
    int tenantId;
    String tenantName;
    String updatedAt;
    /**
     * Gson reads and writes this field under the key id, so a JSON object with id 42 sets userId
     * to 42. Renaming the Java field does not change that key.
     */
    @SerializedName("id")
    int userId;
    String userType;
    String username;
    String liveAddress;
    boolean director;
    /**
     * Starts as false, the same as Java's default, and keeps that value until setSoundRegistered
     * or a JSON value changes it.
     */
    boolean soundRegistered = false;
    /**
     * Null unless assigned, and getVideoAccount returns this reference as is.
     */
    RemoteVideoAccount videoAccount;
    boolean showAuth;

    public String getAppAccessKey() {
        return appAccessKey;
    }

    public String getAppAccessSecret() {
        return appAccessSecret;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDepartmentPath() {
        return departmentPath;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGender() {
        return gender;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getLastLoginAPP() {
        return lastLoginAPP;
    }

    public String getLastLoginDate() {
        return lastLoginDate;
    }

    public String getLiveAddress() {
        return liveAddress;
    }

    public int getLocked() {
        return locked;
    }

    public int getLoginTimes() {
        return loginTimes;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getNumber() {
        return number;
    }

    public String getSex() {
        return sex;
    }

    public int getTenantId() {
        return tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Returns the value bound to the JSON key id, not to a key named userId.
     */
    public int getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    public String getUsername() {
        return username;
    }

    public RemoteVideoAccount getVideoAccount() {
        return videoAccount;
    }

    public boolean isDirector() {
        return director;
    }

    public boolean isShowAuth() {
        return showAuth;
    }

    public boolean isSoundRegistered() {
        return soundRegistered;
    }

    public void setAppAccessKey(String appAccessKey) {
        this.appAccessKey = appAccessKey;
    }

    public void setAppAccessSecret(String appAccessSecret) {
        this.appAccessSecret = appAccessSecret;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDepartmentPath(String departmentPath) {
        this.departmentPath = departmentPath;
    }

    public void setDirector(boolean director) {
        this.director = director;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setLastLoginAPP(String lastLoginAPP) {
        this.lastLoginAPP = lastLoginAPP;
    }

    public void setLastLoginDate(String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public void setLocked(int locked) {
        this.locked = locked;
    }

    public void setLoginTimes(int loginTimes) {
        this.loginTimes = loginTimes;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShowAuth(boolean showAuth) {
        this.showAuth = showAuth;
    }

    public void setSoundRegistered(boolean soundRegistered) {
        this.soundRegistered = soundRegistered;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Setting this also changes what Gson writes under the key id.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }


    public void setUsername(String username) {
        this.username = username;
    }

    public void setVideoAccount(RemoteVideoAccount videoAccount) {
        this.videoAccount = videoAccount;
    }
}
