package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds seven views of one layout as final public fields. Each is set once by the constructor, so
 * a binding can never be repointed at other views.
 */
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
    }

}
