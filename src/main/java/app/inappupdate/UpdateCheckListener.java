package app.inappupdate;

import android.util.Log;

import b.e.b.d.a.a.c;

import h.p.a.l_2;
import h.p.b.f_2;

public final class UpdateCheckListener implements b.e.b.d.a.h.b_2 {
    public final InAppUpdateManager manager;
    public final l_2 callback;

    public UpdateCheckListener(InAppUpdateManager manager, l_2 callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void a(Object obj) {
        InAppUpdateManager inAppUpdateManager = this.manager;
        l_2<? super Boolean, h.k_2> listener = this.callback;
        f_2.d(inAppUpdateManager, "this$0");
        boolean updateAvailable = true;
        // An update counts only when o() returns 2 and j(c.c(0)) is non-null; failing either one
        // reports FALSE.
        if (((b.e.b.d.a.a.a) obj).o() != 2 || ((b.e.b.d.a.a.a) obj).j(c.c(0)) == null) {
            updateAvailable = false;
        }
        if (updateAvailable) {
            Log.e(inAppUpdateManager.tag, "checkUpdate: Available");
            f_2.c((b.e.b.d.a.a.a) obj, "appUpdateInfo");
            b.e.b.d.a.a.b_2 updateManager = inAppUpdateManager.appUpdateManager;
            // With no appUpdateManager, no flow is started, but the listener is still told TRUE.
            if (updateManager != null) {
                updateManager.b((b.e.b.d.a.a.a) obj, 0, inAppUpdateManager.activity, inAppUpdateManager.requestCode);
            }
            if (listener != null) {
                listener.g(Boolean.TRUE);
                return;
            }
            return;
        }
        Log.e(inAppUpdateManager.tag, "checkUpdate: No Available");
        if (listener != null) {
            listener.g(Boolean.FALSE);
        }
    }
}
