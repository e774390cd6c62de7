/*
 * Shows purchased class records in a RecyclerView, one row per BuyRecordClassBean.
 * onCreateViewHolder inflates the row layout, and the ViewHolder binds its views through
 * ButterKnife. onBindViewHolder then fills those views from the bean at that position. update
 * swaps in a new list and redraws every row, and getItemCount reads the size of whichever list is
 * current.
 */
package com.obvador.zg.adapter;

import android.content.Context;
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
import com.obvador.zg.R;
import com.obvador.zg.bean.response.BuyRecordClassBean;

import java.util.ArrayList;

public class ClassRecordAdapter extends RecyclerView.Adapter<ClassRecordAdapter.ViewHolder> {
    private ArrayList<BuyRecordClassBean> buyRecords;
    private OnItemClickListener onItemClickListener;
    private Context context;

    /**
     * The list is kept by reference, not copied, and must not be null because getItemCount calls
     * size on it.
     */
    public ClassRecordAdapter(Context context, ArrayList<BuyRecordClassBean> buyRecords) {
        this.context = context;
        this.buyRecords = buyRecords;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.class_receord_adapter_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BuyRecordClassBean buyRecord = buyRecords.get(position);
        holder.className.setText(buyRecord.getName());
        holder.classPaystate.setText("状态 " + buyRecord.getStatus());
        // Each label is a string resource followed directly by the bean value with no separator,
        // so the resource text must carry its own spacing or punctuation.
        holder.titleRechargeHours.setText(context.getResources().getString(R.string.str_recharge_hours) + buyRecord.getJie());
        holder.tvFreeHours.setText(context.getResources().getString(R.string.str_free_class_hours) + buyRecord.getZeng());
        holder.tvActualPay.setText(context.getResources().getString(R.string.str_actual_payment_amount) + buyRecord.getPrice());
        holder.tvTradeTime.setText(context.getResources().getString(R.string.str_trade_beijing_time) + buyRecord.getDates());
        // The duration gets a fixed unit suffix, so a times value of 45 shows as 45min.
        holder.tvContentLong.setText(buyRecord.getTimes() + "min");
    }

    /**
     * Replaces the reference rather than merging, and notifyDataSetChanged rebinds all visible
     * rows because no per-item change is reported.
     */
    public void update(ArrayList<BuyRecordClassBean> buyRecords) {
        this.buyRecords = buyRecords;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return buyRecords.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_class_check)
        ImageView imageClassCheck;
        @BindView(R.id.class_title_content)
        TextView className;
        @BindView(R.id.class_pay_state)
        TextView classPaystate;
        @BindView(R.id.id_title_recharge_hours)
        TextView titleRechargeHours;
        @BindView(R.id.id_title_free_hours)
        TextView tvFreeHours;
        @BindView(R.id.id_title_actual_payment)
        TextView tvActualPay;
        @BindView(R.id.id_title_trade_time)
        TextView tvTradeTime;
        @BindView(R.id.class_title_content_long)
        TextView tvContentLong;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
