package app.ui.binding;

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

    /**
     * appBar and fragmentContainer are accepted but not stored, so only tabLayout and rootLayout
     * can be reached through this binding.
     */
    public TabLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppBarLayout appBar,
            @NonNull FragmentContainerView fragmentContainer, @NonNull TabLayout tabLayout) {
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
    }

}
