package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding and the item type are left to subclasses, and nothing else is shared.
 */
public abstract class MessageAdapterBase {
    public abstract void bindViewHolder(RecyclerView.ViewHolder viewHolder, int i);

    public abstract int itemType();
}
