/*
 * Click handler that toggles MainActivity's navigation drawer on the start edge. It reads the
 * drawer's state from the activity's binding, then closes an open drawer or opens a closed one.
 */
package app.ui.listeners;

import android.view.Gravity;
import android.view.View;

import app.ui.binding.HomeDrawerBinding;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerToggleClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public DrawerToggleClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        HomeDrawerBinding binding = mainActivity.binding;
        if (binding == null) {
            // Thrown when the activity's binding has not been set yet; the throw null after it is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boolean isOpen = binding.drawerMain.isDrawerOpen(Gravity.START);
        // The binding is read again and checked again in each branch, so a null here also throws
        // rather than toggling.
        HomeDrawerBinding binding2 = mainActivity.binding;
        if (isOpen) {
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.drawerMain.closeDrawer(Gravity.START);
        } else {
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.drawerMain.openDrawer(Gravity.START);
        }
    }
}
