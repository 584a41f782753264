/*
 * Retrofit callback that checks whether one app appears in a keyword search. It reports "success"
 * or "no connect" through both the caller's shared Ref holder and namesLiveData. onResponse scans
 * the results for a KeywordDetails whose appId matches and toasts its 1-based rank. onFailure and
 * empty searches report "no connect".
 */
package app.viewmodel;

import android.util.Log;
import android.widget.Toast;

import app.model.KeywordDetails;
import app.model.KeywordResults;
import com.alnevo.promotionapp.R;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SearchAppCallback implements Callback<KeywordResults> {

    public final AppCountViewModel viewModel;
    /**
     * Shared with the caller, which sees the outcome string written here once the callback has
     * run.
     */
    public final Ref.ObjectRef callbackState;
    public final String appId;

    public SearchAppCallback(AppCountViewModel appCountViewModel, Ref.ObjectRef callbackState, String appId) {
        this.viewModel = appCountViewModel;
        this.callbackState = callbackState;
        this.appId = appId;
    }

    @Override
    public void onResponse(Call<KeywordResults> call, Response<KeywordResults> response) {
        // Retrofit's body() is null for non-2xx responses, so an HTTP error status ends in a
        // NullPointerException here rather than in the no-connect branch.
        if (response == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        KeywordResults body = response.body();
        if (body == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Collection collection = body.results;
        // A null or empty results list skips the scan and goes straight to "no connect".
        boolean noResults = collection == null || collection.isEmpty();
        if (!noResults) {
            KeywordResults body2 = response.body();
            if (body2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            for (KeywordDetails keywordObj : body2.results) {
                // areEqual is null-safe, so entries with a null appId simply do not match.
                if (Intrinsics.areEqual(keywordObj.appId, this.appId)) {
                    String successText = this.viewModel.appContext.getString(R.string.search_success);
                    KeywordResults body3 = response.body();
                    if (body3 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Position of the app in the search results, counted from 1
                    String ranking = String.valueOf(body3.results.indexOf(keywordObj) + 1);
                    // For a match at list index 2 the toast reads the success text, then " :  3".
                    Toast.makeText(this.viewModel.appContext, successText + " :  " + ranking, Toast.LENGTH_SHORT).show();
                    Log.d("appid", keywordObj.appId);
                    this.callbackState.element = "success";
                    // The loop does not break, so a duplicated app id repeats the toast and these
                    // writes for each match.
                    this.viewModel.namesLiveData.setValue((String) "success");
                }
            }
            // Results without the app fall through to the "no connect" of an empty search.
            if (this.callbackState.element != null) {
                return;
            }
        }
        this.callbackState.element = "no connect";
        this.viewModel.namesLiveData.setValue((String) "no connect");
    }

    @Override
    public void onFailure(Call<KeywordResults> call, Throwable throwable) {
        // Transport failures such as no network land here and are reported the same way as a
        // search without the app.
        Log.d("fail", String.valueOf(throwable));
        this.callbackState.element = "no connect";
        this.viewModel.namesLiveData.setValue((String) "no connect");
    }
}
