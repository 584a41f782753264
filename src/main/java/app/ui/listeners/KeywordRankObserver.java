/*
 * Displays a keyword-rank result on the keyword_rank screen: each non-null string reveals the
 * search layout and replaces the result text with that string.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alnevo.promotionapp.ui.View.keyword_rank;

import kotlin.jvm.internal.Intrinsics;

public final class KeywordRankObserver implements Observer<String> {
    @Override
    public void onChanged(String it) {
        // A null value leaves the layout and the text as they were.
        if (it != null) {
            // Both views must already be bound; an unbound one throws
            // UninitializedPropertyAccessException before anything is shown.
            RelativeLayout searchLayout = keywordRank.searchLayout;
            if (searchLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("search");
                throw null;
            }
            searchLayout.setVisibility(View.VISIBLE);
            TextView resultText = keywordRank.resultText;
            if (resultText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("result");
                throw null;
            }
            resultText.setText(it);
        }
    }

    public final keyword_rank keywordRank;

    public KeywordRankObserver(keyword_rank keywordRank) {
        this.keywordRank = keywordRank;
    }
}
