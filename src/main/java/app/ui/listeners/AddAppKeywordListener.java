/*
 * Confirm-button handler for the keyword dialog on the Add_app screen. A click dismisses the
 * dialog, shows the keyword progress bar and hides the confirm view. It then launches a
 * main-thread coroutine that reads the keyword and app id fields, enqueues a store search through
 * GooglePlaySearchClient with a SearchAppCallback, and observes the view model's namesLiveData. On
 * "success" the observer hides the progress bar and locks the keyword field; on "no connect" it
 * restores the confirm view, hides the progress bar and shows a timeout toast.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.model.GooglePlaySearchClient;
import app.model.KeywordResults;
import app.resources.ids.ViewIds;
import app.viewmodel.AppCountViewModel;
import app.viewmodel.SearchAppCallback;

import com.alnevo.promotionapp.R;
import com.alnevo.promotionapp.ui.View.Add_app;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import retrofit2.Call;

/**
 * 添加App
 * **/
public final class AddAppKeywordListener implements DialogInterface.OnClickListener {
    public final Add_app addApp;

    public AddAppKeywordListener(Add_app addApp) {
        this.addApp = addApp;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // The progress bar must be present in the screen's view cache; checkNotNullExpressionValue
        // throws if the lookup returns null.
        ProgressBar progressBar = (ProgressBar) this.addApp.findCachedView(ViewIds.keyword_progress);
        Intrinsics.checkNotNullExpressionValue(progressBar, "keyword_progress");
        progressBar.setVisibility(View.VISIBLE);
        Add_app.getConfirmKeywordView(this.addApp).setVisibility(View.GONE);
        // A main-dispatcher scope keeps the coroutine body on the UI thread, which its view reads
        // and its LiveData setValue and observe calls require.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        // Searches the store for the keyword and watches the check status
        @DebugMetadata(c = "com.alnevo.promotionapp.ui.View.Add_app$check_keyword_dialog$1$1", f = "Add_app.kt", l = {}, m = "invokeSuspend")
        final class KeywordCheckCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            private CoroutineScope receiverScope;

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                if (completion != null) {
                    KeywordCheckCoroutine coroutine = new KeywordCheckCoroutine(completion);
                    coroutine.receiverScope = (CoroutineScope) value;
                    return (Continuation<Unit>) (Continuation) coroutine;
                }
                Intrinsics.checkNotNullParameter(completion, "completion");
                throw null;
            }

            @Override
            public final Object invoke(CoroutineScope value, Continuation<? super Unit> continuation) {
                return ((KeywordCheckCoroutine) (Object) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the coroutine was resumed with a failure. The body has no suspension
                // point, so it runs to completion in a single pass.
                ResultKt.throwOnFailure(result);
                AppCountViewModel viewModel = Add_app.getViewModel(AddAppKeywordListener.this.addApp);
                // Both texts are read when the coroutine runs, just after the click, so later
                // edits to the fields do not affect this search.
                String keyword = Add_app.getAddAppKeyword(AddAppKeywordListener.this.addApp).getText().toString();
                String appId = Add_app.getAddAppIdView(AddAppKeywordListener.this.addApp).getText().toString();
                if (viewModel == null) {
                    throw null;
                } else if (keyword == null) {
                    Intrinsics.checkNotNullParameter(keyword, "keyword");
                    throw null;
                } else if (appId != null) {
                    // Drop this screen's observers of earlier searches and their status, so the
                    // observer below sees only this search's result.
                    viewModel.namesLiveData.removeObservers(AddAppKeywordListener.this.addApp);
                    // LiveData hands its current value to each newly active observer. Without this
                    // null, the observer added below could act at once on a status left over from
                    // a previous search. Removing the observers first keeps the old ones from
                    // receiving the null.
                    viewModel.namesLiveData.setValue(null);
                    // The keyword is passed with the fixed arguments 100 and "US". The call is
                    // only built here and is sent by enqueue.
                    Call<KeywordResults> searchApps = GooglePlaySearchClient.searchService.searchApps(keyword, 100, "US");
                    Ref.ObjectRef resultRef = new Ref.ObjectRef<>();
                    // enqueue returns at once and SearchAppCallback handles the response. This
                    // listener learns the outcome only through namesLiveData.
                    searchApps.enqueue(new SearchAppCallback(viewModel, resultRef, appId));
                    viewModel.namesLiveData.observe(AddAppKeywordListener.this.addApp, new Observer<String>() {
                        @Override
                        public void onChanged(String status) {
                            // A null status, such as the value cleared above, is ignored.
                            if (status != null) {
                                // switch on the status string: "success" or "no connect"
                                int hashCode = status.hashCode();
                                // The hash test only picks a branch, and each branch still checks
                                // the exact string with equals. Any other status, even one with a
                                // matching hash, changes nothing.
                                if (hashCode != -1867169789) {
                                    if (hashCode == 1981075851 && status.equals("no connect")) {
                                        // Showing the confirm view again lets the user retry after
                                        // the failure.
                                        Add_app.getConfirmKeywordView(AddAppKeywordListener.this.addApp).setVisibility(View.VISIBLE);
                                        ProgressBar progressBar = (ProgressBar) AddAppKeywordListener.this.addApp.findCachedView(ViewIds.keyword_progress);
                                        Intrinsics.checkNotNullExpressionValue(progressBar, "keyword_progress");
                                        progressBar.setVisibility(View.GONE);
                                        Toast.makeText(AddAppKeywordListener.this.addApp.getApplicationContext(), R.string.timeout, Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    return;
                                }
                                if (status.equals("success")) {
                                    ProgressBar progressBar = (ProgressBar) AddAppKeywordListener.this.addApp.findCachedView(ViewIds.keyword_progress);
                                    Intrinsics.checkNotNullExpressionValue(progressBar, "keyword_progress");
                                    progressBar.setVisibility(View.GONE);
                                    // Disabling the keyword field keeps the checked keyword from
                                    // being edited, and the confirm view stays hidden on success.
                                    Add_app.getAddAppKeyword(AddAppKeywordListener.this.addApp).setEnabled(false);
                                }
                            }
                        }
                    });
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.checkNotNullParameter(appId, "appid");
                    throw null;
                }
            }

            public KeywordCheckCoroutine(Continuation completion) {
                super(2, completion);
            }
        }

        // launch with DEFAULT start dispatches the block to the main thread, so the body runs
        // after this onClick returns rather than inside it.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KeywordCheckCoroutine(null));
    }
}
