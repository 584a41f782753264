package app.ui.listeners;

import android.content.DialogInterface;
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

/**
 * 添加App
 * **/
public final class AddAppKeywordListener implements DialogInterface.OnClickListener {
    public final Add_app addApp;

    public AddAppKeywordListener(Add_app add_app) {
        this.addApp = add_app;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Close the dialog first, then show the spinner and hide the confirm view. This stops the
        // keyword being resubmitted while a search is running. Only the "no connect" branch brings
        // the view back.
        dialogInterface.dismiss();
        ProgressBar progressBar = (ProgressBar) this.addApp.findCachedView(ViewIds.keyword_progress);
        l.q.c.g_2.a((Object) progressBar, "keyword_progress");
        progressBar.setVisibility(0);
        Add_app.getConfirmKeywordView(this.addApp).setVisibility(8);
        // The scope is built fresh on each click. The coroutine below runs once in it.
        f.a.b0 scope = i.h.b.b.h0.h_2.a(f.a.o0.a());
        // Searches the store for the keyword and watches the check status
        @l.o.i.a.e(c = "com.alnevo.promotionapp.ui.View.Add_app$check_keyword_dialog$1$1", f = "Add_app.kt", l = {}, m = "invokeSuspend")
        final class KeywordCheckCoroutine extends l.o.i.a.h_2 implements l.q.b.c {
            private f.a.b0 receiverScope;

            @Override
            public final l.o.c<l.m_2> a(Object obj, l.o.c<?> cVar) {
                if (cVar != null) {
                    KeywordCheckCoroutine coroutine = new KeywordCheckCoroutine(cVar);
                    coroutine.receiverScope = (f.a.b0) obj;
                    return (l.o.c<l.m_2>) (l.o.c) coroutine;
                }
                l.q.c.g_2.a("completion");
                throw null;
            }

            @Override
            public final Object a(Object obj, Object obj2) {
                return ((KeywordCheckCoroutine) (Object) a(obj, (l.o.c) obj2)).c(l.m_2.a);
            }

            @Override
            public final Object c(Object obj) {
                l.o.h.a coroutineSuspended = l.o.h.a.COROUTINE_SUSPENDED;
                i.h.b.b.h0.h_2.e(obj);
                AppCountViewModel viewModel = Add_app.getViewModel(AddAppKeywordListener.this.addApp);
                String keyword = Add_app.getAddAppKeyword(AddAppKeywordListener.this.addApp).getText().toString();
                String appId = Add_app.getAddAppIdView(AddAppKeywordListener.this.addApp).getText().toString();
                // Any null input throws before a request is made.
                if (viewModel == null) {
                    throw null;
                } else if (keyword == null) {
                    l.q.c.g_2.a("keyword");
                    throw null;
                } else if (appId != null) {
                    // Drop this screen's observers of earlier searches and their status, so the
                    // observer below sees only this search's result.
                    viewModel.namesLiveData.removeObservers(AddAppKeywordListener.this.addApp);
                    viewModel.namesLiveData.setValue((String) null);
                    GooglePlaySearchClient client = GooglePlaySearchClient.INSTANCE;
                    // The search asks for 100 results with country code "US". Results go to
                    // SearchAppCallback together with appId and resultRef. This method only reacts
                    // to namesLiveData.
                    o.d<KeywordResults> searchApps = GooglePlaySearchClient.searchService.searchApps(keyword, 100, "US");
                    kotlin.jvm.internal.Ref.ObjectRef resultRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
                    searchApps.a(new SearchAppCallback(viewModel, resultRef, appId));
                    // The observer is bound to addApp's lifecycle. Statuses other than the two
                    // handled below, and null, change nothing.
                    viewModel.namesLiveData.observe(AddAppKeywordListener.this.addApp, new Observer<String>() {
                        @Override
                        public void onChanged(String str) {
                            if (str != null) {
                                // switch on the status string: "success" or "no connect"
                                int hashCode = str.hashCode();
                                // The hash test only narrows the choice; equals() still decides. A
                                // string that shares a hash but differs in text is ignored.
                                if (hashCode != -1867169789) {
                                    if (hashCode == 1981075851 && str.equals("no connect")) {
                                        // Give the confirm view back so the user can retry, hide
                                        // the spinner, and show the timeout message.
                                        Add_app.getConfirmKeywordView(AddAppKeywordListener.this.addApp).setVisibility(0);
                                        ProgressBar progressBar = (ProgressBar) AddAppKeywordListener.this.addApp.findCachedView(ViewIds.keyword_progress);
                                        l.q.c.g_2.a((Object) progressBar, "keyword_progress");
                                        progressBar.setVisibility(8);
                                        Toast.makeText(AddAppKeywordListener.this.addApp.getApplicationContext(), R.string.timeout, 0).show();
                                        return;
                                    }
                                    return;
                                }
                                if (str.equals("success")) {
                                    ProgressBar progressBar2 = (ProgressBar) AddAppKeywordListener.this.addApp.findCachedView(ViewIds.keyword_progress);
                                    l.q.c.g_2.a((Object) progressBar2, "keyword_progress");
                                    progressBar2.setVisibility(8);
                                    // Lock the keyword field so the checked keyword cannot be
                                    // edited afterwards. The confirm view stays hidden.
                                    Add_app.getAddAppKeyword(AddAppKeywordListener.this.addApp).setEnabled(false);
                                }
                            }
                        }
                    });
                    return l.m_2.a;
                } else {
                    l.q.c.g_2.a("appid");
                    throw null;
                }
            }

            public KeywordCheckCoroutine(l.o.c cVar) {
                super(2, cVar);
            }
        }

        i.h.b.b.h0.h_2.b(scope, null, null, new KeywordCheckCoroutine(null), 3, null);
    }
}
