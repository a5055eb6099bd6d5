/*
 * Saved screen with two tabs sharing one child container. The tab listeners call replaceFragment,
 * which swaps whatever is showing, and they may call showInterstitialAd separately. The ad never
 * holds back a switch, since its callback is empty. SavedDataFragment is added only when the
 * container is empty, so a restored child is kept.
 */
package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ads.InterstitialAdManager
import app.dorbeno.ui.SavedDataFragment
import app.dorbeno.ui.SavedFilesNavClickListener
import app.dorbeno.ui.ShowFilesClickListener
import app.translate.viewmodel.PremiumViewModel
import app.ui.binding.TabbedPagerBinding
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The Saved destination: saved voice notes and bookmarks over one child container.
 */
class SavedFileFragment : Fragment() {
  lateinit var binding: TabbedPagerBinding
  private val mainViewModel: PremiumViewModel by sharedViewModel()
  /**
   * This follows the same cycle as the Home tabs: starting at 1, every second call shows an ad.
   */
  private var switchCount = 1

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = TabbedPagerBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    for (name in listOf("Saved", "Bookmarks")) {
      binding.tabLayout.addTab(binding.tabLayout.newTab().setText(name))
    }
    binding.tabLayout.getTabAt(0)!!.view.setOnClickListener(SavedFilesNavClickListener(this))
    binding.tabLayout.getTabAt(1)!!.view.setOnClickListener(ShowFilesClickListener(this))
    // Checking by container id keeps a restored child after recreation instead of stacking a new
    // SavedDataFragment over it.
    if (childFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
      replaceFragment(SavedDataFragment())
    }
  }

  fun replaceFragment(fragment: Fragment) {
    childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commit()
  }

  /** Every second switch shows an interstitial, unless the user is premium. */
  fun showInterstitialAd() {
    if (switchCount >= 2 && !mainViewModel.isPurchased()) {
      switchCount = 1
      // The completion callback does nothing, so the caller goes on without waiting for the ad.
      InterstitialAdManager.getInstance().showAd(requireActivity()) {}
    } else {
      switchCount++
    }
  }
}
