/*
 * Lists study-center lessons in a RecyclerView, one row per StudyClassCenter with its name, a
 * status icon and three actions. onBindViewHolder sets the title and picks the icon from the
 * bean's type. It then wires six tappable views to the OnClassItemCLick listener, two per action,
 * each sending the bean with an action code. The listener is read at tap time, so it may be set
 * after rows are bound. update swaps the list and redraws every row.
 */
package com.obvador.zg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvador.zg.R;
import com.obvador.zg.bean.response.StudyClassCenter;

import java.util.ArrayList;

public class StudyCenterAdapter extends RecyclerView.Adapter<StudyCenterAdapter.ViewHolder> {
    private ArrayList<StudyClassCenter> studyClassCenters;
    /**
     * Optional; while it is null, taps are ignored.
     */
    private OnClassItemCLick onItemClickListener;
    private Context context;

    public OnClassItemCLick getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnClassItemCLick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The list is held by reference and must be non-null, as getItemCount calls size on it.
     */
    public StudyCenterAdapter(Context context, ArrayList<StudyClassCenter> studyClassCenters) {
        this.context = context;
        this.studyClassCenters = studyClassCenters;
    }

    @Override
    public StudyCenterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.class_center_adapter_layout, parent, false);
        return new StudyCenterAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StudyClassCenter studyClassCenter = studyClassCenters.get(position);
        holder.classTitle.setText(studyClassCenter.getK_name());

        // Types above 2 get the class_on_watch icon and the rest get class_no_watch, so type 3
        // shows on_watch and type 2 and below show no_watch. Both branches set the background, so
        // a recycled row never keeps the previous row's icon.
        if (studyClassCenter.getType() > 2) {
            holder.imageClassCheck.setBackground(context.getResources().getDrawable(R.mipmap.class_on_watch));
        } else {
            holder.imageClassCheck.setBackground(context.getResources().getDrawable(R.mipmap.class_no_watch));
        }

        // Listeners are replaced on each bind so a recycled row reports the bean for its current
        // position. The video-back layout and the replay text both send 0, the homework text and
        // layout send 1, and the PPT layout and courseware text send 2, so either view of a pair
        // triggers the same action.
        holder.videoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnClickType(studyClassCenter, 0);
                }
            }
        });

        holder.tvHomeContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnClickType(studyClassCenter, 1);
                }
            }
        });

        holder.homeWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnClickType(studyClassCenter, 1);
                }
            }
        });

        holder.tvStudyReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnClickType(studyClassCenter, 0);
                }
            }
        });

        holder.lineaPPT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnClickType(studyClassCenter, 2);
                }
            }
        });

        holder.tvCourseWare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnClickType(studyClassCenter, 2);
                }
            }
        });
    }

    /**
     * Replaces the list by reference and redraws all visible rows, as no per-item change is
     * reported.
     */
    public void update(ArrayList<StudyClassCenter> studyClassCenters) {
        this.studyClassCenters = studyClassCenters;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return studyClassCenters.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_class_check)
        ImageView imageClassCheck;
        @BindView(R.id.class_title_content)
        TextView classTitle;
        @BindView(R.id.tv_course_ware)
        TextView tvCourseWare;
        @BindView(R.id.tv_homework_content)
        TextView tvHomeContent;
        @BindView(R.id.tv_study_replay)
        TextView tvStudyReplay;
        @BindView(R.id.linear_video_back)
        LinearLayout videoBack;
        @BindView(R.id.linea_home_work)
        LinearLayout homeWork;
        @BindView(R.id.linear_ppt)
        LinearLayout lineaPPT;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for row taps; type is 0, 1 or 2 as set in onBindViewHolder, paired with the tapped
     * row's bean.
     */
    public interface OnClassItemCLick {
        void OnClickType(StudyClassCenter studyClassCenter, int type);
    }
}
