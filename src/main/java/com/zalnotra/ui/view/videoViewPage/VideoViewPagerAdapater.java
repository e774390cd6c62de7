/*
 * Supplies pages to a ViewPager where each page holds up to VideoViewPagerManager.pageNumber
 * videos. Each page it builds is inflated from a layout. Its root, video container and placeholder
 * container are stored in three maps keyed by position plus a suffix. VideoViewPagerManager reads
 * and prunes these maps to place and remove video views. getItemPosition checks the root map to
 * decide which pages the pager rebuilds after notifyDataSetChanged.
 */
package com.zalnotra.ui.view.videoViewPage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.zalnotra.R;
import com.zalnotra.ui.holder.VideoItemToMany;

import java.util.ArrayList;
import java.util.HashMap;

public class VideoViewPagerAdapater  extends PagerAdapter{

	private ArrayList<VideoItemToMany> list;
	private HashMap<String,View> videoRootMap;
	private HashMap<String,RelativeLayout> videoMap;
	private HashMap<String,RelativeLayout> placeRootMap;

	private Context mContext;

	public VideoViewPagerAdapater(Context mContext, ArrayList<VideoItemToMany> list){
		this.list = list;
		this.mContext = mContext;
		videoRootMap = new HashMap<>();
		placeRootMap = new HashMap<>();
		videoMap = new HashMap<>();
	}
	@Override
	public int getCount() {
		// Pages are the list size divided by six, rounded up, with a minimum of one. For example,
		// 13 items give 13/6 = 2 plus 1 for the remainder, so 3 pages, while an empty list gives
		// 1.
		return list.size()>VideoViewPagerManager.pageNumber?(list.size()%VideoViewPagerManager.pageNumber==0?list.size()/VideoViewPagerManager.pageNumber:list.size()/VideoViewPagerManager.pageNumber+1):1;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = View.inflate(mContext, R.layout.item_viewlist,null);
		RelativeLayout place_rl_root = view.findViewById(R.id.tk_rl_zhanwei);
		RelativeLayout rl_video_root = view.findViewById(R.id.rl_videopager_root);
		// Keys look like "0PAGER_KEY"; instantiating the same position again overwrites its
		// entries.
		videoRootMap.put(position+ VideoViewPagerManager.PAGER_KEY,view);
		videoMap.put(position+ VideoViewPagerManager.PAGER_KEY,rl_video_root);
		placeRootMap.put(position+VideoViewPagerManager.PLACEHOLDER_KEY,place_rl_root);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
	@Override
	public int getItemPosition(Object object) {
		// A page whose root the manager removed from the map reports POSITION_NONE, so the pager
		// re-creates it.
		if (videoRootMap.containsValue(object)){
			return super.getItemPosition(object);
		}else {
			return POSITION_NONE;
		}
	}

	public HashMap<String, View> getVideoRootMap() {
		return videoRootMap;
	}

	public HashMap<String, RelativeLayout> getVideoMap() {
		return videoMap;
	}

	public HashMap<String, RelativeLayout> getPlaceRootMap() {
		return placeRootMap;
	}
	/**
	 * Clears the maps and the item list, which is the same list object the manager holds.
	 */
	public void onDestory(){
		videoMap.clear();
		videoRootMap.clear();
		placeRootMap.clear();
		list.clear();
	}

}
