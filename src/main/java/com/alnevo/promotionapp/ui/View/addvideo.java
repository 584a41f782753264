/*
 * Runs the add-video screen. onCreate creates an interstitial ad with the unit id from
 * R.string.popup and starts loading it, obtains AddVideoViewModel from ViewModelProvider, and
 * keeps the title and link fields in public fields. The cancel icon finishes the activity. The
 * upload label plays two animations and opens a confirmation dialog whose positive button gets an
 * AddVideoSubmitListener built on this activity, so any submission work starts from that listener
 * rather than from the click itself.
 */
package com.alnevo.promotionapp.ui.View;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import androidx.lifecycle.ViewModelProvider;

import com.alnevo.promotionapp.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ui.listeners.AddVideoSubmitListener;
import app.ui.listeners.DismissButtonListener;
import app.viewmodel.AddVideoViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class addvideo extends AppCompatActivity {
    /**
     * Obtained through ViewModelProvider, so the same instance is returned after a configuration
     * change recreates the activity.
     */
    public AddVideoViewModel viewModel;
    /**
     * Public and set in onCreate, so any code handed the activity, as the dialog's positive
     * listener is, can reach the entered title and link.
     */
    public EditText youtubeTitleEdit;
    public EditText youtubeLinkEdit;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addvideo);

        this.interstitialAd = new InterstitialAd(this);

        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.setAdUnitId(getResources().getString(R.string.popup));
            interstitialAd = this.interstitialAd;
            if (interstitialAd != null) {
                // loadAd only starts an asynchronous request; the screen goes on setting up
                // without waiting for the ad.
                interstitialAd.loadAd(new AdRequest.Builder().build());
                // Declared final so the upload listener below can capture it.
                final TextView upload = (TextView) findViewById(R.id.upload_video);
                AddVideoViewModel provided = new ViewModelProvider(this).get(AddVideoViewModel.class);
                Intrinsics.checkNotNullExpressionValue(provided, "ViewModelProvider(this).…del::class.java\n        )");
                this.viewModel = provided;
                View editView = findViewById(R.id.youtube_title);
                Intrinsics.checkNotNullExpressionValue(editView, "findViewById(R.id.youtube_title)");
                this.youtubeTitleEdit = (EditText) editView;
                editView = findViewById(R.id.youtube_link);
                Intrinsics.checkNotNullExpressionValue(editView, "findViewById(R.id.youtube_link)");
                this.youtubeLinkEdit = (EditText) editView;
                ImageView cancel = (ImageView) findViewById(R.id.cancel_add_youtube);
                View.OnClickListener cancelListener =
                        new View.OnClickListener() {
                    @Override
                    public final void onClick( View it) {
                        finish();
                    }
                };

                cancel.setOnClickListener(cancelListener);
                View.OnClickListener uploadListener =
                        new View.OnClickListener() {
                    @Override
                    public final void onClick( View view) {
                        upload.startAnimation(AnimationUtils.loadAnimation(addvideo.this, R.anim.smaller));
                        upload.startAnimation(AnimationUtils.loadAnimation(addvideo.this, R.anim.back_to_size));
                        // A new dialog and a new AddVideoSubmitListener are created on every tap.
                        MaterialAlertDialogBuilder uploadDialog = new MaterialAlertDialogBuilder(addvideo.this);
                        uploadDialog.setTitle(R.string.remind);
                        uploadDialog.setMessage(R.string.video_upload);
                        uploadDialog.setPositiveButton(R.string.confirm, new AddVideoSubmitListener(addvideo.this));
                        // The negative button uses one shared listener instance.
                        uploadDialog.setNegativeButton(R.string.no, DismissButtonListener.INSTANCE);
                        Dialog dialog = uploadDialog.create();
                        Intrinsics.checkNotNullExpressionValue(dialog, "UploadDialog.create()");
                        Window window = dialog.getWindow();
                        // The style can only be set on an existing window; with no window,
                        // throwNpe raises a NullPointerException and the dialog is not shown.
                        if (window != null) {
                            Intrinsics.checkNotNullExpressionValue(window, "dialog.window!!");
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            attributes.windowAnimations = R.style.animationdialog;
                            dialog.show();
                            return;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                };

                upload.setOnClickListener(uploadListener);
                return;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("mInterstitialAd");
        throw null;
    }
}
