/*
 * Tells DiffUtil how to match community rows: rows with the same documentId are one item, which is
 * redrawn only when the whole item differs by equals.
 */
package app.promotion.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.model.CommunityItem;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CommunityDiffCallback extends DiffUtil.ItemCallback<CommunityItem> {
    public CommunityDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(@NotNull CommunityItem oldItem, @NotNull CommunityItem newItem) {
        // Matching by id lets an edited post update in place instead of being removed and
        // reinserted.
        return Intrinsics.areEqual(oldItem.documentId, newItem.documentId);
    }

    @Override
    public boolean areContentsTheSame(@NotNull CommunityItem oldItem, @NotNull CommunityItem newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
