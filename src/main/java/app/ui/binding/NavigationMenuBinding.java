/*
 * Binds the children of a NavigationView. It has no inflate, because HomeDrawerBinding.bind finds
 * the navigation view and passes it here. bind needs seven children in a fixed order and throws
 * NullPointerException naming the first one missing. The root is cast to NavigationView but not
 * stored, so there is no getRoot.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class NavigationMenuBinding {
  public final ConstraintLayout privacyLayout;

  public final ConstraintLayout rateLayout;

  public final View divider;

  public final ConstraintLayout shareAppLayout;

  public final ConstraintLayout savedFilesLayout;

  public final ConstraintLayout feedbackLayout;

  public final ConstraintLayout storiesLayout;

  /**
   * Seven of the twenty-seven arguments are kept, and rootView is not among them. The other slots
   * receive null from bind.
   */
  public NavigationMenuBinding(NavigationView rootView,
      ConstraintLayout privacyLayout, TextView nameText,
      ConstraintLayout avatarLayout, ConstraintLayout rateLayout,
      ConstraintLayout settingsLayout, ConstraintLayout supportLayout,
      ImageView profileIcon, ImageView accountIcon,
      ImageView premiumIcon, ImageView languageIcon,
      View divider, ConstraintLayout shareAppLayout,
      ConstraintLayout helpLayout, ConstraintLayout savedFilesLayout,
      ConstraintLayout feedbackLayout, ConstraintLayout storiesLayout,
      ImageView premiumBadge, ImageView languageArrow,
      ConstraintLayout logoutLayout, ImageView shareIcon,
      SwitchMaterial notificationSwitch, SwitchMaterial darkModeSwitch,
      TextView premiumText, TextView languageText,
      TextView feedbackText, TextView shareText) {
    this.privacyLayout = privacyLayout;
    this.rateLayout = rateLayout;
    this.divider = divider;
    this.shareAppLayout = shareAppLayout;
    this.savedFilesLayout = savedFilesLayout;
    this.feedbackLayout = feedbackLayout;
    this.storiesLayout = storiesLayout;
  }

    @NonNull
    public static NavigationMenuBinding bind(@NonNull View root) {
        // Every child view that a field keeps is required; leave the block at the first one that
        // is missing. The constructor's other views are not kept, so they are not looked up.
        int id;
        // If navRate is absent, for example, navPrivacy has been found, id is R.id.navRate, and
        // the throw names it.
        missingId: {
            id = R.id.navPrivacy;
            ConstraintLayout privacyLayout = root.findViewById(id);
            if (privacyLayout == null) {
                break missingId;
            }
            id = R.id.navRate;
            ConstraintLayout rateLayout = root.findViewById(id);
            if (rateLayout == null) {
                break missingId;
            }
            // Looked up under its own id in the navigation view. An id shared with a view
            // elsewhere does not matter, because the search starts at root.
            id = R.id.divider;
            View divider = root.findViewById(id);
            if (divider == null) {
                break missingId;
            }
            // The field names do not follow the ids. imageFifthShare goes to shareAppLayout,
            // navShare to savedFilesLayout, and shareLayout to storiesLayout.
            id = R.id.imageFifthShare;
            ConstraintLayout shareAppLayout = root.findViewById(id);
            if (shareAppLayout == null) {
                break missingId;
            }
            id = R.id.navShare;
            ConstraintLayout savedFilesLayout = root.findViewById(id);
            if (savedFilesLayout == null) {
                break missingId;
            }
            id = R.id.navFeedback;
            ConstraintLayout feedbackLayout = root.findViewById(id);
            if (feedbackLayout == null) {
                break missingId;
            }
            id = R.id.shareLayout;
            ConstraintLayout storiesLayout = root.findViewById(id);
            if (storiesLayout == null) {
                break missingId;
            }
            // The cast still runs even though the root is not stored, so a root that is not a
            // NavigationView throws ClassCastException.
            return new NavigationMenuBinding((NavigationView) root, privacyLayout, null, null, rateLayout, null, null, null, null, null, null, divider, shareAppLayout, null, savedFilesLayout, feedbackLayout, storiesLayout, null, null, null, null, null, null, null, null, null, null);
        }
        // id holds the id of the lookup that broke out of the block.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
