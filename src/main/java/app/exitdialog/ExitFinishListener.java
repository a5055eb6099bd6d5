package app.exitdialog;

import android.app.Activity;
import android.view.View;

public final class ExitFinishListener implements View.OnClickListener {
    public final ExitSheetFragment host;

    @Override
    public final void onClick(View view) {
        host.dismiss();
        // finishAffinity runs only while an activity is attached; dismiss() runs either way.
        Activity activity = host.getActivity();
        if (activity != null) {
            activity.finishAffinity();
        }
    }

    public ExitFinishListener(ExitSheetFragment host) {
        this.host = host;
    }
}
