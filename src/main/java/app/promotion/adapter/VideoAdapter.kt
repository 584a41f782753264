/*
 * Binds video entries from each_video rows: title and link text, a platform icon chosen from the
 * link, and a delete listener. A link containing .tiktok.com gets the tiktok drawable and a black
 * title; any other link gets the youtube_color drawable. The delete listener gets the row view,
 * the activity's MyVideosViewModel, the item and the list given to the constructor, while the rows
 * shown come from ListAdapter's getItem.
 */
package app.promotion.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.VideoItem
import app.resources.ids.ViewIds
import app.viewmodel.MyVideosViewModel
import com.alnevo.promotionapp.R

class VideoAdapter(val videoList: ArrayList<VideoItem>) :
    ListAdapter<VideoItem, VideoAdapter.VideoViewHolder>(VideoDiffCallback()) {

    class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.each_video, parent, false)

        return VideoViewHolder(view)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) = with(holder.itemView) {
        val videoItem = getItem(position)
        val videoList = this@VideoAdapter.videoList

        with(videoItem) {
            findViewById<TextView>(ViewIds.video_title).text = title
            findViewById<TextView>(ViewIds.video_link).text = link

            val linkText = findViewById<TextView>(ViewIds.video_link).text
            val indexVideo = findViewById<ImageView>(ViewIds.index_video)
            // This is a plain case-sensitive substring search on the shown link text, so a link
            // holding .TIKTOK.COM gives -1 and takes the other branch.
            var index = linkText.indexOf(".tiktok.com")

            if (index != -1) with(context) {
                findViewById<TextView>(ViewIds.video_title)
                    .setTextColor(resources.getColor(R.color.black))
                indexVideo.setImageDrawable(
                    resources.getDrawable(R.drawable.tiktok)
                )
            } else {
                // Every other link gets the YouTube icon, including an empty one, and the plain
                // title colour of the link text back, as a recycled row may hold the black one.
                indexVideo.setImageDrawable(context.resources.getDrawable(R.drawable.youtube_color))
                findViewById<TextView>(ViewIds.video_title)
                    .setTextColor(findViewById<TextView>(ViewIds.video_link).textColors)
            }

            // The cast requires an AppCompatActivity host, and the view model is scoped to it, so
            // every row shares one MyVideosViewModel.
            val activity = (context as AppCompatActivity)
            val viewModel = ViewModelProvider(activity).get(MyVideosViewModel::class.java)

            findViewById<ImageView>(ViewIds.delete_video)
                .setOnClickListener(DeleteVideoClickListener(holder.itemView, viewModel, this@with, videoList))
        }
    }

}
