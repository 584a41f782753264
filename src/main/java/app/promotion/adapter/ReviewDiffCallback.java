/*
 * Compares ReviewItem entries by equals for both identity and contents, so any changed field makes
 * DiffUtil treat the entry as a removed row plus a new one.
 */
package app.promotion.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.model.ReviewItem;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewDiffCallback
  extends DiffUtil.ItemCallback<ReviewItem> {
  @Override
  public boolean areItemsTheSame(ReviewItem oldItem, ReviewItem newItem) {
    return Intrinsics.areEqual(oldItem, newItem);
  }
  
  @Override
  public boolean areContentsTheSame(ReviewItem oldItem, ReviewItem newItem) {
    return Intrinsics.areEqual(oldItem, newItem);
  }
}
