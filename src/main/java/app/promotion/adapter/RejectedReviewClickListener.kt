/*
 * Opens the Reject screen for a review when its row is tapped, then finishes the current activity.
 * This happens only while the row's review_status text equals the check string. The review's
 * appid, userid and message travel as intent extras.
 */
package app.promotion.adapter

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.model.ReviewItem
import app.resources.ids.ViewIds
import com.alnevo.promotionapp.R
import com.alnevo.promotionapp.ui.View.Reject

class RejectedReviewClickListener(
    val itemView: View,
    val review: ReviewItem
) : View.OnClickListener {

    override fun onClick(v: View?) = with(itemView) {
        val statusView = findViewById<TextView>(ViewIds.review_status)

        // Any other status text makes the tap do nothing.
        if (statusView.text == resources.getString(R.string.check)) {
            val intent = Intent(context, Reject::class.java).apply {
                putExtra("appid", review.appid)
                putExtra("userid", review.userid)
                putExtra("message", review.message)
            }

            context.startActivity(intent)
            (context as AppCompatActivity).finish()
        }
    }

}
