/*
 * Watches a ViewGroup's children and sets up each ImageView added to it to keep its aspect ratio
 * and fill its bounds by center-cropping. Other child views are left as they are, and removals are
 * only null-checked.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewHierarchyListener implements ViewGroup.OnHierarchyChangeListener {


  @Override public void onChildViewAdded(View parent, View child) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(child, "child");
    try {
      if (child instanceof ImageView) {
        ((ImageView) child).setAdjustViewBounds(true);
        ((ImageView) child).setScaleType(ImageView.ScaleType.CENTER_CROP);
      }
    } catch (Exception e) {
      // Ignored.
    }
  }

  @Override public void onChildViewRemoved(View parent, View child) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(child, "child");
  }
}
