/*
 * Tells RecyclerView's list diffing how to match dashboard items. Both checks use whole-object
 * equality, so any changed field makes DiffUtil treat the entry as a removal plus an insertion
 * rather than an in-place update.
 */
package app.promotion.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.model.DashboardItem;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DashboardDiffCallback extends DiffUtil.ItemCallback<DashboardItem> {
    public DashboardDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(@NotNull DashboardItem oldItem, @NotNull DashboardItem newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(@NotNull DashboardItem oldItem, @NotNull DashboardItem newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
