/*
 * Binds community posts in a RecyclerView from each_community rows. Each row shows the author
 * icon, name and text with tappable links, plus an optional picture. It also gets listeners for
 * opening the picture, commenting, sharing and deleting. Every listener receives the row view, the
 * post and the list given to the constructor, while the rows shown come from ListAdapter's
 * getItem, diffed by CommunityDiffCallback. The delete control appears only for the signed-in
 * author, and its listener also gets that user, a Firestore instance and the activity's
 * CommunityViewModel.
 */
package app.promotion.adapter

import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.CommunityItem
import app.resources.ids.ViewIds
import app.viewmodel.CommunityViewModel
import com.alnevo.promotionapp.R
import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import de.hdodenhof.circleimageview.CircleImageView

/**
 * list is only handed to the row listeners; what is displayed is whatever was last submitted to
 * ListAdapter.
 */
class CommunityAdapter(val list: ArrayList<CommunityItem>) :
    ListAdapter<CommunityItem, CommunityAdapter.CommunityViewHolder>(CommunityDiffCallback()) {

    class CommunityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommunityAdapter.CommunityViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.each_community, parent, false)

        return CommunityViewHolder(view)
    }

    override fun onBindViewHolder(holder: CommunityViewHolder, position: Int) = with(holder.itemView) {
        val postItem = getItem(position)
        val postList = list
        with(postItem) {
            // A user must be signed in when rows bind, since the !! below throws if currentUser is
            // null.
            val auth = FirebaseAuth.getInstance()
            val mUser = auth.currentUser
            val db = FirebaseFirestore.getInstance()

            // Only the author of a post may delete it
            findViewById<TextView>(ViewIds.delete_post).visibility =
                if (mUser!!.uid == userid) View.VISIBLE else View.GONE

            with(context) {
                Glide.with(this)
                    .load(usericon)
                    .into(findViewById<CircleImageView>(ViewIds.community_userimage))
            }

            findViewById<TextView>(ViewIds.community_text).text = text
            val communityText = findViewById<TextView>(ViewIds.community_text)
            // Linkify runs after the text is set because it scans the TextView's current text.
            // With Linkify.ALL it turns web addresses, emails and phone numbers, among others,
            // into tappable spans.
            Linkify.addLinks(communityText, Linkify.ALL)
            findViewById<TextView>(ViewIds.community_username).text = username

            with(context) {
                // An empty image string means the post has no picture. Only a non-empty one shows
                // the image and places social_layout below it; an empty one hides the image and puts
                // social_layout back below the text, as a recycled row may hold another post's.
                if (image != "") {
                    findViewById<ImageView>(ViewIds.community_image).visibility =
                        View.VISIBLE

                    val params: RelativeLayout.LayoutParams
                    // The social row's existing params object is edited in place rather than
                    // replaced, so its other layout rules stay as the layout file set them.
                    params = findViewById<RelativeLayout>(ViewIds.social_layout).layoutParams as RelativeLayout.LayoutParams
                    params.addRule(RelativeLayout.BELOW, R.id.community_image)

                    Glide.with(this)
                        .load(image)
                        .into(findViewById<ImageView>(ViewIds.community_image))
                } else {
                    findViewById<ImageView>(ViewIds.community_image).visibility = View.GONE
                    (findViewById<RelativeLayout>(ViewIds.social_layout).layoutParams as RelativeLayout.LayoutParams)
                        .addRule(RelativeLayout.BELOW, R.id.community_text)
                }
            }

            // The picture listener is attached even when the image is hidden. A GONE view receives
            // no taps, so posts without a picture cannot trigger it.
            findViewById<ImageView>(ViewIds.community_image)
                .setOnClickListener(OriginPicClickListener(holder.itemView, this@with, postList))

            findViewById<LinearLayout>(ViewIds.community_comment)
                .setOnClickListener(CommentClickListener(holder.itemView, this@with, postList))

            findViewById<ImageView>(ViewIds.community_share)
                .setOnClickListener(ShareClickListener(holder.itemView, this@with, postList))

            // The cast requires an AppCompatActivity host. The view model is scoped to that
            // activity, so all rows share one CommunityViewModel.
            val activity = (context as AppCompatActivity)
            val viewModel =
                ViewModelProvider(activity).get(CommunityViewModel::class.java)

            findViewById<TextView>(ViewIds.delete_post)
                .setOnClickListener(DeletePostClickListener(holder.itemView, mUser, db, viewModel, this@with, postList))
        }
    }

}
