/*
 * Shows a banner ad, two buttons that open the sent-review and got-review screens, a close button
 * and a list of apps. GetAppCoroutine runs on an IO-dispatched scope to fill viewModel.apps.
 * DashboardListObserver is given this activity and receives each emission of apps. The fields are
 * public and assigned in onCreate.
 */
package com.alnevo.promotionapp.ui.View;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alnevo.promotionapp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.ui.listeners.DashboardListObserver;
import app.promotion.adapter.DashboardAdapter;
import app.viewmodel.DashBoardViewModel;
import app.viewmodel.GetAppCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class Dashboard extends AppCompatActivity {
    public RecyclerView recycler;
    public LottieAnimationView load;
    public ImageView cancel;
    public DashBoardViewModel viewModel;
    /**
     * Created once with the activity and never reassigned, so it stays the same across emissions
     * of apps.
     */
    public final DashboardAdapter ItemAdapter = new DashboardAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        MobileAds.initialize(this);

        AdRequest adRequest = new AdRequest.Builder().build();
        ((AdView) findViewById(R.id.dash_adView)).loadAd(adRequest);



        Button got = findViewById(R.id.dash_got_review);
        Button sent = findViewById(R.id.dash_sent_review);
        // The codes map as 0 to Sent_review, 1 to Got_review and 2 to finish; the close button
        // uses 2 further down.
        sent.setOnClickListener(new DashboardClickListener(0, this));

        got.setOnClickListener(new DashboardClickListener(1, this));
        // Must be assigned before the coroutine launch and the observe call below, both of which
        // use it.
        viewModel = new ViewModelProvider(this).get(DashBoardViewModel.class);
        // recycler, cancel and load are assigned before the observer is registered, so they are
        // set if apps already holds a value on registration.
        recycler = findViewById(R.id.dashbaord_recycler);
        cancel = findViewById(R.id.cancel_dashboard);
        load = findViewById(R.id.load_dashboard);

        // load the items in the background
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetAppCoroutine(viewModel, null));
        // observe live data
        viewModel.apps.observe(this, new DashboardListObserver(this));




        // cancel activity
        cancel.setOnClickListener(new DashboardClickListener(2, this));

    }


}
