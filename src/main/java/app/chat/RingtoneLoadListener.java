package app.chat;

import android.media.AudioManager;
import android.media.SoundPool;

class RingtoneLoadListener implements SoundPool.OnLoadCompleteListener {
    final RingtonePlayer owner;

    RingtoneLoadListener(RingtonePlayer ringtonePlayer) {
        this.owner = ringtonePlayer;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int i, int i2) {
        // play only when loaded successfully and the ringer is in normal mode
        if (this.owner.soundId != 0 && i2 == 0 && this.owner.audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            // Stream 2 is STREAM_RING, so the volume follows the ringer stream.
            int streamVolume = this.owner.audioManager.getStreamVolume(AudioManager.STREAM_RING);
            float f = streamVolume;
            // -1 loops until the stream is stopped and 0 plays once.
            int i4 = this.owner.looping ? -1 : 0;
            // The stream id is kept on the owner for later control.
            this.owner.streamId = soundPool.play(this.owner.soundId, f, f, 1, i4, 1.0f);
        }
    }
}
