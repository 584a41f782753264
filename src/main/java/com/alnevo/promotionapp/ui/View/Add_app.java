/*
 * Hosts the add-app screen. onCreate inflates the layout, obtains the AppCountViewModel, starts
 * loading an interstitial ad, builds the full-screen loading dialog and binds each view to a
 * public field. Four controls get an AddAppClickListener with indexes 0 to 3 and this activity as
 * owner. Those listeners, and helpers given the activity, reach back into the fields directly or
 * through the static getters. Nothing in this class changes uploadType, which decides which submit
 * job case 1 of the listener launches.
 */
package com.alnevo.promotionapp.ui.View;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alnevo.promotionapp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import de.hdodenhof.circleimageview.CircleImageView;

import app.viewmodel.AppCountViewModel;

import java.util.HashMap;

/**
 * All view and helper fields stay null until onCreate assigns them, so the listeners and getters
 * rely on creation having finished.
 */
public final class Add_app extends AppCompatActivity {
    public RelativeLayout add_app_layout;
    public RelativeLayout requirement_layout;
    public RelativeLayout review_requirement_layout;
    public RelativeLayout search_keyword_layout;
    public TextView add_app_id;
    public TextView add_app_title;
    public Button submit_app;
    public TextView confirm_keyword;
    public Spinner add_app_type;
    public Dialog loading_dialog;
    public AppCountViewModel AddAppViewModel;
    public ProgressBar keyword_progress;
    public InterstitialAd mInterstitialAd;
    /**
     * Maps a view id to the view found for it. findCachedView creates it on first use.
     */
    public HashMap viewCache;
    public ImageView cancel_add_app;
    public Button search_app;
    public EditText search_appid;
    public EditText add_app_keyword;
    public CircleImageView add_app_icon;
    /**
     * Submission accepts only "install" or "review". The empty starting value makes submit show a
     * choose-type toast.
     */
    public String uploadType = "";

    /**
     * These static accessors return the field as it is, null before onCreate, and let the listener
     * classes read the activity's state.
     */
    public static final AppCountViewModel getViewModel(Add_app activity) {
        return activity.AddAppViewModel;
    }

    public static final TextView getAddAppIdView(Add_app activity) {
        return activity.add_app_id;
    }

    public static final EditText getAddAppKeyword(Add_app activity) {
        return activity.add_app_keyword;
    }

    public static final TextView getConfirmKeywordView(Add_app activity) {
        return activity.confirm_keyword;
    }

    public static final Dialog getLoadingDialog(Add_app activity) {
        return activity.loading_dialog;
    }

    public static final RelativeLayout getReviewRequirementLayout(Add_app activity) {
        return activity.review_requirement_layout;
    }

    public static final RelativeLayout getSearchKeywordLayout(Add_app activity) {
        return activity.search_keyword_layout;
    }

    public static final Button getSubmitAppButton(Add_app activity) {
        return activity.submit_app;
    }

    // Looks a view up once and keeps it for later calls.
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A null from findViewById is cached too, but get then returns null again, so an id with
        // no view is looked up again on every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public final void showInterstitialAd() {
        // The ad is shown only once loading has finished. A call before that does nothing.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_app);
        // ViewModelProvider scopes the view model to this activity, so the same instance survives
        // configuration changes.
        AppCountViewModel viewModel = new ViewModelProvider(this).get(AppCountViewModel.class);
        AddAppViewModel = viewModel;
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from the popup string resource, and loadAd starts loading right
        // away so the ad can be ready before showInterstitialAd is called.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.popup));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // The dialog fills the screen with no action bar, and setCancelable(false) keeps back from
        // closing it, so it stays up until code dismisses it.
        loading_dialog = new Dialog(this, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        loading_dialog.setContentView(R.layout.loading_dialog);
        Window window = loading_dialog.getWindow();
        window.getAttributes().windowAnimations = R.style.animationdialog;
        ((TextView) loading_dialog.findViewById(R.id.load_content)).setText(R.string.search_app);
        loading_dialog.setCancelable(false);
        keyword_progress = findViewById(R.id.keyword_progress);
        confirm_keyword = findViewById(R.id.confirm_keyword);
        add_app_keyword = findViewById(R.id.add_app_keyword);
        submit_app = findViewById(R.id.submit_app);
        requirement_layout = findViewById(R.id.requirement_layout);
        review_requirement_layout = findViewById(R.id.review_requirement_layout);
        search_keyword_layout = findViewById(R.id.search_keyword_layout);
        add_app_type = findViewById(R.id.add_app_type);
        add_app_layout = findViewById(R.id.add_app_layout);
        add_app_icon = findViewById(R.id.add_app_icon);
        add_app_id = findViewById(R.id.add_app_id);
        add_app_title = findViewById(R.id.add_app_title);
        cancel_add_app = findViewById(R.id.cancel_add_app);
        search_app = findViewById(R.id.search_app);
        search_appid = findViewById(R.id.search_app_id);
        // The index picks the listener's branch: 0 confirms the keyword, 1 submits, 2 discards, 3
        // searches.
        confirm_keyword.setOnClickListener(new AddAppClickListener(0, this));
        submit_app.setOnClickListener(new AddAppClickListener(1, this));
        cancel_add_app.setOnClickListener(new AddAppClickListener(2, this));
        search_app.setOnClickListener(new AddAppClickListener(3, this));
    }
}
