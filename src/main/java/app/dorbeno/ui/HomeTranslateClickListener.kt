/*
 * Handles a tap on the home screen's translate tab: if the child fragment tagged Translator is
 * visible it only logs, otherwise it stores a new TranslateFragment and the title Translator on
 * HomeFragment and passes both to navigateWithAd.
 */
package app.dorbeno.ui

import android.util.Log
import android.view.View
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.fragment.HomeFragment

internal class HomeTranslateClickListener (private val homeFragment: HomeFragment): View.OnClickListener{
    override fun onClick(v: View?) {
        homeFragment.apply {
            Log.e(tabEventTag, "setUpTabBar: 0")

            // A fragment tagged Translator must already be in childFragmentManager, or this cast
            // throws.
            val translateFragment =
                (childFragmentManager.findFragmentByTag("Translator") as TranslateFragment)
            if (translateFragment.isVisible) {
                Log.e(tabEventTag, "onViewCreated:   visiblee")
            }
            if (translateFragment.isVisible) {
                Log.e(tabEventTag, "onViewCreated:  already visiblee")

            } else if (!translateFragment.isVisible) {
                Log.e(tabEventTag, "onViewCreated: run true   ")

                currentFragment = TranslateFragment()
                title ="Translator"

                navigateWithAd(currentFragment, title)

            }

        }

    }
}
