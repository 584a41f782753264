/*
 * Handles the four clickable controls of the Add_app screen in one listener class, with the index
 * given at construction choosing the branch: 0 confirms the keyword, 1 submits the app, 2 offers
 * to discard, 3 looks up an app id. Each branch casts owner to Add_app and works directly on that
 * activity's public views, its shared loading dialog and its AppCountViewModel. Submission and
 * lookup both show the loading dialog before starting asynchronous work, and they hand the
 * activity to the jobs, listeners and observers they start. This class never dismisses the dialog.
 */
package com.alnevo.promotionapp.ui.View;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.model.AppIntro;
import app.ui.listeners.AddAppDataObserver;
import app.ui.listeners.AddAppKeywordListener;
import app.ui.listeners.CancelDialogListener;
import app.ui.listeners.FinishAddAppListener;
import app.ui.listeners.HideDialogListener;
import app.ui.listeners.InstallSubmitJob;
import app.ui.listeners.ReviewSubmitJob;
import app.viewmodel.AppCountViewModel;
import app.viewmodel.AppExistsListener;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * One instance is made per control, and owner must be an Add_app or every branch fails with a
 * ClassCastException.
 */
public final class AddAppClickListener implements View.OnClickListener {
    public final int index;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        // An index outside 0 to 3 matches no case, so the click does nothing.
        switch (index) {
            case 0: {
                CharSequence text = Add_app.getAddAppKeyword((Add_app) owner).getText();
                Add_app activity = (Add_app) owner;
                // Only a non-empty keyword opens the reminder dialog. Its positive button passes
                // the activity to AddAppKeywordListener, and an empty field gets a toast instead.
                if (text.length() > 0) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                    builder.setTitle(R.string.remind);
                    builder.setMessage(R.string.keyword_remind);
                    builder.setPositiveButton(R.string.check_keyword, new AddAppKeywordListener(activity));
                    builder.setNegativeButton(R.string.never_mind, CancelDialogListener.INSTANCE);
                    Dialog dialog = builder.create();
                    Window window = dialog.getWindow();
                    // The animation style is set on the window attributes before show(), so the
                    // dialog opens and closes with animationdialog.
                    window.getAttributes().windowAnimations = R.style.animationdialog;
                    dialog.show();
                } else {
                    Toast.makeText(activity, R.string.choose_keyword, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 1: {
                Add_app activity = (Add_app) owner;
                ((TextView) activity.loading_dialog.findViewById(R.id.load_content)).setText(R.string.uploading_app);
                Window window = activity.loading_dialog.getWindow();
                window.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.transparent_background));
                activity.loading_dialog.show();
                String uploadType = activity.uploadType;
                // uploadType starts as an empty string in Add_app. Only "install" and "review"
                // launch a job, and each returns right after launching, so the toast below is
                // reached only for any other value.
                switch (uploadType) {
                    case "install": {
                        // Each submission gets a new coroutine scope on the IO dispatcher. The
                        // Function2 wraps the job's invokeSuspend so BuildersKt.launch can start
                        // it with no extra context and the default start mode.
                        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                        Function2 job = (receiver, completion) -> new InstallSubmitJob(activity).invokeSuspend((kotlin.coroutines.Continuation) completion);
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                        return;
                    }
                    case "review": {
                        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                        Function2 job = (receiver, completion) -> new ReviewSubmitJob(activity).invokeSuspend((kotlin.coroutines.Continuation) completion);
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                        return;
                    }
                }
                Toast.makeText(activity, R.string.choose_one_type, Toast.LENGTH_SHORT).show();
                break;
            }
            case 2: {
                Add_app activity = (Add_app) owner;
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                builder.setTitle(R.string.discard);
                builder.setMessage(R.string.discard_message);
                // Confirm passes the activity to FinishAddAppListener, and No dismisses through
                // HideDialogListener.
                builder.setPositiveButton(R.string.confirm, new FinishAddAppListener(activity));
                builder.setNegativeButton(R.string.no, HideDialogListener.INSTANCE);
                Dialog dialog = builder.create();
                Window window = dialog.getWindow();
                window.getAttributes().windowAnimations = R.style.animationdialog;
                dialog.show();
                break;
            }
            case 3: {
                Add_app activity = (Add_app) owner;
                activity.search_app.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.smaller));
                activity.search_app.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.back_to_size));
                Window window = Add_app.getLoadingDialog(activity).getWindow();
                window.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.transparent_background));
                Add_app.getLoadingDialog(activity).show();
                // The app details layout is hidden while the lookup runs, and the result observer
                // decides what is shown next.
                activity.add_app_layout.setVisibility(View.GONE);
                String appId = StringsKt.replace(
                        StringsKt.replace(activity.search_appid.getText().toString(),
                                "https://play.google.com/store/apps/details?id=", "", false),
                        " ", "", false);
                AppCountViewModel viewModel = activity.AddAppViewModel;
                // Drop this screen's observers of earlier lookups and their app, so only the
                // observer below handles this lookup's result.
                viewModel.appsLiveData.removeObservers(activity);
                viewModel.appsLiveData.setValue(null);
                try {
                    // The document named by the cleaned id is fetched from the Apps collection,
                    // and AppExistsListener gets the view model and id to handle the snapshot.
                    viewModel.db.collection("Apps").document(appId).get()
                            .addOnSuccessListener(new AppExistsListener(viewModel, appId));
                } catch (IllegalArgumentException e) {
                    // the entered text is not a usable document id
                    AppIntro emptyApp = new AppIntro("", "", "", "");
                    viewModel.appsLiveData.setValue(emptyApp);
                    Toast.makeText(viewModel.appContext, "Sorry , we only support google play apps for now.",
                            Toast.LENGTH_SHORT).show();
                }
                // The observer is bound to the activity's lifecycle and receives the cleaned id
                // along with each value of appsLiveData.
                viewModel.appsLiveData.observe(activity, new AddAppDataObserver(activity, appId));
                break;
            }
        }
    }

    public AddAppClickListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }
}
