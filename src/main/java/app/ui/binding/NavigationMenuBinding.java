package app.ui.binding;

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
}
