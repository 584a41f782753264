/*
 * Tells RecyclerView's list diffing how to match app summaries. Both checks use whole-object
 * equality, so an edited summary counts as a different item and is shown as a removal plus an
 * insertion.
 */
package app.promotion.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.model.AppSummary;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AppDiffCallback extends DiffUtil.ItemCallback<AppSummary> {
    public AppDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(@NotNull AppSummary oldItem, @NotNull AppSummary newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(@NotNull AppSummary oldItem, @NotNull AppSummary newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
