/*
 * Completion handler for the manager's fetch. It runs whether the fetch succeeded or not, parses
 * the VoiceSharing_released value again into the owner's remoteConfigModel, then logs the priority
 * and show values of the model's conversation empty-screen native entry.
 */
package app.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.remoteConfig.RemoteAdDetails;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.remoteConfig.RemoteConfigModel;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigSuccessListener implements OnCompleteListener {
    public final RemoteConfigManager owner;


    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {

        Intrinsics.checkNotNullParameter(task, "it");
        // The model is replaced even after a failed fetch. In that case it reflects the values
        // that were already active.
        owner.remoteConfigModel = new Gson().fromJson(owner.remoteConfig.getString("VoiceSharing_released"), RemoteConfigModel.class);
        RemoteAdDetails emptyScreenNative = (owner.remoteConfigModel == null) ? null : owner.remoteConfigModel.getConversationEmptyScreenNative();
        // A null model or entry is logged as the text "null" through String.valueOf rather than
        // throwing.
        Log.d("remote_data_pri", String.valueOf((emptyScreenNative == null) ? null : emptyScreenNative.getPriority()));
        emptyScreenNative = (owner.remoteConfigModel == null) ? null : owner.remoteConfigModel.getConversationEmptyScreenNative();
        Log.d("remote_data_shown", String.valueOf((emptyScreenNative == null) ? null : emptyScreenNative.getShow()));
    }

    public RemoteConfigSuccessListener(final RemoteConfigManager owner) {
        this.owner = owner;
    }
}
