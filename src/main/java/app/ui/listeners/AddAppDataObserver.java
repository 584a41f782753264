/*
 * Reacts to a loaded AppIntro on the Add_app screen. Once a non-null value arrives, it dismisses
 * the loading dialog. Only when the title is non-empty does it reveal the app card with an entry
 * animation, load the icon through Glide, fill in the title and the stored appId, show the
 * requirement section and set up the type spinner. The spinner gets an adapter built from the
 * type_array resource and an AddAppSpinnerSelectionListener, which then controls the follow-up
 * form controls. An empty title leaves every layout hidden and only closes the dialog.
 */
package app.ui.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alnevo.promotionapp.R;
import com.alnevo.promotionapp.ui.View.Add_app;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import app.model.AppIntro;
import kotlin.jvm.internal.Intrinsics;

public final class AddAppDataObserver implements Observer<AppIntro> {
    @Override
    public void onChanged(AppIntro it) {
        // A null emission is ignored entirely, so the loading dialog stays up until a real
        // AppIntro arrives.
        if (it != null) {
            Add_app.getLoadingDialog(addApp).dismiss();
            // An empty title is treated as no app found: the dialog is closed, but none of the
            // layouts below are made visible.
            if (!Intrinsics.areEqual(it.title, "")) {
                RelativeLayout relativeLayout = addApp.add_app_layout;
                if (relativeLayout == null) {
                    // Every view field is checked before use;
                    // throwUninitializedPropertyAccessException throws
                    // UninitializedPropertyAccessException, so the throw null after it is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("add_app_layout");
                    throw null;
                }
                relativeLayout.startAnimation(AnimationUtils.loadAnimation(addApp, R.anim.dialog_in));
                relativeLayout = addApp.add_app_layout;
                if (relativeLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("add_app_layout");
                    throw null;
                }
                relativeLayout.setVisibility(View.VISIBLE);
                // Glide is bound to the activity here, so the icon request follows that activity's
                // lifecycle; the icon value is passed to load as it is.
                RequestBuilder<Drawable> request = Glide.with(addApp).load(it.icon);
                CircleImageView circleImageView = addApp.add_app_icon;
                if (circleImageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("add_app_icon");
                    throw null;
                }
                request.into(circleImageView);
                TextView textView = addApp.add_app_title;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("add_app_title");
                    throw null;
                }
                textView.setText(it.title);
                textView = addApp.add_app_id;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("add_app_id");
                    throw null;
                }
                // The id shown comes from the constructor, not from the AppIntro, so it is
                // whatever id the caller supplied.
                textView.setText(appId);
                relativeLayout = addApp.requirement_layout;
                if (relativeLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("requirement_layout");
                    throw null;
                }
                relativeLayout.setVisibility(View.VISIBLE);
                // The adapter is rebuilt on every non-empty emission, so a repeated value replaces
                // the spinner's entries and listener again.
                ArrayAdapter adapter = new ArrayAdapter<>(addApp, R.layout.custom_spinner,
                        addApp.getResources().getStringArray(R.array.type_array));
                adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown);
                Spinner spinner = addApp.add_app_type;
                if (spinner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("type_spinner");
                    throw null;
                }
                spinner.setAdapter(adapter);
                spinner = addApp.add_app_type;
                if (spinner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("type_spinner");
                    throw null;
                }
                // Selection changes go to AddAppSpinnerSelectionListener, which sets uploadType
                // and the visibility of the review and submit controls for the chosen position.
                spinner.setOnItemSelectedListener(new AddAppSpinnerSelectionListener(addApp));
            }
        }
    }

    /**
     * Activity whose views this observer fills; it is held for as long as the observer is
     * registered.
     */
    public final Add_app addApp;
    /**
     * Id written into add_app_id, independent of the observed data.
     */
    public final String appId;

    public AddAppDataObserver(Add_app addApp, String appId) {
        this.addApp = addApp;
        this.appId = appId;
    }
}
