/*
 * Binds activity_saved_story by inflating it with no parent and looking up five views by id. It
 * passes them to a public constructor that only stores them. The root is cast to ConstraintLayout,
 * so the layout's top element must be one. The fields carry no null marks, and a missing id yields
 * a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

/**
 * Binds activity_saved_story: the story list, its empty state, back and "+".
 */
public final class SavedStoryBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView storiesRecyclerView;
    public final View emptyView;
    public final TextView emptyLabel;
    public final View backButton;
    public final View addButton;

    public SavedStoryBinding(ConstraintLayout rootView, RecyclerView storiesRecyclerView, View emptyView,
            TextView emptyLabel, View backButton, View addButton) {
        this.rootView = rootView;
        this.storiesRecyclerView = storiesRecyclerView;
        this.emptyView = emptyView;
        this.emptyLabel = emptyLabel;
        this.backButton = backButton;
        this.addButton = addButton;
    }

    public static SavedStoryBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_saved_story, null, false);
        // Java evaluates the cast and the five lookups from left to right before the constructor
        // runs, and all of them search the unattached root.
        return new SavedStoryBinding((ConstraintLayout) root, root.findViewById(R.id.storiesRecyclerView),
                root.findViewById(R.id.emptyView), root.findViewById(R.id.emptyLabel),
                root.findViewById(R.id.backButton), root.findViewById(R.id.addButton));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
