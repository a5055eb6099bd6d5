/*
 * Binds the home screen layout, fragment_home, keeping only its root and its tab strip. Both
 * inflate overloads build the layout detached, optionally add it to a parent, and hand it to bind.
 * bind can also be called on a view inflated elsewhere. It checks for the tab strip and throws
 * with that ID's name if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class TabLayoutBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    public TabLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppBarLayout appBar,
            @NonNull FragmentContainerView fragmentContainer, @NonNull TabLayout tabLayout) {
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
    }


    @NonNull
    public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The short form passes a null parent with false, so nothing is attached and the parent is
        // never used.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that root is the layout's own top view, which the cast in bind
        // needs. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabLayoutBinding bind(@NonNull View root) {
        // Every child view that a field keeps is required; leave the block at the first one that
        // is missing. The constructor's other views are not kept, so they are not looked up.
        int id;
        missingId: {
            id = R.id.tabLayout;
            TabLayout tabLayout = root.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }
            // Only the root and the tab strip reach fields, so the two nulls passed here are never
            // stored.
            return new TabLayoutBinding((ConstraintLayout) root, null, null, tabLayout);
        }
        // Reached only by the break, so id is R.id.tabLayout, the single view looked up.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
