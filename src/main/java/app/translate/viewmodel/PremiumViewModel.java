/*
 * Reads and writes the premium purchase state held by RemoteConfigManager and exposes it under
 * several names. It also keeps the remote config snapshot, ad details and screen callbacks. Reads
 * prefer the observable premiumStatus and fall back to the repository's isPremium flag; writes
 * post to premiumStatus and store KEY_IS_PURCHASED in tinyDb.
 */
package app.translate.viewmodel;

import app.data.model.ChatMessageNote;
import app.remoteconfig.RemoteConfigManager;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.LanguageEntity;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.dorbeNo.DorbeNoLanguages;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.remoteConfig.RemoteAdDetails;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.remoteConfig.RemoteConfigModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public final class PremiumViewModel extends ViewModel {

    public RemoteConfigManager repository;

    /**
     * Copied from the repository once in the constructor, so if repository.remoteConfigModel is
     * later reassigned, this field still holds the old reference.
     */
    public RemoteConfigModel remoteConfig;

    public RemoteAdDetails remoteAdDetails;

    public final MutableLiveData<List<ChatMessageNote>> translationItems;

      public Object exitNativeAd;

      /**
       * Each of these callback slots starts null and holds whatever a screen last assigned.
       */
      public kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onSearchQueryChanged;

     public kotlin.jvm.functions.Function1<? super LanguageEntity, kotlin.Unit> onLanguageSelected;

     public kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onTextChanged;

    public kotlin.jvm.functions.Function1<? super DorbeNoLanguages, kotlin.Unit> onDorbeNoLanguageSelected;

     public kotlin.jvm.functions.Function1<? super LanguageEntity, kotlin.Unit> onFromLanguageSelected;

    public kotlin.jvm.functions.Function1<? super LanguageEntity, kotlin.Unit> onToLanguageSelected;

    public kotlin.jvm.functions.Function0<kotlin.Unit> savedFileCallback;

    public PremiumViewModel(RemoteConfigManager dataRepositry) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataRepositry, "dataRepositry");

        this.repository = dataRepositry;

        this.remoteConfig = dataRepositry.remoteConfigModel;

        this.remoteAdDetails = new RemoteAdDetails();

        this.translationItems = new MutableLiveData<>();


    }

    /**
     * When premiumStatus.getValue() returns null, the repository's isPremium flag is used. Otherwise
     * the Boolean it holds is unboxed.
     */
    public final boolean isPurchased() {
        // Because setPurchased posts its value, a read right after it can still return the
        // previous value, or fall back to isPremium if premiumStatus has never held one.
        return repository.premiumStatus.getValue() == null
                ? repository.isPremium
                : (boolean) repository.premiumStatus.getValue();
    }

    /**
     * Writes premiumStatus and the KEY_IS_PURCHASED entry in tinyDb. repository.isPremium is
     * left unchanged.
     */
    public final void setPurchased(boolean bool) {
        // Posting instead of setting lets this run off the main thread, but isPurchased may lag
        // until the post is delivered.
        repository.premiumStatus.postValue(bool);
        repository.tinyDb.putBoolean("KEY_IS_PURCHASED", bool);
    }

    // The names the screens read and write the same premium flag under
    public final boolean isPremium() {
        return isPurchased();
    }

    public final boolean isSubscribed() {
        return isPurchased();
    }

    public final boolean isAdFree() {
        return isPurchased();
    }

    public final void setPremium(boolean bool) {
        setPurchased(bool);
    }

    public final void setAdFree(boolean bool) {
        setPurchased(bool);
    }

    // Phrase book: the screen that opened the language sheet takes its pick here.
    public final void setOnPhraseLangListener(kotlin.jvm.functions.Function1<? super DorbeNoLanguages, kotlin.Unit> listener) {
        // Assigning replaces any earlier listener, so only the last screen that set one receives
        // the pick.
        this.onDorbeNoLanguageSelected = listener;
    }
}
