/*
 * Hosts the bottom-navigation screens, shows a full-screen intro dialog on first launch, sets up a
 * rate-the-app prompt and turns the back key into a double-press exit to the home screen. onCreate
 * ties the navigation bar to the NavController and attaches BadgeClearListener. onKeyDown keeps
 * lastBackPressTime between presses to time the second press.
 */
package com.alnevo.promotionapp.ui.View;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.alnevo.promotionapp.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.vorlonsoft.android.rate.AppRate;
import com.vorlonsoft.android.rate.StoreType;

import app.ui.listeners.ViewDismissListener;
import app.viewmodel.MainActivityViewModel;

public final class MainActivity extends AppCompatActivity {

    public long lastBackPressTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomNavigationView navView = findViewById(R.id.nav_view);
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        //checking whether  app has been used yet
        String prefsName = "Intro";
        int prefsmode = MODE_PRIVATE;
        SharedPreferences prefs = getSharedPreferences(prefsName, prefsmode);
        String versionkey = "version_code";
        int versioncode = prefs.getInt(versionkey, -1);
        // -1 is the default returned only when no version code was ever stored, so the intro
        // dialog appears on first run; any stored value skips it.
        if (versioncode == -1) {
            Dialog dialog = new Dialog(
                    this,
                    android.R.style.Theme_Material_Light_NoActionBar_Fullscreen
            );
            dialog.setContentView(R.layout.intro_dialog);
            Button startButton = dialog.findViewById(R.id.start_app);
            startButton.setOnClickListener(new ViewDismissListener(dialog));
            Window window = dialog.getWindow();
            window.getAttributes().windowAnimations = R.style.animationdialog;
            dialog.show();
        }

        //updating the version of the app in this phone
        int version_code = 104;
        // This is written on every launch after the check, so the dialog never shows again once
        // this value is saved.
        prefs.edit().putInt(versionkey, version_code).apply();
        MainActivityViewModel mainModel = new ViewModelProvider(this).get(MainActivityViewModel.class);
        AppRate.with(this) //AppRater: library to tell user to rate app if they like it
                .setStoreType(StoreType.GOOGLEPLAY)
                .setInstallDays((byte) 1)
                .setLaunchTimes((byte) 2)
                .setRemindInterval((byte) 7)
                .setShowLaterButton(true)
                .setDebug(false)
                .monitor();
        // With the settings above, the prompt waits for at least one day since install and two
        // launches, and repeats after a seven-day reminder interval.
        AppRate.showRateDialogIfMeetsConditions(this);

        //Highlight navigation buttons
        NavigationUI.setupWithNavController(navView, navController);

        //When entering job fragment, clear badge number
        navController.addOnDestinationChangedListener(new BadgeClearListener(navView));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // lastBackPressTime starts at 0, so the first press always shows the toast. A second
            // press within 2000 ms, say 1500 ms after the first, sends the user to the launcher
            // instead.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(this, R.string.exit_app, Toast.LENGTH_SHORT)
                        .show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
            }
            // Returning true consumes the back key, so the default handling that would finish the
            // activity never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fetches the default FirebaseAuth and FirebaseFirestore instances when the activity is
     * constructed and discards the results.
     */
    public MainActivity() {
        FirebaseAuth.getInstance();
        FirebaseFirestore.getInstance();
    }
}
