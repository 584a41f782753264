/*
 * Reads a user id, app id and rejection message from the launching intent, wires the click
 * handlers, shows the message and lets the user fill two screenshot slots. onCreate must run
 * first: it sets the fields that the static accessors and upload tasks read, and it seeds
 * selectedImages with two entries. A pick started by launchImagePicker returns through
 * onActivityResult. That method writes the URI text into slot 0 or 1, chosen by pickedIndex, and
 * hands the list to the view model. It then previews the image with Glide and starts a Firebase
 * Storage upload on the IO dispatcher.
 */
package com.alnevo.promotionapp.ui.View;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alnevo.promotionapp.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import app.resources.ids.ViewIds;
import app.ui.listeners.RejectImageTask;
import app.viewmodel.AppViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Screen for a rejected app. It shows the rejection message and lets the user pick two
 * screenshots, uploading each pick as soon as it returns. It also offers store, help, resubmit and
 * cancel actions through RejectScreenClickListener indices 0 to 5.
 */
public final class Reject extends AppCompatActivity {

    /**
     * Assigned in onCreate; each read below throws UninitializedPropertyAccessException if it is
     * still null.
     */
    public AppViewModel viewModel;
    /**
     * Fixed at 1234 in the constructor; onActivityResult ignores any result whose request code
     * differs, so only picks started by launchImagePicker are handled.
     */
    public final int requestCode;

    /**
     * Comes from the required "appid" extra and forms the second half of the storage folder name,
     * read through getAppId.
     */
    public String appId;
    /**
     * Comes from the required "userid" extra.
     */
    public String userId;
    /**
     * Comes from the required "message" extra and is shown in messageView.
     */
    public String message;

    /**
     * A full-screen dialog built in onCreate that the back button cannot dismiss; getLoadingDialog
     * throws if it is read before then.
     */
    public Dialog loadingDialog;

    public Button storeButton;
    public TextView helpView;
    public TextView messageView;

    public Button submitButton;

    /**
     * Holds URI strings, with index 0 for the first screenshot and index 1 for the second.
     * onCreate gives it exactly two entries, so set(0) and set(1) never go out of range.
     */
    public final ArrayList<String> selectedImages;

    // Which screenshot slot the image picker is filling (0 or 1)
    public Integer pickedIndex;

    /**
     * Captured once when the activity object is created, so a sign-in after that is not seen; it
     * is null if nobody was signed in.
     */
    public final FirebaseUser currentUser;

    public final FirebaseStorage storage;

    public ImageView screen1View;
    public ImageView screen2View;

    public ImageView cancelView;

    /**
     * Created lazily by findCachedView and keyed by the boxed view id.
     */
    public HashMap viewCache;

    /**
     * Runs before onCreate, so the Firebase user and storage instance are fetched when the object
     * is built, ahead of any layout or intent data.
     */
    public Reject() {
        super();
        this.requestCode = 1234;
        FirebaseAuth auth = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(auth, "FirebaseAuth.getInstance()");
        this.currentUser = auth.getCurrentUser();
        this.selectedImages = new ArrayList();

        FirebaseStorage storageInstance = FirebaseStorage.getInstance();
        Intrinsics.checkNotNullExpressionValue(storageInstance, "FirebaseStorage.getInstance()");
        this.storage = storageInstance;
    }

    /**
     * Static accessor used by the upload tasks; it throws UninitializedPropertyAccessException if
     * onCreate has not yet stored the app id.
     */
    public static final String getAppId(Reject reject) {
        String appId = reject.appId;
        if (appId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appid");
        }

        return appId;
    }

    // Looks up a view by id once and keeps it for later calls
    public View findCachedView(int resourceId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        // A null here means either not cached yet or a cached null from a view that does not
        // exist; both cases repeat findViewById on every call.
        View view = (View) this.viewCache.get(resourceId);
        if (view == null) {
            view = this.findViewById(resourceId);
            this.viewCache.put(resourceId, view);
        }
        return view;
    }

    /**
     * Static accessor that throws if onCreate has not built the dialog yet.
     */
    public static final Dialog getLoadingDialog(Reject reject) {
        Dialog dialog = reject.loadingDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loading_dialog");
        }

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_reject);
        // Scoped to this activity, so the same AppViewModel instance is returned for its lifetime.
        ViewModelProvider provider = new ViewModelProvider(this);
        AppViewModel providedModel = provider.get(AppViewModel.class);
        Intrinsics.checkNotNullExpressionValue(providedModel, "ViewModelProvider(this).\u2026del::class.java\n        )");

        this.viewModel = providedModel;
        Intent intent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Bundle extras = intent.getExtras();
        // A missing extras bundle, or a missing "userid", "appid" or "message" key below, throws
        // NullPointerException, so the launcher must supply all three.
        if (extras == null) {
            Intrinsics.throwNpe();
        }

        String extra = extras.getString("userid");
        if (extra == null) {
            Intrinsics.throwNpe();
        }

        this.userId = extra;
        extra = extras.getString("appid");
        if (extra == null) {
            Intrinsics.throwNpe();
        }

        this.appId = extra;
        extra = extras.getString("message");
        if (extra == null) {
            Intrinsics.throwNpe();
        }

        this.message = extra;
        // Each findViewById result is checked for null before the cast, so a layout lacking one of
        // these ids fails here instead of later.
        View foundView = this.findViewById(R.id.reject_go_to_store);
        Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(R.id.reject_go_to_store)");
        this.storeButton = (Button) foundView;
        foundView = this.findViewById(R.id.reject_help);
        Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(R.id.reject_help)");
        this.helpView = (TextView) foundView;
        foundView = this.findViewById(R.id.resubmit_button);
        Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(R.id.resubmit_button)");
        this.submitButton = (Button) foundView;
        foundView = this.findViewById(R.id.reject_screen1);
        Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(R.id.reject_screen1)");
        this.screen1View = (ImageView) foundView;
        foundView = this.findViewById(R.id.reject_screen2);
        Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(R.id.reject_screen2)");
        this.screen2View = (ImageView) foundView;
        foundView = this.findViewById(R.id.reject_message);
        Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(R.id.reject_message)");
        this.messageView = (TextView) foundView;
        foundView = this.findViewById(R.id.cancel_resubmit);
        Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(R.id.cancel_resubmit)");
        this.cancelView = (ImageView) foundView;
        // The dialog is only configured in onCreate; showing and dismissing it happen elsewhere.
        this.loadingDialog = new Dialog(this, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        this.loadingDialog.setContentView(R.layout.loading_dialog);
        Dialog dialog = this.loadingDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loading_dialog");
        }
        Window window = dialog.getWindow();

        if (window == null) {
            Intrinsics.throwNpe();
        }

        Intrinsics.checkNotNullExpressionValue(window, "loading_dialog.window!!");
        // The dialog window must exist at this point; a null window throws NullPointerException
        // one step earlier.
        window.getAttributes().windowAnimations = R.style.animationdialog;
        dialog = this.loadingDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loading_dialog");
        }

        dialog.setCancelable(false);
        Button store = this.storeButton;
        if (store == null) {
            Intrinsics.throwUninitializedPropertyAccessException("store");
        }

        // Each handler gets its own index: 0 store, 1 help, 2 submit, 3 and 4 the two screenshot
        // views, 5 cancel.
        store.setOnClickListener(new RejectScreenClickListener(0, this));
        TextView help = this.helpView;
        if (help == null) {
            Intrinsics.throwUninitializedPropertyAccessException("help");
        }

        help.setOnClickListener(new RejectScreenClickListener(1, this));

        // One empty entry per screenshot slot
        for (int slot = 0; slot <= 1; ++slot) {
            this.selectedImages.add("");
            AppViewModel model = this.viewModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
            }

            model.setImages(this.selectedImages);
        }

        // Started only after the list has two entries. It runs in a fresh IO scope that nothing in
        // this class cancels, so it is not bound to the activity lifecycle.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RejectImageTask(this, null));
        Button submit = this.submitButton;
        if (submit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("submit");
        }

        submit.setOnClickListener(new RejectScreenClickListener(2, this));
        // These listeners go through findCachedView and ViewIds ids instead of the screen1View and
        // screen2View fields set above.
        View screenView = this.findCachedView(ViewIds.reject_screen1);
        ((ImageView) screenView).setOnClickListener(new RejectScreenClickListener(3, this));
        screenView = this.findCachedView(ViewIds.reject_screen2);
        ((ImageView) screenView).setOnClickListener(new RejectScreenClickListener(4, this));
        TextView rejectMessage = this.messageView;
        if (rejectMessage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reject_message");
        }

        String messageText = this.message;
        if (messageText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("message");
        }

        // message was set from the intent earlier in this method, so this check passes whenever
        // the extras checks did.
        rejectMessage.setText(messageText);
        ImageView cancel = this.cancelView;
        if (cancel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancel");
        }

        cancel.setOnClickListener(new RejectScreenClickListener(5, this));
    }

    public static final void launchImagePicker(Reject reject) {
        Intent imageIntent = new Intent();
        imageIntent.setType("image/*");
        imageIntent.setAction("android.intent.action.GET_CONTENT");
        // The result comes back to onActivityResult tagged with requestCode, which is how it is
        // told apart from other results.
        reject.startActivityForResult(imageIntent, reject.requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker, or a result without a URI, changes
        // nothing.
        if (requestCode == this.requestCode && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // pickedIndex 0 chooses slot 0. Any other value, null included, chooses slot 1; for
            // example 1 and null both fill the second screenshot.
            Integer index = this.pickedIndex;
            CoroutineScope scope;
            Function2<CoroutineScope, Continuation<? super Unit>, Object> uploadTask;
            if (index == null || index.intValue() != 0) {
                // The URI is stored as text; the upload task turns it back into a Uri with
                // Uri.parse when it runs.
                this.selectedImages.set(1, String.valueOf(data.getData()));
                AppViewModel model = this.viewModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                }

                model.setImages(this.selectedImages);
                // Glide loads the picked URI straight into the preview; this does not wait for the
                // upload.
                RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(data.getData());
                ImageView screen2 = this.screen2View;
                if (screen2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen2");
                }

                requestBuilder.into(screen2);
                // A fresh IO scope for each pick, not tied to the activity.
                scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

                // Uploads the second screenshot under "<uid><appId>/2"
                @DebugMetadata(c = "com.alnevo.promotionapp.ui.View.Reject$onActivityResult$2", f = "Reject.kt", l = {}, m = "invokeSuspend")
                final class SecondImageUpload extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                    // Receives the launching scope in create; invokeSuspend does not use it.
                    public CoroutineScope scope;

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        if (completion == null) {
                            Intrinsics.checkNotNullParameter(completion, "completion");
                        }

                        SecondImageUpload upload = new SecondImageUpload(completion);
                        upload.scope = (CoroutineScope) value;
                        return (Continuation<Unit>) (Continuation) upload;
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        // Rethrows if the resume value carries a failure.
                        ResultKt.throwOnFailure(result);
                        StorageReference rootReference = Reject.this.storage.getReference();
                        StringBuilder builder = new StringBuilder();
                        FirebaseUser user = Reject.this.currentUser;
                        if (user == null) {
                            // A null currentUser, meaning nobody was signed in when the activity
                            // was built, makes the upload throw NullPointerException on the IO
                            // thread.
                            Intrinsics.throwNpe();
                        }

                        // The folder is the uid and app id joined with no separator, then child
                        // "2"; uid "u7" and app id "a3" give "u7a3/2". It reads slot 1 when the
                        // coroutine runs, not when the pick arrived.
                        rootReference.child(builder.append(user.getUid()).append(Reject.getAppId(Reject.this)).toString()).child("2")
                                .putFile(Uri.parse(Reject.this.selectedImages.get(1)));
                        return Unit.INSTANCE;
                    }

                    SecondImageUpload(Continuation completion) {
                        // Arity 2 matches the scope and continuation parameters of Function2.
                        super(2, completion);
                    }

                    @Override
                    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
                        return ((SecondImageUpload) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
                    }
                }
                uploadTask = new SecondImageUpload(null);
            } else {
                // pickedIndex was exactly 0, so the pick fills the first slot and the first
                // preview.
                this.selectedImages.set(0, String.valueOf(data.getData()));
                AppViewModel model = this.viewModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                }

                model.setImages(this.selectedImages);
                RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(data.getData());
                ImageView screen1 = this.screen1View;
                if (screen1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen1");
                }

                requestBuilder.into(screen1);
                scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

                // Uploads the first screenshot under "<uid><appId>/1"
                @DebugMetadata(c = "com.alnevo.promotionapp.ui.View.Reject$onActivityResult$1", f = "Reject.kt", l = {}, m = "invokeSuspend")
                final class FirstImageUpload extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                    public CoroutineScope scope;

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        if (completion == null) {
                            Intrinsics.checkNotNullParameter(completion, "completion");
                        }

                        FirstImageUpload upload = new FirstImageUpload(completion);
                        upload.scope = (CoroutineScope) value;
                        return (Continuation<Unit>) (Continuation) upload;
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        ResultKt.throwOnFailure(result);
                        StorageReference rootReference = Reject.this.storage.getReference();
                        StringBuilder builder = new StringBuilder();
                        FirebaseUser user = Reject.this.currentUser;
                        if (user == null) {
                            Intrinsics.throwNpe();
                        }

                        // Same layout as the second upload but under child "1" and reading slot 0;
                        // uid "u7" and app id "a3" give "u7a3/1".
                        rootReference.child(builder.append(user.getUid()).append(Reject.getAppId(Reject.this)).toString()).child("1")
                                .putFile(Uri.parse(Reject.this.selectedImages.get(0)));
                        return Unit.INSTANCE;
                    }

                    // Arity 2, matching Function2's two parameters.
                    FirstImageUpload(Continuation completion) {
                        super(2, completion);
                    }

                    @Override
                    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
                        return ((FirstImageUpload) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
                    }
                }
                uploadTask = new FirstImageUpload(null);
            }
            // A single launch serves both branches, using whichever scope and upload task the
            // chosen branch set.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, uploadTask);
        }
    }
}
