package app.viewmodel;

import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import app.model.ReviewItem;

import l.q.c.Intrinsics;

public final class ReviewSnapshotListener<TResult> implements OnSuccessListener<QuerySnapshot> {
    public final ReviewsViewModel viewModel;
    public final ArrayList list;

    @Override
    public void onSuccess(QuerySnapshot snap) {
        Intrinsics.a(snap, "snap");
        if (!snap.isEmpty()) {
            Iterator<QueryDocumentSnapshot> iterator = snap.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    return;
                }
                QueryDocumentSnapshot review = iterator.next();
                Calendar calendar = Calendar.getInstance();
                Intrinsics.a(calendar, "Calendar.getInstance()");
                Date date = calendar.getTime();
                Intrinsics.a(date, "date");
                long current_time = date.getTime();
                Date date_got_review = review.getDate("date");
                if (date_got_review == null) {
                    break;
                }
                Intrinsics.a(date_got_review, "it.getDate(\"date\")!!");
                // Reviews at least two days old are closed out instead of listed.
                if (Math.abs((current_time - date_got_review.getTime()) / 86400000) >= 2) {
                    String from_user = review.get("from user", String.class);
                    if (from_user == null) {
                        Intrinsics.a();
                        throw null;
                    }
                    Intrinsics.a(from_user, "it.getString(\"from user\")!!");
                    i.h.b.b.h0.h_2.b(g.a.a.a.a.a(viewModel), null, null, new SendEmailCoroutine(viewModel, from_user, null), 3, null);
                    i.h.b.b.h0.h_2.b(g.a.a.a.a.a(viewModel), null, null, new ReviewRewardCoroutine(this, review, null), 3, null);
                } else {
                    ReviewItem item;
                    String appid = review.get("appid", String.class);
                    if (appid == null) {
                        Intrinsics.a();
                        throw null;
                    } else {
                        Intrinsics.a(appid, "it.getString(\"appid\")!!");
                        String icon = review.get("icon", String.class);
                        if (icon == null) {
                            Intrinsics.a();
                            throw null;
                        } else {
                            Intrinsics.a(icon, "it.getString(\"icon\")!!");
                            String from_user = review.get("from user", String.class);
                            if (from_user == null) {
                                Intrinsics.a();
                                throw null;
                            } else {
                                Intrinsics.a(from_user, "it.getString(\"from user\")!!");
                                String status = review.get("status", String.class);
                                if (status == null) {
                                    Intrinsics.a();
                                    throw null;
                                } else {
                                    Intrinsics.a(status, "it.getString(\"status\")!!");
                                    Date date1 = review.getDate("date");
                                    if (date1 == null) {
                                        Intrinsics.a();
                                        throw null;
                                    } else {
                                        Intrinsics.a(date1, "it.getDate(\"date\")!!");
                                        String tag = review.get("tag", String.class);
                                        if (tag == null) {
                                            Intrinsics.a();
                                            throw null;
                                        } else {
                                            Intrinsics.a(tag, "it.getString(\"tag\")!!");
                                            String message = review.get("message", String.class);
                                            if (message == null) {
                                                Intrinsics.a();
                                                throw null;
                                            } else {
                                                Intrinsics.a(message, "it.getString(\"message\")!!");
                                                item = new ReviewItem(appid, icon, from_user, status, date1, tag, message);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    list.add(item);
                    viewModel.reviews.b(list);
                }
            }
            Intrinsics.a();
            throw null;
        } else {
            Toast.makeText(viewModel.context, R.string.no_app_review, Toast.LENGTH_LONG).show();
        }
    }

    public ReviewSnapshotListener(ReviewsViewModel viewModel, ArrayList list) {
        this.viewModel = viewModel;
        this.list = list;
    }
}
