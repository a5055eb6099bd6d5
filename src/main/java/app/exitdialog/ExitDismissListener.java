package app.exitdialog;

import android.view.View;

/**
 * Close-button handler that only calls host.dismiss() and leaves the activity running.
 */
public final class ExitDismissListener implements View.OnClickListener {
    public final ExitSheetFragment host;

    @Override
    public final void onClick(View view) {
        host.dismiss();
    }

    public ExitDismissListener(ExitSheetFragment host) {
        this.host = host;
    }
}
