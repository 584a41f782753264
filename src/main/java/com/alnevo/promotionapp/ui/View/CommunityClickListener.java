/*
 * Click handler for Community that picks its action by the code given at construction: 0 opens
 * Addblog and 1 finishes the activity. The target must be a Community, or the cast fails when the
 * view is clicked.
 */
package com.alnevo.promotionapp.ui.View;

import android.content.Intent;
import android.view.View;

public final class CommunityClickListener implements View.OnClickListener {

    public final int which;
    public final Object target;

    public CommunityClickListener(int which, Object target) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (which) {
            case 0:
                ((Community) target).startActivity(new Intent((Community) target, Addblog.class));
                return;
            case 1:
                ((Community) target).finish();
                return;
            default:
                // Any other code reaches throw null, which throws a NullPointerException.
                throw null;
        }
    }
}
