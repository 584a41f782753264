/*
 * Builds the home screen and shows ads on it. onCreateView gets the shared HomeViewModel, inflates
 * the layout and prepares a full-screen loading dialog that cannot be cancelled. It also turns the
 * view model's toast messages into Toasts and loads a banner ad and an interstitial ad. onResume
 * sometimes shows the interstitial and attaches a PromoteListObserver to the view model's app
 * list. onResume reads homeViewModel and mInterstitialAd, which only onCreateView assigns, so
 * onCreateView must run first.
 */
package com.alnevo.promotionapp.ui.View.Fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevo.promotionapp.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import app.ui.listener.PromoteListObserver;
import app.viewmodel.HomeViewModel;
import app.viewmodel.ViewModelFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public final class HomeFragment extends Fragment {
    public HomeFragment() {
        // The returned instances are discarded; the calls only touch the default Firebase Auth and
        // Firestore instances when the fragment is built.
        FirebaseAuth.getInstance();
        FirebaseFirestore.getInstance();
    }


    public Dialog loading_dialog;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;

    public HomeViewModel homeViewModel;

    public InterstitialAd mInterstitialAd;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater makes checkNotNullParameter throw, so the `throw null` after it is not
        // reached.
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }

        // When the shared provider has no factory, the fragment's own default factory
        // (getDefaultViewModelProviderFactory()) is used instead.
        androidx.lifecycle.ViewModelProvider.Factory factory = ViewModelFactory.Companion.getInstance();
        if (factory == null) {
            factory = getDefaultViewModelProviderFactory();
        }
        String canonicalName = HomeViewModel.class.getCanonicalName();
        // The name is only checked for null and is not used afterwards.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The factory hands out the one shared HomeViewModel. No store holds it, so it is not
        // cleared when this fragment is destroyed.
        HomeViewModel viewModel = factory.create(HomeViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(th…omeViewModel::class.java)");
        homeViewModel = viewModel;
        View root = inflater.inflate(R.layout.fragment_home, container, false);

        // The full-screen theme makes the dialog cover the whole window.
        loading_dialog = new Dialog(requireContext(), android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        loading_dialog.setContentView(R.layout.loading_dialog);
        Window window = loading_dialog.getWindow();
        // A null window is passed to Intrinsics.throwNpe() before its attributes are read.
        if (window == null) Intrinsics.throwNpe();
        Intrinsics.checkNotNullExpressionValue(window, "loading_dialog.window!!");
        // The animation style goes into the window attributes, so it applies when the dialog is
        // shown or dismissed.
        window.getAttributes().windowAnimations = R.style.animationdialog;


        //Finding The ProgressBar And RecyclerView
        recyclerView = root.findViewById(R.id.promote_recycler);
        progressBar = root.findViewById(R.id.promote_progress);
        TextView loading_content = loading_dialog.findViewById(R.id.load_content);
        loading_content.setText(R.string.collecting);
        // Because the dialog is not cancelable, the back button and outside taps do not dismiss
        // it.
        loading_dialog.setCancelable(false);

        homeViewModel.toastMessage.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public final void onChanged(String it) {
                // The empty string marks a message as consumed. After the Toast shows, posting ""
                // means a later delivery of the same value does nothing. A later delivery can come
                // when the observer is attached again. postValue applies the change on the main
                // thread later, not at once.
                if (it != null && !Intrinsics.areEqual(it, "")) {
                    Toast.makeText(getContext(), it, Toast.LENGTH_LONG).show();
                    homeViewModel.toastMessage.postValue("");
                }

            }
        });

        // The ad unit id comes from the string resource R.string.popup.
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.popup));
        mInterstitialAd.loadAd((new AdRequest.Builder()).build());
        MobileAds.initialize(getContext());

        AdView adView = root.findViewById(R.id.adView);
        adView.loadAd((new AdRequest.Builder()).build());

        // Each interstitial load can be shown once, so closing the ad starts a new load for a
        // later onResume.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd((new AdRequest.Builder()).build());
            }
        });
        return root;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the interstitial on one resume out of four, picked at random
        if (Random.Default.nextInt(0, 4) == 2) {
            // If no ad has finished loading, the draw is skipped quietly and nothing is shown.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }

        // The observer gets this fragment and is tied to the view lifecycle, so it stops getting
        // updates once the view is destroyed.
        homeViewModel.appsLiveData.observe(getViewLifecycleOwner(), new PromoteListObserver(this));
    }

}
