/*
 * Decides what Myapp's add and cancel buttons do by switching on an int code fixed at
 * construction. It casts the stored target to Myapp to read that activity's view model, app list,
 * balance and cancel button. Myapp builds one instance per button, so all state lives in the
 * activity, not here.
 */
package com.alnevo.promotionapp.ui.View;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.alnevo.promotionapp.R;

import app.viewmodel.AppListViewModel;

/**
 * Handles the add and cancel buttons of {@link Myapp}: action 0 adds an app, action 1 closes the screen.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View it) {
        Toast toast;
        // Any code other than 0 or 1 reaches the default branch, where throw null raises a
        // NullPointerException.
        switch (this.action) {
            case 0:
                AppListViewModel myAppViewModel = ((Myapp) this.target).myAppViewModel;
                boolean loading = (Boolean) myAppViewModel.isLoading.getValue();
                // The cost of a new app is 500 while the loading flag is false, and otherwise 500
                // plus 1000 per listed app. For example, two listed apps give 500 + 2 * 1000 =
                // 2500.
                int required = 500;
                if (loading) {
                    required = 500 + ((Myapp) this.target).myApps.size() * 1000;
                }
                String balance = ((Myapp) this.target).balance;
                // The balance string must parse as a decimal int, or parseInt throws. This check
                // runs before the five-app limit, so a short balance is reported even when five
                // apps already exist.
                if (Integer.parseInt(balance) < required) {
                    StringBuilder sb = new StringBuilder();
                    String earnAtLeast = ((Myapp) this.target).getResources().getString(R.string.earn_at_least);
                    sb.append(earnAtLeast);
                    sb.append(" ");
                    sb.append(required);
                    sb.append(" ");
                    String toCreate = ((Myapp) this.target).getResources().getString(R.string.to_create);
                    sb.append(toCreate);
                    toast = Toast.makeText((Myapp) this.target, sb.toString(), Toast.LENGTH_SHORT);
                } else if (((Myapp) this.target).myApps.size() >= 5) {
                    toast = Toast.makeText((Myapp) this.target, "You can only share at most 5 apps !", Toast.LENGTH_SHORT);
                } else {
                    ((Myapp) this.target).startActivity(new Intent((Myapp) this.target, Add_app.class));
                    ((Myapp) this.target).finish();
                    // Opening Add_app finishes this screen and returns early, which skips the
                    // toast the other two branches show.
                    return;
                }
                toast.show();
                return;
            case 1:
                ImageView toShrink = ((Myapp) this.target).cancelButton;
                toShrink.startAnimation(AnimationUtils.loadAnimation((Myapp) this.target, R.anim.smaller));
                ImageView toRestore = ((Myapp) this.target).cancelButton;
                toRestore.startAnimation(AnimationUtils.loadAnimation((Myapp) this.target, R.anim.back_to_size));
                ((Myapp) this.target).finish();
                return;
            default:
                throw null;
        }
    }

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
