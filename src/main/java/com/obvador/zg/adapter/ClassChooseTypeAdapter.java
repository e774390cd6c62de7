/*
 * Adapts a list of ClassScheduleBean values to rows of the choose_class_item layout.
 * onCreateViewHolder inflates a row, and the holder binds its background, image and frame views.
 * onBindViewHolder reads the bean at the given position. update replaces the list and asks the
 * RecyclerView to rebind all rows. The row count always follows the size of the list currently
 * held.
 */
package com.obvador.zg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.obvador.zg.R;
import com.obvador.zg.bean.response.ClassScheduleBean;

import java.util.ArrayList;

public class ClassChooseTypeAdapter extends RecyclerView.Adapter<ClassChooseTypeAdapter.ViewHolder> {

    private Context context;
    private ArrayList<ClassScheduleBean> courses;
    private OnItemClickListener onItemClickListener;

    public ClassChooseTypeAdapter(Context context, ArrayList<ClassScheduleBean> courses) {
        this.context = context;
        // Only the reference is kept, so the list must not be null when the RecyclerView first
        // asks for the item count.
        this.courses = courses;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.choose_class_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ClassScheduleBean data = courses.get(position);

    }

    public void update(ArrayList<ClassScheduleBean> courses) {
        this.courses = courses;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.relayout_choose_class_bg)
        RelativeLayout layoutBg;

        @BindView(R.id.tv_game_name_id)
        ImageView imageClassCheck;

        @BindView(R.id.frame_layout_choose)
        FrameLayout classChooseAngle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills the three annotated fields from itemView here; without this call
            // they keep their default null.
            ButterKnife.bind(this, itemView);
        }
    }

}
