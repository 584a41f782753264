/*
 * Displays comment rows in a RecyclerView. Each row is inflated from the each_comment layout. On
 * bind, the item at that position fills the user icon, the comment text and the username. Items
 * arrive through ListAdapter's submitted list, and a diff callback compares them so only changed
 * rows are rebound.
 */
package app.promotion.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alnevo.promotionapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.model.CommentItem;
import app.resources.ids.ViewIds;

public final class CommentAdapter extends ListAdapter<CommentItem, CommentAdapter.CommentHolder> {
  
  public CommentAdapter() {
    super(new CommentDiffCallback());
  }
  
  @Override
  public void onBindViewHolder(CommentHolder commentHolder, int position) {
    CommentItem commentItem = getItem(position);
    View view = commentHolder.itemView;
    // Glide loads the usericon value asynchronously into the circular image view, tied to the row
    // view's context.
    Glide.with(view.getContext()).load(commentItem.usericon).into((CircleImageView)view.findViewById(ViewIds.comment_icon));
    TextView textView = (TextView)view.findViewById(ViewIds.comment_text);
    textView.setText(commentItem.text);
    textView = (TextView)view.findViewById(ViewIds.comment_username);
    textView.setText(commentItem.username);
  }
  
  @Override
  public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because the RecyclerView attaches the row itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.each_comment, parent, false);
    return new CommentHolder(view);
  }
  
  public static final class CommentHolder extends RecyclerView.ViewHolder {
    public CommentHolder(View view) {
      super(view);
    }
  }
}
