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
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alnevo.promotionapp.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.auth.FirebaseAuth;

import f.a.b0;
import f.a.o0;

import app.resources.ids.ViewIds;
import app.ui.listeners.RejectImageTask;
import app.viewmodel.AppViewModel;
import i.h.d.l.j0.c0;
import i.h.d.l.r;
import i.h.d.x.c;
import i.h.d.x.j_2;

import java.util.ArrayList;
import java.util.HashMap;

import l.m_2;
import l.o.i.a.e;
import l.q.c.g_2;

/**
 * Screen for a rejected app. It shows the rejection message and lets the user pick two
 * screenshots, uploading each pick as soon as it returns. It also offers store, help, resubmit and
 * cancel actions through ClickListener indices 0 to 5.
 */
public final class Reject extends AppCompatActivity {

    public AppViewModel viewModel;
    /**
     * Tags picker requests so that onActivityResult ignores results started with any other code.
     * It is set to 1234 once, in the constructor.
     */
    public final int requestCode;

    public String appId;
    public String userId;
    public String message;

    public Dialog loadingDialog;

    public Button storeButton;
    public TextView helpView;
    public TextView messageView;

    public Button submitButton;

    /**
     * After onCreate this always holds exactly two entries, slot 0 and slot 1. Each entry is
     * either empty or a picked image URI string.
     */
    public final ArrayList<String> selectedImages;

    // Which screenshot slot the image picker is filling (0 or 1)
    public Integer pickedIndex;

    /**
     * Read once at construction, so a sign-in that happens later is not seen here. The upload
     * tasks check it for null before building a path.
     */
    public final r currentUser;

    public final c storage;

    public ImageView screen1View;
    public ImageView screen2View;

    public ImageView cancelView;

    public HashMap viewCache;

    public Reject() {
        super();
        int imageRequestCode = 1234;
        this.requestCode = imageRequestCode;
        FirebaseAuth auth = FirebaseAuth.getInstance();
        g_2.a(auth, "FirebaseAuth.getInstance()");
        this.currentUser = auth.f;
        this.selectedImages = new ArrayList();

        c storageInstance = c.c();
        g_2.a(storageInstance, "FirebaseStorage.getInstance()");
        this.storage = storageInstance;
    }

    public static final String getAppId(Reject instance) {
        String appId = instance.appId;
        if (appId == null) {
            g_2.b("appid");
        }

        return appId;
    }

    // Looks up a view by id once and keeps it for later calls
    public View findCachedView(int resourceId) {
        // A missing view is stored as null, which reads the same as having no entry, so it is
        // looked up again on every call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(resourceId);
        if (view == null) {
            view = this.findViewById(resourceId);
            this.viewCache.put(resourceId, view);
        }
        return view;
    }

    public static final Dialog getLoadingDialog(Reject instance) {
        Dialog dialog = instance.loadingDialog;
        if (dialog == null) {
            g_2.b("loading_dialog");
        }

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        this.setContentView(R.layout.activity_reject);
        ViewModelProvider provider = new ViewModelProvider(this);
        ViewModel providedModel = provider.get(AppViewModel.class);
        g_2.a(providedModel, "ViewModelProvider(this).\u2026del::class.java\n        )");

        this.viewModel = (AppViewModel) providedModel;
        Intent intent = this.getIntent();
        g_2.a(intent, "intent");
        // The launching intent must carry "userid", "appid" and "message". Each missing one
        // reaches the null checks below.
        Bundle extras = intent.getExtras();
        if (extras == null) {
            g_2.a();
        }

        String extra = extras.getString("userid");
        if (extra == null) {
            g_2.a();
        }

        this.userId = extra;
        extra = extras.getString("appid");
        if (extra == null) {
            g_2.a();
        }

        this.appId = extra;
        extra = extras.getString("message");
        if (extra == null) {
            g_2.a();
        }

        this.message = extra;
        View foundView = this.findViewById(R.id.reject_go_to_store);
        g_2.a(foundView, "findViewById(R.id.reject_go_to_store)");
        this.storeButton = (Button) foundView;
        foundView = this.findViewById(R.id.reject_help);
        g_2.a(foundView, "findViewById(R.id.reject_help)");
        this.helpView = (TextView) foundView;
        foundView = this.findViewById(R.id.resubmit_button);
        g_2.a(foundView, "findViewById(R.id.resubmit_button)");
        this.submitButton = (Button) foundView;
        foundView = this.findViewById(R.id.reject_screen1);
        g_2.a(foundView, "findViewById(R.id.reject_screen1)");
        this.screen1View = (ImageView) foundView;
        foundView = this.findViewById(R.id.reject_screen2);
        g_2.a(foundView, "findViewById(R.id.reject_screen2)");
        this.screen2View = (ImageView) foundView;
        foundView = this.findViewById(R.id.reject_message);
        g_2.a(foundView, "findViewById(R.id.reject_message)");
        this.messageView = (TextView) foundView;
        foundView = this.findViewById(R.id.cancel_resubmit);
        g_2.a(foundView, "findViewById(R.id.cancel_resubmit)");
        this.cancelView = (ImageView) foundView;
        // Built once here and marked non-cancelable below, so the back key cannot dismiss it.
        this.loadingDialog = new Dialog(this, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        this.loadingDialog.setContentView(R.layout.loading_dialog);
        Dialog dialog = this.loadingDialog;
        if (dialog == null) {
            g_2.b("loading_dialog");
        }
        Window window = dialog.getWindow();

        if (window == null) {
            g_2.a();
        }

        g_2.a(window, "loading_dialog.window!!");
        window.getAttributes().windowAnimations = R.style.animationdialog;
        dialog = this.loadingDialog;
        if (dialog == null) {
            g_2.b("loading_dialog");
        }

        dialog.setCancelable(false);
        Button store = this.storeButton;
        if (store == null) {
            g_2.b("store");
        }

        store.setOnClickListener(new ClickListener(0, this));
        TextView help = this.helpView;
        if (help == null) {
            g_2.b("help");
        }

        help.setOnClickListener(new ClickListener(1, this));

        // One empty entry per screenshot slot
        for (int slot = 0; slot <= 1; ++slot) {
            // Both slots must exist before any picker result arrives, because onActivityResult
            // replaces index 0 or 1 with set and would throw on an empty list. The list is handed
            // to the model after each add, so the model first sees one entry, then two.
            this.selectedImages.add("");
            AppViewModel model = this.viewModel;
            if (model == null) {
                g_2.b("model");
            }

            model.setImages(this.selectedImages);
        }

        // Started only after both slots exist and have been handed to the model.
        i.h.b.b.h0.h_2.b(i.h.b.b.h0.h_2.a(o0.b_3), null, null, new RejectImageTask(this, null), 3, null);
        Button submit = this.submitButton;
        if (submit == null) {
            g_2.b("submit");
        }

        submit.setOnClickListener(new ClickListener(2, this));
        // These screenshot views are fetched through the cache by ViewIds, unlike the fields
        // above. Index 3 fills slot 0 and index 4 fills slot 1.
        View screenView = this.findCachedView(ViewIds.reject_screen1);
        ((ImageView) screenView).setOnClickListener(new ClickListener(3, this));
        screenView = this.findCachedView(ViewIds.reject_screen2);
        ((ImageView) screenView).setOnClickListener(new ClickListener(4, this));
        TextView rejectMessage = this.messageView;
        if (rejectMessage == null) {
            g_2.b("reject_message");
        }

        String messageText = this.message;
        if (messageText == null) {
            g_2.b("message");
        }

        rejectMessage.setText(messageText);
        ImageView cancel = this.cancelView;
        if (cancel == null) {
            g_2.b("cancel");
        }

        cancel.setOnClickListener(new ClickListener(5, this));
    }

    public static final void launchImagePicker(Reject reject) {
        Intent imageIntent = new Intent();
        imageIntent.setType("image/*");
        imageIntent.setAction("android.intent.action.GET_CONTENT");
        // The result comes back to onActivityResult tagged with requestCode. Callers set
        // pickedIndex before calling this.
        reject.startActivityForResult(imageIntent, reject.requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK. A cancelled picker, or a result without a URI, changes
        // nothing.
        if (requestCode == this.requestCode && resultCode == -1 && data != null && data.getData() != null) {
            Integer index = this.pickedIndex;
            b0 scope;
            l.q.b.c uploadTask;
            // Only a pickedIndex of 0 targets slot 0. Null or any other value falls through to
            // slot 1.
            if (index == null || index.intValue() != 0) {
                // The slot is overwritten, so picking again replaces the earlier image instead of
                // adding a third entry.
                this.selectedImages.set(1, String.valueOf(data.getData()));
                AppViewModel model = this.viewModel;
                if (model == null) {
                    g_2.b("model");
                }

                model.setImages(this.selectedImages);
                RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(data.getData());
                ImageView screen2 = this.screen2View;
                if (screen2 == null) {
                    g_2.b("screen2");
                }

                requestBuilder.into(screen2);
                scope = i.h.b.b.h0.h_2.a(o0.b_3);

                // Uploads the second screenshot under "<uid><appId>/2"
                @e(c = "com.alnevo.promotionapp.ui.View.Reject$onActivityResult$2", f = "Reject.kt", l = {}, m = "invokeSuspend")
                final class SecondImageUpload extends l.o.i.a.h_2 implements l.q.b.c {
                    public b0 p$;

                    @Override
                    public final l.o.c<m_2> a(Object value, l.o.c<?> completion) {
                        if (completion == null) {
                            g_2.a("completion");
                        }

                        SecondImageUpload upload = new SecondImageUpload(completion);
                        upload.p$ = (b0) value;
                        return (l.o.c<m_2>) (l.o.c) upload;
                    }

                    @Override
                    public final Object c(Object result) {
                        l.o.h.a suspended = l.o.h.a.COROUTINE_SUSPENDED;
                        i.h.b.b.h0.h_2.e(result);
                        j_2 rootReference = Reject.this.storage.b();
                        StringBuilder builder = new StringBuilder();
                        r user = Reject.this.currentUser;
                        if (user == null) {
                            g_2.a();
                        }

                        // No separator joins the two parts: a user part "u1" and appId "app9" give
                        // "u1app9", then the child "2". The list is read when the task runs, so if
                        // a newer pick lands in slot 1 before then, that newer image is uploaded.
                        rootReference.a(builder.append(((c0) user).f.e).append(Reject.getAppId(Reject.this)).toString()).a("2")
                                .a(Uri.parse(Reject.this.selectedImages.get(1)));
                        return m_2.a;
                    }

                    SecondImageUpload(l.o.c completion) {
                        super(2, completion);
                    }

                    @Override
                    public final Object a(Object value, Object completion) {
                        return ((SecondImageUpload) (Object) a(value, (l.o.c) completion)).c(m_2.a);
                    }
                }
                uploadTask = new SecondImageUpload(null);
            } else {
                this.selectedImages.set(0, String.valueOf(data.getData()));
                AppViewModel model = this.viewModel;
                if (model == null) {
                    g_2.b("model");
                }

                model.setImages(this.selectedImages);
                RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(data.getData());
                ImageView screen1 = this.screen1View;
                if (screen1 == null) {
                    g_2.b("screen1");
                }

                requestBuilder.into(screen1);
                scope = i.h.b.b.h0.h_2.a(o0.b_3);

                // Uploads the first screenshot under "<uid><appId>/1"
                @e(c = "com.alnevo.promotionapp.ui.View.Reject$onActivityResult$1", f = "Reject.kt", l = {}, m = "invokeSuspend")
                final class FirstImageUpload extends l.o.i.a.h_2 implements l.q.b.c {
                    public b0 p$;

                    @Override
                    public final l.o.c<m_2> a(Object value, l.o.c<?> completion) {
                        if (completion == null) {
                            g_2.a("completion");
                        }

                        FirstImageUpload upload = new FirstImageUpload(completion);
                        upload.p$ = (b0) value;
                        return (l.o.c<m_2>) (l.o.c) upload;
                    }

                    @Override
                    public final Object c(Object result) {
                        l.o.h.a suspended = l.o.h.a.COROUTINE_SUSPENDED;
                        i.h.b.b.h0.h_2.e(result);
                        j_2 rootReference = Reject.this.storage.b();
                        StringBuilder builder = new StringBuilder();
                        r user = Reject.this.currentUser;
                        if (user == null) {
                            g_2.a();
                        }

                        // Same path rule as the slot-1 upload, but with child "1". The URI is read
                        // from slot 0 when the task runs, not when it was queued.
                        rootReference.a(builder.append(((c0) user).f.e).append(Reject.getAppId(Reject.this)).toString()).a("1")
                                .a(Uri.parse(Reject.this.selectedImages.get(0)));
                        return m_2.a;
                    }

                    FirstImageUpload(l.o.c completion) {
                        super(2, completion);
                    }

                    @Override
                    public final Object a(Object value, Object completion) {
                        return ((FirstImageUpload) (Object) a(value, (l.o.c) completion)).c(m_2.a);
                    }
                }
                uploadTask = new FirstImageUpload(null);
            }
            // One task is launched per accepted result, so each pick starts its own upload even if
            // an earlier one for the same slot is still running.
            i.h.b.b.h0.h_2.b(scope, null, null, uploadTask, 3, null);
        }
    }
}
