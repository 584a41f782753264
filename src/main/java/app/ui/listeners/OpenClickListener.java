package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alnevo.promotionapp.ui.View.keyword_rank;

import app.model.DashboardItem;

/**
 * Dashboard row buttons. Kind 0 opens keyword_rank for the row's app (extra "appid"); kind 1 opens
 * the link (the app's store page) in a viewer.
 */
public final class OpenClickListener implements View.OnClickListener {
    public final int kind;
    public final View view;
    public final Object target;

    public OpenClickListener(int kind, View view, Object target) {
        this.kind = kind;
        this.view = view;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 0) {
            Intent intent = new Intent(view.getContext(), keyword_rank.class);
            intent.putExtra("appid", ((DashboardItem) target).appid);
            view.getContext().startActivity(intent);
        } else {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) target)));
        }
    }
}
