/*
 * Holds the views of the saved-conversations screen. inflate builds fragment_chat, looks up six
 * children and passes them straight to the constructor. The constructor keeps each under a
 * descriptive name and stores the four ad-related ones again under the names the chat screen
 * reads. The lookups are passed through without a check, so a view absent from the layout arrives
 * as a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;
import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerRecyclerBinding {
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final NativeAdLayout nativeAdLayout;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ShimmerRecyclerBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout, @NonNull ImageView image,
            @NonNull RecyclerView recyclerView, @NonNull FrameLayout container,
            @NonNull NativeAdLayout nativeAdLayout,
            @NonNull ShimmerFrameLayout shimmerLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.image = image;
        this.recyclerView = recyclerView;
        this.container = container;
        this.nativeAdLayout = nativeAdLayout;
        this.shimmerLayout = shimmerLayout;
        // The aliases copy the same parameters, so adCard is contentLayout, refadslayout is
        // container, refadslayoutFb is nativeAdLayout and shimmerViewContainer is shimmerLayout;
        // each pair is one view.
        this.adCard = contentLayout;
        this.refadslayout = container;
        this.refadslayoutFb = nativeAdLayout;
        this.shimmerViewContainer = shimmerLayout;
    }

    /** The ad views again, under the names ChatFragment reads. */
    @NonNull
    public final ConstraintLayout adCard;
    @NonNull
    public final FrameLayout refadslayout;
    @NonNull
    public final NativeAdLayout refadslayoutFb;
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /** Inflates fragment_chat, the saved conversations list. */
    @NonNull
    public static ShimmerRecyclerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the inflater itself, whereas the other bindings here inflate
        // detached and add the view by hand. The cast below requires the returned view to be a
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_chat, parent, attachToParent);
        return new ShimmerRecyclerBinding((ConstraintLayout) root, root.findViewById(R.id.contentLayout),
                root.findViewById(R.id.image), root.findViewById(R.id.recyclerView), root.findViewById(R.id.container),
                root.findViewById(R.id.nativeAdLayout), root.findViewById(R.id.shimmerLayout));
    }

}
