/*
 * Tab-bar click handler for the second tab: each tap logs, creates a new ChatFragment as the home
 * fragment's current page, sets the Chat title, and navigates to it through navigateWithAd with
 * the title field.
 */
package app.dorbeno.ui;

import android.util.Log;
import android.view.View;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.fragment.HomeFragment;

public final class ChatTabClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    @Override public final void onClick(View it) {
        HomeFragment homeFragment = fragment;
        Log.e(homeFragment.tabEventTag, "setUpTabBar: 2");
        homeFragment.currentFragment = new ChatFragment();
        homeFragment.setTitle("Chat");
        homeFragment.navigateWithAd(homeFragment.currentFragment, homeFragment.title);
    }
    public ChatTabClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
