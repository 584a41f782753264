/*
 * Guides the user through installing a promoted app and claiming coins for it. The extras supply
 * the package id, a user id and an index. The install button switches between two labels. The
 * first press opens the store page and relabels the button to collect. The next press checks
 * whether the package is present. If it is, a congratulation dialog is shown, an email task is
 * launched on an IO-dispatched scope and coin collection of 100 is launched on a Main-dispatched
 * scope. Otherwise the loading dialog is dismissed and an error toast is shown.
 */
package com.alnevo.promotionapp.ui.View;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnevo.promotionapp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;

import app.ui.listeners.CollectCoinsCoroutine;
import app.ui.listeners.InstallEmailTask;
import app.ui.listeners.InstallPageDismissListener;
import app.viewmodel.HomeViewModel;
import app.viewmodel.ViewModelFactory;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class InstallPage extends AppCompatActivity {

    /**
     * Read in the constructor, before onCreate; it is null if no user is signed in at that moment.
     */
    public final FirebaseUser user;
    public final FirebaseFirestore firestore;
    public String appId;
    public String userId;
    public Integer index;
    public HomeViewModel homeViewModel;
    public Dialog dialog;

    public InstallPage() {
        FirebaseStorage.getInstance();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        user = auth.getCurrentUser();
        firestore = FirebaseFirestore.getInstance();
        // These defaults are replaced in onCreate from the intent extras; an empty appId makes the
        // collect step fail.
        appId = "";
        userId = "";
        index = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.install);

        // Created through the factory directly rather than through ViewModelProvider.
        homeViewModel = ViewModelFactory.Companion.getInstance().create(HomeViewModel.class);

        // get data from intent
        Bundle data = getIntent().getExtras();
        // The starting intent must carry extras; getExtras returns null when there are none, and
        // this line would then throw.
        appId = data.getString("appid");
        userId = data.getString("userid");
        String dpUrl = data.getString("tag");
        String imgUrl = data.getString("appicon");
        // getInt returns 0 when "index" is absent.
        index = data.getInt("index");



        // A full-screen loading dialog that is shown only on the collect press.
        dialog = new Dialog(this, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        dialog.setContentView(R.layout.loading_dialog);

        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;




        // find id

        Button install = findViewById(R.id.install_button);
        ImageView cancel = findViewById(R.id.cancel_install);

        AdRequest adRequest = new AdRequest.Builder().build();
        ((AdView) findViewById(R.id.install_adView)).loadAd(adRequest);


        cancel.setOnClickListener(view -> finish());

        install.setOnClickListener(view -> {


            // The button text holds the step. For example, the first press sees the install label,
            // opens the store and sets collect; the second press sees collect, switches back to
            // install and runs the check below.
            if (!install.getText().equals(getResources().getString(R.string.collect))) {
                install.setText(getResources().getString(R.string.collect));
                // open the app page in the store
                Uri uri = Uri.parse("market://details?id=" + appId);
                Intent storeIntent = new Intent("android.intent.action.VIEW", uri);
                try {
                    startActivity(storeIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(InstallPage.this, "Impossible to find an application for the market",
                            Toast.LENGTH_LONG).show();
                }
            } else {
                install.setText(getResources().getString(R.string.install));
                dialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.transparent_background));
                dialog.show();
                PackageManager packageManager = getPackageManager();
                // An appId of "" means the extra was empty, and the check goes straight to the
                // error toast.
                if (!"".equals(appId)) {
                    // the app counts as installed when its package is known
                    boolean installed = false;
                    try {
                        // Used only as a presence test: the returned gids are ignored, and a
                        // NameNotFoundException means the package is not installed.
                        packageManager.getPackageGids(appId);
                        installed = true;
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                    if (installed) {
                        MaterialAlertDialogBuilder coinsBuilder = new MaterialAlertDialogBuilder(InstallPage.this);
                        coinsBuilder.setTitle(R.string.congratulations);
                        // The amount shown here is the same 100 passed to CollectCoinsCoroutine
                        // below.
                        coinsBuilder.setMessage(getResources().getString(R.string.after_earn) + " " + "100");
                        coinsBuilder.setPositiveButton(R.string.confirm, new InstallPageDismissListener(InstallPage.this));
                        coinsBuilder.setCancelable(false);
                        Dialog coinsDialog = coinsBuilder.create();
                        coinsDialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
                        coinsDialog.show();


                        // Both jobs run in new standalone scopes, so neither is cancelled when
                        // this activity is finished or destroyed.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new InstallEmailTask(InstallPage.this, userId, null));
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new CollectCoinsCoroutine(InstallPage.this, 100, null));
                    } else {
                        // The loading dialog is dismissed here and at 465, but not on the success
                        // path in this method.
                        dialog.dismiss();
                        Toast.makeText(InstallPage.this, R.string.install_error, Toast.LENGTH_LONG)
                                .show();

                    }
                } else {
                    dialog.dismiss();
                    Toast.makeText(InstallPage.this, R.string.install_error, Toast.LENGTH_LONG)
                            .show();
                }
            }
        });
    }
}
