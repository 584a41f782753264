/*
 * Click handler that shares a community post as plain text through the system chooser.
 */
package app.promotion.adapter;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import app.model.CommunityItem;

public final class ShareClickListener
  implements View.OnClickListener {
  public final View view;
  public final CommunityItem post;
  
  @Override
  public final void onClick(View v) {
    Intent share = new Intent("android.intent.action.SEND");
    share.setType("text/plain");
    share.putExtra("android.intent.extra.SUBJECT", "flee promotion");
    // The body is the post text, a blank line, a "Share from" line, and then the app's store
    // listing link.
    share.putExtra("android.intent.extra.TEXT", this.post.text + 
        "\n\n" + " Share from " + "\n" + "https://play.google.com/store/apps/details?id=com.alnevo.promotionapp");
    // createChooser shows the app picker every time rather than using a default share target.
    this.view.getContext().startActivity(Intent.createChooser(share, "choose one"));
  }

  public ShareClickListener(View view, CommunityItem post, ArrayList list) {
    this.view = view;
    this.post = post;
  }
}
