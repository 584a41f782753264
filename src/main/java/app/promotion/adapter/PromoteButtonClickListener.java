/*
 * Click handler for a promotion card's button. It builds an Intent for the install or review
 * screen carrying the promoted app's owner id, app id, tag and icon. It adds the card's current
 * position as "index" and starts the activity from the card view's Context.
 */
package app.promotion.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alnevo.promotionapp.ui.View.InstallPage;
import com.alnevo.promotionapp.ui.View.ReviewPage;

import app.model.HomeApp;
import kotlin.text.StringsKt;

public final class PromoteButtonClickListener
  implements View.OnClickListener {
  public final View view;
  public final PromoteAdapter.PromoteHolder holder;
  public final HomeApp promoteItem;
  
  @Override
  public final void onClick(View v) {
    Context context;
    Intent intent;
    int position;
    // install promotions open the install page, all others the review page
    if (StringsKt.contains(this.promoteItem.tag, "install", false)) {
      context = this.view.getContext();
      intent = new Intent(this.view.getContext(), InstallPage.class).putExtra("userid", this.promoteItem.userid)
          .putExtra("appid", this.promoteItem.appid).putExtra("tag", this.promoteItem.tag)
          .putExtra("appicon", this.promoteItem.appicon);
      // The position is read from the holder at click time, not at bind time, so it gives where
      // the row sits in the layout when tapped.
      position = this.holder.getLayoutPosition();
    } else {
      context = this.view.getContext();
      intent = new Intent(this.view.getContext(), ReviewPage.class).putExtra("userid", this.promoteItem.userid)
          .putExtra("appid", this.promoteItem.appid)
          .putExtra("tag", this.promoteItem.tag).putExtra("appicon", this.promoteItem.appicon);
      position = this.holder.getLayoutPosition();
    } 
    context.startActivity(intent.putExtra("index", position));
  }

  public PromoteButtonClickListener(View view, PromoteAdapter.PromoteHolder holder, HomeApp promoteItem) {
    this.view = view;
    this.holder = holder;
    this.promoteItem = promoteItem;
  }
}
