package app.viewmodel;

import android.widget.Toast;

import com.alnevo.promotionapp.R;

import java.util.Collection;

import app.model.KeywordDetails;
import app.model.KeywordResults;

public final class KeywordSearchCallback implements o.f_2<KeywordResults> {
    public final KeywordSearchRoutine outer;

    @Override
    public void a(o.d<KeywordResults> call, Throwable throwable) {
        CharSequence charSequence = "Search failed !";
        Toast.makeText(outer.viewModel.appContext, charSequence, 0).show();

        outer.resultLiveData.setValue("Search failed , check your connect ...");
    }

    @Override
    public void a(o.d<KeywordResults> call, o.g0<KeywordResults> response) {
        // Any missing value along the way ends in the "not found" message
        try {
            if (response == null) {
                l.q.c.g_2.a();
                throw null;
            }
            KeywordResults result = response.b;
            if (result == null) {
                l.q.c.g_2.a();
                throw null;
            }
            Collection results = result.results;
            if (results == null || results.isEmpty()) {
                outer.resultLiveData.setValue("Not found your app from this keyword , switch a keyword or try again .");
                return;
            }
            KeywordResults body = response.b;
            if (body == null) {
                l.q.c.g_2.a();
                throw null;
            }
            for (KeywordDetails keywordDetails : body.results) {
                if (l.q.c.g_2.a((Object) keywordDetails.appId, (Object) outer.keyword)) {
                    String success_msg = outer.viewModel.appContext.getString(R.string.search_success);
                    l.q.c.g_2.a(success_msg, "context.getString(R.string.search_success)");
                    KeywordResults body_2 = response.b;
                    if (body_2 == null) {
                        l.q.c.g_2.a();
                        throw null;
                    }
                    String rank = String.valueOf(body_2.results.indexOf(keywordDetails) + 1);
                    outer.resultLiveData.setValue("Rank : " + rank);
                    Toast.makeText(outer.viewModel.appContext, success_msg, 0).show();
                }
            }
            Object result_2 = outer.resultLiveData.getValue();
            if (result_2 == null) {
                l.q.c.g_2.a();
                throw null;
            }
            l.q.c.g_2.a(result_2, "result.value!!");
            if (!l.v.e.a((CharSequence) result_2, "Rank", false, 2)) {
                outer.resultLiveData.setValue("Not found your app from this keyword , switch a keyword or try again .");
            }
        } catch (NullPointerException e) {
            outer.resultLiveData.setValue("Not found your app from this keyword , switch a keyword or try again .");
        }
    }

    public KeywordSearchCallback(KeywordSearchRoutine keywordRankViewModelKtKeywordSearchCallback1) {
        this.outer = keywordRankViewModelKtKeywordSearchCallback1;
    }
}
