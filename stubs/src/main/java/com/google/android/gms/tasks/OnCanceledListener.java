// Stand-in for Google Play services' OnCanceledListener (not served here).
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
