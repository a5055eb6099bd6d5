package app.ui.listeners;

import app.internal.parcel.u5;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SavedConversationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class SavedConversationCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final SavedConversationActivity activity;

    public SavedConversationCallback(SavedConversationActivity savedConversationActivity) {
        super(1);
        this.activity = savedConversationActivity;
    }

    @Override
    public Object invoke(Object obj) {
        Job job = u5.o0(u5.a(Dispatchers.getMain()), null, null, new SaveChatIdsCoroutine(this.activity, null), 3, null);
        SaveChatIdsCompletionHandler handler = new SaveChatIdsCompletionHandler(this.activity);
        ((JobSupport) job).invokeOnCompletion(false, true, handler);
        return Unit.INSTANCE;
    }
}
