// Stand-in for the NetEase NIM SDK's SDKOptions: a plain local replacement so the app runs here.
package com.netease.nimlib.sdk;

public class SDKOptions {
    public String sdkStorageRootPath;
    public boolean preloadAttach;
}
