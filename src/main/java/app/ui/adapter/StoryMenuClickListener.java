/*
 * Opens the popup for a saved story row. On click it inflates story_menu anchored to the tapped
 * view, routes item clicks to StoryMenuItemListener with the captured story and position, and sets
 * a no-op dismiss listener. Before showing, it makes icons visible and gives each visible icon an
 * equal horizontal inset. It uses InsetDrawable above Lollipop and PaddedStoryIconDrawable on
 * older versions.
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

import app.data.model.SaveStory;
import app.util.DimensionHelper;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

import java.util.Iterator;
import java.util.Objects;

public final class StoryMenuClickListener implements View.OnClickListener {
    public final SavedStoriesAdapter adapter;
    public final SaveStory saveStory;
    public final int position;

    public StoryMenuClickListener(SavedStoriesAdapter savedStoriesAdapter, SaveStory saveStory, int adapterPosition) {
        this.adapter = savedStoriesAdapter;
        this.saveStory = saveStory;
        this.position = adapterPosition;
    }

    @Override
    public final void onClick(View view) {
        SavedStoriesAdapter savedStoriesAdapter = this.adapter;
        SaveStory saveStory = this.saveStory;
        int adapterPosition = this.position;
        Context context = savedStoriesAdapter.context;
        // A null adapter context fails here with a NullPointerException, so no popup is created.
        Objects.requireNonNull(context);
        PopupMenu popupMenu = new PopupMenu(context, view);
        popupMenu.getMenuInflater().inflate(R.menu.story_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new StoryMenuItemListener(savedStoriesAdapter, adapterPosition, saveStory));
        popupMenu.setOnDismissListener(EmptyMenuDismissListener.INSTANCE);
        Menu menu = popupMenu.getMenu();
        // Icon changes need the appcompat MenuBuilder; another menu type is shown with its icons
        // as inflated.
        if (menu instanceof MenuBuilder) {
            MenuBuilder menuBuilder = (MenuBuilder) menu;
            // Without this flag popup menus leave item icons undrawn.
            menuBuilder.setOptionalIconsVisible(true);
            Iterator it = menuBuilder.getVisibleItems().iterator();
            while (it.hasNext()) {
                MenuItemImpl menuItemImpl = (MenuItemImpl) it.next();
                // The inset is 14 converted by DimensionHelper with unit dip, and the int cast drops
                // any fraction.
                int inset = (int) DimensionHelper.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
                // Items with no icon are skipped, so only existing icons are wrapped.
                if (menuItemImpl.getIcon() != null) {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                        Drawable icon = menuItemImpl.getIcon();
                        menuItemImpl.setIcon(new InsetDrawable(icon, inset, 0, inset, 0));
                    } else {
                        Drawable icon = menuItemImpl.getIcon();
                        // PaddedStoryIconDrawable reports width as icon height plus both insets,
                        // so a 24-pixel-high icon with inset 14 reports 52.
                        menuItemImpl.setIcon(new PaddedStoryIconDrawable(inset, icon));
                    }
                }
            }
        }
        popupMenu.show();
    }
}
