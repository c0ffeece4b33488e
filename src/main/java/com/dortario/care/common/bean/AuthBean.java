/*
 * Holds four string properties for one authorization entry. Each property has a plain getter and
 * setter with no validation, so null or empty values pass through unchanged.
 */
package com.dortario.care.common.bean;

public class AuthBean {
    /**
     * All four fields start as null until a setter runs.
     */
    private String accredit;
    private String apiName;
    private String buttonName;
    private String icon;

    public String getAccredit() {
        return accredit;
    }

    public String getApiName() {
        return apiName;
    }

    public String getButtonName() {
        return buttonName;
    }

    public String getIcon() {
        return icon;
    }

    public void setAccredit(String accredit) {
        this.accredit = accredit;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
