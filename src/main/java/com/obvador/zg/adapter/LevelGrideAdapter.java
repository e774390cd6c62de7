/*
 * Feeds an AdapterView of level choices, one tappable text per LevelBean name. getView reuses a
 * recycled row through a holder kept in the view's tag, sets the name, and reports taps to an
 * optional listener with the row's position. Callers look up the LevelBean themselves by that
 * position.
 */
package com.obvador.zg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvador.zg.R;
import com.obvador.zg.bean.LevelBean;

import java.util.ArrayList;

public class LevelGrideAdapter extends BaseAdapter {
    private ArrayList<LevelBean> levelBeans;
    private LayoutInflater layoutInflater;
    private Context mContext;
    /**
     * Receives the position of the tapped row; the adapter passes no bean.
     */
    public interface OnLevelItemClickListener {
        void onLevelItemClick(int finalPosition);
    }

    private OnLevelItemClickListener onLevelItemClickListener;

    public OnLevelItemClickListener getOnLevelItemClickListener() {
        return onLevelItemClickListener;
    }

    public void setOnLevelItemClickListener(OnLevelItemClickListener onLevelItemClickListener) {
        this.onLevelItemClickListener = onLevelItemClickListener;
    }


    public LevelGrideAdapter(ArrayList<LevelBean> levelBeans, Context mContext) {
        this.levelBeans = levelBeans;
        this.layoutInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return levelBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return levelBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Views are looked up only when a row is first inflated. A recycled convertView brings its
        // holder back from the tag, which is why setTag must follow the lookups.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.gridview_level_choose, null);
            holder = new ViewHolder();
            holder.levelBtn = convertView.findViewById(R.id.btn_game_name_id);
            holder.linea_adapter_id = convertView.findViewById(R.id.linea_adapter_id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LevelBean levelBean = levelBeans.get(position);
        holder.levelBtn.setText(levelBean.getName());
        // A new listener is set on each call because recycled rows change position; position is
        // final so the anonymous class can capture it.
        holder.levelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLevelItemClickListener != null) {
                    onLevelItemClickListener.onLevelItemClick(position);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView levelBtn;
        LinearLayout linea_adapter_id;
    }

}
