package app.ui.listeners;

import com.alnevo.promotionapp.ui.View.Review_detail;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenshotsObserver<T> implements Observer<ArrayList<String>> {
    public final Review_detail reviewDetail;

    public ScreenshotsObserver(Review_detail reviewDetail) {
        this.reviewDetail = reviewDetail;
    }

    @Override
    public void onChanged(ArrayList<String> arrayList) {
        if (arrayList != null) {
            Glide.with(this.reviewDetail).load(arrayList.get(0)).into(this.reviewDetail.screenshot1View);
            Glide.with(this.reviewDetail).load(arrayList.get(1)).into(this.reviewDetail.screenshot2View);
            Review_detail review_detail = this.reviewDetail;
            Object obj = arrayList.get(0);
            Intrinsics.checkExpressionValueIsNotNull(obj, "it[0]");
            review_detail.screenshot1Url = (String) obj;
            Review_detail review_detail2 = this.reviewDetail;
            Object obj2 = arrayList.get(1);
            Intrinsics.checkExpressionValueIsNotNull(obj2, "it[1]");
            review_detail2.screenshot2Url = (String) obj2;
        }
    }
}
