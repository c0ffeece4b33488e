// Stand-in for the NetEase AVChat SDK's AVChatNetworkStats: a plain local replacement so the app runs here.
package com.netease.nimlib.sdk.avchat.model;

/** Only a type in callback signatures here; the stand-in never makes one. */
public class AVChatNetworkStats {
}
