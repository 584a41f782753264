/*
 * Shows a view when a Boolean LiveData emits true; the view is held as an Object and cast to
 * RelativeLayout on each change. Kinds 0 and 1 behave the same and differ only in the name passed
 * to the null check.
 */
package com.alnevo.promotionapp.ui.View.Fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class DotVisibilityObserver implements Observer<Boolean> {
    public final int kind;
    public final Object dot;

    @Override
    public final void onChanged(Boolean it) {
        switch (this.kind) {
            case 0:
                Boolean showGot = it;
                // Null or false leaves the view as it is, so this observer never hides it. Only
                // ReviewClickListener sets it back to GONE.
                if (showGot != null && showGot) {
                    RelativeLayout gotDot = (RelativeLayout) this.dot;
                    Intrinsics.checkNotNullExpressionValue(gotDot, "gotDot");
                    gotDot.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                Boolean showSent = it;
                if (showSent != null && showSent) {
                    RelativeLayout sentDot = (RelativeLayout) this.dot;
                    Intrinsics.checkNotNullExpressionValue(sentDot, "sentDot");
                    sentDot.setVisibility(View.VISIBLE);
                }
                break;
            default:
                // `throw null` raises a NullPointerException for any kind other than 0 or 1.
                throw null;
        }
    }

    public DotVisibilityObserver(int kind, Object dot) {
        this.kind = kind;
        this.dot = dot;
    }
}
