/*
 * Tab-bar click handler for the first tab: each tap logs, creates a new ConversationFragment as
 * the home fragment's current page, sets the Conversation title, and navigates to it through
 * navigateWithAd with the title field.
 */
package app.dorbeno.ui;

import android.util.Log;
import android.view.View;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.fragment.HomeFragment;

public final class ConversationTabClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    @Override public final void onClick(View it) {
        HomeFragment homeFragment = fragment;
        Log.e(homeFragment.tabEventTag, "setUpTabBar: 1");
        homeFragment.currentFragment = new ConversationFragment();
        homeFragment.setTitle("Conversation");
        homeFragment.navigateWithAd(homeFragment.currentFragment, homeFragment.title);
    }
    public ConversationTabClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
