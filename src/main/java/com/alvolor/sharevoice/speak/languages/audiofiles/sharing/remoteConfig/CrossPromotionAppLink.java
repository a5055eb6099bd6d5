package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.remoteConfig;

import androidx.annotation.Keep;

import h.p.b.f_2;

/**
 * CrossPromotionAppLink
 * <p>
 * This class holds a promoted app link with its other details
 */
@Keep
public final class CrossPromotionAppLink {

  @b.e.e.z.b_2("AppLink")
  private String appLink = "";

  @b.e.e.z.b_2("AppCoverLink")
  private String appCoverLink = "";

  @b.e.e.z.b_2("AppShortDesc")
  private String appShortDesc = "";

  @b.e.e.z.b_2("AppLongDesc")
  private String appLongDesc = "";

  @b.e.e.z.b_2("AppIconLink")
  private String appIconLink = "";


  public final String getAppCoverLink() {
    return this.appCoverLink;
  }


  public final String getAppIconLink() {
    return this.appIconLink;
  }


  public final String getAppLink() {
    return this.appLink;
  }


  public final String getAppLongDesc() {
    return this.appLongDesc;
  }


  public final String getAppShortDesc() {
    return this.appShortDesc;
  }


  /**
   * Setters store the string as given, with no format or length check on links or texts.
   */
  public final void setAppCoverLink(String appCoverLink) {
    f_2.d(appCoverLink, "<set-?>");

    this.appCoverLink = appCoverLink;
  }


  public final void setAppIconLink(String appIconLink) {
    f_2.d(appIconLink, "<set-?>");

    this.appIconLink = appIconLink;
  }


  public final void setAppLink(String appLink) {
    f_2.d(appLink, "<set-?>");

    this.appLink = appLink;
  }


  public final void setAppLongDesc(String appLongDesc) {
    f_2.d(appLongDesc, "<set-?>");

    this.appLongDesc = appLongDesc;
  }


  public final void setAppShortDesc(String appShortDesc) {
    f_2.d(appShortDesc, "<set-?>");

    this.appShortDesc = appShortDesc;
  }
}
