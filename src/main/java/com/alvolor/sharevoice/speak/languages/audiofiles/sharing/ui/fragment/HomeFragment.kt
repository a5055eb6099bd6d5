/*
 * Home screen with four tabs sharing one child container. The tab listeners set the title and call
 * navigateWithAd. navigateWithAd counts switches and, for non-premium users, puts an interstitial
 * in front of every second one. replace swaps the child fragments but keeps the tagged Translator
 * hidden rather than removed, so its listener can find it again.
 */
package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dorbeno.ui.ChatTabClickListener
import app.dorbeno.ui.ConversationTabClickListener
import app.ads.InterstitialAdManager
import app.dorbeno.ui.HomeTranslateClickListener
import app.dorbeno.ui.TranslateFragment
import app.dorbeno.ui.PhrasesTabClickListener
import app.translate.viewmodel.PremiumViewModel
import app.ui.binding.TabLayoutBinding
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The Home destination: the Translator, Conversation, Chat and Phrases tabs over one child
 * container. Every second switch shows an interstitial first, unless the user is premium.
 */
class HomeFragment : Fragment() {
  @JvmField
  val tabEventTag = "HomeFragment_Tab"
  /**
   * This is assigned only when onViewCreated adds the Translator itself.
   */
  lateinit var currentFragment: Fragment
  @JvmField
  var title = "Translator"
  lateinit var binding: TabLayoutBinding
  private val mainViewModel: PremiumViewModel by sharedViewModel()
  /**
   * Starting at 1 means the first switch only counts up to 2, and the second switch shows the ad
   * and resets. For example, switches 1–4 give no ad, ad, no ad, ad.
   */
  private var switchCount = 1

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = TabLayoutBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The order sets the tab indices 0–3 that the listeners are attached to below.
    for (name in listOf("Translator", "Conversation", "Chat", "Phrases")) {
      binding.tabLayout.addTab(binding.tabLayout.newTab().setText(name))
    }
    // Translator tab: shown first, under the tag its tab listener looks for.
    if (childFragmentManager.findFragmentByTag("Translator") == null) {
      currentFragment = TranslateFragment()
      childFragmentManager.beginTransaction().add(R.id.fragmentContainer, currentFragment, "Translator").commit()
    }
    binding.tabLayout.getTabAt(0)!!.view.setOnClickListener(HomeTranslateClickListener(this))
    binding.tabLayout.getTabAt(3)!!.view.setOnClickListener(PhrasesTabClickListener(this))
    binding.tabLayout.getTabAt(1)!!.view.setOnClickListener(ConversationTabClickListener(this))
    binding.tabLayout.getTabAt(2)!!.view.setOnClickListener(ChatTabClickListener(this))
  }

  /** The tab listeners (Java) set the title before navigating. */
  fun setTitle(title: String) {
    this.title = title
  }

  fun navigateWithAd(fragment: Fragment, title: String) {
    Log.e(tabEventTag, "navigateWithAd: $title")
    if (switchCount >= 2 && !mainViewModel.isPurchased()) {
      switchCount = 1
      // The swap waits for the ad manager to call back, so the new tab appears only after the ad
      // is done.
      InterstitialAdManager.getInstance().showAd(requireActivity()) { replace(fragment, title) }
    } else {
      // The purchase check makes a premium user always take this branch: the count keeps rising
      // and no ad is shown.
      switchCount++
      replace(fragment, title)
    }
  }

  private fun replace(fragment: Fragment, title: String) {
    // The ad callback can arrive after the fragment is detached, and then it is ignored because
    // there is no manager to commit on.
    if (!isAdded) return
    // The tagged Translator stays (hidden) while another tab shows: HomeTranslateClickListener looks it up.
    val transaction = childFragmentManager.beginTransaction()
    for (shown in childFragmentManager.fragments) {
      // Going from Translator to Chat hides the Translator and adds Chat. Going from Chat to
      // Phrases hides the Translator again and removes Chat. Choosing "Translator" removes
      // everything, including the old Translator, before the new one is added.
      if (shown.tag == "Translator" && title != "Translator") transaction.hide(shown) else transaction.remove(shown)
    }
    transaction.add(R.id.fragmentContainer, fragment, title).commit()
  }
}
