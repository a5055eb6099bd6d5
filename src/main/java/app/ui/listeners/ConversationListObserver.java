/*
 * LiveData observer that replaces the saved conversation activity's list with each emitted list
 * and then redraws it through refreshList.
 */
package app.ui.listeners;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SavedConversationActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public final class ConversationListObserver
        implements Observer {
    public final SavedConversationActivity activity;

    public ConversationListObserver(SavedConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        SavedConversationActivity activity = this.activity;
        List list = (List) value;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Log.e(activity.tag, Intrinsics.stringPlus("onCreate: ", list.size()));
        // The list is stored as a mutable list. A null emission has already thrown at list.size()
        // above.
        List mutableList = TypeIntrinsics.asMutableList(list);
        Intrinsics.checkNotNullParameter(mutableList, "<set-?>");
        activity.conversationList = mutableList;
        // refreshList runs after the field is assigned, so it reads the new list.
        activity.refreshList();
    }
}
