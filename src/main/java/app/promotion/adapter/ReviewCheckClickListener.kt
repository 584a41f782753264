/*
 * Handles a tap on a review's check button. It plays the smaller and back_to_size animations on
 * that button, then opens Review_detail for the review and finishes the current activity.
 */
package app.promotion.adapter

import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import app.model.ReviewItem
import app.resources.ids.ViewIds
import com.alnevo.promotionapp.R
import com.alnevo.promotionapp.ui.View.Review_detail

class ReviewCheckClickListener(
    val itemView: View,
    val review: ReviewItem
) : View.OnClickListener {

    override fun onClick(v: View?) = with(itemView) {
        findViewById<Button>(ViewIds.review_check).startAnimation(
            AnimationUtils.loadAnimation(context, R.anim.smaller)
        )
        findViewById<Button>(ViewIds.review_check).startAnimation(
            AnimationUtils.loadAnimation(context, R.anim.back_to_size)
        )

        val intent = Intent(context, Review_detail::class.java).apply {
            putExtra("appid", review.appid)
            putExtra("userid", review.userid)
            // The tag extra is 1000 when review.tag contains keyword and 500 otherwise; only these
            // two values are ever sent.
            putExtra("tag", if ("keyword" in review.tag) 1000 else 500)
        }

        context.startActivity(intent)
        (context as AppCompatActivity).finish()
    }

}
