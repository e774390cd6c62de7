/*
 * Lists upcoming lessons in a RecyclerView, each row showing the teacher picture, time, lesson
 * name, teacher name and type from a WaiteOnClassBean. onBindViewHolder loads the picture with
 * Glide and fills the text views. It then attaches three tap handlers that pass the row's bean and
 * a fixed action code to one shared callback. That callback is set through setOnClickLis and read
 * only when a tap happens, so it can be set before or after rows are bound. update swaps the whole
 * list and redraws.
 */
package com.obvador.zg.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obvador.zg.R;
import com.obvador.zg.bean.response.WaiteOnClassBean;

import java.util.ArrayList;

public class ClassWaiteAdapter extends RecyclerView.Adapter<ClassWaiteAdapter.ViewHolder> {
    private ArrayList<WaiteOnClassBean> lessons;
    private Context context;
    /**
     * Shared by every row; while it is null, taps do nothing.
     */
    private ClassFinishAdapter.OnViewItemClick onClickLis;

    /**
     * The list is held by reference and must be non-null for getItemCount.
     */
    public ClassWaiteAdapter(Context context, ArrayList<WaiteOnClassBean> lessons) {
        this.context = context;
        this.lessons = lessons;
    }

    public ClassFinishAdapter.OnViewItemClick getOnClickLis() {
        return onClickLis;
    }

    public void setOnClickLis(ClassFinishAdapter.OnViewItemClick onClickLis) {
        this.onClickLis = onClickLis;
    }

    @Override
    public ClassWaiteAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.class_waite_adapter_layout, parent, false);
        return new ClassWaiteAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WaiteOnClassBean lesson = lessons.get(position);
        if (lesson != null) {
            // With no picture URL the earlier load is cancelled and the default image replaces the
            // last row's picture.
            if (!TextUtils.isEmpty(lesson.getTeacher_pic())) {
                // skipMemoryCache makes Glide bypass its memory cache for this image, so a rebind
                // fetches it again from disk cache or network.
                Glide.with(context).load(lesson.getTeacher_pic()).skipMemoryCache(true).into(holder.teacherPic);
            } else {
                Glide.with(context).clear(holder.teacherPic);
                holder.teacherPic.setImageResource(R.mipmap.ic_launcher);
            }
            holder.classTime.setText(lesson.getHour() + lesson.getAmpm());
            // An empty or null lesson name falls back to a fixed placeholder text.
            holder.className.setText(TextUtils.isEmpty(lesson.getK_name()) ? "暂无课程内容安排" : lesson.getK_name());
            holder.classType.setText(lesson.getKc());
            holder.teacherName.setText(lesson.getT_name());
            // Listeners are set again on each bind, replacing those from the holder's previous
            // row, so a recycled row reports its own current bean. The codes sent are 6 for the
            // enter-class layout, 7 for id_watch_work and 8 for the cancel layout, and the
            // receiver tells the actions apart only by these numbers.
            holder.enterRelay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickLis != null) {
                        onClickLis.OnItemClickType(lesson, 6);
                    }
                }
            });
            holder.idWatchWork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickLis != null) {
                        onClickLis.OnItemClickType(lesson, 7);
                    }
                }
            });

            holder.cancelClass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickLis != null) {
                        onClickLis.OnItemClickType(lesson, 8);
                    }
                }
            });
        }
    }

    /**
     * Keeps the new list by reference and redraws every row via notifyDataSetChanged.
     */
    public void update(ArrayList<WaiteOnClassBean> lessons) {
        this.lessons = lessons;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return lessons.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.default_head_img)
        ImageView teacherPic;
        @BindView(R.id.class_time)
        TextView classTime;
        @BindView(R.id.class_name)
        TextView className;
        @BindView(R.id.teacher_name)
        TextView teacherName;
        @BindView(R.id.class_type)
        TextView classType;
        @BindView(R.id.relay_enter_class)
        RelativeLayout enterRelay;
        @BindView(R.id.id_watch_work)
        RelativeLayout idWatchWork;
        @BindView(R.id.relay_cancel_class)
        RelativeLayout cancelClass;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
