/*
 * Holds one promoted app's link, cover image link, icon link and short and long descriptions,
 * filled by Gson from the JSON keys named in the annotations. @Keep stops the class and its
 * members from being removed or renamed when the app is shrunk, and reflection-based parsing
 * depends on that. Each field starts as an empty string, so a key missing from the JSON gives ""
 * rather than null.
 */
package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.remoteConfig;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

/**
 * CrossPromotionAppLink
 * <p>
 * This class holds a promoted app link with its other details
 */
@Keep
public final class CrossPromotionAppLink {

  /**
   * The annotation string must match the JSON key exactly, including case, not the field name.
   * Renaming the field is harmless, but changing "AppLink" means the key is no longer read.
   */
  @com.google.gson.annotations.SerializedName("AppLink")
  private String appLink = "";

  @com.google.gson.annotations.SerializedName("AppCoverLink")
  private String appCoverLink = "";

  @com.google.gson.annotations.SerializedName("AppShortDesc")
  private String appShortDesc = "";

  @com.google.gson.annotations.SerializedName("AppLongDesc")
  private String appLongDesc = "";

  @com.google.gson.annotations.SerializedName("AppIconLink")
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
   * A setter throws when given null, through the Kotlin intrinsic check that reports the parameter
   * as "<set-?>". Gson writes fields directly, so the check covers only calls from code.
   */
  public final void setAppCoverLink(String appCoverLink) {
    Intrinsics.checkNotNullParameter(appCoverLink, "<set-?>");

    this.appCoverLink = appCoverLink;
  }


  public final void setAppIconLink(String appIconLink) {
    Intrinsics.checkNotNullParameter(appIconLink, "<set-?>");

    this.appIconLink = appIconLink;
  }


  public final void setAppLink(String appLink) {
    Intrinsics.checkNotNullParameter(appLink, "<set-?>");

    this.appLink = appLink;
  }


  public final void setAppLongDesc(String appLongDesc) {
    Intrinsics.checkNotNullParameter(appLongDesc, "<set-?>");

    this.appLongDesc = appLongDesc;
  }


  public final void setAppShortDesc(String appShortDesc) {
    Intrinsics.checkNotNullParameter(appShortDesc, "<set-?>");

    this.appShortDesc = appShortDesc;
  }
}
