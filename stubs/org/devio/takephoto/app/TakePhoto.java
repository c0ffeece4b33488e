// Stand-in for TakePhoto's TakePhoto: a plain local replacement so the app runs here.
package org.devio.takephoto.app;

import android.content.Intent;

import org.devio.takephoto.model.TResult;

public interface TakePhoto {
    /** Picks from the gallery; the stand-in always picks one image, whatever the limit. */
    void onPickMultiple(int limit);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
