package com.alnevo.promotionapp.ui.View;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.RemoteException;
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
import com.bluehomestudio.luckywheel.WheelView;
import com.alnevo.promotionapp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;


import app.ui.listeners.ConfirmDismissListener;
import app.ui.listeners.LuckyWheelObserver;
import app.ui.listeners.LuckyWheelSpinListener;
import app.ui.listeners.LuckyWheelUpdateListener;
import app.viewmodel.WheelUploadTask;
import app.viewmodel.WheelViewModel;
import i.h.b.a.a.d;
import i.h.b.a.a.z.c;
import i.h.b.a.d.s.f_2;
import i.h.b.a.g.a.ah;
import i.h.b.a.g.a.jc2;
import i.h.b.a.g.a.kf2;
import i.h.b.a.g.a.xg;
import i.h.b.a.g.a.zg;

import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class Lucky_Wheel extends AppCompatActivity {
    public Dialog loading_dialog;
    public i.h.b.a.a.z.a rewardedAd;
    public TextView viewAd;
    public Button spin_button;
    public LuckyWheel wheel;
    public Integer Index;
    public WheelViewModel viewModel;
    public String points = "";

    public final void loadRewardedAd() {
        c adCallback = new c() {
            @Override
            public void a() {
                getLoadingDialog(Lucky_Wheel.this).dismiss();
                i.h.b.a.a.z.b callback = new i.h.b.a.a.z.b() {};
                Lucky_Wheel activity = Lucky_Wheel.this;
                xg ad = activity.rewardedAd.a;
                // Shows the loaded rewarded ad over this activity
                try {
                    ad.a.a(new zg(callback));
                    ad.a.w(new i.h.b.a.e.b(activity));
                } catch (RemoteException e) {
                    f_2.e("#007 Could not call remote method.", e);
                }
            }

            @Override
            public void a(int errorCode) {
                getLoadingDialog(Lucky_Wheel.this).dismiss();
                Toast.makeText(Lucky_Wheel.this, "AD fail to load", Toast.LENGTH_LONG).show();
            }
        };
        d adRequest = new d.a().a();
        xg ad = rewardedAd.a;
        kf2 requestData = adRequest.a;
        try {
            ad.a.a(jc2.a(ad.b, requestData), new ah(adCallback));
        } catch (RemoteException e) {
            f_2.e("#007 Could not call remote method.", e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky__wheel);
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

        rewardedAd = new i.h.b.a.a.z.a(this, getResources().getString(R.string.reward));

        viewModel = (WheelViewModel) new ViewModelProvider(this).get(WheelViewModel.class);
        viewModel.balance.observe(this, new LuckyWheelObserver(this));

        spin_button = (Button) findViewById(R.id.spin_button);
        wheel = (LuckyWheel) findViewById(R.id.lucky_wheel);

        ImageView cancel = (ImageView) findViewById(R.id.cancel_wheel);
        ArrayList<i.c.a.g_2> wheelItems = new ArrayList<>();

        cancel.setOnClickListener(new WheelClickListener(0, this));

        viewAd.setOnClickListener(new WheelClickListener(1, this));

        wheelItems.add(new i.c.a.g_2(Color.parseColor("#ff7675"),
                BitmapFactory.decodeResource(getResources(), R.drawable.lucky), "50   Points"));
        wheelItems.add(new i.c.a.g_2(Color.parseColor("#636e72"),
                BitmapFactory.decodeResource(getResources(), R.drawable.no_lucky), "0   Point"));
        wheelItems.add(new i.c.a.g_2(Color.parseColor("#74b9ff"),
                BitmapFactory.decodeResource(getResources(), R.drawable.lucky), "50   Points"));
        wheelItems.add(new i.c.a.g_2(Color.parseColor("#74b9ff"),
                BitmapFactory.decodeResource(getResources(), R.drawable.lucky), "50   Points"));
        wheelItems.add(new i.c.a.g_2(Color.parseColor("#636e72"),
                BitmapFactory.decodeResource(getResources(), R.drawable.no_lucky), "0   Point"));
        wheelItems.add(new i.c.a.g_2(Color.parseColor("#74b9ff"),
                BitmapFactory.decodeResource(getResources(), R.drawable.lucky), "400   Points"));
        wheelItems.add(new i.c.a.g_2(Color.parseColor("#ff7675"),
                BitmapFactory.decodeResource(getResources(), R.drawable.lucky), "50   Points"));
        wheelItems.add(new i.c.a.g_2(Color.parseColor("#74b9ff"),
                BitmapFactory.decodeResource(getResources(), R.drawable.lucky), "100   Points"));
        wheelItems.add(new i.c.a.g_2(Color.parseColor("#636e72"),
                BitmapFactory.decodeResource(getResources(), R.drawable.no_lucky), "0   Point"));
        wheelItems.add(new i.c.a.g_2(Color.parseColor("#74b9ff"),
                BitmapFactory.decodeResource(getResources(), R.drawable.lucky), "50   Points"));

        WheelView wheelView = wheel.e_2;
        wheelView.m = wheelItems;
        wheelView.invalidate();

        wheel.setTarget(2);

        spin_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Shows the interstitial on one of four draws
                if (RangesKt.random(new IntRange(0, 3), Random.Default) == 2 && interstitial.isLoaded()) {
                    interstitial.show();
                }
                if ("".equals(points)) {
                    Toast.makeText(Lucky_Wheel.this, "Wait A Second, The Wheel Is Setting Up...", Toast.LENGTH_LONG)
                            .show();
                } else {
                    Lucky_Wheel activity = Lucky_Wheel.this;
                    MaterialAlertDialogBuilder spinDialog = new MaterialAlertDialogBuilder(activity);
                    spinDialog.setTitle(R.string.spin_your_luck);
                    spinDialog.setMessage(R.string.spin_remind);
                    spinDialog.setPositiveButton(R.string.fui_continue, new LuckyWheelSpinListener(activity))
                            .setNegativeButton(R.string.never_mind, ConfirmDismissListener.INSTANCE);
                    Dialog dialog = spinDialog.create();
                    dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
                    dialog.show();
                }
            }
        });

        wheel.setLuckyWheelReachTheTarget(new i.c.a.a() {
            @Override
            public final void a() {
                spin_button.setVisibility(View.VISIBLE);
                Lucky_Wheel activity = Lucky_Wheel.this;
                int index = activity.Index;
                String title;
                String message;
                if (index != 2 && index != 5 && index != 9) {
                    StringBuilder builder;
                    String amount;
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

    public static final WheelViewModel getViewModel(Lucky_Wheel wheel) {
        return wheel.viewModel;
    }
}
