// Stand-in for the TalkCloud classroom SDK's org.tkwebrtc.SurfaceViewRenderer (not served by any
// registry). A plain SurfaceView: the stand-in room renders no video into it.
package org.tkwebrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** The view a peer's video is played into (see TKRoomManager.playVideo). */
public class SurfaceViewRenderer extends SurfaceView {

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
