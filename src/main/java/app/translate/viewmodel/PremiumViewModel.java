package app.translate.viewmodel;

import app.data.model.ChatMessageNote;
import app.remoteconfig.RemoteConfigManager;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.LanguageEntity;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.dorbeNo.DorbeNoLanguages;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.remoteConfig.RemoteAdDetails;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.remoteConfig.RemoteConfigModel;

import f.q.r;
import f.q.z;

import java.util.List;

/**
 * remoteConfig copies the manager's remoteConfigModel reference once, at construction. A later
 * assignment to that field in the manager is not seen here.
 */
public final class PremiumViewModel extends z {

    public RemoteConfigManager repository;

    public RemoteConfigModel remoteConfig;

    public RemoteAdDetails remoteAdDetails;

    public final r<List<ChatMessageNote>> translationItems;

      public Object selection;

      public h.p.a.l_2<? super String, h.k_2> onSearchQueryChanged;

     public h.p.a.l_2<? super LanguageEntity, h.k_2> onLanguageSelected;

     public h.p.a.l_2<? super String, h.k_2> onTextChanged;

    public h.p.a.l_2<? super DorbeNoLanguages, h.k_2> onDorbeNoLanguageSelected;

     public h.p.a.l_2<? super LanguageEntity, h.k_2> onFromLanguageSelected;

    public h.p.a.l_2<? super LanguageEntity, h.k_2> onToLanguageSelected;

    public PremiumViewModel(RemoteConfigManager dataRepositry) {
        super();
        h.p.b.f_2.d(dataRepositry, "dataRepositry");

        this.repository = dataRepositry;

        this.remoteConfig = dataRepositry.remoteConfigModel;

        // A new RemoteAdDetails, not one taken from the repository.
        this.remoteAdDetails = new RemoteAdDetails();

        this.translationItems = new r<>();


    }

    /**
     * When premiumStatus.d() returns null, the repository's isPurchased flag is used. Otherwise
     * the Boolean it holds is unboxed.
     */
    public final boolean isPurchased() {
        return repository.premiumStatus.d() == null
                ? repository.isPurchased
                : (boolean) repository.premiumStatus.d();
    }

    /**
     * Writes premiumStatus and the KEY_IS_PURCHASED entry in tinyDb. repository.isPurchased is
     * left unchanged.
     */
    public final void setPurchased(boolean bool) {
        repository.premiumStatus.h(bool);
        repository.tinyDb.putBoolean("KEY_IS_PURCHASED", bool);
    }

}
