/*
 * Binds activity_main, whose root is a DrawerLayout holding the bottom home and saved buttons, the
 * icons and a navigation view. inflate adds the root to the parent by hand when asked, then calls
 * bind. bind needs eleven children in a fixed order. For navViewLayout it hands off to
 * NavigationMenuBinding.bind, which needs seven children of its own. A missing view at either
 * level throws NullPointerException naming that view's id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

public final class HomeDrawerBinding {
  /**
   * This is the layout root, cast by bind. A root that is not a DrawerLayout throws
   * ClassCastException.
   */
  public final DrawerLayout rootView;

  /**
   * bind passes the root for this field as well, so drawerMain and rootView are the same object.
   */
  public final DrawerLayout drawerMain;

  public final ConstraintLayout savedButtonLayout;

  public final ImageView homeIcon;

  public final TextView homeText;

  public final ImageView savedIcon;

  /**
   * This is a nested binding for the navigation view found under navViewLayout, built by
   * NavigationMenuBinding.bind during this class's bind.
   */
  public final NavigationMenuBinding navigationMenu;

  public final ImageView notificationIcon;

  public final ConstraintLayout homeButtonLayout;

  public final ImageView savedImage;

  public final ImageView menuButton;

  public final TextView savedText;

  public final ImageView subscribeIcon;

  /**
   * Thirteen of the seventeen arguments are kept. mainLayout, fragmentContainer, contentLayout and
   * textThird are dropped, and bind passes null for them.
   */
  public HomeDrawerBinding(DrawerLayout rootView, ConstraintLayout mainLayout,
      DrawerLayout drawerMain, FragmentContainerView fragmentContainer,
      ConstraintLayout contentLayout, ConstraintLayout savedButtonLayout,
      ImageView homeIcon, TextView homeText, ImageView savedIcon,
      NavigationMenuBinding navigationMenu, ImageView notificationIcon,
      ConstraintLayout homeButtonLayout, ImageView savedImage,
      ImageView menuButton, TextView savedText, ImageView subscribeIcon,
      TextView textThird) {
    this.rootView = rootView;
    this.drawerMain = drawerMain;
    this.savedButtonLayout = savedButtonLayout;
    this.homeIcon = homeIcon;
    this.homeText = homeText;
    this.savedIcon = savedIcon;
    this.navigationMenu = navigationMenu;
    this.notificationIcon = notificationIcon;
    this.homeButtonLayout = homeButtonLayout;
    this.savedImage = savedImage;
    this.menuButton = menuButton;
    this.savedText = savedText;
    this.subscribeIcon = subscribeIcon;
  }

    @NonNull
    public static HomeDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached, with the root's XML layout params ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeDrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the DrawerLayout and not the parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // parent must be non-null here, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeDrawerBinding bind(@NonNull View root) {
        // Every child view that a field keeps is required; leave the block at the first one that
        // is missing. The constructor's other views are not kept, so they are not looked up.
        int id;
        // id always names the last lookup attempted. If homeTv is absent, for example, homeIv has
        // already been found and the message names homeTv.
        missingId: {
            id = R.id.savedBtnLayout;
            ConstraintLayout savedButtonLayout = root.findViewById(id);
            if (savedButtonLayout == null) {
                break missingId;
            }
            id = R.id.homeIv;
            ImageView homeIcon = root.findViewById(id);
            if (homeIcon == null) {
                break missingId;
            }
            id = R.id.homeTv;
            TextView homeText = root.findViewById(id);
            if (homeText == null) {
                break missingId;
            }
            id = R.id.savedIv;
            ImageView savedIcon = root.findViewById(id);
            if (savedIcon == null) {
                break missingId;
            }
            // Only the container is checked here, and its own children are checked inside
            // NavigationMenuBinding.bind.
            id = R.id.navViewLayout;
            View navigationMenuView = root.findViewById(id);
            if (navigationMenuView == null) {
                break missingId;
            }
            // This runs before the remaining lookups. If the navigation view lacks one of its
            // children, its NullPointerException escapes from here, names that child, and the
            // lookups below never run.
            NavigationMenuBinding navigationMenu = NavigationMenuBinding.bind(navigationMenuView);
            id = R.id.notificationIv;
            ImageView notificationIcon = root.findViewById(id);
            if (notificationIcon == null) {
                break missingId;
            }
            id = R.id.homeBtnLayout;
            ConstraintLayout homeButtonLayout = root.findViewById(id);
            if (homeButtonLayout == null) {
                break missingId;
            }
            id = R.id.savedImage;
            ImageView savedImage = root.findViewById(id);
            if (savedImage == null) {
                break missingId;
            }
            id = R.id.menuButtonIndex;
            ImageView menuButton = root.findViewById(id);
            if (menuButton == null) {
                break missingId;
            }
            id = R.id.savedTv;
            TextView savedText = root.findViewById(id);
            if (savedText == null) {
                break missingId;
            }
            id = R.id.subscribe;
            ImageView subscribeIcon = root.findViewById(id);
            if (subscribeIcon == null) {
                break missingId;
            }
            // The root appears twice, as rootView and drawerMain. The nulls fill mainLayout,
            // fragmentContainer, contentLayout and textThird.
            return new HomeDrawerBinding((DrawerLayout) root, null, (DrawerLayout) root, null, null, savedButtonLayout, homeIcon, homeText, savedIcon, navigationMenu, notificationIcon, homeButtonLayout, savedImage, menuButton, savedText, subscribeIcon, null);
        }
        // Reached only by a break, with id holding the first missing view's id.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }
}
