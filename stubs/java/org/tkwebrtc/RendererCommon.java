// Stand-in for the TalkCloud classroom SDK's org.tkwebrtc.RendererCommon (not served by any
// registry). Only the scaling type VideoViewPagerManager passes to playVideo.
package org.tkwebrtc;

public class RendererCommon {

    /** How a video frame is fitted into its view. */
    public enum ScalingType {
        SCALE_ASPECT_BALANCED
    }
}
