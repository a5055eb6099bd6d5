/*
 * Sets the purchase flag through the shared RemoteConfigManager. setPurchased updates both the
 * observable premiumStatus and the stored KEY_IS_PURCHASED entry.
 */
package app.translate.viewmodel;

import android.app.Application;

import app.remoteconfig.RemoteConfigManager;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.remoteConfig.RemoteAdDetails;

public final class AppViewModel extends androidx.lifecycle.AndroidViewModel {


    /**
     * Both setters write through this manager. The constructor rejects null, so it is set before
     * any setter can run.
     */
    public RemoteConfigManager dataRepository;


    public final void setPurchased(boolean bool) {
        // postValue lets callers set the flag from any thread. Observers get the new value later
        // on the main thread, after the tinyDb write below has already run.
        dataRepository.premiumStatus.postValue(bool);
        dataRepository.tinyDb.putBoolean("KEY_IS_PURCHASED", bool);
    }

    /**
     * Writes the KEY_IS_PURCHASED entry only; premiumStatus is not touched.
     */
    public final void setPremiumUser(boolean isPremiumUser) {
        dataRepository.tinyDb.putBoolean("KEY_IS_PURCHASED", isPremiumUser);
    }

    public AppViewModel(Application app, RemoteConfigManager dataRepositry) {
        super(app);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(app, "app");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataRepositry, "dataRepositry");

        this.dataRepository = dataRepositry;
        new RemoteAdDetails();


    }
}
