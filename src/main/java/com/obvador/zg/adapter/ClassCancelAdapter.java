/*
 * Turns a list of cancelled lessons into rows. onCreateViewHolder inflates a row and lets the
 * holder bind its views. onBindViewHolder fills the teacher picture, name, hour, lesson name, type
 * and channel from the bean at that position. update swaps the whole list and rebinds. The adapter
 * keeps only a reference to the list it is given, so later changes to that list appear only after
 * a notify call.
 */
package com.obvador.zg.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.obvador.zg.R;
import com.obvador.zg.bean.response.CancelOnClassBean;

import java.util.ArrayList;

public class ClassCancelAdapter extends RecyclerView.Adapter<ClassCancelAdapter.ViewHolder> {

    private Context context;
    private ArrayList<CancelOnClassBean> lessons;
    private OnItemClickListener onItemClickListener;

    public ClassCancelAdapter(Context context, ArrayList<CancelOnClassBean> lessons) {
        this.context = context;
        this.lessons = lessons;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.class_cancel_adapter_layout, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CancelOnClassBean cancelOnClassBean = lessons.get(position);
        // An empty or null picture URL cancels the earlier load and shows the default image in
        // place of the previous binding's.
        if (!TextUtils.isEmpty(cancelOnClassBean.getTeacher_pic())) {
            // skipMemoryCache makes Glide decode the picture again rather than take it from its
            // memory cache.
            Glide.with(context).load(cancelOnClassBean.getTeacher_pic()).skipMemoryCache(true)
                    .into(holder.teacherIcon);
        } else {
            Glide.with(context).clear(holder.teacherIcon);
            holder.teacherIcon.setImageResource(R.mipmap.ic_launcher);
        }
        holder.tvTeachName.setText(cancelOnClassBean.getT_name());
        // Appending an empty string turns the hour into text, so setText gets a string whatever
        // type getHour returns.
        holder.tvClassTime.setText(cancelOnClassBean.getHour() + "");
        // An empty lesson name is shown as a fixed Chinese placeholder instead of a blank line.
        holder.tvClassName.setText(cancelOnClassBean.getK_name().length() != 0 ? cancelOnClassBean.getK_name() : "暂无课程内容安排");
        holder.tvClassType.setText(cancelOnClassBean.getKc());
        holder.tvIsPayFree.setText(cancelOnClassBean.getChanel_ways());
    }

    /**
     * Replaces the list reference and redraws every row, so the new list may differ in length from
     * the old one.
     */
    public void update(ArrayList<CancelOnClassBean> lessons) {
        this.lessons = lessons;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return lessons.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.id_teacher_head)
        ImageView teacherIcon;

        @BindView(R.id.tv_teach_name)
        TextView tvTeachName;

        @BindView(R.id.tv_class_time)
        TextView tvClassTime;

        @BindView(R.id.tv_class_title_name)
        TextView tvClassName;

        @BindView(R.id.tv_class_type)
        TextView tvClassType;

        @BindView(R.id.tv_is_pay_free)
        TextView tvIsPayFree;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
