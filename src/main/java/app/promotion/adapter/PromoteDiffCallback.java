/*
 * Tells DiffUtil that two HomeApp entries are the same row when their appid values match, and
 * unchanged only when the whole objects are equal by equals.
 */
package app.promotion.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.model.HomeApp;
import kotlin.jvm.internal.Intrinsics;

public final class PromoteDiffCallback
  extends DiffUtil.ItemCallback<HomeApp> {
  @Override
  public boolean areItemsTheSame(HomeApp oldItem, HomeApp newItem) {
    return Intrinsics.areEqual(oldItem.appid, newItem.appid);
  }
  
  @Override
  public boolean areContentsTheSame(HomeApp oldItem, HomeApp newItem) {
    return Intrinsics.areEqual(oldItem, newItem);
  }
}
