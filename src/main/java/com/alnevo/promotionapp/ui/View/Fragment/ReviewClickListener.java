/*
 * Handles a tap on a review entry: it hides the given dot view, then starts the matching review
 * activity. Kind 0 hides the got dot and opens Got_review, and kind 1 hides the sent dot and opens
 * Sent_review. The dot shows again only when DotVisibilityObserver receives true once more.
 */
package com.alnevo.promotionapp.ui.View.Fragment;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.alnevo.promotionapp.ui.View.Got_review;
import com.alnevo.promotionapp.ui.View.Sent_review;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object fragment;
    public final Object dot;

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                RelativeLayout gotDot = (RelativeLayout) this.dot;
                Intrinsics.checkNotNullExpressionValue(gotDot, "gotDot");
                // GONE is used instead of INVISIBLE, so the dot also gives up its space in the
                // layout.
                gotDot.setVisibility(View.GONE);
                ((JobFragment) this.fragment).startActivity(new Intent(((JobFragment) this.fragment).getContext(), Got_review.class));
                break;
            case 1:
                RelativeLayout sentDot = (RelativeLayout) this.dot;
                Intrinsics.checkNotNullExpressionValue(sentDot, "sentDot");
                sentDot.setVisibility(View.GONE);
                ((JobFragment) this.fragment).startActivity(new Intent(((JobFragment) this.fragment).getContext(), Sent_review.class));
                break;
            default:
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }

    /**
     * Kind must be 0 or 1, fragment must be a JobFragment and dot a RelativeLayout. The casts run
     * only on click, so a wrong type fails then and not here.
     */
    public ReviewClickListener(int kind, Object fragment, Object dot) {
        this.kind = kind;
        this.fragment = fragment;
        this.dot = dot;
    }
}
