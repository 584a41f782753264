/*
 * Shows the first two screenshot URLs from the observed list on the review detail screen and keeps
 * both URLs in that screen's fields.
 */
package app.ui.listeners;

import com.alnevo.promotionapp.ui.View.Review_detail;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenshotsObserver implements Observer<ArrayList<String>> {
    public final Review_detail reviewDetail;

    public ScreenshotsObserver(Review_detail reviewDetail) {
        this.reviewDetail = reviewDetail;
    }

    @Override
    public void onChanged(ArrayList<String> screenshots) {
        // A null emission is ignored; a list with fewer than two entries throws on get, so the
        // source must supply at least two.
        if (screenshots != null) {
            Glide.with(this.reviewDetail).load(screenshots.get(0)).into(this.reviewDetail.screenshot1View);
            Glide.with(this.reviewDetail).load(screenshots.get(1)).into(this.reviewDetail.screenshot2View);
            String first = screenshots.get(0);
            Intrinsics.checkExpressionValueIsNotNull(first, "it[0]");
            // A null entry fails the not-null check here, after Glide has already been asked to
            // load it.
            this.reviewDetail.screenshot1Url = first;
            String second = screenshots.get(1);
            Intrinsics.checkExpressionValueIsNotNull(second, "it[1]");
            this.reviewDetail.screenshot2Url = second;
        }
    }
}
