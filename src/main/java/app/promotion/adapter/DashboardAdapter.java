/*
 * Shows dashboard entries in a RecyclerView, diffed by DashboardDiffCallback. Each bind loads the
 * app icon with Glide, fills in the id and keyword, and picks an install or review report label.
 * It then attaches two OpenClickListener instances: one gets 1 and a Play Store link built from
 * the app id, the other gets 0 and the whole item.
 */
package app.promotion.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.DashboardItem;
import app.ui.listeners.OpenClickListener;

import com.bumptech.glide.Glide;
import com.alnevo.promotionapp.R;

public final class DashboardAdapter extends ListAdapter<DashboardItem, DashboardAdapter.DashboardViewHolder> {

    public DashboardAdapter() {
        super(new DashboardDiffCallback());
    }


    @NonNull
    @Override
    public DashboardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.each_dashboard,parent,false);
        return new DashboardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DashboardViewHolder holder, int position) {
        DashboardItem item = getItem(position);
        View view = holder.itemView;
        Glide.with(view.getContext())
                .load(item.getAppicon())
                .into((ImageView) view.findViewById(R.id.dashboard_icon));
        TextView mAppId = view.findViewById(R.id.dashboard_id);
        mAppId.setText(item.getAppid());
        TextView mKeyword = view.findViewById(R.id.dashboard_keyword_content);
        mKeyword.setText(item.getKeyword());
        // A substring test: any tag containing "install", such as "install_ad", gets the install
        // label, and every other tag gets the review label.
        if (item.getTag().contains("install")){
            TextView report = view.findViewById(R.id.app_report);
            report.setText(view.getResources().getString(R.string.got_install) + " " + item.getAppreport());
        } else {
            TextView report = view.findViewById(R.id.app_report);
            report.setText(view.getResources().getString(R.string.got_review) + " " + item.getAppreport());
        }
        String appId = item.getAppid();
        // The id is appended as is to the store details address, so the link is only as valid as
        // the id string.
        String link = "https://play.google.com/store/apps/details?id=" + appId;
        // Listeners are replaced on every bind, so a recycled row never opens the link or keyword
        // of the item it showed before.
        view.findViewById(R.id.open_link).setOnClickListener(new OpenClickListener(1,view,link));
        view.findViewById(R.id.open_keyword).setOnClickListener(new OpenClickListener(0,view,item));
    }

    /**
     * The holder keeps no view references; each bind looks the child views up again with
     * findViewById.
     */
    public static final class DashboardViewHolder extends RecyclerView.ViewHolder{

        public DashboardViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
