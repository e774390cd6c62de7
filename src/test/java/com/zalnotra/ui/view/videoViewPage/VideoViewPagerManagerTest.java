/*
 * Puts eight VideoItemToMany tiles into a ViewPager with a dot row through the
 * VideoViewPagerManager singleton. It then checks the page count, each slot's layout and
 * placeholder, the dots, and which peers TKRoomManager plays, and finally removes tiles. Each tile
 * is a RelativeLayout padded by PAD holding a SurfaceViewRenderer. Peers 0 to 6 join the room
 * publishing video and peer 7 does not. Calls run in this order: setOpenViewPager,
 * initVideoViewPager, addView for each tile, onCreateDian, and onDestory at the end.
 */
package com.zalnotra.ui.view.videoViewPage;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.obvador.zg.AppTest;
import com.talkcloud.room.RoomUser;
import com.talkcloud.room.TKRoomManager;
import com.zalnotra.ui.holder.VideoItemToMany;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.tkwebrtc.SurfaceViewRenderer;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Classroom video tiles placed six to a page, page dots, playing per page, removal. */
public class VideoViewPagerManagerTest extends AppTest {

    /**
     * Padding of each tile's parent; the expected placeholder size and margins are derived from
     * it.
     */
    private static final int PAD = 2;

    @Test
    public void tilesFillSixToAPageAndARemovedTilesFollowersMoveUp() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ViewPager pager = new ViewPager(activity);
        LinearLayout dots = new LinearLayout(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(pager);
        root.addView(dots);
        activity.setContentView(root);
        ArrayList<VideoItemToMany> list = new ArrayList<>();
        List<VideoItemToMany> t = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            t.add(tile(activity, "vvp-peer" + i));
            // in the room publishing video, except the last
            TKRoomManager.getInstance().addUser(new RoomUser("vvp-peer" + i, i == 7 ? 0 : 2));
        }
        list.addAll(t);
        VideoViewPagerManager manager = VideoViewPagerManager.getInstance();
        manager.setOpenViewPager(true);
        manager.initVideoViewPager(activity, pager, dots, list, 4, 3);
        idle();
        for (VideoItemToMany item : t) {
            manager.addView(item);
        }
        manager.onCreateDian();
        idle();
        VideoViewPagerAdapater adapter = (VideoViewPagerAdapater) pager.getAdapter();
        int w = manager.getStuWidth();
        // Three quarters of the width with integer division, e.g. w = 400 gives h = 300.
        int h = w * 3 / 4;
        assertTrue(w > 0);
        // Eight tiles at six per page need two pages.
        assertEquals(2, adapter.getCount());
        assertPage(adapter, 0, w, h, t.get(0), t.get(1), t.get(2), t.get(3), t.get(4), t.get(5));
        assertPage(adapter, 1, w, h, t.get(6), t.get(7));
        assertEquals(2, dots.getChildCount());
        // Only the shown page plays; peer 6 is on page 2 and waits.
        assertPlaying(t, true, true, true, true, true, true, false, false);
        // a placeholder per slot, inset by the tile's padding
        RelativeLayout.LayoutParams place = (RelativeLayout.LayoutParams)
                adapter.getPlaceRootMap().get("0" + VideoViewPagerManager.PLACEHOLDER_KEY).getChildAt(4).getLayoutParams();
        // Slot 4 is row 1, column 1, so the placeholder is inset by PAD on each side: with w = 400
        // and h = 300 it is 396 by 296 at left 402, top 302.
        assertEquals(List.of(w - 2 * PAD, h - 2 * PAD, w + PAD, h + PAD),
                List.of(place.width, place.height, place.leftMargin, place.topMargin));

        // turning the page stops the first page's videos and plays the publishing users of the second
        pager.setCurrentItem(1, false);
        // Of page 2, only peer 6 plays, because peer 7 does not publish.
        assertPlaying(t, false, false, false, false, false, false, true, false);
        pager.setCurrentItem(0, false);
        assertPlaying(t, true, true, true, true, true, true, false, false);

        // followers move up a slot; the first tile of page 2 moves onto page 1 and plays
        manager.removeVideo(t.get(2));
        assertPage(adapter, 0, w, h, t.get(0), t.get(1), t.get(3), t.get(4), t.get(5), t.get(6));
        assertPage(adapter, 1, w, h, t.get(7));
        assertTrue(TKRoomManager.getInstance().isPlaying("vvp-peer6"));
        // Seven tiles still need two pages, so both dots stay.
        assertEquals(2, dots.getChildCount());

        // down to six tiles: one page and no dots
        manager.removeVideo(t.get(0));
        idle();
        assertEquals(1, adapter.getCount());
        assertPage(adapter, 0, w, h, t.get(1), t.get(3), t.get(4), t.get(5), t.get(6), t.get(7));
        assertEquals(0, dots.getChildCount());
        manager.onDestory();
    }

    /**
     * A bare tile: peerid, a padded parent and its video view as the parent's only child.
     */
    private static VideoItemToMany tile(Context context, String peer) {
        VideoItemToMany item = new VideoItemToMany();
        item.peerid = peer;
        item.parent = new RelativeLayout(context);
        item.parent.setPadding(PAD, PAD, PAD, PAD);
        item.sf_video = new SurfaceViewRenderer(context);
        item.parent.addView(item.sf_video);
        return item;
    }

    /** Slot n of the page holds tiles[n], laid out three to a row; one placeholder per tile. */
    private static void assertPage(VideoViewPagerAdapater adapter, int page, int w, int h, VideoItemToMany... tiles) {
        // The map keys are the page number followed by PAGER_KEY or PLACEHOLDER_KEY. Slot n sits
        // at column n % 3 and row n / 3, e.g. n = 5 gives left 2w and top h. Each tile's page,
        // number and parent tag must match its slot.
        RelativeLayout videos = adapter.getVideoMap().get(page + VideoViewPagerManager.PAGER_KEY);
        assertEquals(tiles.length, videos.getChildCount());
        assertEquals(tiles.length, adapter.getPlaceRootMap().get(page + VideoViewPagerManager.PLACEHOLDER_KEY).getChildCount());
        for (int n = 0; n < tiles.length; n++) {
            assertSame(videos, tiles[n].parent.getParent());
            assertEquals(List.of(page, n, n), List.of(tiles[n].page, tiles[n].number, tiles[n].parent.getTag()));
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) tiles[n].parent.getLayoutParams();
            assertEquals(List.of(w, h, w * (n % 3), h * (n / 3)), List.of(p.width, p.height, p.leftMargin, p.topMargin));
        }
    }

    /**
     * Checks only as many tiles as flags are given; each failure names its peer.
     */
    private static void assertPlaying(List<VideoItemToMany> tiles, boolean... playing) {
        for (int i = 0; i < playing.length; i++) {
            assertEquals(tiles.get(i).peerid, playing[i], TKRoomManager.getInstance().isPlaying(tiles.get(i).peerid));
        }
    }
}
