/*
 * Plays the looping call sounds through one SoundPool: play picks a raw resource, stops what is
 * playing and loads the new one, and the load listener starts it. play and stop are synchronized
 * on the single instance.
 */
package app.chat;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

/**
 * Singleton SoundPool player for the call sounds. play loads the mode's raw sound and
 * RingtoneLoadListener starts it once loaded; only one sound plays at a time.
 */
public class RingtonePlayer {
    public enum Mode {
        CONNECTING,
        RING
    }

    /**
     * Created on the first getInstance; later calls ignore their context.
     */
    private static RingtonePlayer instance;

    Context context;
    SoundPool soundPool;
    AudioManager audioManager;
    /**
     * Zero means nothing is loaded or playing; stop resets both back to zero.
     */
    int soundId;
    int streamId;
    boolean looping;

    private RingtonePlayer(Context context) {
        // The application context is kept, so the singleton holds no activity.
        this.context = context.getApplicationContext();
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        // One stream on STREAM_RING (2).
        this.soundPool = new SoundPool(1, AudioManager.STREAM_RING, 0);
        this.soundPool.setOnLoadCompleteListener(new RingtoneLoadListener(this));
    }

    public static synchronized RingtonePlayer getInstance(Context context) {
        if (instance == null) {
            instance = new RingtonePlayer(context);
        }
        return instance;
    }

    /**
     * Stops the current sound first. CONNECTING and RING loop until stop.
     */
    public synchronized void play(Mode mode) {
        // Zero means the mode has no sound, and then nothing is stopped or loaded.
        int rawId = 0;
        switch (mode) {
            case CONNECTING:
                rawId = AvChatConstants.avchat_connecting;
                looping = true;
                break;
            case RING:
                rawId = AvChatConstants.avchat_ring;
                looping = true;
                break;
            default:
                break;
        }
        if (rawId != 0) {
            stop();
            // load is asynchronous, so the sound starts later in the load listener, not here.
            soundId = soundPool.load(context, rawId, 1);
        }
    }

    public synchronized void stop() {
        if (streamId != 0) {
            soundPool.stop(streamId);
            streamId = 0;
        }
        if (soundId != 0) {
            soundPool.unload(soundId);
            soundId = 0;
        }
    }
}
