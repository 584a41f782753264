/*
 * Handles a click by starting one of two activities from a JobFragment's context. Kind 0 starts
 * Lucky_Wheel and kind 1 starts Community. The fragment is stored as an Object and cast on every
 * click, so a value that is not a JobFragment fails only at click time.
 */
package com.alnevo.promotionapp.ui.View.Fragment;

import android.content.Intent;
import android.view.View;

import com.alnevo.promotionapp.ui.View.Community;
import com.alnevo.promotionapp.ui.View.Lucky_Wheel;

public final class NavigateClickListener implements View.OnClickListener {
    public final int kind;
    public final Object fragment;

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                ((JobFragment) this.fragment).startActivity(new Intent(((JobFragment) this.fragment).getContext(), Lucky_Wheel.class));
                break;
            case 1:
                ((JobFragment) this.fragment).startActivity(new Intent(((JobFragment) this.fragment).getContext(), Community.class));
                break;
            default:
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }

    public NavigateClickListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
