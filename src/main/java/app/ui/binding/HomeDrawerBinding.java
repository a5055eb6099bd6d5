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

/**
 * Holds the drawer screen's views in final fields, each set once in the constructor and never
 * reassigned.
 */
public final class HomeDrawerBinding {
  public final DrawerLayout rootView;

  public final DrawerLayout drawerMain;

  public final ConstraintLayout footerLayout;

  public final ImageView imageFirst;

  public final TextView textFirst;

  public final ImageView imageSecond;

  public final NavigationMenuBinding navigationMenu;

  public final ImageView imageThird;

  public final ConstraintLayout headerLayout;

  public final ImageView imageFourth;

  public final ImageView imageFifth;

  public final TextView textSecond;

  public final ImageView imageSixth;

  /**
   * Seventeen positional arguments, many of the same view type, so swapping two still compiles;
   * keep the declared order. Only the thirteen with a matching field are kept.
   */
  public HomeDrawerBinding(DrawerLayout rootView, ConstraintLayout mainLayout,
      DrawerLayout drawerMain, FragmentContainerView fragmentContainer,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      ImageView imageFirst, TextView textFirst, ImageView imageSecond,
      NavigationMenuBinding navigationMenu, ImageView imageThird,
      ConstraintLayout headerLayout, ImageView imageFourth,
      ImageView imageFifth, TextView textSecond, ImageView imageSixth,
      TextView textThird) {
    this.rootView = rootView;
    this.drawerMain = drawerMain;
    this.footerLayout = footerLayout;
    this.imageFirst = imageFirst;
    this.textFirst = textFirst;
    this.imageSecond = imageSecond;
    this.navigationMenu = navigationMenu;
    this.imageThird = imageThird;
    this.headerLayout = headerLayout;
    this.imageFourth = imageFourth;
    this.imageFifth = imageFifth;
    this.textSecond = textSecond;
    this.imageSixth = imageSixth;
  }

    @NonNull
    public static HomeDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeDrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeDrawerBinding bind(@NonNull View root) {
        // Every child view that a field keeps is required; leave the block at the first one that
        // is missing. The constructor's other views are not kept, so they are not looked up.
        int id;
        missingId: {
            id = R.id.savedBtnLayout;
            ConstraintLayout footerLayout = root.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }
            id = R.id.homeIv;
            ImageView imageFirst = root.findViewById(id);
            if (imageFirst == null) {
                break missingId;
            }
            id = R.id.homeTv;
            TextView textFirst = root.findViewById(id);
            if (textFirst == null) {
                break missingId;
            }
            id = R.id.savedIv;
            ImageView imageSecond = root.findViewById(id);
            if (imageSecond == null) {
                break missingId;
            }
            id = R.id.navViewLayout;
            View navigationMenuView = root.findViewById(id);
            if (navigationMenuView == null) {
                break missingId;
            }
            NavigationMenuBinding navigationMenu = NavigationMenuBinding.bind(navigationMenuView);
            id = R.id.notificationIv;
            ImageView imageThird = root.findViewById(id);
            if (imageThird == null) {
                break missingId;
            }
            id = R.id.homeBtnLayout;
            ConstraintLayout headerLayout = root.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.savedImage;
            ImageView imageFourth = root.findViewById(id);
            if (imageFourth == null) {
                break missingId;
            }
            id = R.id.menuButtonIndex;
            ImageView imageFifth = root.findViewById(id);
            if (imageFifth == null) {
                break missingId;
            }
            id = R.id.savedTv;
            TextView textSecond = root.findViewById(id);
            if (textSecond == null) {
                break missingId;
            }
            id = R.id.subscribe;
            ImageView imageSixth = root.findViewById(id);
            if (imageSixth == null) {
                break missingId;
            }
            return new HomeDrawerBinding((DrawerLayout) root, null, (DrawerLayout) root, null, null, footerLayout, imageFirst, textFirst, imageSecond, navigationMenu, imageThird, headerLayout, imageFourth, imageFifth, textSecond, imageSixth, null);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }
}
