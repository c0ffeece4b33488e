/*
 * Starts the ringtone once SoundPool finishes loading it, at the ring stream's volume, looping or
 * not as the owning RingtonePlayer says.
 */
package app.chat;

import android.media.AudioManager;
import android.media.SoundPool;

class RingtoneLoadListener implements SoundPool.OnLoadCompleteListener {
    final RingtonePlayer owner;

    RingtoneLoadListener(RingtonePlayer ringtonePlayer) {
        this.owner = ringtonePlayer;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // play only when loaded successfully and the ringer is in normal mode
        if (this.owner.soundId != 0 && status == 0 && this.owner.audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            int streamVolume = this.owner.audioManager.getStreamVolume(AudioManager.STREAM_RING);
            float volume = streamVolume;
            // -1 repeats until stopped; 0 plays once.
            int loop = this.owner.looping ? -1 : 0;
            // Priority 1 at normal rate; the returned stream id is kept on the owner.
            this.owner.streamId = soundPool.play(this.owner.soundId, volume, volume, 1, loop, 1.0f);
        }
    }
}
