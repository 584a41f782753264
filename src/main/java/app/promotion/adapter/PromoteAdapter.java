/*
 * Shows promoted apps as cards in a RecyclerView, each inflated from each_promote_layout. Binding
 * fills the icon, header image, name, developer line and description. It then picks a coin reward
 * and a button label by whether the tag contains "install". Last, it attaches a
 * PromoteButtonClickListener that opens the matching install or review page. Rows come from
 * ListAdapter's submitted list, diffed by PromoteDiffCallback.
 */
package app.promotion.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alnevo.promotionapp.R;

import java.util.ArrayList;

import app.model.HomeApp;
import app.resources.ids.ViewIds;
import kotlin.text.StringsKt;

public final class PromoteAdapter extends ListAdapter<HomeApp, RecyclerView.ViewHolder> {
  
  public final ArrayList<HomeApp> items;
  
  public PromoteAdapter(ArrayList<HomeApp> items) {
    super(new PromoteDiffCallback());
    this.items = items;
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // The cast holds because onCreateViewHolder only creates PromoteHolder instances.
    PromoteHolder promoteHolder = (PromoteHolder)viewHolder;
    HomeApp promoteItem = getItem(position);
    View view = promoteHolder.itemView;
    Glide.with(view.getContext()).load(promoteItem.appicon).centerInside().into((ImageView)view.findViewById(ViewIds.promote_icon));
    Glide.with(view.getContext()).load(promoteItem.headImage).into((ImageView)view.findViewById(ViewIds.promote_image));
    TextView textView = (TextView)view.findViewById(ViewIds.promote_name);
    textView.setText(promoteItem.appname);
    textView = (TextView)view.findViewById(ViewIds.promote_user_name);
    textView.setText(view.getResources().getString(R.string.develop_by) + " " + promoteItem.username);
    textView = (TextView)view.findViewById(ViewIds.promote_text);
    // The HTML entity &amp; is turned back into &, so "Tips &amp; Tricks" becomes "Tips & Tricks";
    // other entities stay as they are.
    textView.setText(StringsKt.replace(promoteItem.description, "&amp;", "&", false));
    Button button;
    String buttonLabel;
    // This is a case-sensitive substring test. A tag "install_app" gives +100 and "Play &
    // Collect", while "Install" or "review" gives +500 and "Take A Review".
    // PromoteButtonClickListener uses the same test, so the label and the target page agree.
    if (StringsKt.contains(promoteItem.tag, "install", false)) {
      textView = (TextView)view.findViewById(ViewIds.promote_coins);
      textView.setText("\ud83d\udcb0  + 100");
      button = (Button)view.findViewById(ViewIds.promote_button);
      buttonLabel = "Play & Collect";
    } else {
      textView = (TextView)view.findViewById(ViewIds.promote_coins);
      textView.setText("\ud83d\udcb0  + 500");
      button = (Button)view.findViewById(ViewIds.promote_button);
      buttonLabel = "Take A Review";
    } 
    // Each bind sets a new listener that replaces the one left from the row's previous item, so a
    // recycled button acts on the item now shown.
    button.setText(buttonLabel);
    ((Button)view.findViewById(ViewIds.promote_button)).setOnClickListener(new PromoteButtonClickListener(view, promoteHolder, promoteItem));
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.each_promote_layout, parent, false);
    return new PromoteHolder(view);
  }
  
  public static final class PromoteHolder extends RecyclerView.ViewHolder {
    public PromoteHolder(View view) {
      super(view);
    }
  }
}
