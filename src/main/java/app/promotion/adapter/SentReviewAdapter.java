/*
 * Lists reviews the user has sent. Each bind shows the app id, the icon, a countdown while the
 * review date is within two whole days, the raw status text, and a RejectedReviewClickListener on
 * the status label. Rejected reviews are highlighted: the status and countdown lines turn the
 * primary colour, and their texts are replaced by the check and rejection strings. Diffing uses
 * ReviewDiffCallback.
 */
package app.promotion.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public final class SentReviewAdapter extends ListAdapter<ReviewItem, SentReviewAdapter.SentReviewViewHolder> {

    public SentReviewAdapter(){
        super(new ReviewDiffCallback());
    }

    @NonNull
    @Override
    public SentReviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.each_sent_review,parent,false);
        return new SentReviewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SentReviewViewHolder holder, int position) {
        ReviewItem item = getItem(position);
        View view = holder.itemView;
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        TextView mAppId = view.findViewById(R.id.sent_review_app_id);
        mAppId.setText(item.getAppid());
        Glide.with(view.getContext())
                .load(item.getIcon())
                .into((CircleImageView) view.findViewById(R.id.sent_review_icon));
        Calendar cal = Calendar.getInstance();
        Date date = cal.getTime();
        // whole days between now and the review date
        long difference = date.getTime() - item.getDate().getTime();
        // Truncating division: 36 hours gives 1 day, and a date in the future gives a negative
        // count.
        long days = difference / (24*60*60*1000);
        long daysApart = Math.abs(days);
        if(daysApart < 2){
            TextView msg = view.findViewById(R.id.sent_review_auto);
            // No clamp is needed here because the branch only runs for 0 or 1 day apart, shown as
            // 2 or 1 respectively.
            msg.setText(view.getResources().getString(R.string.auto_approve) + " " + String.valueOf(2 - Math.abs(days)) + " Days ");
        } else {
            // A recycled row must not keep the countdown of the item it showed before.
            ((TextView) view.findViewById(R.id.sent_review_auto)).setText("");
        }
        TextView statusCheck = view.findViewById(R.id.review_status);
        // The status string is shown as stored; a "reject" status is overwritten in the next
        // block.
        statusCheck.setText(item.getStatus());
        // Must stay after the countdown block. For rejected reviews it recolors and overwrites
        // both the status text and the countdown message; for the others it resets the colours.
        if(Intrinsics.areEqual(item.getStatus(), "reject")){
            TextView rejectStatus = view.findViewById(R.id.review_status);
            // Colours set here stay on the recycled view, which is why the other branch resets
            // them.
            rejectStatus.setTextColor(view.getResources().getColor(R.color.colorPrimary));
            TextView rejectContent = view.findViewById(R.id.review_status);
            rejectContent.setText(view.getResources().getString(R.string.check));
            TextView rejectMsg = view.findViewById(R.id.sent_review_auto);
            rejectMsg.setTextColor(view.getResources().getColor(R.color.colorPrimary));
            TextView rejectMsgContent = view.findViewById(R.id.sent_review_auto);
            rejectMsgContent.setText(view.getResources().getString(R.string.review_reject));
        } else {
            // Other rows get back the plain colour of the app id, which is never recoloured.
            statusCheck.setTextColor(mAppId.getTextColors());
            ((TextView) view.findViewById(R.id.sent_review_auto)).setTextColor(mAppId.getTextColors());
        }
        TextView status = view.findViewById(R.id.review_status);
        // Every row gets this listener, whatever its status; a new instance on each bind keeps it
        // tied to the current item.
        status.setOnClickListener(new RejectedReviewClickListener(view,item));
    }

    /**
     * Views are looked up on each bind rather than cached in the holder.
     */
    public static final class SentReviewViewHolder extends RecyclerView.ViewHolder {
        public SentReviewViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
