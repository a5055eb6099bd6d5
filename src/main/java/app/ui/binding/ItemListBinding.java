package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps seven views of one layout as final public fields, each assigned once in the constructor.
 */
public final class ItemListBinding {
    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemListBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout listItemRoot, @NonNull ConstraintLayout headerLayout,
            @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
            @NonNull RecyclerView recyclerView, @NonNull TextView subtitleText,
            @NonNull ImageView icon) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.icon = icon;
    }

}
