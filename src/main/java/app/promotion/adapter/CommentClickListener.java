/*
 * Click handler that opens the Comment screen for one community post. It passes the post's
 * document id as "id" and its author's id as "userid", and uses the stored view only to reach a
 * Context for starting the activity.
 */
package app.promotion.adapter;

import android.content.Intent;
import android.view.View;

import com.alnevo.promotionapp.ui.View.Comment;

import java.util.ArrayList;

import app.model.CommunityItem;

public final class CommentClickListener
  implements View.OnClickListener {
  public final View view;
  public final CommunityItem post;
  
  @Override
  public final void onClick(View v) {
    this.view.getContext().startActivity(new Intent(this.view.getContext(), Comment.class)
      .putExtra("id", this.post.documentId)
      .putExtra("userid", this.post.userid));
  }

  public CommentClickListener(View view, CommunityItem post, ArrayList list) {
    this.view = view;
    this.post = post;
  }
}
