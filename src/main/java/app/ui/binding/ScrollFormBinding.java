/*
 * Binds the translate screen's views. bind looks up thirty-five required children under the given
 * root through need, which throws with the resource name of the first one missing, and passes them
 * by position to the constructor. The constructor keeps twenty-seven of them in descriptive
 * fields, then stores five again under the names the translate listeners read, so each such pair
 * holds one view. Which ID lands in which field is set by argument position alone. For example,
 * R.id.searchEditText is the tenth argument and so becomes inputEditText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;
import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ScrollFormBinding {
    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final ImageView clearInputIcon;

    @NonNull
    public final ImageView inputFlag;

    @NonNull
    public final ImageView micIcon;

    @NonNull
    public final EditText inputEditText;

    @NonNull
    public final ImageView bookmarkIcon;

    @NonNull
    public final ImageView copyIcon;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final ImageView saveIcon;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final ConstraintLayout sourceLayout;

    @NonNull
    public final ConstraintLayout targetLayout;

    @NonNull
    public final TextView sourceLanguageText;

    @NonNull
    public final MaterialCardView resultCard;

    @NonNull
    public final ImageView outputFlag;

    @NonNull
    public final TextView targetText;

    @NonNull
    public final FrameLayout topAdContainer;

    @NonNull
    public final NativeAdLayout topNativeAdLayout;

    @NonNull
    public final NativeAdLayout bottomNativeAdLayout;

    @NonNull
    public final FrameLayout bottomAdContainer;

    @NonNull
    public final TextView targetLanguageText;

    @NonNull
    public final ShimmerFrameLayout topShimmerLayout;

    @NonNull
    public final ShimmerFrameLayout bottomShimmerLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ImageView speakIcon;

    @NonNull
    public final ImageView swapIcon;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Fields are filled from parameter names, and bind decides which looked-up view arrives in
     * each parameter slot purely by order. Reordering either list without the other moves views
     * into different fields with no compile error wherever the types still match.
     */
    public ScrollFormBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout headerLayout, @NonNull MaterialButton submitButton,
            @NonNull MaterialCardView actionCard, @NonNull ImageView clearInputIcon,
            @NonNull ImageView buttonEnd, @NonNull ConstraintLayout buttonBottomContainer,
            @NonNull ImageView inputFlag, @NonNull ImageView micIcon,
            @NonNull EditText inputEditText, @NonNull ImageView bookmarkIcon,
            @NonNull ImageView copyIcon, @NonNull ImageView clearIcon,
            @NonNull ImageView saveIcon, @NonNull ImageView shareIcon,
            @NonNull ConstraintLayout buttonEndContainer, @NonNull ConstraintLayout sourceLayout,
            @NonNull ConstraintLayout targetLayout, @NonNull TextView sourceLanguageText,
            @NonNull ConstraintLayout sourceLangContainer, @NonNull LinearLayout rootLayoutSource,
            @NonNull MaterialCardView resultCard, @NonNull ImageView outputFlag,
            @NonNull TextView targetText, @NonNull FrameLayout topAdContainer,
            @NonNull NativeAdLayout topNativeAdLayout,
            @NonNull NativeAdLayout bottomNativeAdLayout,
            @NonNull FrameLayout bottomAdContainer, @NonNull TextView targetLanguageText,
            @NonNull NestedScrollView textScrollView,
            @NonNull ShimmerFrameLayout topShimmerLayout,
            @NonNull ShimmerFrameLayout bottomShimmerLayout,
            @NonNull ConstraintLayout titleTextContainer, @NonNull ImageView speakIcon,
            @NonNull Guideline topGuideline, @NonNull ImageView verticalMarginEnd) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.submitButton = submitButton;
        this.clearInputIcon = clearInputIcon;
        this.inputFlag = inputFlag;
        this.micIcon = micIcon;
        this.inputEditText = inputEditText;
        this.bookmarkIcon = bookmarkIcon;
        this.copyIcon = copyIcon;
        this.clearIcon = clearIcon;
        this.saveIcon = saveIcon;
        this.shareIcon = shareIcon;
        this.sourceLayout = sourceLayout;
        this.targetLayout = targetLayout;
        this.sourceLanguageText = sourceLanguageText;
        this.resultCard = resultCard;
        this.outputFlag = outputFlag;
        this.targetText = targetText;
        this.topAdContainer = topAdContainer;
        this.topNativeAdLayout = topNativeAdLayout;
        this.bottomNativeAdLayout = bottomNativeAdLayout;
        this.bottomAdContainer = bottomAdContainer;
        this.targetLanguageText = targetLanguageText;
        this.topShimmerLayout = topShimmerLayout;
        this.bottomShimmerLayout = bottomShimmerLayout;
        // footerLayout takes the view passed as titleTextContainer.
        this.footerLayout = titleTextContainer;
        this.speakIcon = speakIcon;
        // Likewise, swapIcon takes the view passed as verticalMarginEnd, the last parameter.
        this.swapIcon = verticalMarginEnd;
        // The aliases copy the same parameters. outputText is targetText, adCard is headerLayout,
        // and shimmerViewContainer, refadslayout and refadslayoutFb are the top ad slot's views,
        // not the bottom's.
        this.outputText = targetText;
        this.adCard = headerLayout;
        this.shimmerViewContainer = topShimmerLayout;
        this.refadslayout = topAdContainer;
        this.refadslayoutFb = topNativeAdLayout;
    }

    // The names the translate screen's listeners use for fields above.
    @NonNull
    public final TextView outputText;

    @NonNull
    public final ConstraintLayout adCard;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final FrameLayout refadslayout;

    @NonNull
    public final NativeAdLayout refadslayoutFb;

    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was handed to bind.
        return rootLayout;
    }

    /** Binds fragment_translate; every view is required. */
    @NonNull
    public static ScrollFormBinding bind(@NonNull View root) {
        // The cast requires the top view to be a ConstraintLayout. Arguments are evaluated left to
        // right, so the first missing ID in this list is the one reported, and no binding is
        // built.
        return new ScrollFormBinding((ConstraintLayout) root, need(root, R.id.headerLayout),
                need(root, R.id.submitButton),
                need(root, R.id.actionCard),
                need(root, R.id.backIcon),
                need(root, R.id.buttonEnd),
                need(root, R.id.buttonBottomContainer),
                need(root, R.id.swapIcon),
                need(root, R.id.closeIcon),
                need(root, R.id.searchEditText),
                need(root, R.id.speakIcon),
                need(root, R.id.copyIcon),
                need(root, R.id.shareIcon),
                need(root, R.id.favoriteIcon),
                need(root, R.id.clearIcon),
                need(root, R.id.buttonEndContainer),
                need(root, R.id.sourceLayout),
                need(root, R.id.targetLayout),
                need(root, R.id.sourceText),
                need(root, R.id.sourceLangContainer),
                need(root, R.id.rootLayoutSource),
                need(root, R.id.sourceCard),
                need(root, R.id.sourceFlag),
                need(root, R.id.targetText),
                need(root, R.id.topAdContainer),
                need(root, R.id.topNativeAdLayout),
                need(root, R.id.bottomNativeAdLayout),
                need(root, R.id.bottomAdContainer),
                need(root, R.id.statusText),
                need(root, R.id.textScrollView),
                need(root, R.id.topShimmerLayout),
                need(root, R.id.bottomShimmerLayout),
                need(root, R.id.titleTextContainer),
                need(root, R.id.scrollIcon),
                need(root, R.id.topGuideline),
                need(root, R.id.verticalMarginEnd));
    }

    /**
     * T is inferred from the constructor parameter at each call. Because of erasure, the type
     * check happens at that call site in bind, where a view of another class throws
     * ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T need(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            // Fails at once with the resource name of the missing ID, for example one ending in
            // id/topGuideline, so no null reaches the @NonNull fields.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
