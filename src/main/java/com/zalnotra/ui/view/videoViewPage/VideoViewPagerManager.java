/*
 * Keeps a single shared manager that lays out room video views across the pages of a ViewPager,
 * six per page, and decides which streams play. initVideoViewPager must run first, and only does
 * anything while the open flag from setOpenViewPager is true; it builds the adapter over the
 * shared item list and computes the tile width. addView puts each item into the first page with a
 * free slot, as a single row on pads or a three-column grid otherwise, and records the last slot
 * used per page in PageNummap. removeVideo clears the removed tile and the tiles after it, then
 * re-adds the later items to close the gap. onPageSelected stops streams on the old page, starts
 * them on the new one and updates the dot indicators.
 */
package com.zalnotra.ui.view.videoViewPage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.zalnotra.R;
import com.zalnotra.tools.ScreenScale;
import com.zalnotra.tools.TkVideoViewCatchUtils;
import com.zalnotra.tools.Tools;
import com.zalnotra.ui.holder.VideoItemToMany;
import com.talkcloud.room.RoomUser;
import com.talkcloud.room.TKRoomManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.tkwebrtc.RendererCommon;
import org.tkwebrtc.SurfaceViewRenderer;

public class VideoViewPagerManager implements ViewPager.OnPageChangeListener {

    public static final String PAGER_KEY = "PAGER_KEY";
    public static final String PAGER_NUM_KEY = "PAGER_NUM_KEY";
    public static final String PLACEHOLDER_KEY = "PLACEHOLDER_KEY";

    /**
     * Videos per page; the page-count formula used here and in the adapter divides by it.
     */
    public static final int pageNumber = 6;

    private static VideoViewPagerManager mInstance;

    private VideoViewPagerAdapater videoViewPagerAdapater;
    private LinearLayout rl_banner_dian;
    private ViewPager mViewPager;
    private int wid_ratio;
    private int hid_ratio;
    private int stuWidth;
    private Context mContext;
    private ArrayList<VideoItemToMany> mlist;
    /**
     * Index of the page whose videos play; only onPageSelected changes it, and addView and
     * onPlayVideo compare page indices against it.
     */
    private int mCurrent = 0;
    /**
     * When false, initVideoViewPager and notifyViewPagerAdapter return without touching the pager.
     */
    private boolean isOpenViewPager ;//是否为打开的性能优化

    /**
     * Maps PAGER_NUM_KEY plus a page index to PAGER_NUM_KEY plus the last slot filled on that
     * page, e.g. "PAGER_NUM_KEY0" to "PAGER_NUM_KEY5" when page 0 is full; a missing or empty
     * value means the page starts at slot 0.
     */
    private HashMap<String,String> PageNummap = new HashMap<>();

    /**
     * Rejects building a second instance once one is stored.
     */
    private VideoViewPagerManager(){
        if (mInstance != null) {
            throw new RuntimeException("instance is exist!");
        }
    }

    /**
     * Creates the manager lazily under a class lock; onDestory sets it back to null, so the next
     * call builds a fresh manager whose open flag starts false.
     */
    public static VideoViewPagerManager getInstance() {
        if (mInstance == null) {
            synchronized (VideoViewPagerManager.class) {
                if (mInstance == null) {
                    mInstance = new VideoViewPagerManager();
                }
            }
        }
        return mInstance;
    }

    public void initVideoViewPager(Context mContext, ViewPager mViewPager, LinearLayout rl_banner_dian, ArrayList<VideoItemToMany> mlist,int wid_ratio,int hid_ratio){

        if (!isOpenViewPager)return;

        // The adapter gets the same list object stored in mlist, so list changes made here also
        // change the adapter's page count.
        videoViewPagerAdapater = new VideoViewPagerAdapater(mContext,mlist);
        this.mlist = mlist;
        this.wid_ratio = wid_ratio;
        this.rl_banner_dian = rl_banner_dian;
        this.hid_ratio = hid_ratio;

        // Integer steps for a 1400-wide screen: 1400/7 = 200, *3 = 600, /4 = 150, *0.4 = 60.
        int tempH = (int) (ScreenScale.getScreenWidth()/7*3/4*0.4);
        int	tempW = (ScreenScale.getScreenHeight() -tempH) / 2 * wid_ratio / hid_ratio;
        this.mContext = mContext;
        // Worked phone case: an 800-high screen with ratio 4:3 gives (800-60)/2*4/3 = 493, so
        // tiles are 164 wide; a pad 1400 wide gives 1400*3/4/6 = 175.
        stuWidth = Tools.isPad(this.mContext)?ScreenScale.getScreenWidth()*3/4/6:tempW/3;

        this.mViewPager = mViewPager;
        //设置可预加载页数
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(videoViewPagerAdapater);
        // Registers this manager as the page listener, so page changes reach onPageSelected.
        mViewPager.addOnPageChangeListener(this);

    }

    /**
     * size is compared with the current list size; when the two page counts differ, the pager and
     * the dots are refreshed.
     */
    public void notifyViewPagerAdapter(int size){

        if (!isOpenViewPager)return;

        if (videoViewPagerAdapater != null){
            onNotifyPositionLayout(mViewPager.getCurrentItem(),false);
            int oldpageNumber = mlist.size()>VideoViewPagerManager.pageNumber?(mlist.size()%VideoViewPagerManager.pageNumber==0?mlist.size()/VideoViewPagerManager.pageNumber:mlist.size()/VideoViewPagerManager.pageNumber+1):1;
            int newpageNumber = size>VideoViewPagerManager.pageNumber?(size%VideoViewPagerManager.pageNumber==0?size/VideoViewPagerManager.pageNumber:1+size/VideoViewPagerManager.pageNumber):1;
            if (oldpageNumber != newpageNumber){
                if (oldpageNumber<newpageNumber){
                    // When pages grow, the entry at index oldpageNumber is dropped. For example,
                    // going from 6 to 7 items removes "1PAGER_KEY", so that page reports
                    // POSITION_NONE and is rebuilt.
                    videoViewPagerAdapater.getVideoRootMap().remove(oldpageNumber+PAGER_KEY);
                    videoViewPagerAdapater.getVideoMap().remove(oldpageNumber+PAGER_KEY);
                    videoViewPagerAdapater.getPlaceRootMap().remove(oldpageNumber+PLACEHOLDER_KEY);
                }
                videoViewPagerAdapater.notifyDataSetChanged();
                onCreateDian();
            }
        }
    }

    private void onNotifyPositionLayout(int mCurrent,boolean isLetfMargen) {

        RelativeLayout rl_videopager = videoViewPagerAdapater.getVideoMap().get(mCurrent+PAGER_KEY);
        RelativeLayout place_rl_root = videoViewPagerAdapater.getPlaceRootMap().get(mCurrent+PLACEHOLDER_KEY);

    }

    /**
     * Finds the page whose video container is parent's parent. On the current page it resizes
     * parent to one tile and plays the stream. On any other page it stops the stream. If no
     * container matches, the stream is stopped when the loop reaches the last page, provided that
     * page has a container.
     */
    public void onPlayVideo(final RelativeLayout parent, final String peerid, final SurfaceViewRenderer sf_video) {

        for (int i = 0; i < videoViewPagerAdapater.getCount(); i++) {
            RelativeLayout rl_videopager = videoViewPagerAdapater.getVideoMap().get(i+PAGER_KEY);
            if (rl_videopager != null){
                if (rl_videopager == parent.getParent()){
                    if (i == mCurrent) {
                        // Posted so the resize runs from the view's message queue after the
                        // current pass.
                        parent.post(new Runnable() {
                            @Override
                            public void run() {
                                RelativeLayout.LayoutParams parent_params = (RelativeLayout.LayoutParams) parent.getLayoutParams();
                                parent_params.width = stuWidth;
                                parent_params.height = stuWidth * hid_ratio / wid_ratio;
                                parent.setLayoutParams(parent_params);
                                parent.requestLayout();
                            }
                        });
                        TKRoomManager.getInstance().playVideo(peerid, sf_video, RendererCommon.ScalingType.SCALE_ASPECT_BALANCED);
                        return;
                    } else {
                        TKRoomManager.getInstance().unPlayVideo(peerid);
                        return;
                    }
                }else {
                    if (i == videoViewPagerAdapater.getCount() -1){
                        TKRoomManager.getInstance().unPlayVideo(peerid);
                    }
                }
            }
        }
    }

    /**
     * Puts item in the first page whose container has fewer than six children and whose recorded
     * last slot is not 5. The item takes the next slot, or slot 0 on a fresh page. A placeholder
     * image is added at that tile, and, unless the item is marked moved, its view is added and
     * sized.
     */
    public void addView(final VideoItemToMany item) {
        synchronized (VideoViewPagerManager.class){

            // Detaches the view first, because Android rejects adding a view that already has a
            // parent.
            TkVideoViewCatchUtils.getmInstance().removeSelfFromParent(item.parent);
            for (int i = 0; i < videoViewPagerAdapater.getCount(); i++) {
                RelativeLayout rl_videopager = videoViewPagerAdapater.getVideoMap().get(i+PAGER_KEY);
                RelativeLayout place_rl_root = videoViewPagerAdapater.getPlaceRootMap().get(i+PLACEHOLDER_KEY);
                if (rl_videopager != null){
                    if (rl_videopager.getChildCount()<pageNumber){
                        String pageNum = PageNummap.get(PAGER_NUM_KEY+i);
                        // The stored value is PAGER_NUM_KEY followed by the slot, and that prefix
                        // is 13 characters long, so substring(13) leaves the number;
                        // "PAGER_NUM_KEY3" gives 3, and the item goes to slot 4.
                        if (TextUtils.isEmpty(pageNum) || Integer.parseInt(pageNum.substring(13)) != (pageNumber-1)){
                            // Only items placed on the current page start streaming; the rest are
                            // stopped.
                            if (i != mCurrent) {
                                TKRoomManager.getInstance().unPlayVideo(item.peerid);
                            } else {
                                TKRoomManager.getInstance().playVideo(item.peerid, item.sf_video, RendererCommon.ScalingType.SCALE_ASPECT_BALANCED);
                            }
                            item.page = i;
                            if (!TextUtils.isEmpty(pageNum)){
                                item.number = Integer.parseInt(pageNum.substring(13))+1;
                            } else {
                                item.number = 0;
                            }
                            // removeVideo reads this tag to find tiles at or after a removed slot.
                            item.parent.setTag(item.number);

                            ImageView iv_place = new ImageView(mContext);
                            iv_place.setImageResource(R.drawable.tk_zhanwei_student);
                            iv_place.setScaleType(ImageView.ScaleType.CENTER);
                            iv_place.setBackgroundResource(R.color.one_to_many_videolayout_bg);
                            place_rl_root.addView(iv_place);
                            RelativeLayout.LayoutParams iv_place_params = (RelativeLayout.LayoutParams) iv_place.getLayoutParams();
                            iv_place_params.width = stuWidth - item.parent.getPaddingTop()*2;
                            iv_place_params.height = stuWidth * hid_ratio / wid_ratio - item.parent.getPaddingTop()*2;
                            // On pads the tiles form one row, so slot 4 sits four tile widths in.
                            // Otherwise the tiles form a three-column grid, so slot 4 is column 1,
                            // row 1. The padding terms inset the placeholder inside its tile.
                            iv_place_params.leftMargin = Tools.isPad(mContext)?stuWidth*item.number+item.parent.getPaddingLeft():stuWidth*(item.number%3)+item.parent.getPaddingTop();
                            iv_place_params.topMargin = Tools.isPad(mContext)?0+item.parent.getPaddingTop():(stuWidth * hid_ratio / wid_ratio)*(item.number/3)+item.parent.getPaddingTop();
                            iv_place_params.rightMargin = item.parent.getPaddingRight();
                            iv_place_params.bottomMargin = item.parent.getPaddingBottom();
                            iv_place.setLayoutParams(iv_place_params);

                            PageNummap.put(PAGER_NUM_KEY+i,PAGER_NUM_KEY+item.number);
                            // A moved item keeps its slot and placeholder, but its view is not
                            // added to this page.
                            if (item.isMoved)return;

                            rl_videopager.addView(item.parent);

                            RelativeLayout.LayoutParams parent_params = (RelativeLayout.LayoutParams) item.parent.getLayoutParams();
                            RelativeLayout.LayoutParams sf_params = (RelativeLayout.LayoutParams) item.sf_video.getLayoutParams();
                            // Height follows the width ratio; for example, 164 wide at 4:3 gives
                            // 164*3/4 = 123.
                            parent_params.width = stuWidth;
                            sf_params.width = stuWidth;
                            sf_params.height = stuWidth * hid_ratio / wid_ratio;
                            parent_params.height = stuWidth * hid_ratio / wid_ratio;
                            parent_params.leftMargin = Tools.isPad(mContext)?stuWidth*item.number:stuWidth*(item.number%3);
                            parent_params.topMargin = Tools.isPad(mContext)?0:(parent_params.height)*(item.number/3);

                            item.parent.setLayoutParams(parent_params);
                            item.sf_video.setLayoutParams(sf_params);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Moves every video view out of the pages, in order, into rl_video_back when one is given,
     * then clears the placeholders and slot records. Every page index below getCount must have
     * containers in the maps.
     */
    public void onRemoveAllView(RelativeLayout rl_video_back) {
        synchronized (VideoViewPagerManager.class){
            PageNummap.clear();
            for (int i = 0; i < videoViewPagerAdapater.getCount(); i++) {
                RelativeLayout rl_videopager = videoViewPagerAdapater.getVideoMap().get(i+PAGER_KEY);
                int childCount = rl_videopager.getChildCount();
                for (int j = 0;j<childCount;j++){
                    // Takes child 0 each time because removal shifts the rest down; childCount is
                    // read beforehand, so each original child moves once.
                    View video = rl_videopager.getChildAt(0);
                    rl_videopager.removeView(video);
                    if (rl_video_back != null)rl_video_back.addView(video);
                }
                RelativeLayout place_rl_root = videoViewPagerAdapater.getPlaceRootMap().get(i+PLACEHOLDER_KEY);
                place_rl_root.removeAllViews();
            }
        }
    }

    /**
     * Empties all pages and re-adds the items in list order, so slots are reassigned from page 0,
     * slot 0.
     */
    public void onReAdddAllView() {
        synchronized (VideoViewPagerManager.class){
            PageNummap.clear();
            for (int i = 0; i < videoViewPagerAdapater.getCount(); i++) {
                RelativeLayout rl_videopager = videoViewPagerAdapater.getVideoMap().get(i+PAGER_KEY);
                if (rl_videopager != null)rl_videopager.removeAllViews();
                RelativeLayout place_rl_root = videoViewPagerAdapater.getPlaceRootMap().get(i+PLACEHOLDER_KEY);
                if (place_rl_root!= null)place_rl_root.removeAllViews();
            }
            for (int j = 0;j<mlist.size();j++){
                addView(mlist.get(j));
            }
        }
    }

    /**
     * Places item at a given page and slot without touching PageNummap, placeholders or playback.
     * It does nothing if that page has no container or already holds six views.
     */
    public void addView(final VideoItemToMany item, int mCurrentPager,int itemPosition) {

        synchronized (VideoViewPagerManager.class){
            RelativeLayout rl_videopager = videoViewPagerAdapater.getVideoMap().get(mCurrentPager+PAGER_KEY);

            if (rl_videopager == null)return;
            if (rl_videopager.getChildCount()<pageNumber){
                TkVideoViewCatchUtils.getmInstance().removeSelfFromParent(item.parent);
                rl_videopager.addView(item.parent);
                RelativeLayout.LayoutParams rel_video_label_params = (RelativeLayout.LayoutParams) item.rel_video_label.getLayoutParams();
                RelativeLayout.LayoutParams parent_params = (RelativeLayout.LayoutParams) item.parent.getLayoutParams();
                parent_params.width = stuWidth;
                rel_video_label_params.width = stuWidth;
                parent_params.height = stuWidth * hid_ratio / wid_ratio;
                rel_video_label_params.height = stuWidth * hid_ratio / wid_ratio;

                parent_params.leftMargin = Tools.isPad(mContext)?stuWidth*itemPosition:stuWidth*(itemPosition%3);
                parent_params.topMargin = Tools.isPad(mContext)?0:parent_params.height*(itemPosition/3);
                item.rel_video_label.setLayoutParams(rel_video_label_params);
                item.parent.setLayoutParams(parent_params);
                item.bg_video_back.setBackgroundResource(R.color.one_to_many_videolayout_bg);
                item.sf_video.requestLayout();
                // Triggers whatever click listener the video view has, after it has been placed.
                item.sf_video.performClick();
            }
        }
    }

    /**
     * Must run while item is still in mlist. It clears tiles using item.page and item.number,
     * removes the item, then re-adds every item after its old index.
     */
    public void removeVideo(VideoItemToMany item) {

        synchronized (VideoViewPagerManager.class){
            // Marks the page as filled up to the slot before the item. For slot 0 this stores
            // "PAGER_NUM_KEY-1", which parses to -1, so the next addView there uses slot 0.
            PageNummap.put(PAGER_NUM_KEY+item.page,PAGER_NUM_KEY+(item.number-1));
            for (int i = item.page; i < videoViewPagerAdapater.getCount(); i++) {
                // Later pages get an empty value, so they are refilled from slot 0.
                if (i != item.page) PageNummap.put(PAGER_NUM_KEY+i,"");
                // On the item's own page, tiles from its slot onward are cleared; on later pages,
                // every tile is cleared.
                int position = i != item.page?0:item.number;
                if (position == -1)return;
                //从要删除的page开始，后面的page对应子项发生改变
                for (int j = 0;j < pageNumber;j++){

                    RelativeLayout rl_videopager = videoViewPagerAdapater.getVideoMap().get(i+PAGER_KEY);
                    if (rl_videopager != null){

                        // Tiles are matched by the slot number stored as their tag.
                        if (rl_videopager.getChildAt(j) != null && rl_videopager.getChildAt(j).getTag() != null && Integer.parseInt(rl_videopager.getChildAt(j).getTag().toString())>= position){

                            rl_videopager.removeView(rl_videopager.getChildAt(j));
                        }
                        RelativeLayout place_rl_root = videoViewPagerAdapater.getPlaceRootMap().get(i+PLACEHOLDER_KEY);
                        // Repeating removal at the same index clears the placeholders from
                        // position onward as the later ones shift down. With six placeholders and
                        // slot 2, four passes remove slots 2 to 5.
                        if (place_rl_root.getChildAt(position) != null){
                            place_rl_root.removeViewAt(position);
                        }
                    }
                }
            }

            // Page counts before and after the removal decide whether the pager must be refreshed.
            int oldpageNumber = mlist.size()>VideoViewPagerManager.pageNumber?(mlist.size()%VideoViewPagerManager.pageNumber==0?mlist.size()/VideoViewPagerManager.pageNumber:mlist.size()/VideoViewPagerManager.pageNumber+1):1;
            int indexof = mlist.indexOf(item);
            mlist.remove(item);
            int newpageNumber = mlist.size()>VideoViewPagerManager.pageNumber?(mlist.size()%VideoViewPagerManager.pageNumber==0?mlist.size()/VideoViewPagerManager.pageNumber:1+mlist.size()/VideoViewPagerManager.pageNumber):1;
            if (newpageNumber != oldpageNumber){
                if (newpageNumber<oldpageNumber){
                    // When pages shrink, the entry for the former last page is dropped; for
                    // example, going from 7 items to 6 removes "1PAGER_KEY".
                    videoViewPagerAdapater.getVideoRootMap().remove(newpageNumber+PAGER_KEY);
                    videoViewPagerAdapater.getVideoMap().remove(newpageNumber+PAGER_KEY);
                    videoViewPagerAdapater.getPlaceRootMap().remove(newpageNumber+PLACEHOLDER_KEY);
                }
                videoViewPagerAdapater.notifyDataSetChanged();
                onCreateDian();

            }

            // After removal, the later items start at indexof, and each is re-placed in the first
            // free slot, which closes the gap.
            if (indexof == -1)return;
            for (int j = indexof;j<mlist.size();j++){

                addView(mlist.get(j));
            }

        }
    }

    public void onCreateDian() {
        // One dot per page, or none when there is a single page; for example, 13 items give 3
        // dots.
        int DotNumber = mlist.size()>VideoViewPagerManager.pageNumber?(mlist.size()%VideoViewPagerManager.pageNumber==0?mlist.size()/VideoViewPagerManager.pageNumber:mlist.size()/VideoViewPagerManager.pageNumber+1):1;
        if (DotNumber == 1)DotNumber = 0;
        int dianCount = rl_banner_dian.getChildCount();
        if (dianCount>DotNumber){
            // Removes only the surplus dots, so existing dots keep their current drawables.
            for (int i = 0;i<dianCount-DotNumber;i++){
                // Surplus dots are removed from the end, so the first page keeps its dot.
                rl_banner_dian.removeView( rl_banner_dian.getChildAt(rl_banner_dian.getChildCount() - 1));
            }
        }else {
            for (int i = 0;i<DotNumber-dianCount;i++){
                ImageView iv = new ImageView(mContext);
                // A dot added to an empty row uses the selected drawable; the others use the
                // unselected one.
                iv.setImageResource(rl_banner_dian.getChildCount() == 0?R.drawable.bg_9_fff_9:R.drawable.bg_4_fff_9);
                rl_banner_dian.addView(iv);
                iv.setScaleType(ImageView.ScaleType.CENTER);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenScale.getScaleValueByWidth(28),ScreenScale.getScaleValueByWidth(28));
                // Puts the dots just below the tiles: one tile height on pads, two otherwise, plus
                // 5. For example, 164 wide at 4:3 gives 123*2+5 = 251.
                params.topMargin = (Tools.isPad(mContext)?stuWidth*hid_ratio/wid_ratio:stuWidth*hid_ratio/wid_ratio*2)+5;
                iv.setLayoutParams(params);
            }
        }
    }

    /**
     * Returns the live list shared with the adapter.
     */
    public ArrayList<VideoItemToMany> getMlist() {
        return mlist;
    }

    public int getmCurrent() {
        return mCurrent;
    }

    public int getStuWidth() {
        return stuWidth;
    }

    public boolean isOpenViewPager() {
        return isOpenViewPager;
    }

    /**
     * Must be set true before initVideoViewPager for the pager to be built.
     */
    public void setOpenViewPager(boolean openViewPager) {
        isOpenViewPager = openViewPager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Items on page p run from p*6 up to, but not including, the smaller of (p+1)*6 and the list
     * size. For example, page 2 of 14 items covers indices 12 and 13. Old-page streams stop before
     * mCurrent changes, and new-page streams start after.
     */
    @Override
    public void onPageSelected(int position) {
        //暂停前一页视频
        for (int i = mCurrent*pageNumber;i<(mlist.size()>(mCurrent+1)*pageNumber?(mCurrent+1)*pageNumber:mlist.size());i++){
            //已移动的视频跳过
            if (mlist.get(i).isMoved)continue;
            TKRoomManager.getInstance().unPlayVideo(mlist.get(i).peerid);
        }

        mCurrent = position;
        //播放新选中页视频
        for (int i = mCurrent*pageNumber;i<(mlist.size()>(mCurrent+1)*pageNumber?(mCurrent+1)*pageNumber:mlist.size());i++){
            RoomUser user = TKRoomManager.getInstance().getUser(mlist.get(i).peerid);
            if (null == user)continue;
            // Only publish states 2 and 3 lead to playback; users the room does not return are
            // skipped.
            boolean state = user.getPublishState()== 2 || user.getPublishState()==3;
            if (state){
                TKRoomManager.getInstance().playVideo(mlist.get(i).peerid,mlist.get(i).sf_video, RendererCommon.ScalingType.SCALE_ASPECT_BALANCED);
                continue;
            }

        }

        // Highlights the dot matching the selected page and resets all others.
        for (int i = 0;i<rl_banner_dian.getChildCount();i++){
            ImageView dian = (ImageView) rl_banner_dian.getChildAt(i);
            dian.setImageResource(i == position?R.drawable.bg_9_fff_9:R.drawable.bg_4_fff_9);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Empties the list shared with the adapter and the adapter's maps, and drops the singleton, so
     * getInstance builds a new manager. Methods that use the adapter need initVideoViewPager
     * again.
     */
    public void onDestory() {
        PageNummap.clear();
        if (mlist != null)mlist.clear();
        mlist = null;
        if (videoViewPagerAdapater != null)videoViewPagerAdapater.onDestory();
        videoViewPagerAdapater = null;
        mInstance = null;
    }
}
