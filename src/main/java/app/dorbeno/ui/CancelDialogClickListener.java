/*
 * A single shared dialog button listener that cancels the dialog it is clicked in, whichever
 * button fired.
 */
package app.dorbeno.ui;

import android.content.DialogInterface;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    public static final CancelDialogClickListener INSTANCE = new CancelDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
