/*
 * Stateless dialog button handler that cancels whichever dialog it is attached to; the single
 * INSTANCE can be shared.
 */
package app.dorbeno.ui;

import android.content.DialogInterface;

public final class DialogCancelClickListener implements DialogInterface.OnClickListener {
    public static final DialogCancelClickListener INSTANCE = new DialogCancelClickListener();

    @Override public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
