// Stand-in for TakePhoto's com.jph.takephoto.app.TakePhoto (not served by any registry).
// Written from what MineActivity calls: gallery pick, compression switch, lifecycle hooks and
// the result listener.
package com.jph.takephoto.app;

import android.content.Intent;
import android.os.Bundle;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;

/**
 * Picks an image and hands back its (compressed) file. Implemented by {@link TakePhotoImpl};
 * callers usually reach it through a
 * {@link com.jph.takephoto.permission.TakePhotoInvocationHandler} proxy.
 */
public interface TakePhoto {

    /** Opens the gallery; the pick comes back to {@link #onActivityResult} with code 1006. */
    void onPickFromGallery();

    /**
     * Turns compression on for later picks.
     *
     * @param config             size cap of the result
     * @param showCompressDialog whether a progress dialog would be shown (this stand-in shows none)
     */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void onCreate(Bundle savedInstanceState);

    /** Handles the gallery result (request code 1006); other codes are ignored. */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /** Receives the outcome of a pick. */
    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
