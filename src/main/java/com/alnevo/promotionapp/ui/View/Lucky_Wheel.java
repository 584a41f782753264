/*
 * Runs a ten-slice prize wheel that adds points to a text balance, and shows banner, interstitial
 * and rewarded ads around it. The view model's balance is observed through LuckyWheelObserver.
 * Until points stops being empty, the spin button only tells the user to wait. A confirmed spin
 * goes to LuckyWheelSpinListener. When the wheel stops, onReachTarget reads the 1-based Index,
 * adds that slice's prize to points and shows a result dialog handled by LuckyWheelUpdateListener.
 * Leaving by back or by the close icon launches WheelUploadTask in the view model's scope before
 * finishing.
 */
package com.alnevo.promotionapp.ui.View;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bluehomestudio.luckywheel.LuckyWheel;
import com.bluehomestudio.luckywheel.OnLuckyWheelReachTheTarget;
import com.bluehomestudio.luckywheel.WheelItem;
import com.alnevo.promotionapp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;


import app.ui.listeners.ConfirmDismissListener;
import app.ui.listeners.LuckyWheelObserver;
import app.ui.listeners.LuckyWheelSpinListener;
import app.ui.listeners.LuckyWheelUpdateListener;
import app.viewmodel.WheelUploadTask;
import app.viewmodel.WheelViewModel;

import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class Lucky_Wheel extends AppCompatActivity {
    public Dialog loading_dialog;
    public RewardedAd rewardedAd;
    public TextView viewAd;
    public Button spin_button;
    public LuckyWheel wheel;
    /**
     * 1-based slice number in the order wheelItems is filled; onReachTarget unboxes it to pick the
     * prize, so it must be set before the wheel stops.
     */
    public Integer Index;
    public WheelViewModel viewModel;
    /**
     * Balance as decimal text. Empty means it is not loaded yet, and onReachTarget parses it with
     * Integer.parseInt, so once set it must hold a plain integer.
     */
    public String points = "";

    /**
     * Both callbacks dismiss the loading dialog, so the dialog closes once the load succeeds or
     * fails. On success the ad is shown at once with a callback that overrides nothing.
     */
    public final void loadRewardedAd() {
        RewardedAdLoadCallback adCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                getLoadingDialog(Lucky_Wheel.this).dismiss();
                RewardedAdCallback callback = new RewardedAdCallback() {};
                Lucky_Wheel activity = Lucky_Wheel.this;
                // Shows the loaded rewarded ad over this activity
                activity.rewardedAd.show(activity, callback);
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                getLoadingDialog(Lucky_Wheel.this).dismiss();
                Toast.makeText(Lucky_Wheel.this, "AD fail to load", Toast.LENGTH_LONG).show();
            }
        };
        AdRequest adRequest = new AdRequest.Builder().build();
        rewardedAd.loadAd(adRequest, adCallback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky__wheel);
        // The ad SDK is initialized before the banner, interstitial and rewarded ads below make
        // requests.
        MobileAds.initialize(this);

        AdView mAdView = (AdView) findViewById(R.id.spin_adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        final InterstitialAd interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.popup));
        interstitial.loadAd(new AdRequest.Builder().build());

        loading_dialog = new Dialog(this, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        loading_dialog.setContentView(R.layout.loading_dialog);
        loading_dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
        loading_dialog.setCancelable(false);

        viewAd = (TextView) findViewById(R.id.view_ad);

        // Created once here with the reward ad unit id from resources; loadRewardedAd loads it
        // later.
        rewardedAd = new RewardedAd(this, getResources().getString(R.string.reward));

        viewModel = new ViewModelProvider(this).get(WheelViewModel.class);
        // Observation is tied to this activity's lifecycle, so LuckyWheelObserver gets balance
        // updates only while the activity is active.
        viewModel.balance.observe(this, new LuckyWheelObserver(this));

        spin_button = (Button) findViewById(R.id.spin_button);
        wheel = (LuckyWheel) findViewById(R.id.lucky_wheel);

        ImageView cancel = (ImageView) findViewById(R.id.cancel_wheel);
        ArrayList<WheelItem> wheelItems = new ArrayList<>();

        // Type 0 makes the close icon upload and finish. Type 1 makes the view-ad text ask whether
        // to watch an ad.
        cancel.setOnClickListener(new WheelClickListener(0, this));

        viewAd.setOnClickListener(new WheelClickListener(1, this));

        // Slice order fixes the prize numbering used in onReachTarget: slices 1, 3, 4, 7 and 10
        // give 50, slice 8 gives 100, slice 6 gives 400, and slices 2, 5 and 9 give nothing.
        wheelItems.add(new WheelItem(Color.parseColor("#ff7675"),
                BitmapFactory.decodeResource(getResources(), R.drawable.lucky), "50   Points"));
        wheelItems.add(new WheelItem(Color.parseColor("#636e72"),
                BitmapFactory.decodeResource(getResources(), R.drawable.no_lucky), "0   Point"));
        wheelItems.add(new WheelItem(Color.parseColor("#74b9ff"),
                BitmapFactory.decodeResource(getResources(), R.drawable.lucky), "50   Points"));
        wheelItems.add(new WheelItem(Color.parseColor("#74b9ff"),
                BitmapFactory.decodeResource(getResources(), R.drawable.lucky), "50   Points"));
        wheelItems.add(new WheelItem(Color.parseColor("#636e72"),
                BitmapFactory.decodeResource(getResources(), R.drawable.no_lucky), "0   Point"));
        wheelItems.add(new WheelItem(Color.parseColor("#74b9ff"),
                BitmapFactory.decodeResource(getResources(), R.drawable.lucky), "400   Points"));
        wheelItems.add(new WheelItem(Color.parseColor("#ff7675"),
                BitmapFactory.decodeResource(getResources(), R.drawable.lucky), "50   Points"));
        wheelItems.add(new WheelItem(Color.parseColor("#74b9ff"),
                BitmapFactory.decodeResource(getResources(), R.drawable.lucky), "100   Points"));
        wheelItems.add(new WheelItem(Color.parseColor("#636e72"),
                BitmapFactory.decodeResource(getResources(), R.drawable.no_lucky), "0   Point"));
        wheelItems.add(new WheelItem(Color.parseColor("#74b9ff"),
                BitmapFactory.decodeResource(getResources(), R.drawable.lucky), "50   Points"));

        wheel.addWheelItems(wheelItems);

        wheel.setTarget(2);

        spin_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Shows the interstitial on one of four draws
                if (RangesKt.random(new IntRange(0, 3), Random.Default) == 2 && interstitial.isLoaded()) {
                    interstitial.show();
                }
                // While points is empty, no spin dialog is offered, so onReachTarget never parses
                // an empty balance through this path.
                if ("".equals(points)) {
                    Toast.makeText(Lucky_Wheel.this, "Wait A Second, The Wheel Is Setting Up...", Toast.LENGTH_LONG)
                            .show();
                } else {
                    Lucky_Wheel activity = Lucky_Wheel.this;
                    MaterialAlertDialogBuilder spinDialog = new MaterialAlertDialogBuilder(activity);
                    spinDialog.setTitle(R.string.spin_your_luck);
                    spinDialog.setMessage(R.string.spin_remind);
                    // Continue hands off to LuckyWheelSpinListener; never mind uses
                    // ConfirmDismissListener.INSTANCE.
                    spinDialog.setPositiveButton(R.string.fui_continue, new LuckyWheelSpinListener(activity))
                            .setNegativeButton(R.string.never_mind, ConfirmDismissListener.INSTANCE);
                    Dialog dialog = spinDialog.create();
                    dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
                    dialog.show();
                }
            }
        });

        wheel.setLuckyWheelReachTheTarget(new OnLuckyWheelReachTheTarget() {
            @Override
            public final void onReachTarget() {
                // The spin button becomes visible again once the wheel stops.
                spin_button.setVisibility(View.VISIBLE);
                Lucky_Wheel activity = Lucky_Wheel.this;
                int index = activity.Index;
                String title;
                String message;
                // Worked example: with points "120" and Index 8 the 100 branch runs and points
                // becomes "220". Index 2, 5 or 9 leaves points unchanged and shows the no-point
                // dialog.
                if (index != 2 && index != 5 && index != 9) {
                    StringBuilder builder;
                    String amount;
                    // Any index that is not a 50 slice, not a zero slice and not 8 falls to the
                    // 400 branch, which on this ten-slice wheel is slice 6.
                    if (index != 1 && index != 3 && index != 7 && index != 10 && index != 4) {
                        if (index == 8) {
                            activity.points = String.valueOf(Integer.parseInt(activity.points) + 100);
                            title = activity.getResources().getString(R.string.congratulations);
                            builder = new StringBuilder();
                            builder.append(activity.getResources().getString(R.string.win_point_message));
                            builder.append(" ");
                            amount = "100";
                        } else {
                            activity.points = String.valueOf(Integer.parseInt(activity.points) + 400);
                            title = activity.getResources().getString(R.string.congratulations);
                            builder = new StringBuilder();
                            builder.append(activity.getResources().getString(R.string.win_point_message));
                            builder.append(" ");
                            amount = "400";
                        }
                    } else {
                        activity.points = String.valueOf(Integer.parseInt(activity.points) + 50);
                        title = activity.getResources().getString(R.string.congratulations);
                        builder = new StringBuilder();
                        builder.append(activity.getResources().getString(R.string.win_point_message));
                        builder.append(" ");
                        amount = "50";
                    }
                    builder.append(amount);
                    builder.append(" Coins \ud83d\udcb0");
                    message = builder.toString();
                } else {
                    title = activity.getResources().getString(R.string.no_point_title);
                    message = activity.getResources().getString(R.string.no_point_message);
                }
                MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(activity);
                dialog.setTitle(title);
                dialog.setMessage(message);
                dialog.setPositiveButton(R.string.fui_continue, new LuckyWheelUpdateListener(activity));
                Dialog resultDialog = dialog.create();
                resultDialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
                resultDialog.show();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does the same as the close icon: it launches WheelUploadTask in the view model's
        // coroutine scope and then finishes. Returning true consumes the key, so the default back
        // handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            WheelViewModel model = viewModel;
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WheelUploadTask(model, null));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static final Dialog getLoadingDialog(Lucky_Wheel wheel) {
        return wheel.loading_dialog;
    }

    /**
     * Static accessor that lets WheelClickListener reach the view model for the upload on close.
     */
    public static final WheelViewModel getViewModel(Lucky_Wheel wheel) {
        return wheel.viewModel;
    }
}
