/*
 * Click handler for Dashboard that picks its action by the code given at construction: 0 opens
 * Sent_review, 1 opens Got_review and 2 finishes the activity. The target must be a Dashboard, or
 * the cast throws a ClassCastException on click.
 */
package com.alnevo.promotionapp.ui.View;

import android.content.Intent;
import android.view.View;

public final class DashboardClickListener implements View.OnClickListener {

    public final int which;
    public final Object target;

    public DashboardClickListener(int which, Object target) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (which) {
            case 0:
                ((Dashboard) target).startActivity(new Intent((Dashboard) target, Sent_review.class));
                return;
            case 1:
                ((Dashboard) target).startActivity(new Intent((Dashboard) target, Got_review.class));
                return;
            case 2:
                ((Dashboard) target).finish();
                return;
            default:
                // Codes outside 0 to 2 reach throw null, which raises a NullPointerException on
                // click.
                throw null;
        }
    }

}
