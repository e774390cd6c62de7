/*
 * Shows a row of day cells from a list of TimeWeekBean, each with a week label and a day cut from
 * the bean's date string, and reports taps by position to an optional listener. It uses the same
 * row layout and cell size as TimeBarAdapter. A cell is highlighted when getIs_check() is 1. Its
 * single update swaps in the caller's list and redraws all rows.
 */
package com.obvador.zg.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.obvador.zg.R;
import com.obvador.zg.bean.response.TimeWeekBean;
import com.obvador.zg.util.SystemUtil;

import java.util.ArrayList;

public class TimeRecyclerAdapter extends RecyclerView.Adapter<TimeRecyclerAdapter.ViewHolder> {

    private Context context;
    private ArrayList<TimeWeekBean> timeWeekBeans;
    /**
     * The listener comes from the convenientbanner library and receives only the tapped position,
     * not the bean.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public TimeRecyclerAdapter(Context context, ArrayList<TimeWeekBean> timeWeekBeans) {
        this.context =context;
        this.timeWeekBeans =timeWeekBeans;

    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =LayoutInflater.from(context).inflate(R.layout.adapter_weex_date_item,null);
        return new TimeRecyclerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final TimeWeekBean timeWeekBean =timeWeekBeans.get(position);
        holder.tvWeek.setText(timeWeekBean.getWeek());
        // One seventh of the usable screen width per day
        int dayLen= (int) ((SystemUtil.getScreenWidth()-SystemUtil.dp2px(67))/7f);
        // Height is fixed at dp2px(68) whatever the screen width.
        holder.layout.setLayoutParams(new RelativeLayout.LayoutParams(dayLen,(int) SystemUtil.dp2px(68)));
        String date=timeWeekBean.getDate();
        Log.e("ZG","date"+date);
        // getDate() must contain at least one "-", or dateParts[1] throws. The cell shows the text
        // between the first and second "-", so "a-b-c" shows "b".
        String[] dateParts=date.split("-");
        // Only the value 1 highlights; 0, 2 or any other value gets the plain style. Both branches
        // set the background and the color, so a recycled holder drops an earlier highlight.
        if (timeWeekBean.getIs_check()==1){
            holder.tvDay.setBackground(context.getResources().getDrawable(R.mipmap.today_bg));
            holder.tvDay.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            holder.tvDay.setTextColor(context.getResources().getColor(R.color.color_FF323540));
            holder.tvDay.setBackground(null);
        }
        holder.tvDay.setText(dateParts[1]);
        // The position is fixed at bind time. Each update calls notifyDataSetChanged, which makes
        // the rows bind again with their new positions.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing while no listener is set.
                if(onItemClickListener!=null)
                    onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null; neither the constructor nor update checks it.
        return timeWeekBeans.size();
    }

    /**
     * Uses the caller's list by reference, without a copy, then redraws every row.
     */
    public void update(ArrayList<TimeWeekBean> timeWeekBeans){
        this.timeWeekBeans=timeWeekBeans;
           notifyDataSetChanged();
    }

    /**
     * Holds the same three views as TimeBarAdapter's holder, filled by ButterKnife.bind in the
     * constructor before any bind reads them.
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

}
