package app.ui.binding;

import androidx.annotation.NonNull;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding for the navigation drawer menu. It keeps six menu row layouts and a divider; the
 * NavigationView root is not kept.
 */
public final class NavigationMenuBinding {
  public final ConstraintLayout profileLayout;

  public final ConstraintLayout accountLayout;

  public final View divider;

  public final ConstraintLayout premiumLayout;

  public final ConstraintLayout languageLayout;

  public final ConstraintLayout feedbackLayout;

  public final ConstraintLayout shareLayout;

  /**
   * Twenty-seven positional arguments, mostly ConstraintLayout, ImageView and TextView, so a
   * swapped pair of the same type is not caught by the compiler. Callers must follow this exact
   * order.
   */
  public NavigationMenuBinding(NavigationView rootView,
      ConstraintLayout profileLayout, TextView nameText,
      ConstraintLayout avatarLayout, ConstraintLayout accountLayout,
      ConstraintLayout settingsLayout, ConstraintLayout supportLayout,
      ImageView profileIcon, ImageView accountIcon,
      ImageView premiumIcon, ImageView languageIcon,
      View divider, ConstraintLayout premiumLayout,
      ConstraintLayout helpLayout, ConstraintLayout languageLayout,
      ConstraintLayout feedbackLayout, ConstraintLayout shareLayout,
      ImageView premiumBadge, ImageView languageArrow,
      ConstraintLayout logoutLayout, ImageView shareIcon,
      SwitchMaterial notificationSwitch, SwitchMaterial darkModeSwitch,
      TextView premiumText, TextView languageText,
      TextView feedbackText, TextView shareText) {
    this.profileLayout = profileLayout;
    this.accountLayout = accountLayout;
    this.divider = divider;
    this.premiumLayout = premiumLayout;
    this.languageLayout = languageLayout;
    this.feedbackLayout = feedbackLayout;
    this.shareLayout = shareLayout;
  }

    @NonNull
    public static NavigationMenuBinding bind(@NonNull View root) {
        // Every child view that a field keeps is required; leave the block at the first one that
        // is missing. The constructor's other views are not kept, so they are not looked up.
        int id;
        missingId: {
            id = R.id.navPrivacy;
            ConstraintLayout profileLayout = root.findViewById(id);
            if (profileLayout == null) {
                break missingId;
            }
            id = R.id.navRate;
            ConstraintLayout accountLayout = root.findViewById(id);
            if (accountLayout == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = root.findViewById(id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.imageFifthShare;
            ConstraintLayout premiumLayout = root.findViewById(id);
            if (premiumLayout == null) {
                break missingId;
            }
            id = R.id.navShare;
            ConstraintLayout languageLayout = root.findViewById(id);
            if (languageLayout == null) {
                break missingId;
            }
            id = R.id.navFeedback;
            ConstraintLayout feedbackLayout = root.findViewById(id);
            if (feedbackLayout == null) {
                break missingId;
            }
            id = R.id.shareLayout;
            ConstraintLayout shareLayout = root.findViewById(id);
            if (shareLayout == null) {
                break missingId;
            }
            return new NavigationMenuBinding((NavigationView) root, profileLayout, null, null, accountLayout, null, null, null, null, null, null, divider, premiumLayout, null, languageLayout, feedbackLayout, shareLayout, null, null, null, null, null, null, null, null, null, null);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
