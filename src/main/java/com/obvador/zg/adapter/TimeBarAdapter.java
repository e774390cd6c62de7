/*
 * Shows a row of day cells, each with a week label and a day label, from a list of TimeBarBean,
 * and reports taps to an optional listener. The adapter holds its list by reference, and update
 * either swaps that list or rebuilds it as a new list, then redraws every row. Each bound cell is
 * a seventh of the screen width less 67 dp. It marks its day with a background and white text when
 * the bean is checked. A tap passes both the bean and the current list to the listener.
 */
package com.obvador.zg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvador.zg.R;
import com.obvador.zg.bean.response.TimeBarBean;
import com.obvador.zg.util.SystemUtil;

import java.util.ArrayList;

public class TimeBarAdapter extends RecyclerView.Adapter<TimeBarAdapter.ViewHolder> {

    private Context context;
    /**
     * With where 0 or the one-argument update, the caller's list itself becomes this field.
     * Prepending and appending build a new list instead.
     */
    private ArrayList<TimeBarBean> timeWeekBeans;
    /**
     * Optional: taps do nothing while it is null.
     */
    private OnClassItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnClassItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public TimeBarAdapter(Context context, ArrayList<TimeBarBean> timeWeekBeans) {
        this.context =context;
        this.timeWeekBeans =timeWeekBeans;

    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =LayoutInflater.from(context).inflate(R.layout.adapter_weex_date_item,null);
        return new TimeBarAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TimeBarBean timeWeekBean =timeWeekBeans.get(position);
        holder.tvWeek.setText(timeWeekBean.getWeek());
        // One seventh of the usable screen width per day
        int dayLen= (int) ((SystemUtil.getScreenWidth()-SystemUtil.dp2px(67))/7f);
        // Example: a 1080 px screen and dp2px(67) of 201 px give (1080-201)/7 = 125.57 px, which
        // the cast truncates to 125. Height is always dp2px(68).
        holder.layout.setLayoutParams(new RelativeLayout.LayoutParams(dayLen,(int) SystemUtil.dp2px(68)));
        String day=timeWeekBean.getDays();
        // Both branches set the background and the text color, so a recycled holder keeps no
        // highlight from the day it showed before.
        if (timeWeekBean.isChecked()){
            holder.tvDay.setBackground(context.getResources().getDrawable(R.mipmap.today_bg));
            holder.tvDay.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            holder.tvDay.setBackground(null);
            holder.tvDay.setTextColor(context.getResources().getColor(R.color.color_FF323540));
        }
        holder.tvDay.setText(day);
        // A new listener is set on each bind, so it always holds this cell's bean. The list it
        // passes is read at tap time, so after an update it is the newer list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null)
                onItemClickListener.OnClassDateItemClick(timeWeekBean,TimeBarAdapter.this.timeWeekBeans);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null; neither the constructor nor update checks it.
        return timeWeekBeans.size();
    }

    // where: 0 replaces the data, -1 prepends, anything else appends
    public void update(ArrayList<TimeBarBean> timeWeekBeans,int where){
        // Example: with [A,B] held, update([X],-1) gives [X,A,B] and update([X],1) gives [A,B,X].
        // Both copy into a fresh list, so neither input list is changed.
        if (where==0){
            this.timeWeekBeans=timeWeekBeans;
        }else if (where==-1){
            ArrayList<TimeBarBean> data=new ArrayList<>();
            data.addAll(timeWeekBeans);
            data.addAll(this.timeWeekBeans);
            this.timeWeekBeans=data;
        }else {
            ArrayList<TimeBarBean> data=new ArrayList<>();
            data.addAll(this.timeWeekBeans);
            data.addAll(timeWeekBeans);
            this.timeWeekBeans=data;
        }
        // All rows are redrawn because prepending shifts every existing position by the number of
        // new items.
        notifyDataSetChanged();
    }

    /**
     * Same effect as update with where 0: the caller's list is used by reference.
     */
    public void update(ArrayList<TimeBarBean> timeWeekBeans){
        this.timeWeekBeans=timeWeekBeans;
        notifyDataSetChanged();
    }


    /**
     * ButterKnife.bind in the constructor fills the three fields from the ids below, so they are
     * set before onBindViewHolder reads them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_week)
        TextView tvWeek;
        @BindView(R.id.id_day)
        TextView tvDay;
        @BindView(R.id.linear_layout)
        RelativeLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    /**
     * Gets the tapped bean and the list the adapter holds at the moment of the tap.
     */
    public interface OnClassItemClickListener{
        void OnClassDateItemClick(TimeBarBean timeWeekBean,ArrayList<TimeBarBean> data);
    }


}
