/*
 * Lists reviews received for the user's apps. Each bind loads the icon into a circular image with
 * Glide, shows the app id, and attaches a ReviewCheckClickListener to the check button. It also
 * computes an auto-approval countdown from the review date. Items are diffed by the nested
 * GotReviewDiffCallback, which compares whole ReviewItem objects for both identity and content.
 */
package app.promotion.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ReviewItem;

import com.bumptech.glide.Glide;
import com.alnevo.promotionapp.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GotReviewAdapter extends ListAdapter<ReviewItem, GotReviewAdapter.GotReviewViewHolder> {

    public GotReviewAdapter() {
        super(new GotReviewDiffCallback());
    }

    @NonNull
    @Override
    public GotReviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.each_got_review,parent,false);
        return new GotReviewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GotReviewViewHolder holder, int position) {
        ReviewItem item = getItem(position);
        View view = holder.itemView;
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        Glide.with(view.getContext())
                .load(item.getIcon())
                .into((CircleImageView) view.findViewById(R.id.review_icon));
        TextView mAppId = view.findViewById(R.id.review_app_id);
        mAppId.setText(item.getAppid());
        Button check = view.findViewById(R.id.review_check);
        // A new listener per bind keeps the button tied to the item currently shown in this
        // recycled row.
        check.setOnClickListener(new ReviewCheckClickListener(view,item));
        // getTime() on a fresh Calendar is the current moment, in the same epoch milliseconds as
        // the review date.
        Calendar cal = Calendar.getInstance();
        Date date = cal.getTime();
        // whole days between now and the review date
        long difference = date.getTime() - item.getDate().getTime();
        // Integer division truncates toward zero, so 47 hours elapsed gives 1 day and 49 hours
        // gives 2. A date 30 hours in the future gives -1.
        long days = difference / (24*60*60*1000);
        // abs lets a future date count like a past one, so -1 day also falls inside the two-day
        // window.
        long daysApart = Math.abs(days);

        // The countdown shows within two whole days of the review date, or for a rejected review
        // at any age, where it stops at 0. For example, 1 day elapsed shows "1 Days" (2 - 1). A
        // null status simply fails the "reject" test.
        if(daysApart < 2 || Intrinsics.areEqual(item.getStatus(), "reject")){
            TextView autoApprove = view.findViewById(R.id.got_review_auto);
            // Worked values: 0 days shows "2 Days", 1 day shows "1 Days", and a rejected review 5
            // days old gives 2 - 5 = -3, which is clamped to 0.
            autoApprove.setText(view.getResources().getString(R.string.auto_approve) + " " + String.valueOf(Math.max(0, 2 - Math.abs(days))) + " Days ");
        } else {
            // A recycled row must not keep the countdown of the item it showed before.
            ((TextView) view.findViewById(R.id.got_review_auto)).setText("");
        }
    }

    public static final class GotReviewViewHolder extends RecyclerView.ViewHolder {
        public GotReviewViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Both checks use whole-object equality, so an edited review counts as a removal plus an
     * insertion.
     */
    public static final class GotReviewDiffCallback extends DiffUtil.ItemCallback<ReviewItem> {
        public GotReviewDiffCallback() {
        }

        @Override
        public boolean areItemsTheSame(@NotNull ReviewItem oldItem, @NotNull ReviewItem newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NotNull ReviewItem oldItem, @NotNull ReviewItem newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
