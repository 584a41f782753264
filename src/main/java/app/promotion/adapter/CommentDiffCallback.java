/*
 * Tells RecyclerView's DiffUtil how to match comment rows; identity and content both use
 * whole-item equality, so an edited comment counts as a different row rather than a changed one.
 */
package app.promotion.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.model.CommentItem;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CommentDiffCallback extends DiffUtil.ItemCallback<CommentItem> {
    public CommentDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(@NotNull CommentItem oldItem, @NotNull CommentItem newItem) {
        // Intrinsics.areEqual is a null-safe equals call.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(@NotNull CommentItem oldItem, @NotNull CommentItem newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
