/*
 * Shows finished lessons as rows and reports taps on five areas of each row to one listener.
 * onBindViewHolder fills the picture and texts from the bean at the position. It then sets a fresh
 * click listener on each area, and each one passes the bean and a fixed code from 1 to 5. The
 * listener set through setOnViewItemClick is read only when a tap happens, so it may be set after
 * binding. update replaces the list and redraws all rows.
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
import com.obvador.zg.bean.response.AbsBean;
import com.obvador.zg.bean.response.FinishOnClassBean;

import java.util.ArrayList;

public class ClassFinishAdapter extends RecyclerView.Adapter<ClassFinishAdapter.ViewHolder>{


    /**
     * Callback for row taps. The click value is 1 for the show-class area, 2 for the PPT area, 3
     * for the work area, 4 for the teacher-back area and 5 for the teacher-comment area.
     */
    public interface OnViewItemClick {
        void OnItemClickType(AbsBean absBean, int click);
    }

    private Context context;
    private ArrayList<FinishOnClassBean> lessons;
    /**
     * May stay null; every click handler checks it and then ignores the tap.
     */
    private OnViewItemClick onViewItemClick;

    public ClassFinishAdapter(Context context, ArrayList<FinishOnClassBean> lessons) {
        this.context = context;
        this.lessons = lessons;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.class_finish_adapter_layout, parent, false);
        return new ViewHolder(view);
    }

    public OnViewItemClick getOnViewItemClick() {
        return this.onViewItemClick;
    }

    public void setOnViewItemClick(OnViewItemClick onViewItemClick) {
        this.onViewItemClick = onViewItemClick;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click handlers below capture this bean, so each tap reports the lesson bound at that
        // time, not one from the row's earlier use.
        FinishOnClassBean lesson = lessons.get(position);
        // With no picture URL the earlier load is cancelled and the default image replaces a
        // recycled row's old one.
        // skipMemoryCache forces a fresh decode instead of a memory-cache hit.
        if (!TextUtils.isEmpty(lesson.getTeacher_pic())) {
            Glide.with(context).load(lesson.getTeacher_pic()).skipMemoryCache(true)
                    .into(holder.teacherPic);
        } else {
            Glide.with(context).clear(holder.teacherPic);
            holder.teacherPic.setImageResource(R.mipmap.ic_launcher);
        }
        holder.teacherName.setText(lesson.getT_name());
        // The time text joins day, a colon, hour and the am/pm part with no spaces. With day "3",
        // hour "10" and ampm "pm" it reads "3:10pm".
        holder.classTime.setText(lesson.getDay() + ":" + lesson.getHour() + lesson.getAmpm());
        holder.className.setText(lesson.getK_name().length() != 0 ? lesson.getK_name() : "暂无课程内容安排");
        // Appending an empty string turns the type value into text for setText, whatever type
        // getKc returns.
        holder.classType.setText((lesson.getKc()+""));
        // Setting a listener replaces the one left from a recycled row, so the handlers always
        // match the current position's bean.
        holder.relativeLayoutShowClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewItemClick != null) {
                    onViewItemClick.OnItemClickType(lesson, 1);
                }

            }
        });

        holder.relativeLayoutShowPPt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewItemClick != null) {
                    onViewItemClick.OnItemClickType(lesson, 2);
                }

            }
        });

        holder.relativeLayoutShowWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewItemClick != null) {
                    onViewItemClick.OnItemClickType(lesson, 3);
                }
            }
        });

        holder.teacherBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewItemClick != null) {
                    onViewItemClick.OnItemClickType(lesson, 4);
                }
            }
        });

        holder.teacherComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewItemClick != null) {
                    onViewItemClick.OnItemClickType(lesson, 5);
                }
            }
        });

    }

    /**
     * Swaps in the new list by reference and redraws every row.
     */
    public void update(ArrayList<FinishOnClassBean> lessons) {
        this.lessons = lessons;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return lessons.size();
    }

    /**
     * ButterKnife fills these fields in the constructor, and onBindViewHolder reads them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.teacher_head_img)
        ImageView teacherPic;

        @BindView(R.id.teacher_name)
        TextView teacherName;

        @BindView(R.id.class_time)
        TextView classTime;

        @BindView(R.id.class_name)
        TextView className;

        @BindView(R.id.class_type)
        TextView classType;

        @BindView(R.id.tv_enter_class)
        TextView tvEnter;

        @BindView(R.id.relay_back_to_show)
        RelativeLayout relativeLayoutShowClass;

        @BindView(R.id.relay_show_class_ppt)
        RelativeLayout relativeLayoutShowPPt;

        @BindView(R.id.relay_show_work_ppt)
        RelativeLayout relativeLayoutShowWork;

        @BindView(R.id.relayout_teacher_back)
        RelativeLayout teacherBack;

        @BindView(R.id.relay_give_teacher)
        RelativeLayout teacherComment;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
