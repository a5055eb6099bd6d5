/*
 * Wraps the language picker screen. inflate builds the fragment_language_list layout, looks up
 * thirty-two required child views in a fixed order, and passes them with the root to the
 * constructor. It throws with the resource name of the first view that is absent. The constructor
 * keeps ten views, the root among them, in descriptive fields, and stores nine of these again
 * under the names the picker code reads. Each such pair holds the same view, so writing through
 * either name affects one widget.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

public final class LanguageListBinding {
    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView languageText;

    @NonNull
    public final ImageView micIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NativeAdLayout fbAdLayout;

    @NonNull
    public final FrameLayout adLayout;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final ShimmerFrameLayout shimmerContainer;

    @NonNull
    public final ConstraintLayout smallAdLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Arguments are matched by position to the order inflate passes them. Many neighbours share a
     * type, such as four flag ImageViews and four recent-language TextViews, so a swap would
     * compile and silently bind the wrong view.
     */
    public LanguageListBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout constraintLayout13, @NonNull ImageView imgFlag1,
            @NonNull ImageView imgFlag2, @NonNull ImageView imgFlag3, @NonNull ImageView imgFlag4,
            @NonNull ImageView closeIcon, @NonNull TextView languageText,
            @NonNull ConstraintLayout mainLayout, @NonNull ImageView micIcon,
            @NonNull TextView recentLng1, @NonNull TextView recentLng2,
            @NonNull TextView recentLng3, @NonNull TextView recentLng4,
            @NonNull LinearLayout recentLngLayout1, @NonNull LinearLayout recentLngLayout2,
            @NonNull LinearLayout recentLngLayout3, @NonNull LinearLayout recentLngLayout4,
            @NonNull RecyclerView recyclerView, @NonNull NativeAdLayout fbAdLayout,
            @NonNull FrameLayout adLayout, @NonNull EditText searchEditText,
            @NonNull ImageView searchIcon, @NonNull ConstraintLayout searchLayout,
            @NonNull ImageView selectedTickImg1, @NonNull ImageView selectedTickImg2,
            @NonNull ImageView selectedTickImg3, @NonNull ImageView selectedTickImg4,
            @NonNull ShimmerFrameLayout shimmerContainer, @NonNull ConstraintLayout smallAdLayout,
            @NonNull TextView textView6, @NonNull TextView textView7,
            @NonNull ConstraintLayout topPanel) {
        this.rootLayout = rootLayout;
        this.closeIcon = closeIcon;
        this.languageText = languageText;
        this.micIcon = micIcon;
        this.recyclerView = recyclerView;
        this.fbAdLayout = fbAdLayout;
        this.adLayout = adLayout;
        this.searchEditText = searchEditText;
        this.shimmerContainer = shimmerContainer;
        this.smallAdLayout = smallAdLayout;
        // The aliases are assigned from the same parameters as the fields above, not from those
        // fields, so the order of the two groups does not matter. For example, languagesRecycler
        // and recyclerView both end up as the view found under R.id.recyclerView. smallAdLayout
        // has no alias.
        this.languagesRecycler = recyclerView;
        this.titleText = languageText;
        this.shimmerViewContainerSmall = shimmerContainer;
        this.refadslayoutSmall = adLayout;
        this.refadslayoutFbSmall = fbAdLayout;
        this.voiceButton = micIcon;
        this.clearButton = closeIcon;
        this.searchEt = searchEditText;
        this.root = rootLayout;
    }

    // The names the picker (LanguageListFragment and its listeners) uses for fields above.
    public final RecyclerView languagesRecycler;
    public final TextView titleText;
    public final ShimmerFrameLayout shimmerViewContainerSmall;
    public final FrameLayout refadslayoutSmall;
    public final NativeAdLayout refadslayoutFbSmall;
    public final ImageView voiceButton;
    public final ImageView clearButton;
    public final EditText searchEt;
    /**
     * root, rootLayout and getRoot all give the same top view of the inflated layout.
     */
    public final ConstraintLayout root;

    @NonNull
    public static LanguageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so the returned View is the layout's own top element; the
        // ConstraintLayout cast in the return relies on this. Attaching is done by hand just below
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_language_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every child view is required; leave the block at the first one that is missing.
        int id;
        // The labelled block works as a forward jump. Each failed lookup breaks out with id left
        // at the failing ID. The block's last statement returns, so control can only reach the
        // code after it through such a break.
        missingId: {
            // Lookups run in this order, so when several views are absent the exception names
            // whichever comes first here; constraintLayout13, for example, is reported before
            // imgFlag1.
            id = R.id.constraintLayout13;
            ConstraintLayout constraintLayout13 = root.findViewById(id);
            if (constraintLayout13 == null) {
                break missingId;
            }

            id = R.id.imgFlag1;
            ImageView imgFlag1 = root.findViewById(id);
            if (imgFlag1 == null) {
                break missingId;
            }

            id = R.id.imgFlag2;
            ImageView imgFlag2 = root.findViewById(id);
            if (imgFlag2 == null) {
                break missingId;
            }

            id = R.id.imgFlag3;
            ImageView imgFlag3 = root.findViewById(id);
            if (imgFlag3 == null) {
                break missingId;
            }

            id = R.id.imgFlag4;
            ImageView imgFlag4 = root.findViewById(id);
            if (imgFlag4 == null) {
                break missingId;
            }

            id = R.id.iv_cross;
            ImageView closeIcon = root.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.language_tv;
            TextView languageText = root.findViewById(id);
            if (languageText == null) {
                break missingId;
            }

            id = R.id.main_layout;
            ConstraintLayout mainLayout = root.findViewById(id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.mic_iv;
            ImageView micIcon = root.findViewById(id);
            if (micIcon == null) {
                break missingId;
            }

            id = R.id.recentLng1;
            TextView recentLng1 = root.findViewById(id);
            if (recentLng1 == null) {
                break missingId;
            }

            id = R.id.recentLng2;
            TextView recentLng2 = root.findViewById(id);
            if (recentLng2 == null) {
                break missingId;
            }

            id = R.id.recentLng3;
            TextView recentLng3 = root.findViewById(id);
            if (recentLng3 == null) {
                break missingId;
            }

            id = R.id.recentLng4;
            TextView recentLng4 = root.findViewById(id);
            if (recentLng4 == null) {
                break missingId;
            }

            id = R.id.recentLngLayout1;
            LinearLayout recentLngLayout1 = root.findViewById(id);
            if (recentLngLayout1 == null) {
                break missingId;
            }

            id = R.id.recentLngLayout2;
            LinearLayout recentLngLayout2 = root.findViewById(id);
            if (recentLngLayout2 == null) {
                break missingId;
            }

            id = R.id.recentLngLayout3;
            LinearLayout recentLngLayout3 = root.findViewById(id);
            if (recentLngLayout3 == null) {
                break missingId;
            }

            id = R.id.recentLngLayout4;
            LinearLayout recentLngLayout4 = root.findViewById(id);
            if (recentLngLayout4 == null) {
                break missingId;
            }

            // This view becomes both recyclerView and languagesRecycler in the binding.
            id = R.id.recyclerView;
            RecyclerView recyclerView = root.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Both ad slots, the shimmer placeholder and smallAdLayout are required like every
            // other view here, so a layout without any one of them fails to bind and throws.
            id = R.id.refadslayoutFb_small;
            NativeAdLayout fbAdLayout = root.findViewById(id);
            if (fbAdLayout == null) {
                break missingId;
            }

            id = R.id.refadslayout_small;
            FrameLayout adLayout = root.findViewById(id);
            if (adLayout == null) {
                break missingId;
            }

            // The search field is stored twice, as searchEditText and searchEt.
            id = R.id.search_et;
            EditText searchEditText = root.findViewById(id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.search_iv;
            ImageView searchIcon = root.findViewById(id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.search_layout;
            ConstraintLayout searchLayout = root.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.selectedTickImg1;
            ImageView selectedTickImg1 = root.findViewById(id);
            if (selectedTickImg1 == null) {
                break missingId;
            }

            id = R.id.selectedTickImg2;
            ImageView selectedTickImg2 = root.findViewById(id);
            if (selectedTickImg2 == null) {
                break missingId;
            }

            id = R.id.selectedTickImg3;
            ImageView selectedTickImg3 = root.findViewById(id);
            if (selectedTickImg3 == null) {
                break missingId;
            }

            id = R.id.selectedTickImg4;
            ImageView selectedTickImg4 = root.findViewById(id);
            if (selectedTickImg4 == null) {
                break missingId;
            }

            // The shimmer placeholder is kept as shimmerContainer and as
            // shimmerViewContainerSmall.
            id = R.id.shimmer_view_container_small;
            ShimmerFrameLayout shimmerContainer = root.findViewById(id);
            if (shimmerContainer == null) {
                break missingId;
            }

            id = R.id.small_ad_layout;
            ConstraintLayout smallAdLayout = root.findViewById(id);
            if (smallAdLayout == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = root.findViewById(id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = root.findViewById(id);
            if (textView7 == null) {
                break missingId;
            }

            // This ID is read from a different R class than the other lookups. findViewById
            // matches views by the integer value alone.
            id = org.koin.android.R.id.topPanel;
            ConstraintLayout topPanel = root.findViewById(id);
            if (topPanel == null) {
                break missingId;
            }

            // The argument list follows the constructor's parameter order exactly. The cast
            // assumes the layout's top element is a ConstraintLayout; otherwise it throws
            // ClassCastException.
            return new LanguageListBinding((ConstraintLayout) root, constraintLayout13, imgFlag1,
                imgFlag2, imgFlag3, imgFlag4, closeIcon, languageText, mainLayout, micIcon,
                recentLng1, recentLng2, recentLng3, recentLng4, recentLngLayout1, recentLngLayout2,
                recentLngLayout3, recentLngLayout4, recyclerView, fbAdLayout, adLayout, searchEditText,
                searchIcon, searchLayout, selectedTickImg1, selectedTickImg2, selectedTickImg3, selectedTickImg4,
                shimmerContainer, smallAdLayout, textView6, textView7, topPanel);
        }
        // Reached only through a break. getResourceName gives the package:type/entry form of the
        // failing ID, for example one ending in id/search_iv, which is then put in the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Language sheets (the phrase book's too).
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object as the root field.
        return rootLayout;
    }
}
