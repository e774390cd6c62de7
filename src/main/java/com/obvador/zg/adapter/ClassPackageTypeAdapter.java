/*
 * Lists purchasable packages with a name, a price and a check box, and keeps each package's chosen
 * state in its bean as a check value. onBindViewHolder shows the yuan or dollar price according to
 * chooseType and sets the box from the bean. It then installs listeners that write box changes
 * back to the bean. A tap on the row flips the bean's flag and then passes the bean to the
 * listener. update replaces the list and the currency choice together and redraws all rows.
 */
package com.obvador.zg.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvador.zg.R;
import com.obvador.zg.bean.response.GetPackageBean;

import java.util.ArrayList;

public class ClassPackageTypeAdapter extends RecyclerView.Adapter<ClassPackageTypeAdapter.ViewHolder> {

    private int chooseType = 1;// 1 == RMB (人民币); any other value shows the dollar price

    public interface OnPackageItemClickListener {
        void OnPackageItemClick(GetPackageBean packageBean);
    }

    private Context context;
    private ArrayList<GetPackageBean> packageBeans;
    /**
     * Optional; a row tap with no listener set only changes the bean.
     */
    private OnPackageItemClickListener onItemClickListener;

    public ClassPackageTypeAdapter(Context context, ArrayList<GetPackageBean> packageBeans) {
        this.context = context;
        this.packageBeans = packageBeans;
    }

    public OnPackageItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnPackageItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.choose_package_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetPackageBean packageBean = packageBeans.get(position);
        holder.tvPackagename.setText(packageBean.getTitle());
        // With chooseType 1 a price of 199 shows as "¥199". With chooseType 2 a dollar value of 29
        // shows as "$29".
        if (chooseType == 1) {
            holder.tvPriceContent.setText("¥" + packageBean.getPrice());
        } else {
            holder.tvPriceContent.setText("$" + packageBean.getDollar());
        }
        // Any non-zero check value counts as checked. A recycled row's listener still holds its
        // last package, so it is taken off before the box is set.
        holder.checkBox.setOnCheckedChangeListener(null);
        if (packageBean.getCheck() == 0) {
            holder.checkBox.setChecked(false);
        } else {
            holder.checkBox.setChecked(true);
        }
        // Changes the user makes to the box are written straight to the bean: checked stores 1 and
        // unchecked stores 0.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                holder.checkBox.setChecked(isChecked);
                if (isChecked) {
                    packageBean.setCheck(1);
                } else {
                    packageBean.setCheck(0);
                }
            }
        });

        // A tap on the row flips the bean's flag, turning 0 into 1 and any other value into 0,
        // before the listener is called. The listener therefore sees the new value. The box itself
        // is not set in this handler.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("ZG", "=========itemView==========");
                if (packageBean.getCheck() == 0) {
                    packageBean.setCheck(1);
                } else {
                    packageBean.setCheck(0);
                }

                if (onItemClickListener!=null){
                    onItemClickListener.OnPackageItemClick(packageBean);
                }

            }
        });

    }

    /**
     * The currency choice is read only during binding, so changing it needs this call to redraw
     * the prices.
     */
    public void update(ArrayList<GetPackageBean> packageBeans, int chooseType) {
        this.packageBeans = packageBeans;
        this.chooseType = chooseType;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return packageBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.id_tv_package_name)
        TextView tvPackagename;

        @BindView(R.id.id_tv_price_content)
        TextView tvPriceContent;

        @BindView(R.id.check_data_id)
        CheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
