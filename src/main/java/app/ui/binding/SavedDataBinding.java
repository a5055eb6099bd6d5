/*
 * Wraps views that the caller has already found, since this class has no inflate method; getRoot
 * returns rootLayout. Four fields are second names for others: adCard is contentLayout,
 * shimmerViewContainer is shimmerLayout, refadslayout is container and refadslayoutFb is
 * nativeAdLayout. Each of these pairs is one view.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the same seven fields as ShimmerRecyclerBinding, each final and set once.
 */
public final class SavedDataBinding {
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

    /**
     * The first constructor argument, and the view getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    // The layout's names for the ad views, as VoiceNotesObserver reads them
    @NonNull
    public final ConstraintLayout adCard;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final FrameLayout refadslayout;

    @NonNull
    public final NativeAdLayout refadslayoutFb;

    /**
     * bottomCard is accepted but not stored. It sits third, between contentLayout and image, so
     * argument lists written for ShimmerRecyclerBinding do not carry over unchanged.
     */
    public SavedDataBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout bottomCard,
            @NonNull ImageView image, @NonNull RecyclerView recyclerView,
            @NonNull FrameLayout container, @NonNull NativeAdLayout nativeAdLayout,
            @NonNull ShimmerFrameLayout shimmerLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.image = image;
        this.recyclerView = recyclerView;
        this.container = container;
        this.nativeAdLayout = nativeAdLayout;
        this.shimmerLayout = shimmerLayout;
        // Each alias is assigned from the same argument as its pair, so hiding adCard, for
        // example, hides contentLayout as well.
        this.adCard = contentLayout;
        this.shimmerViewContainer = shimmerLayout;
        this.refadslayout = container;
        this.refadslayoutFb = nativeAdLayout;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

}
