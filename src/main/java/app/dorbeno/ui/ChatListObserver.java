/*
 * Each new chat list is stored on the owning fragment, along with the ad-free flag and the remote
 * native-ad settings from the fragment's view model. The adapter's rows are then rebuilt as chat
 * rows, with ad rows between them when ads apply. After the rebuild it scrolls to the last adapter
 * row and sets the empty-state image, content layout and list visibility from how many chats
 * arrived. The fragment's fields are the shared state: chatMessages and isPremiumUser are written
 * here before the adapter loop reads them.
 */
package app.dorbeno.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.ChatDb;
import app.internal.parcel.AppUtils;
import app.ui.adapter.ChatListAdapter;
import app.ui.binding.ShimmerRecyclerBinding;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.remoteConfig.RemoteAdDetails;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.remoteConfig.RemoteConfigModel;

import java.util.List;

public final class ChatListObserver implements Observer {
    public final ChatFragment owner;

    public ChatListObserver(ChatFragment chatFragment) {
        this.owner = chatFragment;
    }

    @Override
    public final void onChanged(Object value) {
        RemoteConfigModel remoteConfigModel;
        RemoteAdDetails remoteAdDetails;
        ChatFragment fragment = this.owner;
        // The value is taken to be a non-null list of ChatDb, since size() is called on it at
        // once.
        List<ChatDb> chats = (List) value;
        Log.e(fragment.tag, "onCreate: " + chats.size());
        fragment.chatMessages = chats;
        fragment.isPremiumUser = fragment.getChatViewModel().isAdFree();
        Context context = fragment.getContext();
        remoteConfigModel = fragment.getChatViewModel().remoteConfig;
        remoteAdDetails = remoteConfigModel == null ? null : remoteConfigModel.getChatListNativeAd();
        // Without remote ad details the adapter rows are still rebuilt, with no ad slots.
        if (remoteAdDetails == null) {
            remoteAdDetails = new RemoteAdDetails();
            remoteAdDetails.setShow(false);
        }
        // Without a context the adapter rows are not rebuilt. The scroll and visibility steps
        // below still use the new list.
        if (context != null) {
            ChatListAdapter chatListAdapter = fragment.chatAdapter;
            boolean show = remoteAdDetails.getShow();
            boolean adFree = fragment.isPremiumUser;
            List<ChatDb> chatList = fragment.chatMessages;
            boolean isOnline = AppUtils.isOnline(context);
            int priority = remoteAdDetails.getPriority();
            int adAfterCount = remoteAdDetails.getAdAfterCount();
            // Clearing first keeps a repeated emission from stacking rows on top of the previous
            // ones. The adapter's chatMessages then points at the same list the fragment holds.
            chatListAdapter.items.clear();
            chatListAdapter.chatMessages = chatList;
            int index = 0;
            for (Object next : chatList) {
                int nextIndex = index + 1;
                ChatDb chatDb = (ChatDb) next;
                // Ads are left out if remote config says not to show them, if the device is
                // offline, or if the user is ad-free. Any one of these gives plain chat rows only.
                if (!show || !isOnline || adFree) {
                    chatListAdapter.items.add(new ChatListAdapter.ChatItem(chatDb));
                } else {
                    // ad slot before item 1, then past adAfterCount wherever (index - 2) is a multiple of it
                    if (index == 1) {
                        chatListAdapter.items.add(new ChatListAdapter.AdItem(null, priority));
                    } else if (index > adAfterCount && (index - 2) % adAfterCount == 0) {
                        chatListAdapter.items.add(new ChatListAdapter.AdItem(null, priority));
                    }
                    chatListAdapter.items.add(new ChatListAdapter.ChatItem(chatDb));
                }
                index = nextIndex;
            }
            Log.d("favroite_list", "ImagesEntity List Size " + chatListAdapter.items.size());
            RecyclerView.Adapter<?> adapter = fragment.chatAdapter;
            adapter.notifyDataSetChanged();
        }
        Log.e(fragment.tag, "setDataInRecyclerView:  size " + fragment.chatMessages.size());
        ChatListAdapter chatListAdapter2 = fragment.chatAdapter;
        // It scrolls to the last row only when the adapter reports more than one row. This runs
        // even when the rows were not rebuilt for lack of a context.
        if (chatListAdapter2.getItemCount() > 1) {
            ShimmerRecyclerBinding shimmerRecyclerBinding = fragment.binding;
            RecyclerView recyclerView = shimmerRecyclerBinding.recyclerView;
            ChatListAdapter chatListAdapter3 = fragment.chatAdapter;
            recyclerView.scrollToPosition(chatListAdapter3.getItemCount() - 1);
        }
        // There are three cases by chat count. Exactly one chat shows the content and the list
        // with the image hidden. Zero shows the image and hides the list. Two or more show only
        // the list, with the content layout hidden as well.
        if (fragment.chatMessages.size() > 0 && fragment.chatMessages.size() == 1) {
            ShimmerRecyclerBinding shimmerRecyclerBinding2 = fragment.binding;
            shimmerRecyclerBinding2.image.setVisibility(View.GONE);
            ShimmerRecyclerBinding shimmerRecyclerBinding3 = fragment.binding;
            shimmerRecyclerBinding3.contentLayout.setVisibility(View.VISIBLE);
            ShimmerRecyclerBinding shimmerRecyclerBinding4 = fragment.binding;
            shimmerRecyclerBinding4.recyclerView.setVisibility(View.VISIBLE);
        } else if (fragment.chatMessages.size() <= 1) {
            ShimmerRecyclerBinding shimmerRecyclerBinding5 = fragment.binding;
            shimmerRecyclerBinding5.image.setVisibility(View.VISIBLE);
            ShimmerRecyclerBinding shimmerRecyclerBinding6 = fragment.binding;
            shimmerRecyclerBinding6.contentLayout.setVisibility(View.VISIBLE);
            ShimmerRecyclerBinding shimmerRecyclerBinding7 = fragment.binding;
            shimmerRecyclerBinding7.recyclerView.setVisibility(View.GONE);
        } else {
            ShimmerRecyclerBinding shimmerRecyclerBinding8 = fragment.binding;
            shimmerRecyclerBinding8.image.setVisibility(View.GONE);
            ShimmerRecyclerBinding shimmerRecyclerBinding9 = fragment.binding;
            shimmerRecyclerBinding9.contentLayout.setVisibility(View.GONE);
            ShimmerRecyclerBinding shimmerRecyclerBinding10 = fragment.binding;
            shimmerRecyclerBinding10.recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
