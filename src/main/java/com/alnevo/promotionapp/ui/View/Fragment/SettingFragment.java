/*
 * Builds the settings and profile screen. onCreateView inflates the layout, binds views into
 * public fields that SettingClickListener reads, prepares a loading dialog and attaches one
 * listener per entry with indices 0 to 7. The balance comes from SettingViewModel: refreshBalance
 * starts a fetch coroutine and observes the view model's profile data to fill in the balance and
 * app count. onResume resets the balance to a placeholder and fetches again, so the value is
 * renewed whenever the screen returns. The Firebase user captured at construction supplies the
 * photo and the name.
 */
package com.alnevo.promotionapp.ui.View.Fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.alnevo.promotionapp.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import de.hdodenhof.circleimageview.CircleImageView;

import app.model.UserBalance;
import app.viewmodel.UserFetchCoroutine;
import app.viewmodel.SettingViewModel;

import java.io.File;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SettingFragment extends Fragment {

    public RelativeLayout video;
    public RelativeLayout buyPoints;
    public RelativeLayout rateUs;
    public RelativeLayout dashboard;
    public RelativeLayout addApp;
    public RelativeLayout getPoint;
    public RelativeLayout signOut;
    public RelativeLayout support;
    public TextView balance;
    public TextView appCount;
    public CircleImageView userImage;
    public TextView userName;
    public SettingViewModel viewModel;
    public Dialog loadingDialog;
    /**
     * Read once in the constructor. A user must already be signed in, because onCreateView reads
     * the photo URL and display name from this field without a null check.
     */
    public final FirebaseUser currentUser;

    public SettingFragment() {
        currentUser = FirebaseAuth.getInstance().getCurrentUser();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This placeholder must match the literal SettingClickListener compares against; it blocks the
        // lucky wheel until a real balance arrives.
        balance.setText("...");
        refreshBalance();
    }

    public final void refreshBalance() {
        // The coroutine runs in the view model's scope, so it is cancelled when the view model is
        // cleared, not when the view goes away. CoroutineStart.DEFAULT schedules it to run
        // immediately.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserFetchCoroutine(viewModel, null));
        // The observer is bound to the view's lifecycle owner, so it receives updates only while
        // the view is at least started and is removed when the view is destroyed.
        viewModel.profile.observe(getViewLifecycleOwner(), new Observer<UserBalance>() {
            @Override
            public void onChanged(UserBalance it) {
                // update UI
                balance.setText(it.balance.toString() + " \ud83d\udcb0");
                appCount.setText(it.app);
                // balance must be a whole-number string, or parseInt throws
                // NumberFormatException.
                if (Integer.parseInt(it.balance) <= 0) {
                    balance.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }
        });
    }


    /**
     * Deletes depth-first because a directory can only be removed once it is empty. For a
     * directory holding one file, the file is deleted first, then the directory, and the method
     * returns true. The first child that fails to delete stops the walk and returns false, leaving
     * the later children in place. A path that is neither a file nor a directory, such as a
     * missing one, returns false.
     */
    public final boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (String child : fileOrDirectory.list()) {
                if (!deleteRecursive(new File(fileOrDirectory, child))) return false;
            }
            return fileOrDirectory.delete();
        } else if (fileOrDirectory.isFile()) return fileOrDirectory.delete();
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The provider is scoped to this fragment, so the same view model, with any fetch it is
        // running, survives configuration changes and the view being recreated.
        viewModel = new ViewModelProvider(this).get(SettingViewModel.class);

        View root = inflater.inflate(R.layout.fragment_profile, container, false);

        video = root.findViewById(R.id.video);
        buyPoints = root.findViewById(R.id.buy_points);
        rateUs = root.findViewById(R.id.rate_us);
        dashboard = root.findViewById(R.id.dashboard);
        addApp = root.findViewById(R.id.myapp);
        getPoint = root.findViewById(R.id.watch_ad);
        support = root.findViewById(R.id.support);
        signOut = root.findViewById(R.id.sign_out);
        balance = root.findViewById(R.id.current_balance);
        userImage = root.findViewById(R.id.user_image);
        userName = root.findViewById(R.id.user_name);
        appCount = root.findViewById(R.id.app_count);

        // Full-screen and not cancelable, so neither a back press nor a tap outside the dialog can
        // dismiss it.
        loadingDialog = new Dialog(requireContext(), android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
        loadingDialog.setCancelable(false);

        // The numbers passed to SettingClickListener pick the branch in its switch, so they must stay in
        // step with it.
        video.setOnClickListener(new SettingClickListener(0, this));

        buyPoints.setOnClickListener(new SettingClickListener(1, this));

        // Starts the first fetch during view creation. onResume later sets the placeholder and
        // starts another fetch.
        refreshBalance();

        rateUs.setOnClickListener(new SettingClickListener(2, this));

        dashboard.setOnClickListener(new SettingClickListener(3, this));

        addApp.setOnClickListener(new SettingClickListener(4, this));

        getPoint.setOnClickListener(new SettingClickListener(5, this));

        signOut.setOnClickListener(new SettingClickListener(6, this));

        support.setOnClickListener(new SettingClickListener(7, this));

        // add image
        Glide.with(this)
                .load(currentUser.getPhotoUrl())
                .into(userImage);
        userName.setText(currentUser.getDisplayName());

        return root;
    }


}
