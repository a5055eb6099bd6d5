/*
 * Holds direct references to the views of a row with two language labels, a swap icon and a list,
 * so callers reach them through final fields instead of repeated lookups. It has no inflate or
 * bind method, so whoever builds it must find every view and pass it in.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemListBinding {
    @NonNull
    public final ConstraintLayout leftLanguageLayout;

    @NonNull
    public final ConstraintLayout rightLanguageLayout;

    @NonNull
    public final TextView leftLanguageText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView rightLanguageText;

    @NonNull
    public final ImageView swapIcon;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Arguments are matched to fields by position only, and several neighbours share a type, so
     * passing two ConstraintLayout or TextView arguments in the wrong order still compiles but
     * stores the wrong views.
     */
    public ItemListBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout languageLayout, @NonNull ConstraintLayout leftLanguageLayout,
            @NonNull ConstraintLayout rightLanguageLayout, @NonNull TextView leftLanguageText,
            @NonNull RecyclerView recyclerView, @NonNull TextView rightLanguageText,
            @NonNull ImageView swapIcon) {
        this.rootLayout = rootLayout;
        this.leftLanguageLayout = leftLanguageLayout;
        this.rightLanguageLayout = rightLanguageLayout;
        this.leftLanguageText = leftLanguageText;
        this.recyclerView = recyclerView;
        this.rightLanguageText = rightLanguageText;
        this.swapIcon = swapIcon;
    }

}
