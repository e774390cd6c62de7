package com.zalnotra.ui.holder;

import android.widget.RelativeLayout;

import org.tkwebrtc.SurfaceViewRenderer;

/**
 * One participant's video tile as VideoViewPagerManager places it: the tile view, its peer and
 * where it sits. page and number stay -1 until the tile gets a slot.
 */
public class VideoItemToMany {

    /** The tile, added to a page's video container. */
    public RelativeLayout parent;
    public String peerid;
    /** The renderer inside the tile. */
    public SurfaceViewRenderer sf_video;
    /** The page the tile sits on. */
    public int page = -1;
    /** The slot on its page, 0 to pageNumber - 1. */
    public int number = -1;
    /** A moved tile keeps its slot but is not attached to the page. */
    public boolean isMoved;
    /** The label layer over the video, sized with the tile. */
    public RelativeLayout rel_video_label;
    /** The tile's background. */
    public RelativeLayout bg_video_back;
}
