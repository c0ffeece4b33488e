/*
 * Carries one interview record (identity, contract, status, signing, transfer and task data, plus
 * a nested InterviewExt) and moves it between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel handle the same 32 values in the same order. CREATOR is the hook
 * Android uses to rebuild instances through that constructor. Four status checks turn the status
 * string into booleans by exact match, and an empty status counts as waiting. Getters return
 * fields as stored, and setters assign them without checks.
 */
package com.dortario.care.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Interview implements Parcelable {
    /**
     * id is written first and read first, and it must stay first in both writeToParcel and the
     * Parcel constructor.
     */
    private int id;
    private String loanId;
    private String contractId;
    private String userName;
    private String icType;
    private String icNo; //身份证号
    private String mobile; //手机号
    private String type;
    private String status; //状态
    private String createdAt;
    private String videoDownloadUrl;
    private String icNoSecret;
    /**
     * Crosses the Parcel as a single byte, 1 for true and 0 for false, because the code writes it
     * with writeByte.
     */
    private boolean showSignedDocument;
    private String signedDocumentURL;
    private String autoGraph;
    private String qrCodeNarrowText;
    private String qrCodeEnlargeText;
    private String signingWay;
    private String updateTime;
    /**
     * Held as a double, so binary rounding applies: 0.1 plus 0.2 stored here is not exactly equal
     * to 0.3.
     */
    private double amount;
    private String transferUserId;
    private String transferUsername;
    private String transferToUsername;
    private String transferToUser;
    private String transferToUserDepartment;
    private String transferRemarks;
    private int createUserId;
    private String appointmentTime;
    private String remarks;
    /**
     * Nested Parcelable whose own constructor and writeToParcel fix the order of its three values
     * inside this parcel.
     */
    private InterviewExt ext;
    private long taskId;
    private String taskName;

    /**
     * This is the only declared constructor, so Java adds no no-argument one. It reads each value
     * in exactly the order writeToParcel writes it. A Parcel carries no field names, so one
     * mismatch shifts every later read, for example turning a string slot into the amount double.
     */
    protected Interview(Parcel in) {
        id = in.readInt();
        loanId = in.readString();
        contractId = in.readString();
        userName = in.readString();
        icType = in.readString();
        icNo = in.readString();
        mobile = in.readString();
        type = in.readString();
        status = in.readString();
        createdAt = in.readString();
        videoDownloadUrl = in.readString();
        icNoSecret = in.readString();
        // Any nonzero byte reads as true, which matches the 1 or 0 written by writeToParcel.
        showSignedDocument = in.readByte() != 0;
        signedDocumentURL = in.readString();
        autoGraph = in.readString();
        qrCodeNarrowText = in.readString();
        qrCodeEnlargeText = in.readString();
        signingWay = in.readString();
        updateTime = in.readString();
        amount = in.readDouble();
        transferUserId = in.readString();
        transferUsername = in.readString();
        transferToUsername = in.readString();
        transferToUser = in.readString();
        transferToUserDepartment = in.readString();
        transferRemarks = in.readString();
        createUserId = in.readInt();
        appointmentTime = in.readString();
        remarks = in.readString();
        // Passes InterviewExt's class loader so the nested object's CREATOR can be found while
        // unmarshalling.
        ext = in.readParcelable(InterviewExt.class.getClassLoader());
        taskId = in.readLong();
        taskName = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild Interview objects and typed
     * arrays from a Parcel.
     */
    public static final Creator<Interview> CREATOR = new Creator<Interview>() {
        @Override
        public Interview createFromParcel(Parcel in) {
            return new Interview(in);
        }

        @Override
        public Interview[] newArray(int size) {
            return new Interview[size];
        }
    };

    public double getAmount() {
        return amount;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getAutoGraph() {
        return autoGraph;
    }

    public String getContractId() {
        return contractId;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public InterviewExt getExt() {
        return ext;
    }

    public String getIcNo() {
        return icNo;
    }

    public String getIcNoSecret() {
        return icNoSecret;
    }

    public String getIcType() {
        return icType;
    }

    public int getId() {
        return id;
    }

    public String getLoanId() {
        return loanId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getQrCodeEnlargeText() {
        return qrCodeEnlargeText;
    }

    public String getQrCodeNarrowText() {
        return qrCodeNarrowText;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSignedDocumentURL() {
        return signedDocumentURL;
    }

    public String getSigningWay() {
        return signingWay;
    }

    public String getStatus() {
        return status;
    }

    public long getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTransferRemarks() {
        return transferRemarks;
    }

    public String getTransferToUser() {
        return transferToUser;
    }

    public String getTransferToUserDepartment() {
        return transferToUserDepartment;
    }

    public String getTransferToUsername() {
        return transferToUsername;
    }

    public String getTransferUserId() {
        return transferUserId;
    }

    public String getTransferUsername() {
        return transferUsername;
    }

    public String getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getVideoDownloadUrl() {
        return videoDownloadUrl;
    }

    /**
     * The match is case-sensitive, so a status of canceled in lower case returns false. A null or
     * empty status returns false before equals is called.
     */
    public boolean isCanceled() {
        if (TextUtils.isEmpty(status)) {
            return false;
        }
        return status.equals("CANCELED");
    }

    /**
     * Same pattern with EXPIRED: a null or empty status is false, and only an exact match is true.
     */
    public boolean isExpired() {
        if (TextUtils.isEmpty(status)) {
            return false;
        }
        return status.equals("EXPIRED");
    }

    /**
     * Same pattern with HADINTERVIEW: a null or empty status is false.
     */
    public boolean isInterviewed() {
        if (TextUtils.isEmpty(status)) {
            return false;
        }
        return status.equals("HADINTERVIEW");
    }

    public boolean isShowSignedDocument() {
        return showSignedDocument;
    }

    /**
     * Unlike the three checks above, a null or empty status counts as waiting here. With status
     * null this returns true, while isCanceled, isExpired and isInterviewed return false. Any
     * other value, such as TRANSFERRED, makes all four checks return false.
     */
    public boolean isWaitInterview() {
        if (TextUtils.isEmpty(status)) {
            return true;
        }
        return status.equals("INTERVIEW");
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setAutoGraph(String autoGraph) {
        this.autoGraph = autoGraph;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setIcNo(String icNo) {
        this.icNo = icNo;
    }

    public void setIcNoSecret(String icNoSecret) {
        this.icNoSecret = icNoSecret;
    }

    public void setIcType(String icType) {
        this.icType = icType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setQrCodeEnlargeText(String qrCodeEnlargeText) {
        this.qrCodeEnlargeText = qrCodeEnlargeText;
    }

    public void setQrCodeNarrowText(String qrCodeNarrowText) {
        this.qrCodeNarrowText = qrCodeNarrowText;
    }

    public void setShowSignedDocument(boolean showSignedDocument) {
        this.showSignedDocument = showSignedDocument;
    }

    public void setSignedDocumentURL(String signedDocumentURL) {
        this.signedDocumentURL = signedDocumentURL;
    }

    public void setSigningWay(String signingWay) {
        this.signingWay = signingWay;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransferRemarks(String transferRemarks) {
        this.transferRemarks = transferRemarks;
    }

    public void setTransferToUser(String transferToUser) {
        this.transferToUser = transferToUser;
    }

    public void setTransferToUserDepartment(String transferToUserDepartment) {
        this.transferToUserDepartment = transferToUserDepartment;
    }

    public void setTransferToUsername(String transferToUsername) {
        this.transferToUsername = transferToUsername;
    }

    public void setTransferUserId(String transferUserId) {
        this.transferUserId = transferUserId;
    }

    public void setTransferUsername(String transferUsername) {
        this.transferUsername = transferUsername;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVideoDownloadUrl(String videoDownloadUrl) {
        this.videoDownloadUrl = videoDownloadUrl;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor, the only case this flag
     * marks.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 32 values in a fixed order that the Parcel constructor mirrors. To add a field,
     * insert it at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(loanId);
        dest.writeString(contractId);
        dest.writeString(userName);
        dest.writeString(icType);
        dest.writeString(icNo);
        dest.writeString(mobile);
        dest.writeString(type);
        dest.writeString(status);
        dest.writeString(createdAt);
        dest.writeString(videoDownloadUrl);
        dest.writeString(icNoSecret);
        // The boolean goes out as a byte, and the constructor turns it back with a != 0 test.
        dest.writeByte((byte) (showSignedDocument ? 1 : 0));
        dest.writeString(signedDocumentURL);
        dest.writeString(autoGraph);
        dest.writeString(qrCodeNarrowText);
        dest.writeString(qrCodeEnlargeText);
        dest.writeString(signingWay);
        dest.writeString(updateTime);
        // Written as a double and read back with readDouble, so the value keeps full double
        // precision.
        dest.writeDouble(amount);
        dest.writeString(transferUserId);
        dest.writeString(transferUsername);
        dest.writeString(transferToUsername);
        dest.writeString(transferToUser);
        dest.writeString(transferToUserDepartment);
        dest.writeString(transferRemarks);
        dest.writeInt(createUserId);
        dest.writeString(appointmentTime);
        dest.writeString(remarks);
        // Passes flags through so the nested object sees the same write context as this one.
        dest.writeParcelable(ext, flags);
        dest.writeLong(taskId);
        dest.writeString(taskName);
    }
}
