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
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alnevo.promotionapp.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ui.listeners.AddVideoSubmitListener;
import app.ui.listeners.DismissButtonListener;
import app.viewmodel.FirebaseViewModel2;
import i.h.b.a.a.d;
import i.h.b.a.a.i_2;

import l.q.c.g_2;

/**
 * Screen for submitting a video by title and link; the upload itself only happens in
 * AddVideoSubmitListener, which gets this activity.
 */
public final class addvideo extends AppCompatActivity {
    public FirebaseViewModel2 viewModel;
    public EditText youtubeTitleEdit;
    public EditText youtubeLinkEdit;
    public i_2 interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addvideo);

        this.interstitialAd = new i_2(this);

        // All the screen setup sits inside these interstitialAd checks; if the field were null, no
        // views or listeners are wired and onCreate throws.
        i_2 interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.a(getResources().getString(R.string.popup));
            interstitialAd = this.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.a(new d.a().a());
                // Final so the upload listener below can capture it.
                final TextView upload = (TextView) findViewById(R.id.upload_video);
                AppCompatActivity context = this;
                ViewModel provided = new ViewModelProvider(context).get(FirebaseViewModel2.class);
                g_2.a((Object) provided, "ViewModelProvider(this).…del::class.java\n        )");
                this.viewModel = (FirebaseViewModel2) provided;
                View findViewById = findViewById(R.id.youtube_title);
                g_2.a(findViewById, "findViewById(R.id.youtube_title)");
                this.youtubeTitleEdit = (EditText) findViewById;
                findViewById = findViewById(R.id.youtube_link);
                g_2.a(findViewById, "findViewById(R.id.youtube_link)");
                this.youtubeLinkEdit = (EditText) findViewById;
                ImageView cancel = (ImageView) findViewById(R.id.cancel_add_youtube);
                View.OnClickListener cancelListener =
                        new View.OnClickListener() {
                    @Override
                    public final void onClick( View it) {
                        // Closes without submitting; anything typed in the title and link fields
                        // is discarded.
                        finish();
                    }
                };

                cancel.setOnClickListener(cancelListener);
                View.OnClickListener uploadListener =
                        new View.OnClickListener() {
                    @Override
                    public final void onClick( View view) {
                        // startAnimation replaces any running animation, so back_to_size takes
                        // over from smaller at once.
                        upload.startAnimation(AnimationUtils.loadAnimation(addvideo.this, R.anim.smaller));
                        upload.startAnimation(AnimationUtils.loadAnimation(addvideo.this, R.anim.back_to_size));
                        // The dialog only asks for confirmation; nothing is submitted until its
                        // confirm button runs AddVideoSubmitListener.
                        MaterialAlertDialogBuilder UploadDialog = new MaterialAlertDialogBuilder(addvideo.this);
                        UploadDialog.setTitle(R.string.remind);
                        UploadDialog.setMessage(R.string.video_upload);
                        UploadDialog.setPositiveButton(R.string.confirm, new AddVideoSubmitListener(addvideo.this));
                        UploadDialog.setNegativeButton(R.string.no, DismissButtonListener.INSTANCE);
                        Dialog create = UploadDialog.create();
                        g_2.a(create, "UploadDialog.create()");
                        // Same rule as the support dialog: the animation is set before show(), and
                        // a null window means no dialog and a throw.
                        Window window = create.getWindow();
                        if (window != null) {
                            g_2.a(window, "dialog.window!!");
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            attributes.windowAnimations = R.style.animationdialog;
                            create.show();
                            return;
                        }
                        g_2.a();
                        throw null;
                    }
                };

                upload.setOnClickListener(uploadListener);
                return;
            }
        }
        g_2.b("mInterstitialAd");
        throw null;
    }
}
