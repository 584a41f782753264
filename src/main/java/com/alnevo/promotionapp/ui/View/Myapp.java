/*
 * Shows the user's shared apps. onCreate binds the views, launches LoadMyAppsCoroutine in the view
 * model's scope and reads the user's document from the Firestore Users collection, passing success
 * to BalanceListener and failure to ToastErrorListener. Observers on apps and message update this
 * activity through MyAppListObserver and MyAppBalanceObserver. ActionClickListener reads the
 * public fields myApps, balance and cancelButton directly when a button is clicked.
 */
package com.alnevo.promotionapp.ui.View;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alnevo.promotionapp.R;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;

import app.ui.listeners.MyAppBalanceObserver;
import app.ui.listeners.MyAppListObserver;
import app.promotion.adapter.AppAdapter;
import app.model.AppSummary;
import app.viewmodel.AppListViewModel;
import app.viewmodel.BalanceListener;
import app.viewmodel.LoadMyAppsCoroutine;
import app.viewmodel.ToastErrorListener;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class Myapp extends AppCompatActivity {
    public AppAdapter adapter;
    public RecyclerView recyclerView;
    public AppListViewModel myAppViewModel;
    public Button addAppButton;
    public ImageView cancelButton;
    public LottieAnimationView loadAnimationView;
    /**
     * The list starts empty, so ActionClickListener sees an app count of 0 until something
     * replaces or fills it.
     */
    public ArrayList<AppSummary> myApps = new ArrayList<>();
    public String balance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myapp);
        myAppViewModel = new ViewModelProvider(this).get(
                AppListViewModel.class
        );
        recyclerView = findViewById(R.id.MyAppRecycler);
        addAppButton = findViewById(R.id.add_app);
        cancelButton = findViewById(R.id.cancel_my_app);
        loadAnimationView = findViewById(R.id.load_app);
        //hide the loading animation once a result has arrived
        myAppViewModel.isLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                // Any non-null value, true or false, hides the animation; only a missing value
                // keeps it visible.
                if (loading != null) {
                    loadAnimationView.setVisibility(View.GONE);
                }
            }
        });
        ArrayList<AppSummary> apps = new ArrayList<>();
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared, not
        // when the activity is recreated.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(myAppViewModel),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new LoadMyAppsCoroutine(myAppViewModel, apps, null)
        );
        // LiveData delivers its latest value to an observer once this activity is active, so
        // registering after the launch misses no result.
        myAppViewModel.apps.observe(this, new MyAppListObserver(this));
        CollectionReference users = myAppViewModel.firestore.collection("Users");
        FirebaseUser user = myAppViewModel.user;
        // Assumes a signed-in user, since getUid is called on the view model's user without a null
        // check.
        users.document(user.getUid())
                .get()
                .addOnSuccessListener(new BalanceListener(myAppViewModel))
                .addOnFailureListener(new ToastErrorListener(myAppViewModel));
        myAppViewModel.message.observe(this, new MyAppBalanceObserver(this));
        addAppButton.setOnClickListener(new ActionClickListener(0, this));
        cancelButton.setOnClickListener(new ActionClickListener(1, this));
    }
}
