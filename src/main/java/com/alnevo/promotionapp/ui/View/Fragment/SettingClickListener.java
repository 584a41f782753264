/*
 * Routes taps on the settings screen's entries. Each instance holds a fixed index and the
 * fragment, and onClick switches on that index. Depending on it, the tap opens another activity,
 * opens the app's store page, opens the lucky wheel with the shown balance, or asks the user to
 * confirm signing out. Most branches cast the target to SettingFragment and read its public views,
 * so the indices here must match the way the fragment wires its entries.
 */
package com.alnevo.promotionapp.ui.View.Fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alnevo.promotionapp.R;
import com.alnevo.promotionapp.ui.View.BuyPoints;
import com.alnevo.promotionapp.ui.View.Dashboard;
import com.alnevo.promotionapp.ui.View.Lucky_Wheel;
import com.alnevo.promotionapp.ui.View.Myapp;
import com.alnevo.promotionapp.ui.View.Support;
import com.alnevo.promotionapp.ui.View.videoPromote;

import app.ui.listener.CacheClearListener;
import app.ui.listener.SignOutDismissListener;

/**
 * Handles the clicks of the setting screen's entries; the position selects the entry.
 */
public final class SettingClickListener implements View.OnClickListener {
    /**
     * Set at construction. Each value from 0 to 7 selects one case of the switch in onClick.
     */
    public final int position;
    /**
     * Declared as Object, but every case casts it to SettingFragment, so any other type ends in a
     * ClassCastException on the first click.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (position) {
            case 0:
                ((SettingFragment) target).startActivity(new Intent(((SettingFragment) target).getContext(), videoPromote.class));
                return;
            case 1:
                ((SettingFragment) target).startActivity(new Intent(((SettingFragment) target).getContext(), BuyPoints.class));
                return;
            case 2: {
                SettingFragment fragment = (SettingFragment) target;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached, instead of returning null as getContext can.
                Context context = fragment.requireContext();
                // The market scheme with the app's own package name targets this app's store
                // listing. If no installed app handles that scheme, startActivity throws, and the
                // catch shows a toast instead of crashing.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
                try {
                    fragment.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(fragment.getContext(), "Impossible to find an application for the market", Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 3:
                ((SettingFragment) target).startActivity(new Intent(((SettingFragment) target).getContext(), Dashboard.class));
                return;
            case 4: {
                Intent next = new Intent(((SettingFragment) target).getContext(), Myapp.class);
                ((SettingFragment) target).startActivity(next);
                return;
            }
            case 5: {
                // make Watch ads clickable
                SettingFragment fragment = (SettingFragment) target;
                fragment.getPoint.startAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.smaller));
                // get back to the real size
                fragment.getPoint.startAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.back_to_size));

                if (!fragment.balance.getText().equals("...")) {
                    Intent next = new Intent(fragment.getContext(), Lucky_Wheel.class);
                    // The extra carries the whole shown text, including the suffix that
                    // refreshBalance appends after the number, not the bare numeric balance.
                    next.putExtra("balance", fragment.balance.getText().toString());
                    fragment.startActivity(next);
                } else {
                    Toast.makeText(fragment.getContext(), R.string.wait_balance, Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 6: {
                SettingFragment fragment = (SettingFragment) target;
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                builder.setTitle(R.string.sign_out);
                builder.setMessage(R.string.sign_out_content);
                // The positive button hands the fragment to CacheClearListener, while the negative
                // button reuses one shared instance across all dialogs.
                builder.setPositiveButton(R.string.confirm, new CacheClearListener(fragment));
                builder.setNegativeButton(R.string.no, SignOutDismissListener.INSTANCE);
                AlertDialog dialog = builder.create();

                // The dialog's window is only reached after create(), so the animation style is
                // set between create and show, which lets it apply to this dialog's entrance.
                dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;

                dialog.show();
                return;
            }
            case 7:
                ((SettingFragment) target).startActivity(new Intent(((SettingFragment) target).getContext(), Support.class));
                return;
            default:
                // Throwing null raises a NullPointerException, so an index outside 0 to 7 fails on
                // the first click instead of being ignored.
                throw null;
        }
    }

    /**
     * The fragment passes itself and one fixed index per entry when it wires its listeners.
     */
    public SettingClickListener(int position, Object target) {
        this.position = position;
        this.target = target;
    }
}
