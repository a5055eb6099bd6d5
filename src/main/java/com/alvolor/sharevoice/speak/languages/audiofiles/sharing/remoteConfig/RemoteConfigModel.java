/*
 * Gathers ad settings for the app's screens and placements, one RemoteAdDetails per JSON key, so a
 * single Gson parse of the remote config fills the whole tree. Every field starts as its own new
 * RemoteAdDetails. A key absent from the JSON therefore still gives an entry with that class's
 * defaults (show true, time 15, itemClickCount 15, counter 3, countAfter 4, priority 0) rather
 * than null. Getters hand back the held object itself, so changes made through it reach every
 * later reader. Setters replace an entry whole and reject null.
 */
package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.remoteConfig;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * RemoteConfigModel This class is used to set configuration of app from the remote config
 */
@Keep
public final class RemoteConfigModel {


    /**
     * Each entry must be a separate instance. If two fields shared one object, a change to one
     * placement's settings would alter the other.
     */
    @SerializedName("SplashCloseInterstitial")
    private RemoteAdDetails splashCloseInterstitial = new RemoteAdDetails();

    /**
     * Nested objects keep their own defaults as well. A "SplashScreenNative" object that gives
     * only "show": false still keeps time 15 and counter 3, because Gson builds RemoteAdDetails
     * through its no-argument constructor.
     */
    @SerializedName("SplashScreenNative")
    private RemoteAdDetails splashScreenNative = new RemoteAdDetails();


    /**
     * Key matching is exact and case-sensitive, so the remote JSON must spell
     * "MainHomeScreenInterstitial" just as here, or the default entry stays in place.
     */
    @SerializedName("MainHomeScreenInterstitial")
    private RemoteAdDetails mainHomeScreenInterstitial = new RemoteAdDetails();

    @SerializedName("ExistBottomSheetNativeAd")
    private RemoteAdDetails existBottomSheetNativeAd = new RemoteAdDetails();


    @SerializedName("HomeScreenTabInterstitial")
    private RemoteAdDetails homeScreenTabInterstitial = new RemoteAdDetails();


    @SerializedName("TranslationScreenNative")
    private RemoteAdDetails translationScreenNative = new RemoteAdDetails();

    @SerializedName("TranslationScreenSmallNative")
    private RemoteAdDetails translationScreenSmallNative = new RemoteAdDetails();


    /**
     * Keys such as "TranslationTranslateIntersttial" are matched letter for letter. The string
     * here must stay as the remote config sends it, even where it differs in form from
     * neighbouring keys.
     */
    @SerializedName("TranslationTranslateIntersttial")
    private RemoteAdDetails translationTranslateIntersttial = new RemoteAdDetails();



    /**
     * The conversation, chat, saved conversation, stories, saved files and bookmarks groups each
     * hold three entries: an empty-screen native, an interstitial and a list native, each read
     * from its own key.
     */
    @SerializedName("ConversationEmptyScreenNative")
    private RemoteAdDetails conversationEmptyScreenNative = new RemoteAdDetails();

    @SerializedName("ConversationCopyIntersttial")
    private RemoteAdDetails conversationCopyIntersttial = new RemoteAdDetails();


    @SerializedName("ConversationListNativeAd")
    private RemoteAdDetails conversationListNativeAd = new RemoteAdDetails();


    @SerializedName("ChatEmptyScreenNative")
    private RemoteAdDetails chatEmptyScreenNative = new RemoteAdDetails();

    /**
     * The key and the field share the spelling "ChatScrrenIntersttialAd". Renaming only the field
     * is harmless, but editing the string breaks the match with the remote JSON.
     */
    @SerializedName("ChatScrrenIntersttialAd")
    private RemoteAdDetails chatScrrenIntersttialAd = new RemoteAdDetails();


    @SerializedName("ChatListNativeAd")
    private RemoteAdDetails chatListNativeAd = new RemoteAdDetails();



    @SerializedName("SavedConversationEmptyScreenNative")
    private RemoteAdDetails savedConversationEmptyScreenNative = new RemoteAdDetails();

    /**
     * Key and field differ in case here: the keys use "SavedConversation" while the field names
     * use "savedconversation". Gson maps by the annotation, and the getter and setter names follow
     * the field.
     */
    @SerializedName("SavedConversationIntersttial")
    private RemoteAdDetails savedconversationIntersttial = new RemoteAdDetails();


    @SerializedName("SavedConversationListNativeAd")
    private RemoteAdDetails savedconversationListNativeAd = new RemoteAdDetails();



    @SerializedName("StoriesEmptyScreenNative")
    private RemoteAdDetails storiesEmptyScreenNative = new RemoteAdDetails();

    @SerializedName("StoriesIntersttial")
    private RemoteAdDetails storiesIntersttial = new RemoteAdDetails();

    /**
     * This key starts with a lower-case letter, unlike its neighbours. Because matching is
     * case-sensitive, a JSON key "StoriesListNativeAd" would not fill this field.
     */
    @SerializedName("storiesListNativeAd")
    private RemoteAdDetails storiesListNativeAd = new RemoteAdDetails();


    @SerializedName("SavedTranslationScreenTabInterstitial")
    private RemoteAdDetails savedTranslationScreenTabInterstitial = new RemoteAdDetails();


    @SerializedName("SavedTtsFilesEmptyScreenNative")
    private RemoteAdDetails savedTtsFilesEmptyScreenNative = new RemoteAdDetails();

    /**
     * The key "SvedTtsFilesIntersttial" differs from the field name savedTtsFilesIntersttial. The
     * remote JSON must use the key form, and a search of the config for the field name will not
     * find it.
     */
    @SerializedName("SvedTtsFilesIntersttial")
    private RemoteAdDetails savedTtsFilesIntersttial = new RemoteAdDetails();


    @SerializedName("SavedTtsFilesListNativeAd")
    private RemoteAdDetails savedTtsFilesListNativeAd = new RemoteAdDetails();


    @SerializedName("BookmarksTtsFilesEmptyScreenNative")
    private RemoteAdDetails bookmarksTtsFilesEmptyScreenNative = new RemoteAdDetails();

    @SerializedName("BookmarksTtsFilesIntersttial")
    private RemoteAdDetails bookmarksTtsFilesIntersttial = new RemoteAdDetails();


    /**
     * Another key with a lower-case first letter; a JSON key "BookmarksTtsFilesListNativeAd" would
     * be ignored and the default entry kept.
     */
    @SerializedName("bookmarksTtsFilesListNativeAd")
    private RemoteAdDetails bookmarksTtsFilesListNativeAd = new RemoteAdDetails();



    /**
     * The interstitial and native entries are separate objects, so the remote config can give them
     * different show flags or spacing.
     */
    @SerializedName("DorbeNoListIntersttial")
    private RemoteAdDetails dorbeNoListIntersttial = new RemoteAdDetails();

    @SerializedName("DorbeNoListNativeAd")
    private RemoteAdDetails dorbeNoListNativeAd = new RemoteAdDetails();


    @SerializedName("PhraseDetailListIntersttial")
    private RemoteAdDetails phraseDetailListIntersttial = new RemoteAdDetails();

    @SerializedName("PhraseDetailListNativeAd")
    private RemoteAdDetails phraseDetailListNativeAd = new RemoteAdDetails();


    /**
     * The key has a lower-case "small" inside it, and the field, getter and setter copy that
     * casing.
     */
    @SerializedName("PhraseDetailDailogesmallNativeAd")
    private RemoteAdDetails phraseDetailDailogesmallNativeAd = new RemoteAdDetails();



    /**
     * The notification group has five entries, split between a list screen and a detail screen,
     * and each screen has its own native and interstitial settings.
     */
    @SerializedName("NotificationListNativeAd")
    private RemoteAdDetails notificationListNativeAd = new RemoteAdDetails();

    @SerializedName("NotificationEmptyScreenNative")
    private RemoteAdDetails notificationEmptyScreenNative = new RemoteAdDetails();

    @SerializedName("NotificationIntersttial")
    private RemoteAdDetails notificationIntersttial = new RemoteAdDetails();

    @SerializedName("NotificationDetailScreenNative")
    private RemoteAdDetails notificationDetailScreenNative = new RemoteAdDetails();

    @SerializedName("NotificationDetailIntersttial")
    private RemoteAdDetails notificationDetailIntersttial = new RemoteAdDetails();



    /**
     * Like the other entries this defaults to show true, so getShow() on it returns true unless
     * the remote JSON sets "show": false.
     */
    @SerializedName("DrawerNative")
    private RemoteAdDetails drawerNative = new RemoteAdDetails();


    /**
     * Returns the stored entry itself, not a copy. Calling a RemoteAdDetails setter on the result
     * changes what later callers of this getter read.
     */
    public final RemoteAdDetails getBookmarksTtsFilesEmptyScreenNative() {
        return this.bookmarksTtsFilesEmptyScreenNative;
    }

    public final RemoteAdDetails getBookmarksTtsFilesIntersttial() {
        return this.bookmarksTtsFilesIntersttial;
    }

    public final RemoteAdDetails getBookmarksTtsFilesListNativeAd() {
        return this.bookmarksTtsFilesListNativeAd;
    }

    /**
     * After construction this returns the default entry, and a Gson parse that omits
     * "ChatEmptyScreenNative" leaves that default in place.
     */
    public final RemoteAdDetails getChatEmptyScreenNative() {
        return this.chatEmptyScreenNative;
    }

    /**
     * For list placements, getAdAfterCount() on this entry is at least 1, because a countAfter of
     * 0 or less comes back as 4.
     */
    public final RemoteAdDetails getChatListNativeAd() {
        return this.chatListNativeAd;
    }

    /**
     * Interstitial and native entries share the RemoteAdDetails type, so each carries every field,
     * such as time and countAfter, whether or not its placement uses it.
     */
    public final RemoteAdDetails getChatScrrenIntersttialAd() {
        return this.chatScrrenIntersttialAd;
    }

    public final RemoteAdDetails getConversationCopyIntersttial() {
        return this.conversationCopyIntersttial;
    }

    public final RemoteAdDetails getConversationEmptyScreenNative() {
        return this.conversationEmptyScreenNative;
    }

    public final RemoteAdDetails getConversationListNativeAd() {
        return this.conversationListNativeAd;
    }

    /**
     * Nothing here synchronizes access. A caller that updates an entry while another thread reads
     * it must arrange the ordering itself.
     */
    public final RemoteAdDetails getDrawerNative() {
        return this.drawerNative;
    }

    public final RemoteAdDetails getExistBottomSheetNativeAd() {
        return this.existBottomSheetNativeAd;
    }

    public final RemoteAdDetails getHomeScreenTabInterstitial() {
        return this.homeScreenTabInterstitial;
    }


    /**
     * priority reads 0 when the JSON omits it, because RemoteAdDetails gives that int field no
     * initializer.
     */
    public final RemoteAdDetails getMainHomeScreenInterstitial() {
        return this.mainHomeScreenInterstitial;
    }


    public final RemoteAdDetails getNotificationDetailIntersttial() {
        return this.notificationDetailIntersttial;
    }


    public final RemoteAdDetails getNotificationDetailScreenNative() {
        return this.notificationDetailScreenNative;
    }


    public final RemoteAdDetails getNotificationEmptyScreenNative() {
        return this.notificationEmptyScreenNative;
    }


    public final RemoteAdDetails getNotificationIntersttial() {
        return this.notificationIntersttial;
    }


    /**
     * The model has no reload step. Values change only when the whole object is parsed again or a
     * setter replaces an entry.
     */
    public final RemoteAdDetails getNotificationListNativeAd() {
        return this.notificationListNativeAd;
    }


    public final RemoteAdDetails getDorbeNoListIntersttial() {
        return this.dorbeNoListIntersttial;
    }


    public final RemoteAdDetails getDorbeNoListNativeAd() {
        return this.dorbeNoListNativeAd;
    }


    public final RemoteAdDetails getPhraseDetailDailogesmallNativeAd() {
        return this.phraseDetailDailogesmallNativeAd;
    }


    public final RemoteAdDetails getPhraseDetailListIntersttial() {
        return this.phraseDetailListIntersttial;
    }


    public final RemoteAdDetails getPhraseDetailListNativeAd() {
        return this.phraseDetailListNativeAd;
    }


    public final RemoteAdDetails getSavedConversationEmptyScreenNative() {
        return this.savedConversationEmptyScreenNative;
    }


    public final RemoteAdDetails getSavedTranslationScreenTabInterstitial() {
        return this.savedTranslationScreenTabInterstitial;
    }


    public final RemoteAdDetails getSavedTtsFilesEmptyScreenNative() {
        return this.savedTtsFilesEmptyScreenNative;
    }


    public final RemoteAdDetails getSavedTtsFilesIntersttial() {
        return this.savedTtsFilesIntersttial;
    }


    public final RemoteAdDetails getSavedTtsFilesListNativeAd() {
        return this.savedTtsFilesListNativeAd;
    }


    /**
     * The getter name follows the lower-case field spelling, so getSavedconversationIntersttial is
     * the name to call, not a form built from the JSON key.
     */
    public final RemoteAdDetails getSavedconversationIntersttial() {
        return this.savedconversationIntersttial;
    }


    public final RemoteAdDetails getSavedconversationListNativeAd() {
        return this.savedconversationListNativeAd;
    }


    /**
     * The two splash entries are independent objects. Setting show false for one in the JSON
     * leaves the other at its default of true.
     */
    public final RemoteAdDetails getSplashCloseInterstitial() {
        return this.splashCloseInterstitial;
    }


    public final RemoteAdDetails getSplashScreenNative() {
        return this.splashScreenNative;
    }


    public final RemoteAdDetails getStoriesEmptyScreenNative() {
        return this.storiesEmptyScreenNative;
    }


    public final RemoteAdDetails getStoriesIntersttial() {
        return this.storiesIntersttial;
    }


    /**
     * Returns the entry filled from the lower-case key "storiesListNativeAd".
     */
    public final RemoteAdDetails getStoriesListNativeAd() {
        return this.storiesListNativeAd;
    }


    public final RemoteAdDetails getTranslationScreenNative() {
        return this.translationScreenNative;
    }


    public final RemoteAdDetails getTranslationScreenSmallNative() {
        return this.translationScreenSmallNative;
    }


    /**
     * Returns whatever entry was last parsed or set. A setter call replaces the object, so
     * references taken earlier keep pointing at the old entry.
     */
    public final RemoteAdDetails getTranslationTranslateIntersttial() {
        return this.translationTranslateIntersttial;
    }


    /**
     * The Kotlin intrinsic throws on null and reports the parameter as "<set-?>". Gson assigns the
     * field directly and never passes through here.
     */
    public final void setBookmarksTtsFilesEmptyScreenNative(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.bookmarksTtsFilesEmptyScreenNative = remoteAdDetails;
    }


    public final void setBookmarksTtsFilesIntersttial(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.bookmarksTtsFilesIntersttial = remoteAdDetails;
    }


    public final void setBookmarksTtsFilesListNativeAd(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.bookmarksTtsFilesListNativeAd = remoteAdDetails;
    }


    /**
     * The entry is stored by reference, not copied, so the caller's object and this model share
     * any later changes.
     */
    public final void setChatEmptyScreenNative(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.chatEmptyScreenNative = remoteAdDetails;
    }


    public final void setChatListNativeAd(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.chatListNativeAd = remoteAdDetails;
    }


    public final void setChatScrrenIntersttialAd(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.chatScrrenIntersttialAd = remoteAdDetails;
    }


    public final void setConversationCopyIntersttial(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.conversationCopyIntersttial = remoteAdDetails;
    }


    public final void setConversationEmptyScreenNative(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.conversationEmptyScreenNative = remoteAdDetails;
    }


    public final void setConversationListNativeAd(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.conversationListNativeAd = remoteAdDetails;
    }


    /**
     * Replacing an entry does not merge it with the old one. Any field the new object leaves at
     * its default, such as time 15, overrides the value the old entry held.
     */
    public final void setDrawerNative(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.drawerNative = remoteAdDetails;
    }


    public final void setExistBottomSheetNativeAd(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.existBottomSheetNativeAd = remoteAdDetails;
    }


    public final void setHomeScreenTabInterstitial(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.homeScreenTabInterstitial = remoteAdDetails;
    }


    /**
     * Passing a fresh RemoteAdDetails resets this placement to the class defaults, for example
     * countAfter back to 4 and show back to true.
     */
    public final void setMainHomeScreenInterstitial(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.mainHomeScreenInterstitial = remoteAdDetails;
    }


    public final void setNotificationDetailIntersttial(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.notificationDetailIntersttial = remoteAdDetails;
    }


    public final void setNotificationDetailScreenNative(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.notificationDetailScreenNative = remoteAdDetails;
    }


    public final void setNotificationEmptyScreenNative(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.notificationEmptyScreenNative = remoteAdDetails;
    }


    public final void setNotificationIntersttial(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.notificationIntersttial = remoteAdDetails;
    }


    public final void setNotificationListNativeAd(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.notificationListNativeAd = remoteAdDetails;
    }


    /**
     * The null check runs before the assignment, so a call that fails leaves the previous entry in
     * place.
     */
    public final void setDorbeNoListIntersttial(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.dorbeNoListIntersttial = remoteAdDetails;
    }


    public final void setDorbeNoListNativeAd(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.dorbeNoListNativeAd = remoteAdDetails;
    }


    public final void setPhraseDetailDailogesmallNativeAd(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.phraseDetailDailogesmallNativeAd = remoteAdDetails;
    }


    public final void setPhraseDetailListIntersttial(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.phraseDetailListIntersttial = remoteAdDetails;
    }


    public final void setPhraseDetailListNativeAd(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.phraseDetailListNativeAd = remoteAdDetails;
    }


    public final void setSavedConversationEmptyScreenNative(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.savedConversationEmptyScreenNative = remoteAdDetails;
    }


    /**
     * Setters do not check the entry's numbers. A countAfter of 0 is accepted here and becomes 4
     * only when getAdAfterCount() is read.
     */
    public final void setSavedTranslationScreenTabInterstitial(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.savedTranslationScreenTabInterstitial = remoteAdDetails;
    }


    public final void setSavedTtsFilesEmptyScreenNative(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.savedTtsFilesEmptyScreenNative = remoteAdDetails;
    }


    public final void setSavedTtsFilesIntersttial(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.savedTtsFilesIntersttial = remoteAdDetails;
    }


    public final void setSavedTtsFilesListNativeAd(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.savedTtsFilesListNativeAd = remoteAdDetails;
    }


    public final void setSavedconversationIntersttial(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.savedconversationIntersttial = remoteAdDetails;
    }


    public final void setSavedconversationListNativeAd(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.savedconversationListNativeAd = remoteAdDetails;
    }


    /**
     * If the same RemoteAdDetails is passed to several setters, those fields then share one
     * object, and a change to it shows through each of them.
     */
    public final void setSplashCloseInterstitial(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.splashCloseInterstitial = remoteAdDetails;
    }


    public final void setSplashScreenNative(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.splashScreenNative = remoteAdDetails;
    }


    public final void setStoriesEmptyScreenNative(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.storiesEmptyScreenNative = remoteAdDetails;
    }


    public final void setStoriesIntersttial(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.storiesIntersttial = remoteAdDetails;
    }


    public final void setStoriesListNativeAd(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.storiesListNativeAd = remoteAdDetails;
    }


    public final void setTranslationScreenNative(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.translationScreenNative = remoteAdDetails;
    }


    public final void setTranslationScreenSmallNative(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.translationScreenSmallNative = remoteAdDetails;
    }


    /**
     * Like the other setters, this only swaps the reference. It triggers no reload and sends no
     * notice to code already holding the previous entry.
     */
    public final void setTranslationTranslateIntersttial(RemoteAdDetails remoteAdDetails) {
        Intrinsics.checkNotNullParameter(remoteAdDetails, "<set-?>");

        this.translationTranslateIntersttial = remoteAdDetails;
    }
}
