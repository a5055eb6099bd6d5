/*
 * Binds one saved story row, saved_story_list, finding its image, title and menu button by id. The
 * binding can be built from views found elsewhere or through inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

/**
 * Binds saved_story_list, one saved story row: its image, its title and its menu button.
 */
public final class SavedStoryListBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageviewIcon;
    public final TextView title;
    public final ImageView menuBtn;

    public SavedStoryListBinding(ConstraintLayout rootView, ImageView imageviewIcon, TextView title,
            ImageView menuBtn) {
        this.rootView = rootView;
        this.imageviewIcon = imageviewIcon;
        this.title = title;
        this.menuBtn = menuBtn;
    }

    public static SavedStoryListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The row is always inflated unattached and added to parent by hand when attachToParent is
        // true, so root stays the row for the cast and the lookups. Parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.saved_story_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SavedStoryListBinding((ConstraintLayout) root, root.findViewById(R.id.imageviewIcon),
                root.findViewById(R.id.title), root.findViewById(R.id.menuBtn));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
