/*
 * Handles the response to a keyword search and turns it into a status message in the routine's
 * LiveData. When the outer keyword equals a result's appId, the message is a rank; otherwise it is
 * a not-found or failure text. The context, LiveData and keyword all come from the
 * KeywordSearchRoutine that enqueued this callback.
 */
package app.viewmodel;

import android.widget.Toast;

import com.alnevo.promotionapp.R;

import java.util.Collection;

import app.model.KeywordDetails;
import app.model.KeywordResults;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class KeywordSearchCallback implements Callback<KeywordResults> {
    public final KeywordSearchRoutine outer;

    @Override
    public void onFailure(Call<KeywordResults> call, Throwable throwable) {
        CharSequence charSequence = "Search failed !";
        Toast.makeText(outer.viewModel.appContext, charSequence, Toast.LENGTH_SHORT).show();

        // Called on a network or conversion failure. setValue is allowed only on the main thread,
        // which is where Retrofit delivers callbacks on Android.
        outer.resultLiveData.setValue("Search failed , check your connect ...");
    }

    @Override
    public void onResponse(Call<KeywordResults> call, Response<KeywordResults> response) {
        // Any missing value along the way ends in the "not found" message
        try {
            if (response == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            KeywordResults result = response.body();
            if (result == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Collection results = result.results;
            // A null or empty result list ends here, before the match loop runs.
            if (results == null || results.isEmpty()) {
                outer.resultLiveData.setValue("Not found your app from this keyword , switch a keyword or try again .");
                return;
            }
            KeywordResults body = response.body();
            if (body == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The loop does not stop at the first match: if the appId appears more than once, the
            // last match's rank is kept and a toast is shown for each match.
            for (KeywordDetails keywordDetails : body.results) {
                if (Intrinsics.areEqual(keywordDetails.appId, outer.keyword)) {
                    String success_msg = outer.viewModel.appContext.getString(R.string.search_success);
                    Intrinsics.checkNotNullExpressionValue(success_msg, "context.getString(R.string.search_success)");
                    KeywordResults body_2 = response.body();
                    if (body_2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The rank is the 1-based position in the list, so a match at index 2 gives
                    // "Rank : 3".
                    String rank = String.valueOf(body_2.results.indexOf(keywordDetails) + 1);
                    outer.resultLiveData.setValue("Rank : " + rank);
                    Toast.makeText(outer.viewModel.appContext, success_msg, Toast.LENGTH_SHORT).show();
                }
            }
            // After the loop, any value without "Rank" is replaced by the not-found text, and a
            // still-null value throws and ends in the catch below.
            Object message = outer.resultLiveData.getValue();
            if (message == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkNotNullExpressionValue(message, "result.value!!");
            if (!StringsKt.contains((CharSequence) message, "Rank", false)) {
                outer.resultLiveData.setValue("Not found your app from this keyword , switch a keyword or try again .");
            }
        } catch (NullPointerException e) {
            outer.resultLiveData.setValue("Not found your app from this keyword , switch a keyword or try again .");
        }
    }

    public KeywordSearchCallback(KeywordSearchRoutine outer) {
        this.outer = outer;
    }
}
