/*
 * Carries the purchase-screen switches read from the remote JSON: whether to show the screen, the
 * count that goes with it, and whether it has a close button. Defaults of true, 3 and true stay
 * for any key the JSON leaves out, because Gson builds the object through its no-argument
 * constructor before it fills fields.
 */
package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.remoteConfig;

import androidx.annotation.Keep;

/**
 * PremiumScreenData
 * <p>
 * This class is used to give configuration for premium/ subscription screen setting
 */
@Keep
public final class PremiumScreenData {

  /**
   * The key "ShowPurchaseScreen" feeds showSubscriptionScreen, and the two names differ, so trace
   * a remote value by its key rather than by the field name.
   */
  @com.google.gson.annotations.SerializedName("ShowPurchaseScreen")
  private boolean showSubscriptionScreen = true;

  @com.google.gson.annotations.SerializedName("ShowPurchaseScreenAfterCount")
  private int showSubscriptionScreenAfterCount = 3;


  @com.google.gson.annotations.SerializedName("ShowPurchaseScreenCloseBtn")
  private boolean showPurchaseScreenCloseBtn = true;

  public final boolean getShowPurchaseScreenCloseBtn() {
    return showPurchaseScreenCloseBtn;
  }

  public final boolean getShowSubscriptionScreen() {
    return this.showSubscriptionScreen;
  }


  public final int getShowSubscriptionScreenAfterCount() {
    return this.showSubscriptionScreenAfterCount;
  }

  /**
   * These fields are primitives, so unlike the String and object setters in this package, these
   * setters make no null check.
   */
  public final void setShowPurchaseScreenCloseBtn(boolean showPurchaseScreenCloseBtn) {
    this.showPurchaseScreenCloseBtn = showPurchaseScreenCloseBtn;
  }


  public final void setShowSubscriptionScreen(boolean showSubscriptionScreen) {
    this.showSubscriptionScreen = showSubscriptionScreen;
  }


  public final void setShowSubscriptionScreenAfterCount(int showSubscriptionScreenAfterCount) {
    this.showSubscriptionScreenAfterCount = showSubscriptionScreenAfterCount;
  }
}
