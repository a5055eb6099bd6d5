/*
 * Binds activity_subscription, the subscription screen. inflate adds the root to the parent by
 * hand when asked and then calls bind. bind looks up nineteen ids from an array and throws
 * NullPointerException at the first one missing. It then passes each found view by array index
 * into the forty-one-argument constructor, with null in every other slot. The constructor stores
 * twenty views, four of them under names that differ from their parameter names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

public final class SettingsBinding {
  public final ConstraintLayout rootView;

  public final MaterialCardView firstCard;

  public final MaterialCardView secondCard;

  public final ImageView iconImage;

  public final View firstDivider;

  public final View secondDivider;

  public final TextView titleText;

  public final ConstraintLayout optionLayout;

  /**
   * Set from the firstRadio parameter. radioPaid comes from secondRadio.
   */
  public final RadioButton radioTrial;

  public final RadioButton radioPaid;

  public final ConstraintLayout firstOptionLayout;

  public final ConstraintLayout secondOptionLayout;

  public final TextView summaryText;

  public final MaterialCardView thirdCard;

  public final View thirdDivider;

  public final TextView footerText;

  // The subscription screen's views that the constructor took but kept no field for.
  public final TextView textFreeDays;

  public final TextView monthlyPriceText;

  public final TextView yearlyPriceText;

  public final MaterialButton saveButton;

  /**
   * Only the root and nineteen of the forty other arguments are kept.
   */
  public SettingsBinding(ConstraintLayout rootView, ImageView leadingImage,
      TextView headerText, MaterialCardView firstCard,
      MaterialCardView secondCard, ImageView summaryIcon,
      ConstraintLayout optionContainer, TextView firstLabel,
      Guideline guideline, ImageView iconImage,
      View firstDivider, View secondDivider,
      ConstraintLayout secondRow, TextView secondLabel,
      TextView thirdLabel, TextView titleText,
      ConstraintLayout thirdRow, MaterialButton saveButton,
      ConstraintLayout buttonRow, ConstraintLayout optionLayout,
      TextView hintText, RadioButton firstRadio,
      RadioButton secondRadio, ConstraintLayout firstOptionLayout,
      TextView subtitleText, ImageView arrowImage,
      ConstraintLayout extraLayout, TextView extraText,
      ConstraintLayout secondOptionLayout, ConstraintLayout bottomLayout,
      TextView bottomText, TextView summaryText,
      ImageView bottomIcon, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour,
      MaterialCardView thirdCard, View thirdDivider,
      TextView noteText, TextView footerText) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.iconImage = iconImage;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.titleText = titleText;
    this.optionLayout = optionLayout;
    this.radioTrial = firstRadio;
    this.radioPaid = secondRadio;
    this.firstOptionLayout = firstOptionLayout;
    this.secondOptionLayout = secondOptionLayout;
    this.summaryText = summaryText;
    this.thirdCard = thirdCard;
    this.thirdDivider = thirdDivider;
    this.footerText = footerText;
    // textFreeDays comes from hintText, monthlyPriceText from labelOne, and yearlyPriceText from
    // labelTwo. bind puts the views found under those ids into exactly these slots.
    this.textFreeDays = hintText;
    this.monthlyPriceText = labelOne;
    this.yearlyPriceText = labelTwo;
    this.saveButton = saveButton;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached, with the root's XML layout params ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the ConstraintLayout root.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View root) {
    // Every view a field keeps is required; the constructor's other views are not looked up.
    int[] ids = {R.id.firstCard, R.id.secondCard, R.id.iconImage, R.id.firstDivider,
        R.id.secondDivider, R.id.titleText, R.id.optionLayout, R.id.radioTrial, R.id.radioPaid,
        R.id.firstOptionLayout, R.id.secondOptionLayout, R.id.summaryText, R.id.thirdCard,
        R.id.thirdDivider, R.id.footerText, R.id.textFreeDays, R.id.monthlyPriceText,
        R.id.yearlyPriceText, R.id.saveButton};
    // views[i] holds the view for ids[i], and the constructor call below relies on those
    // positions. For example, views[15] is textFreeDays and goes to the hintText slot, and
    // views[18] is saveButton. Reordering or inserting ids shifts every later index.
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = root.findViewById(ids[i]);
      if (views[i] == null) {
        // The loop stops at the first null, so with several views missing only the earliest one in
        // ids is named.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
      }
    }
    // The casts happen only after every lookup has succeeded. A view of the wrong class under any
    // id throws ClassCastException here, not in the loop.
    return new SettingsBinding((ConstraintLayout) root, null, null, (MaterialCardView) views[0],
        (MaterialCardView) views[1], null, null, null, null, (ImageView) views[2], views[3],
        views[4], null, null, null, (TextView) views[5], null, (MaterialButton) views[18], null,
        (ConstraintLayout) views[6], (TextView) views[15], (RadioButton) views[7],
        (RadioButton) views[8], (ConstraintLayout) views[9], null, null, null, null,
        (ConstraintLayout) views[10], null, null, (TextView) views[11], null,
        (TextView) views[16], (TextView) views[17], null, null, (MaterialCardView) views[12],
        views[13], null, (TextView) views[14]);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
