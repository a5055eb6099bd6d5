package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Settings screen binding. It keeps sixteen views: three cards, three dividers, two radio buttons
 * with their option layouts, and several texts.
 */
public final class SettingsBinding {
  public final ConstraintLayout rootView;

  public final MaterialCardView firstCard;

  public final MaterialCardView secondCard;

  public final ImageView iconImage;

  public final View firstDivider;

  public final View secondDivider;

  public final TextView titleText;

  public final ConstraintLayout optionLayout;

  public final RadioButton firstRadio;

  public final RadioButton secondRadio;

  public final ConstraintLayout firstOptionLayout;

  public final ConstraintLayout secondOptionLayout;

  public final TextView summaryText;

  public final MaterialCardView thirdCard;

  public final View thirdDivider;

  public final TextView footerText;

  /**
   * Forty-one positional arguments with long runs of TextView and ConstraintLayout, so the
   * compiler cannot flag a shifted argument. Of these, only the sixteen with a matching field are
   * kept; the Guideline and the save button are not.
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
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.firstOptionLayout = firstOptionLayout;
    this.secondOptionLayout = secondOptionLayout;
    this.summaryText = summaryText;
    this.thirdCard = thirdCard;
    this.thirdDivider = thirdDivider;
    this.footerText = footerText;
  }
}
