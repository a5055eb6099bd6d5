/*
 * Handles a tap on one DorbeNoAdapter row. The constructor stores the holder, adapter and
 * position. onClick checks the holder and adapter, reveals the row's select icon and, when the
 * adapter has a listener, passes it the entry at that position together with the position.
 */
package app.ui.adapter;

import android.view.View;

import app.exitdialog.callbacks.LanguageSelectionListener;

/**
 * Shows the row's loading view, then reports the phrase book at the captured position. The item is
 * taken from filteredList at click time.
 */
public final class DorbeNoLanguageClickListener implements View.OnClickListener {
        public final DorbeNoAdapter.PhraseViewHolder holder;
        public final DorbeNoAdapter adapter;
        public final int position;

        @Override
        public final void onClick(View it) {

            DorbeNoAdapter.PhraseViewHolder holder = this.holder;
            DorbeNoAdapter dorbeNoAdapter = this.adapter;
            int position = this.position;
            // Both checks throw if the stored holder or adapter is null, before any view changes.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$holder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dorbeNoAdapter, "this$0");
            // The loading view becomes visible even when listener is null, and nothing here hides
            // it again.
            holder.binding.selectIcon.setVisibility(View.VISIBLE);
            // Read into a local so that the null check and the call use the same reference.
            LanguageSelectionListener languageSelectionListener = dorbeNoAdapter.listener;
            if (languageSelectionListener != null) {
                // The position was captured at bind time. If filteredList has since shrunk to that
                // size or less, get throws IndexOutOfBoundsException.
                languageSelectionListener.onDorbeNoSelected(dorbeNoAdapter.filteredList.get(position), position);
            }

        }


    public DorbeNoLanguageClickListener(DorbeNoAdapter.PhraseViewHolder holder, DorbeNoAdapter adapter, int position) {
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }
}
