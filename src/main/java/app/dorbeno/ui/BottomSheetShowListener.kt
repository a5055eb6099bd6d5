/*
 * When the bottom sheet dialog appears, stretches its design_bottom_sheet view to full parent
 * height and forces the behaviour into the expanded state, so the sheet opens fully.
 */
package app.dorbeno.ui

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.navigation.ui.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class BottomSheetShowListener(private val owner: LanguageListFragment):DialogInterface.OnShowListener {
    override fun onShow(dialogInterfac: DialogInterface?) {
        // The cast throws if this listener is set on any dialog other than a BottomSheetDialog.
        val dialog: BottomSheetDialog = dialogInterfac as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View?>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = layoutParams
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
