// Stand-in for androidx.recyclerview.widget.ListAdapter under its obfuscated name: hands on to the real class; a(list) is submitList(list).
package h.u.d;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class w<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    protected w(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public void a(List<T> list) {
        submitList(list);
    }
}
