// Stand-in for the NetEase AVChat SDK's AVChatParameters: a plain local replacement so the app runs here.
package com.netease.nimlib.sdk.avchat.model;

/** Call settings by key; the stand-in has no call engine to give them to. */
public class AVChatParameters {
    public static final String KEY_SESSION_LIVE_MODE = "session_live_mode";
    public static final String KEY_SESSION_MULTI_MODE_USER_ROLE = "session_multi_mode_user_role";
    public static final String KEY_VIDEO_ENCODER_MODE = "video_encoder_mode";
    public static final String KEY_VIDEO_QUALITY = "video_quality";
    public static final String KEY_VIDEO_FRAME_RATE = "video_frame_rate";
    public static final String KEY_SESSION_LIVE_COMPOSITING_LAYOUT = "session_live_compositing_layout";
    public static final String KEY_VIDEO_ROTATE_IN_RENDING = "video_rotate_in_rending";
    public static final String KEY_VIDEO_FRAME_FILTER = "video_frame_filter";
    public static final String KEY_SERVER_LIVE_RECORD = "server_live_record";
    public static final String KEY_SERVER_AUDIO_RECORD = "server_audio_record";
    public static final String KEY_SERVER_VIDEO_RECORD = "server_video_record";

    public void set(String key, Object value) {
    }

    public void setBoolean(String key, boolean value) {
    }

    public void setInteger(String key, int value) {
    }

    public void setString(String key, String value) {
    }
}
