/*
 * Fills a grid of hour buttons from a list of TimeLineBean, one Button per item showing
 * getHours(). Each button's enabled and selected state comes from getCls(). Views are recycled
 * through convertView, whose tag holds the ViewHolder with the button. Each bind attaches a new
 * click listener that hands the item's bean to the optional OnItemClickLis.
 */
package com.obvador.zg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.obvador.zg.R;
import com.obvador.zg.bean.response.TimeLineBean;

import java.util.ArrayList;

public class TimeChooseAdapter extends BaseAdapter {

    /**
     * Held by reference and never copied; getCount and getItem read it directly, so it must not be
     * null.
     */
    private ArrayList<TimeLineBean> timeLineBeans;
    private LayoutInflater layoutInflater;
    private Context mContext;
    private OnItemClickLis onItemClickLis;

    public OnItemClickLis getOnItemClickLis() {
        return onItemClickLis;
    }

    public void setOnItemClickLis(OnItemClickLis onItemClickLis) {
        this.onItemClickLis = onItemClickLis;
    }

    public TimeChooseAdapter(ArrayList<TimeLineBean> timeLineBeans, Context mContext) {
        this.timeLineBeans = timeLineBeans;
        layoutInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return timeLineBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return timeLineBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new view has its button looked up once and cached in the tag. A recycled view reuses
        // that holder and skips findViewById.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.gridview_time_choose, null);
            viewHolder = new ViewHolder();
            viewHolder.hours = convertView.findViewById(R.id.tv_game_name_id);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final TimeLineBean timeLineBean = timeLineBeans.get(position);
        viewHolder.hours.setText(timeLineBean.getHours());
        // getCls() must not be null. Case is ignored: "no" disables, "ed" selects and "yes"
        // enables; each sets both states, so a recycled button keeps none from its last hour. Any
        // other value changes neither state.
        if (timeLineBean.getCls().equalsIgnoreCase("no")) {
            viewHolder.hours.setEnabled(false);
            viewHolder.hours.setSelected(false);
        } else if (timeLineBean.getCls().equalsIgnoreCase("ed")) {
            viewHolder.hours.setEnabled(true);
            viewHolder.hours.setSelected(true);
        } else if (timeLineBean.getCls().equalsIgnoreCase("yes")) {
            viewHolder.hours.setEnabled(true);
            viewHolder.hours.setSelected(false);
        }
        // A new listener is set on each call, so a recycled button reports the bean now at its
        // position, not the one it showed before. A button disabled by "no" gets no clicks.
        viewHolder.hours.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before setOnItemClickLis is called do nothing.
                if(onItemClickLis!=null){
                    onItemClickLis.OnCurSeclect(timeLineBean);
                }
            }
        });

        return convertView;
    }

    /**
     * Inner class caching the single Button of one grid cell.
     */
    class ViewHolder {
        Button hours;
    }

    /**
     * Callback for a tapped hour; it gets the bean bound to that cell.
     */
    public interface OnItemClickLis{
        void OnCurSeclect(TimeLineBean timeLineBean);
    }


}
