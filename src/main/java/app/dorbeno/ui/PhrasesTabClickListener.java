/*
 * Click handler that switches the home fragment to the Phrases page, logging the tap, setting the
 * title and navigating through navigateWithAd.
 */
package app.dorbeno.ui;

import android.util.Log;
import android.view.View;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.fragment.HomeFragment;

/**
 * Tab 3 handler; every tap creates a new DorbeNoFragment instance rather than reusing one.
 */
public final class PhrasesTabClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    @Override public final void onClick(View it) {
        HomeFragment homeFragment = fragment;
        Log.e(homeFragment.tabEventTag, "setUpTabBar: 3");
        // Storing the new page in currentFragment first lets the navigate call below read it back
        // from the home fragment.
        homeFragment.currentFragment = new DorbeNoFragment();
        homeFragment.setTitle("Phrases");
        homeFragment.navigateWithAd(homeFragment.currentFragment, homeFragment.title);
    }
    public PhrasesTabClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
