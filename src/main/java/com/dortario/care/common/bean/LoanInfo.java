/*
 * Holds one loan record: applicant, borrower, car, principal, repayment and workflow fields, plus
 * untyped lists and three nested holder types. Most fields have a getter and setter that copy
 * values without checks. applyUserMobile, currentPeriod, faq, instEndDate, repayAmount,
 * repayOverdueAmount, repayStatus, travelDistance, yearCheckEffectiveStr and repayAmountDisplay
 * have only getters. Nothing in this class assigns those ten fields, so they keep the Java
 * defaults of null, 0 or false.
 */
package com.dortario.care.common.bean;

import java.util.List;

public class LoanInfo {
    private String applyCardNo;
    private String applySex;
    private String applyUser;
    private String applyUserMobile;
    /**
     * This and the other boolean fields default to false until a setter assigns them.
     */
    private boolean approval;
    private String autoGraph;
    private String borrowCredentialsNo;
    private String borrowMobilePhone;
    private String borrowName;
    private String brandCarName;
    private String carNo;
    private String createdDate;
    private int currentPeriod;
    /**
     * The List<?> fields accept lists of any element type. Readers get elements only as Object and
     * must cast them, and the setters accept any list, including null.
     */
    private List<?> docRemarkList;
    private String faq;
    private FormPropertiesBean formProperties;
    /**
     * A String here, unlike the int id in Interview, so matching the two needs a conversion.
     */
    private String id;
    private String instEndDate;
    private List<?> lastProperties;
    private List<?> loanGuarantorBorrower;
    private List<?> loanIdList;
    private MyTaskBean myTask;
    private boolean newMt;
    /**
     * A double while the two repayment amounts below are long, so arithmetic that mixes them
     * promotes to double: a long 100 plus a principal of 0.5 gives 100.5.
     */
    private double principalAmount;
    private int principalApplyTerm;
    private List<?> proInstIdList;
    private long repayAmount; //回款金额
    private long repayOverdueAmount; //逾期金额
    private String repayStatus;
    private String sex;
    private TaskFormBean taskForm;
    private boolean tempSave;
    private long travelDistance;
    private String yearCheckEffectiveStr;
    private boolean repayAmountDisplay;

    public String getApplyCardNo() {
        return applyCardNo;
    }

    public String getApplySex() {
        return applySex;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public String getApplyUserMobile() {
        return applyUserMobile;
    }

    public String getAutoGraph() {
        return autoGraph;
    }

    public String getBorrowCredentialsNo() {
        return borrowCredentialsNo;
    }

    public String getBorrowMobilePhone() {
        return borrowMobilePhone;
    }

    public String getBorrowName() {
        return borrowName;
    }

    public String getBrandCarName() {
        return brandCarName;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public int getCurrentPeriod() {
        return currentPeriod;
    }

    public List<?> getDocRemarkList() {
        return docRemarkList;
    }

    public String getFaq() {
        return faq;
    }

    public FormPropertiesBean getFormProperties() {
        return formProperties;
    }

    public String getId() {
        return id;
    }

    public String getInstEndDate() {
        return instEndDate;
    }

    public List<?> getLastProperties() {
        return lastProperties;
    }

    public List<?> getLoanGuarantorBorrower() {
        return loanGuarantorBorrower;
    }

    public List<?> getLoanIdList() {
        return loanIdList;
    }

    public MyTaskBean getMyTask() {
        return myTask;
    }

    public double getPrincipalAmount() {
        return principalAmount;
    }

    public int getPrincipalApplyTerm() {
        return principalApplyTerm;
    }

    public List<?> getProInstIdList() {
        return proInstIdList;
    }

    public long getRepayAmount() {
        return repayAmount;
    }

    public long getRepayOverdueAmount() {
        return repayOverdueAmount;
    }

    public String getRepayStatus() {
        return repayStatus;
    }

    public String getSex() {
        return sex;
    }

    public TaskFormBean getTaskForm() {
        return taskForm;
    }

    /**
     * Boxes the primitive field, so the result is never null, and a travelDistance of 0 returns
     * Long 0. Compare results with equals or longValue, because == on two Long objects compares
     * references once values fall outside -128 to 127.
     */
    public Long getTravelDistance() {
        return travelDistance;
    }

    public String getYearCheckEffectiveStr() {
        return yearCheckEffectiveStr;
    }

    public boolean isApproval() {
        return approval;
    }

    public boolean isNewMt() {
        return newMt;
    }

    public boolean isRepayAmountDisplay() {
        return repayAmountDisplay;
    }

    public boolean isTempSave() {
        return tempSave;
    }

    public void setApplyCardNo(String applyCardNo) {
        this.applyCardNo = applyCardNo;
    }

    public void setApplySex(String applySex) {
        this.applySex = applySex;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public void setApproval(boolean approval) {
        this.approval = approval;
    }

    public void setAutoGraph(String autoGraph) {
        this.autoGraph = autoGraph;
    }

    public void setBorrowCredentialsNo(String borrowCredentialsNo) {
        this.borrowCredentialsNo = borrowCredentialsNo;
    }

    public void setBorrowMobilePhone(String borrowMobilePhone) {
        this.borrowMobilePhone = borrowMobilePhone;
    }

    public void setBorrowName(String borrowName) {
        this.borrowName = borrowName;
    }

    public void setBrandCarName(String brandCarName) {
        this.brandCarName = brandCarName;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDocRemarkList(List<?> docRemarkList) {
        this.docRemarkList = docRemarkList;
    }

    public void setFormProperties(FormPropertiesBean formProperties) {
        this.formProperties = formProperties;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastProperties(List<?> lastProperties) {
        this.lastProperties = lastProperties;
    }

    public void setLoanGuarantorBorrower(List<?> loanGuarantorBorrower) {
        this.loanGuarantorBorrower = loanGuarantorBorrower;
    }

    public void setLoanIdList(List<?> loanIdList) {
        this.loanIdList = loanIdList;
    }

    public void setMyTask(MyTaskBean myTask) {
        this.myTask = myTask;
    }

    public void setNewMt(boolean newMt) {
        this.newMt = newMt;
    }

    public void setPrincipalAmount(double principalAmount) {
        this.principalAmount = principalAmount;
    }

    public void setPrincipalApplyTerm(int principalApplyTerm) {
        this.principalApplyTerm = principalApplyTerm;
    }

    public void setProInstIdList(List<?> proInstIdList) {
        this.proInstIdList = proInstIdList;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTaskForm(TaskFormBean taskForm) {
        this.taskForm = taskForm;
    }

    public void setTempSave(boolean tempSave) {
        this.tempSave = tempSave;
    }

    /**
     * This and the next two nested classes declare no members. Because they are static, each can
     * be created without a LoanInfo instance.
     */
    public static class FormPropertiesBean {

    }

    public static class MyTaskBean {

    }

    public static class TaskFormBean {

    }
}
