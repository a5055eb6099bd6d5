/*
 * Adapters read a row's itemType to pick its holder, then have bindViewHolder fill it.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding and the item type are left to subclasses, and nothing else is shared.
 */
public abstract class AdapterItem {
    public abstract void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position);

    public abstract int itemType();
}
