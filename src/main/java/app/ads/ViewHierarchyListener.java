/*
 * As a hierarchy listener, it makes each ImageView added directly to the watched group keep its
 * aspect ratio and center-crop. Other children and removals are ignored, and any exception is
 * swallowed.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ViewHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public void onChildViewAdded(View parent, View child) {
        try {
            if (child instanceof ImageView) {
                ((ImageView) child).setAdjustViewBounds(true);
                ((ImageView) child).setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        } catch (Exception unused) {
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public void onChildViewRemoved(View parent, View child) {
    }
}
