/*
 * Matches video items for RecyclerView diffing by whole-object equality in both checks, so a
 * changed video counts as a removal plus an insertion.
 */
package app.promotion.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.model.VideoItem;
import kotlin.jvm.internal.Intrinsics;

public final class VideoDiffCallback
  extends DiffUtil.ItemCallback<VideoItem> {
  @Override
  public boolean areItemsTheSame(VideoItem oldItem, VideoItem newItem) {
    return Intrinsics.areEqual(oldItem, newItem);
  }
  
  @Override
  public boolean areContentsTheSame(VideoItem oldItem, VideoItem newItem) {
    return Intrinsics.areEqual(oldItem, newItem);
  }
}
