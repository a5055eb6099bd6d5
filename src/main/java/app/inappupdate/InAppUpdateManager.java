package app.inappupdate;

import android.app.Activity;
import android.content.Context;

import app.internal.parcel.u5;
import b.e.b.d.a.a.g_2;
import b.e.b.d.a.a.r;

import h.p.b.f_2;

public final class InAppUpdateManager {

    public final String tag = "MyInAppUpdate";
    public final int requestCode = 111;
    public final Activity activity;
    public b.e.b.d.a.a.b_2 appUpdateManager;

    /**
     * Shared component and requestCode 111 are reused for each activity.
     */
    public InAppUpdateManager(Activity mActivity) {
        f_2.d(mActivity, "activity");
        Context context = mActivity;
        this.activity = mActivity;
        r component;
        // The shared update component is created once and reused.
        synchronized (u5.class) {
            if (u5.c_3 == null) {
                Context applicationContext = mActivity.getApplicationContext();
                // The application context is preferred because the component lives in a static
                // field past this activity. The activity is used only when that context is null.
                g_2 module = new g_2(applicationContext != null ? applicationContext : context);
                u5.a0(module, g_2.class);
                u5.c_3 = new r(module);
            }
            component = u5.c_3;
        }
        this.appUpdateManager = component.f.a();
    }

}
