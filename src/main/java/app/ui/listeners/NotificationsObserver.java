/*
 * Reacts to each emitted notification list by storing it on the activity, rebuilding the adapter's
 * rows with native-ad slots interleaved when ads are allowed, and then switching between the list
 * and the empty view. After a pass, the activity's notifications field and the adapter's
 * notifications field point at the same list object. Premium state is re-read from the view model
 * on every emission, and ad settings come from the view model's remote config, with a hidden-ad
 * fallback when that is absent. The activity's notificationAdapter and binding must be assigned
 * before the first emission, or an UninitializedPropertyAccessException is thrown.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model.NotificationMessage;
import app.ui.adapter.NotificationAdapter;
import app.ui.binding.AdRecyclerBinding;

import app.internal.parcel.AppUtils;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.remoteConfig.RemoteAdDetails;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.remoteConfig.RemoteConfigModel;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.NotificationsActivity;

import java.util.Iterator;
import java.util.List;

public final class NotificationsObserver implements androidx.lifecycle.Observer {
    /**
     * Activity whose fields this observer both reads and overwrites on each emission.
     */
    public final NotificationsActivity activity;

    public NotificationsObserver(NotificationsActivity notificationsActivity) {
        this.activity = notificationsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        NotificationsActivity notificationsActivity = this.activity;
        List list = (List) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationsActivity, "this$0");
        String tag = notificationsActivity.tag;
        // A null emission throws here, before the activity's list or any view has been touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
        Log.e(tag, kotlin.jvm.internal.Intrinsics.stringPlus("onViewCreated: title ", list));
        List mutableList = kotlin.jvm.internal.TypeIntrinsics.asMutableList(list);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableList, "<set-?>");
        // The notifications field is replaced on every emission.
        notificationsActivity.notifications = mutableList;
        // isPremium is refreshed from isPurchased() on every emission, and both the row rebuild
        // and the empty-view branch below read this fresh value.
        notificationsActivity.isPremium = notificationsActivity.getViewModel().isPurchased();
        RemoteConfigModel remoteConfigModel = notificationsActivity.getViewModel().remoteConfig;
        RemoteAdDetails notificationListNativeAd = remoteConfigModel == null ? null : remoteConfigModel.getNotificationListNativeAd();
        // Without remote ad details the adapter's items are still rebuilt, with no ad slots.
        if (notificationListNativeAd == null) {
            notificationListNativeAd = new RemoteAdDetails();
            notificationListNativeAd.setShow(false);
        }
        // This always passes after the fallback above, so the adapter is rebuilt on every
        // emission.
        if (notificationListNativeAd != null) {
            NotificationAdapter notificationAdapter = notificationsActivity.notificationAdapter;
            if (notificationAdapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("notificationAdaptor");
                throw null;
            }
            boolean show = notificationListNativeAd.getShow();
            boolean premium = notificationsActivity.isPremium;
            List<NotificationMessage> notifications = notificationsActivity.notifications;
            // Network availability is sampled once for the whole rebuild, so every row in one pass
            // sees the same value.
            boolean canShowAds = AppUtils.isNetworkAvailable(notificationsActivity);
            int priority = notificationListNativeAd.getPriority();
            int adAfterCount = notificationListNativeAd.getAdAfterCount();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter("Notification_List_Native", "tag");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notifications, "packsList");
            // items is cleared first so a repeated emission doesn't append to the previous rows;
            // it is then refilled with one NotificationItem per notification, plus any ad items.
            notificationAdapter.items.clear();
            // The adapter now holds the same list object as the activity's notifications field.
            notificationAdapter.notifications = notifications;
            Log.d("favroite_list", kotlin.jvm.internal.Intrinsics.stringPlus("Pack List Size ", Integer.valueOf(notifications.size())));
            Iterator<NotificationMessage> iterator = notifications.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index goes negative only if the int counter wraps past Integer.MAX_VALUE items;
                // the loop then throws instead of placing ads at wrong positions.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                NotificationMessage notificationMessage = (NotificationMessage) next;
                // Ads are skipped entirely when the remote flag is off, the network check failed,
                // or the user is premium; in that case items mirrors notifications one to one.
                if (!show || !canShowAds || premium) {
                    notificationAdapter.items.add(new NotificationAdapter.NotificationItem(notificationMessage));
                    index = nextIndex;
                } else {
                    // An ad item is added ahead of the notification at the current index. That
                    // puts one before the third notification and then one every adAfterCount
                    // notifications after it. With adAfterCount 4, ads precede indexes 2, 6 and 10
                    // (6 > 4 and 4 % 4 == 0), so ten notifications give twelve rows. An
                    // adAfterCount of 0 divides by zero at index 1, which needs at least two
                    // notifications.
                    if (index == 2) {
                        notificationAdapter.items.add(new NotificationAdapter.NotificationAdItem(null, priority));
                    } else if (index > adAfterCount && (index - 2) % adAfterCount == 0) {
                        notificationAdapter.items.add(new NotificationAdapter.NotificationAdItem(null, priority));
                    }
                    notificationAdapter.items.add(new NotificationAdapter.NotificationItem(notificationMessage));
                    index = nextIndex;
                }
            }
            Log.d("favroite_list", kotlin.jvm.internal.Intrinsics.stringPlus("ImagesEntity List Size ", Integer.valueOf(notificationAdapter.items.size())));
            RecyclerView.Adapter adapter = notificationsActivity.notificationAdapter;
            if (adapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("notificationAdaptor");
                throw null;
            }
            // The whole data set is reported as changed because items was rebuilt wholesale, not
            // edited by position.
            adapter.notifyDataSetChanged();
        }
        NotificationAdapter notificationAdapter2 = notificationsActivity.notificationAdapter;
        if (notificationAdapter2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("notificationAdaptor");
            throw null;
        } else if (notificationAdapter2.getItemCount() > 1) {
            AdRecyclerBinding adRecyclerBinding = notificationsActivity.binding;
            if (adRecyclerBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = adRecyclerBinding.recyclerView;
            NotificationAdapter notificationAdapter3 = notificationsActivity.notificationAdapter;
            if (notificationAdapter3 != null) {
                recyclerView.scrollToPosition(0);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("notificationAdaptor");
                throw null;
            }
        }
        // Emptiness is judged by the notifications list, not by the adapter's row count. A
        // non-empty list shows the recycler, hides both the empty view and the ad container, and
        // returns.
        if (notificationsActivity.notifications.size() > 0) {
            AdRecyclerBinding adRecyclerBinding2 = notificationsActivity.binding;
            if (adRecyclerBinding2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            adRecyclerBinding2.emptyView.setVisibility(View.GONE);
            AdRecyclerBinding adRecyclerBinding3 = notificationsActivity.binding;
            if (adRecyclerBinding3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            adRecyclerBinding3.adContainer.setVisibility(View.GONE);
            AdRecyclerBinding adRecyclerBinding4 = notificationsActivity.binding;
            if (adRecyclerBinding4 != null) {
                adRecyclerBinding4.recyclerView.setVisibility(View.VISIBLE);
                return;
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Empty list: the empty view is shown and the recycler hidden, and the ad container is
        // shown only when the user is not premium.
        AdRecyclerBinding adRecyclerBinding5 = notificationsActivity.binding;
        if (adRecyclerBinding5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        adRecyclerBinding5.emptyView.setVisibility(View.VISIBLE);
        AdRecyclerBinding adRecyclerBinding6 = notificationsActivity.binding;
        if (adRecyclerBinding6 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        adRecyclerBinding6.recyclerView.setVisibility(View.GONE);
        if (notificationsActivity.isPremium) {
            AdRecyclerBinding adRecyclerBinding7 = notificationsActivity.binding;
            if (adRecyclerBinding7 != null) {
                adRecyclerBinding7.adContainer.setVisibility(View.GONE);
                return;
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        AdRecyclerBinding adRecyclerBinding8 = notificationsActivity.binding;
        if (adRecyclerBinding8 != null) {
            adRecyclerBinding8.adContainer.setVisibility(View.VISIBLE);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
