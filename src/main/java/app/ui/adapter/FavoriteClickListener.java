package app.ui.adapter;

import android.view.View;

import app.dorbeno.model.DorbeNoDetailsModel;

/**
 * Marks one phrase row as favorite through the adapter callback. It passes the position and model
 * captured at bind time, and the third argument is always false.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final PhraseDetailAdapter owner;
    public final int position;
    public final DorbeNoDetailsModel model;

    @Override
    public final void onClick(View it) {

        PhraseDetailAdapter adapter = this.owner;
        int position = this.position;
        DorbeNoDetailsModel dorbeNoDetailsModel = this.model;
        h.p.b.f_2.d(adapter, "this$0");
        h.p.b.f_2.d(dorbeNoDetailsModel, "$dorbeNoDetailsModel");
        adapter.callback.setFavorite(position, dorbeNoDetailsModel, false);

    }

    public FavoriteClickListener(PhraseDetailAdapter owner, int position, DorbeNoDetailsModel model) {
        this.owner = owner;
        this.position = position;
        this.model = model;
    }
}
