/*
 * Handles taps on the video screen, choosing what to do from an integer action code fixed at
 * construction and casting the stored target to videoPromote. Action 0 compares the coin text
 * against a threshold based on the current video list and either opens addvideo while finishing
 * the current screen or shows a toast naming the required amount. Action 1 only finishes the
 * screen.
 */
package com.alnevo.promotionapp.ui.View;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alnevo.promotionapp.R;


public final class ClickHandler implements View.OnClickListener {
    /**
     * 0 runs the coin check, 1 closes the screen; any other value makes onClick throw.
     */
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View it) {
        switch(this.action) {
            case 0:
                try {
                    // Each promoted video raises the required coins by 100 over a base of 400
                    if (((videoPromote)this.target).getModel().videos.getValue() != null) {
                        // Example: with 3 videos listed, the balance must be at least 3 * 100 +
                        // 400 = 700. A null list is treated as needing 400, the same as an empty
                        // one.
                        if (Integer.parseInt(((videoPromote)this.target).coins) >= ((videoPromote)this.target).getModel().videos.getValue().size() * 100 + 400) {
                            ((videoPromote)this.target).startActivity(new Intent((videoPromote)this.target, addvideo.class));
                            ((videoPromote)this.target).finish();
                        } else {
                            String message = ((videoPromote)this.target).getResources().getString(R.string.earn_at_least) + " " + (((videoPromote)this.target).getModel().videos.getValue().size() * 100 + 400) + " Coins \ud83d\udcb0" + " To Add Another Videos";
                            Toast.makeText((videoPromote)this.target, message, Toast.LENGTH_LONG).show();
                        }
                    } else if (Integer.parseInt(((videoPromote)this.target).coins) >= 400) {
                        ((videoPromote)this.target).startActivity(new Intent((videoPromote)this.target, addvideo.class));
                        ((videoPromote)this.target).finish();
                    } else {
                        String message = ((videoPromote)this.target).getResources().getString(R.string.earn_at_least) + " " + "400" + " Coins \ud83d\udcb0" + " To Add Another Videos";
                        Toast.makeText((videoPromote)this.target, message, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // Any failure in the check ends in this log line and a generic error toast
                    // rather than a crash. That includes coins text that parseInt cannot read.
                    Log.d("exception", e.toString());
                    Toast.makeText((videoPromote)this.target, R.string.something_wrong, Toast.LENGTH_LONG).show();
                }
                break;
            case 1:
                ((videoPromote)this.target).finish();
                break;
            default:
                throw new NullPointerException();
        }
    }

    public ClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
