package app.ui.binding;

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
}
