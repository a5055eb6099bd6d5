/*
 * Opens the overflow popup for a voice note row. On click it inflates popup_menu anchored to the
 * tapped view, routes item clicks to PhraseMoreMenuItemListener with the captured note and
 * position, and installs a no-op dismiss listener. Before showing, it forces icons visible and
 * pads each visible item's icon horizontally. It uses a plain InsetDrawable above Lollipop and
 * PaddedPhraseIconDrawable otherwise.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.PopupMenu;

import app.data.model.VoiceNote;
import app.util.DimensionHelper;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

import java.util.Iterator;

public final class PhraseMoreClickListener implements View.OnClickListener {
    public final VoiceNoteAdapter adapter;
    public final VoiceNote voiceNote;
    public final int position;

    public PhraseMoreClickListener(VoiceNoteAdapter voiceNoteAdapter, VoiceNote voiceNote, int adapterPosition) {
        this.adapter = voiceNoteAdapter;
        this.voiceNote = voiceNote;
        this.position = adapterPosition;
    }

    @Override
    public final void onClick(View view) {
        VoiceNoteAdapter voiceNoteAdapter = this.adapter;
        VoiceNote voiceNote = this.voiceNote;
        int adapterPosition = this.position;
        PopupMenu popupMenu = new PopupMenu(voiceNoteAdapter.context, view);
        popupMenu.getMenuInflater().inflate(R.menu.popup_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PhraseMoreMenuItemListener(voiceNoteAdapter, adapterPosition, voiceNote));
        popupMenu.setOnDismissListener(EmptyPopupDismissListener.INSTANCE);
        Menu menu = popupMenu.getMenu();
        // Icon visibility and padding need the appcompat MenuBuilder; any other Menu
        // implementation is shown with its icons as inflated.
        if (menu instanceof MenuBuilder) {
            MenuBuilder menuBuilder = (MenuBuilder) menu;
            // Popup menus leave item icons undrawn unless this flag is set.
            menuBuilder.setOptionalIconsVisible(true);
            Iterator it = menuBuilder.getVisibleItems().iterator();
            while (it.hasNext()) {
                MenuItemImpl menuItemImpl = (MenuItemImpl) it.next();
                // The inset is 14 converted by DimensionHelper with unit dip, truncated to int.
                int inset = (int) DimensionHelper.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
                // Items with no icon are skipped, so only icons that exist get wrapped.
                if (menuItemImpl.getIcon() != null) {
                    // On Lollipop and earlier the icon goes through PaddedPhraseIconDrawable,
                    // whose reported width is the icon height plus both insets.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                        menuItemImpl.setIcon(new InsetDrawable(menuItemImpl.getIcon(), inset, 0, inset, 0));
                    } else {
                        Drawable icon = menuItemImpl.getIcon();
                        menuItemImpl.setIcon(new PaddedPhraseIconDrawable(inset, icon));
                    }
                }
            }
        }
        popupMenu.show();
    }
}
