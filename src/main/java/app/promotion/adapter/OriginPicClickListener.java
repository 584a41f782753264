/*
 * Click handler that opens the OriginPic screen for a community post, passing the post's image
 * value under the "url" extra; the stored view supplies the Context for starting the activity.
 */
package app.promotion.adapter;

import android.content.Intent;
import android.view.View;

import com.alnevo.promotionapp.ui.View.OriginPic;

import java.util.ArrayList;

import app.model.CommunityItem;

public final class OriginPicClickListener
  implements View.OnClickListener {
  public final View view;
  public final CommunityItem post;
  
  @Override
  public final void onClick(View v) {
    this.view.getContext().startActivity(new Intent(this.view.getContext(), OriginPic.class)
      .putExtra("url", this.post.image));
  }

  public OriginPicClickListener(View view, CommunityItem post, ArrayList list) {
    this.view = view;
    this.post = post;
  }
}
