package app.ui.adapter;

import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.view.View;

import app.dorbeno.model.DorbeNoDetailsModel;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

/**
 * Opens the phrase options menu anchored to the clicked view. Selections go to
 * DorbeNoMenuListener with the position and model captured at bind time.
 */
public final class PopupMenuClickListener implements View.OnClickListener {

    public final PhraseDetailAdapter owner;

        public final DorbeNoDetailsModel model;

        public final int position;

        @Override
        public final void onClick(View it) {
            DorbeNoDetailsModel dorbeNoDetailsModel = this.model;
            int i = this.position;
            h.p.b.f_2.d(this.owner, "this$0");
            h.p.b.f_2.d(dorbeNoDetailsModel, "$dorbeNoDetailsModel");

            h.p.b.f_2.c(it, "it");
            f.b.f.q0 popupMenu = new f.b.f.q0(this.owner.context, it);
            popupMenu.a().inflate(R.menu.popup_phrase_menu, popupMenu.b);
            popupMenu.e = new DorbeNoMenuListener(this.owner, i, dorbeNoDetailsModel);
            popupMenu.f = EmptyMenuListener.INSTANCE;
            f.b.e.i.g_2 menu = popupMenu.b;
            // Show the menu icons, padded horizontally
            if (menu instanceof f.b.e.i.g_2) {
                menu.t_2 = true;
                for (f.b.e.i.i_2 item : menu.l()) {
                    int padding = (int) b.b.b.a.a.b(1, 14.0f);
                    if (item.getIcon() != null) {
                        // The test is a strict greater-than, so API 21 itself uses
                        // PaddedIconDrawable. Both wrappers add the same padding on the left and
                        // right and none on the top and bottom.
                        if (Build.VERSION.SDK_INT > 21) {
                            item.setIcon(new InsetDrawable(item.getIcon(), padding, 0, padding, 0));
                        } else {
                            item.setIcon(new PaddedIconDrawable(padding, item.getIcon()));
                        }
                    }
                }
            }
            // Runs last, so the icon replacements above are already in place.
            popupMenu.b();
        }

    public PopupMenuClickListener(PhraseDetailAdapter owner, DorbeNoDetailsModel model, int i) {
        this.owner = owner;
        this.model = model;
        this.position = i;
    }
}
