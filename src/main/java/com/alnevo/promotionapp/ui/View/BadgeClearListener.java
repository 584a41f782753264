/*
 * Removes the badge from the job tab of a bottom navigation bar whenever navigation reaches that
 * destination; MainActivity registers it on its NavController.
 */
package com.alnevo.promotionapp.ui.View;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.alnevo.promotionapp.R;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BadgeClearListener implements NavController.OnDestinationChangedListener {
    public final BottomNavigationView navView;

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        int id = navDestination.getId();
        if (id == R.id.navigation_job) {
            //checking if there is a badge attached to this button
            BadgeDrawable badgeDrawable = navView.getBadge(id);
            // getBadge gives null when no badge was ever created for the tab, so both checks keep
            // removeBadge to tabs that actually show one.
            if (badgeDrawable != null) {
                if (badgeDrawable.isVisible()) {
                    navView.removeBadge(id);
                }
            }
        }
    }

    public BadgeClearListener(BottomNavigationView navView) {
        this.navView = navView;
    }
}
