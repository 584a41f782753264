/*
 * Success listener that sorts review documents for ReviewsViewModel by age. Each document's "date"
 * is compared with the current time. Reviews at least two whole days old start two coroutines in
 * the ViewModel's scope: SendEmailCoroutine for the sender and ReviewRewardCoroutine to pay the
 * reward and remove the review. Newer ones become ReviewItem objects appended to the shared list
 * and republished on viewModel.reviews. An empty result shows a no_app_review toast.
 */
package app.viewmodel;

import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import com.alnevo.promotionapp.R;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import app.model.ReviewItem;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ReviewSnapshotListener implements OnSuccessListener<QuerySnapshot> {
    public final ReviewsViewModel viewModel;
    /**
     * Supplied by the caller and only appended to, so reviews from earlier loads remain unless a
     * new list is passed.
     */
    public final ArrayList list;

    @Override
    public void onSuccess(QuerySnapshot snap) {
        Intrinsics.checkNotNullExpressionValue(snap, "snap");
        if (!snap.isEmpty()) {
            Iterator<QueryDocumentSnapshot> iterator = snap.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    return;
                }
                QueryDocumentSnapshot review = iterator.next();
                // The current time is read again for each document, so the age test uses the
                // moment that document is handled.
                Calendar calendar = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(calendar, "Calendar.getInstance()");
                Date date = calendar.getTime();
                Intrinsics.checkNotNullExpressionValue(date, "date");
                long current_time = date.getTime();
                Date date_got_review = review.getDate("date");
                if (date_got_review == null) {
                    // A document without a "date" leaves the loop and reaches the
                    // NullPointerException below, after earlier documents were handled.
                    break;
                }
                Intrinsics.checkNotNullExpressionValue(date_got_review, "it.getDate(\"date\")!!");
                // Reviews at least two days old are closed out instead of listed.
                if (Math.abs((current_time - date_got_review.getTime()) / 86400000) >= 2) {
                    String from_user = review.get("from user", String.class);
                    if (from_user == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.checkNotNullExpressionValue(from_user, "it.getString(\"from user\")!!");
                    // Both coroutines run in viewModelScope and are cancelled with the ViewModel;
                    // launching one before the other does not order their Firestore work.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendEmailCoroutine(viewModel, from_user, null));
                    // Passes this listener so the coroutine can reach the ViewModel's Storage,
                    // Firestore and user.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReviewRewardCoroutine(this, review, null));
                } else {
                    ReviewItem item;
                    String appid = review.get("appid", String.class);
                    if (appid == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        Intrinsics.checkNotNullExpressionValue(appid, "it.getString(\"appid\")!!");
                        String icon = review.get("icon", String.class);
                        if (icon == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        } else {
                            Intrinsics.checkNotNullExpressionValue(icon, "it.getString(\"icon\")!!");
                            String from_user = review.get("from user", String.class);
                            if (from_user == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            } else {
                                Intrinsics.checkNotNullExpressionValue(from_user, "it.getString(\"from user\")!!");
                                String status = review.get("status", String.class);
                                if (status == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                } else {
                                    Intrinsics.checkNotNullExpressionValue(status, "it.getString(\"status\")!!");
                                    Date reviewDate = review.getDate("date");
                                    if (reviewDate == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    } else {
                                        Intrinsics.checkNotNullExpressionValue(reviewDate, "it.getDate(\"date\")!!");
                                        String tag = review.get("tag", String.class);
                                        if (tag == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        } else {
                                            Intrinsics.checkNotNullExpressionValue(tag, "it.getString(\"tag\")!!");
                                            String message = review.get("message", String.class);
                                            if (message == null) {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            } else {
                                                Intrinsics.checkNotNullExpressionValue(message, "it.getString(\"message\")!!");
                                                // Every listed field must be present or
                                                // NullPointerException is thrown before the item is
                                                // added.
                                                item = new ReviewItem(appid, icon, from_user, status, reviewDate, tag, message);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Republished after each item with the same list instance, so observers may
                    // see the list grow mid-loop.
                    list.add(item);
                    viewModel.reviews.setValue(list);
                }
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            // Shown through the ViewModel's stored context with a long duration.
            Toast.makeText(viewModel.context, R.string.no_app_review, Toast.LENGTH_LONG).show();
        }
    }

    public ReviewSnapshotListener(ReviewsViewModel viewModel, ArrayList list) {
        this.viewModel = viewModel;
        this.list = list;
    }
}
