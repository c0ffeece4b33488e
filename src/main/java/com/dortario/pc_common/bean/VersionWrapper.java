/*
 * Wraps the VersionInfo for the android platform in a single field.
 */
package com.dortario.pc_common.bean;

public class VersionWrapper {
    VersionInfo android;

    public VersionInfo getAndroid() {
        return android;
    }

    public void setAndroid(VersionInfo android) {
        this.android = android;
    }
}
