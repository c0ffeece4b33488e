/*
 * Update information for one platform: version, build, message, download URL and a force-update
 * flag kept as a string, each with a getter and setter.
 */
package com.dortario.pc_common.bean;

public class VersionInfo {
    private String version;
    private String build;
    private String message;
    private String downUrl;
    /**
     * Held as a String, not a boolean, so callers must parse or compare it themselves.
     */
    private String forceUpdate;

    public String getBuild() {
        return build;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public String getMessage() {
        return message;
    }

    public String getVersion() {
        return version;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
