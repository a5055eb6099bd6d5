/*
 * A new PopupMenu is inflated on every click, so no menu state carries over between clicks. Before
 * the menu is shown, its icons are forced visible and padded on both sides.
 */
package app.ui.adapter;

import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.PopupMenu;

import app.dorbeno.model.DorbeNoDetailsModel;
import app.util.DimensionHelper;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the phrase options menu anchored to the clicked view. Selections go to
 * DorbeNoMenuListener with the position and model captured at bind time.
 */
public final class PopupMenuClickListener implements View.OnClickListener {

    /**
     * Supplies the context for the menu and is handed on to DorbeNoMenuListener.
     */
    public final PhraseDetailAdapter owner;

        public final DorbeNoDetailsModel model;

        public final int position;

        @Override
        public final void onClick(View it) {
            DorbeNoDetailsModel dorbeNoDetailsModel = this.model;
            int adapterPosition = this.position;
            Intrinsics.checkNotNullParameter(this.owner, "this$0");
            Intrinsics.checkNotNullParameter(dorbeNoDetailsModel, "$dorbeNoDetailsModel");

            Intrinsics.checkNotNullExpressionValue(it, "it");
            // Uses the adapter's context and anchors the menu to the clicked view, so it opens
            // beside that view.
            PopupMenu popupMenu = new PopupMenu(this.owner.context, it);
            popupMenu.getMenuInflater().inflate(R.menu.popup_phrase_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new DorbeNoMenuListener(this.owner, adapterPosition, dorbeNoDetailsModel));
            // Dismissal goes to a shared singleton listener.
            popupMenu.setOnDismissListener(EmptyMenuListener.INSTANCE);
            MenuBuilder menu = (MenuBuilder) popupMenu.getMenu();
            // Show the menu icons, padded horizontally
            if (menu instanceof MenuBuilder) {
                // This makes MenuBuilder draw the item icons in the popup.
                menu.setOptionalIconsVisible(true);
                for (MenuItemImpl item : menu.getVisibleItems()) {
                    // Computed from 14 in COMPLEX_UNIT_DIP units, and the (int) cast drops any
                    // fraction.
                    int padding = (int) DimensionHelper.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
                    // Items without an icon are left unchanged.
                    if (item.getIcon() != null) {
                        // SDK_INT above LOLLIPOP means API 22 and up use InsetDrawable. API 21 and
                        // below get the same side padding through PaddedIconDrawable.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                            item.setIcon(new InsetDrawable(item.getIcon(), padding, 0, padding, 0));
                        } else {
                            item.setIcon(new PaddedIconDrawable(padding, item.getIcon()));
                        }
                    }
                }
            }
            popupMenu.show();
        }

    public PopupMenuClickListener(PhraseDetailAdapter owner, DorbeNoDetailsModel model, int adapterPosition) {
        this.owner = owner;
        this.model = model;
        this.position = adapterPosition;
    }
}
