/*
 * Opens the options popup for a bookmarked phrase row. On click it inflates popup_phrase_menu over
 * the tapped view, hands item clicks to PhraseMenuListener with the captured note and position,
 * and sets a no-op dismiss listener. Before the menu is shown, icons are made visible and each
 * visible icon gets equal left and right insets. Versions above Lollipop use InsetDrawable, and
 * earlier versions use PaddedInsetDrawable.
 */
package app.ui.adapter;

import android.content.Context;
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
import java.util.Objects;

public final class PhraseOptionsClickListener implements View.OnClickListener {
    public final BookmarkNoteAdapter adapter;
    public final VoiceNote voiceNote;
    public final int position;

    public PhraseOptionsClickListener(BookmarkNoteAdapter bookmarkNoteAdapter, VoiceNote voiceNote, int adapterPosition) {
        this.adapter = bookmarkNoteAdapter;
        this.voiceNote = voiceNote;
        this.position = adapterPosition;
    }

    @Override
    public final void onClick(View view) {
        BookmarkNoteAdapter bookmarkNoteAdapter = this.adapter;
        VoiceNote voiceNote = this.voiceNote;
        int adapterPosition = this.position;
        Context context = bookmarkNoteAdapter.context;
        // A missing adapter context throws a NullPointerException here, before any popup is built.
        Objects.requireNonNull(context);
        PopupMenu popupMenu = new PopupMenu(context, view);
        popupMenu.getMenuInflater().inflate(R.menu.popup_phrase_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PhraseMenuListener(bookmarkNoteAdapter, adapterPosition, voiceNote));
        popupMenu.setOnDismissListener(EmptyPhraseMenuDismissListener.INSTANCE);
        Menu menu = popupMenu.getMenu();
        // Only an appcompat MenuBuilder exposes icon visibility and item implementations; any
        // other menu is shown without icon changes.
        if (menu instanceof MenuBuilder) {
            MenuBuilder menuBuilder = (MenuBuilder) menu;
            // Popup menus hide item icons unless this flag is set.
            menuBuilder.setOptionalIconsVisible(true);
            Iterator it = menuBuilder.getVisibleItems().iterator();
            while (it.hasNext()) {
                MenuItemImpl menuItemImpl = (MenuItemImpl) it.next();
                // The inset is 14 converted by DimensionHelper with unit dip, truncated to int.
                // Items without icons are left as they are.
                int inset = (int) DimensionHelper.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
                if (menuItemImpl.getIcon() != null) {
                    // Versions above Lollipop use the framework InsetDrawable directly; Lollipop
                    // and earlier wrap the icon in PaddedInsetDrawable with the same inset.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                        Drawable icon = menuItemImpl.getIcon();
                        menuItemImpl.setIcon(new InsetDrawable(icon, inset, 0, inset, 0));
                    } else {
                        Drawable icon = menuItemImpl.getIcon();
                        menuItemImpl.setIcon(new PaddedInsetDrawable(inset, icon));
                    }
                }
            }
        }
        // show runs last, so the popup appears with the padded icons already in place.
        popupMenu.show();
    }
}
