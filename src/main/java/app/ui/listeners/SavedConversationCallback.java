package app.ui.listeners;

import app.internal.parcel.AppUtils;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SavedConversationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class SavedConversationCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SavedConversationActivity activity;

    public SavedConversationCallback(SavedConversationActivity savedConversationActivity) {
        super(1);
        this.activity = savedConversationActivity;
    }

    @Override
    public Unit invoke(Object obj) {
        Job job = AppUtils.launch(AppUtils.createScope(Dispatchers.getMain()), null, null, new SaveChatIdsCoroutine(this.activity, null), 3, null);
        SaveConversationCallback handler = new SaveConversationCallback(this.activity);
        job.invokeOnCompletion(false, true, handler);
        return Unit.INSTANCE;
    }
}
