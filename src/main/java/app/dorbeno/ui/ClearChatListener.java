/*
 * Clears the conversation screen when its clear button is clicked. The handler empties the
 * fragment's chatMessages and the adapter's items and refreshes the list. It then lays out the
 * screen from the number of messages left: the list and clear button for more than one, the list
 * plus an ad card for exactly one, and the empty-chat layout plus the ad card for none. In the one
 * and none cases it records the purchase state in adsDisabled and, when ads are allowed, asks
 * NativeAdUtilsKt to load a native ad into the card, using the remote config entry for the empty
 * chat screen. The fragment's binding must be non-null throughout, or checkNotNull throws.
 */
package app.dorbeno.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdUtilsKt;
import app.translate.viewmodel.PremiumViewModel;
import app.ui.adapter.ChatAdaptor;
import app.ui.binding.ConversationBinding;

import app.internal.parcel.AppUtils;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.remoteConfig.RemoteAdDetails;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.remoteConfig.RemoteConfigModel;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class ClearChatListener implements View.OnClickListener {
    /**
     * The fragment whose messages, adapter, binding, callback listener and view model this handler
     * reads and changes.
     */
    public final ConversationFragment fragment;

    @Override
    public final void onClick(View view) {
        ConversationFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Both the fragment's chatMessages and the adapter's own items list are cleared, and the
        // adapter is notified, so the list view redraws from the emptied data.
        fragment.chatMessages.clear();
        ChatAdaptor chatAdaptor = fragment.chatAdapter;
        // chatAdapter behaves as a late-initialised property. If it was never set, the check
        // throws UninitializedPropertyAccessException naming chatAdaptor instead of a plain
        // NullPointerException.
        if (chatAdaptor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatAdaptor");
            throw null;
        }
        chatAdaptor.items.clear();
        chatAdaptor.notifyDataSetChanged();
        RecyclerView.Adapter adapter = fragment.chatAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatAdaptor");
            throw null;
        }
        adapter.notifyDataSetChanged();
        ChatAdaptor chatAdaptor2 = fragment.chatAdapter;
        if (chatAdaptor2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatAdaptor");
            throw null;
        }
        // Scrolls to the last item only when the adapter reports two or more items. With 3 items
        // it scrolls to position 2.
        if (chatAdaptor2.getItemCount() > 1) {
            ConversationBinding conversationBinding = fragment.binding;
            Intrinsics.checkNotNull(conversationBinding);
            RecyclerView recyclerView = conversationBinding.chatRecyclerView;
            ChatAdaptor chatAdaptor3 = fragment.chatAdapter;
            if (chatAdaptor3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatAdaptor");
                throw null;
            }
            recyclerView.scrollToPosition(chatAdaptor3.getItemCount() - 1);
        }
        // The layout follows chatMessages.size(): more than one, exactly one, or none. Visibility
        // is set per case below.
        if (fragment.chatMessages.size() > 1) {
            // onChatNotEmpty lets the callback listener react to a non-empty chat. In this branch
            // the ad card is hidden and no ad is requested.
            fragment.getCallbackListener().onChatNotEmpty();
            ConversationBinding conversationBinding2 = fragment.binding;
            Intrinsics.checkNotNull(conversationBinding2);
            conversationBinding2.emptyChatLayout.setVisibility(View.GONE);
            ConversationBinding conversationBinding3 = fragment.binding;
            Intrinsics.checkNotNull(conversationBinding3);
            conversationBinding3.adCard.setVisibility(View.GONE);
            ConversationBinding conversationBinding4 = fragment.binding;
            Intrinsics.checkNotNull(conversationBinding4);
            conversationBinding4.chatRecyclerView.setVisibility(View.VISIBLE);
            ConversationBinding conversationBinding5 = fragment.binding;
            Intrinsics.checkNotNull(conversationBinding5);
            conversationBinding5.clearChatButton.setVisibility(View.VISIBLE);
        } else {
            if (fragment.chatMessages.size() == 1) {
                // With exactly one message, the clear button's visibility is left as it was. The
                // ad card is shown before the purchase check, which may hide it again.
                fragment.getCallbackListener().onChatNotEmpty();
                ConversationBinding conversationBinding6 = fragment.binding;
                Intrinsics.checkNotNull(conversationBinding6);
                conversationBinding6.emptyChatLayout.setVisibility(View.GONE);
                ConversationBinding conversationBinding7 = fragment.binding;
                Intrinsics.checkNotNull(conversationBinding7);
                conversationBinding7.adCard.setVisibility(View.VISIBLE);
                ConversationBinding conversationBinding8 = fragment.binding;
                Intrinsics.checkNotNull(conversationBinding8);
                conversationBinding8.chatRecyclerView.setVisibility(View.VISIBLE);
                // adsDisabled is refreshed from isPurchased on each click, so a purchase made
                // after the screen opened takes effect here.
                fragment.adsDisabled = fragment.getChatViewModel().isPurchased();
                if (fragment.adsDisabled) {
                    ConversationBinding conversationBinding9 = fragment.binding;
                    Intrinsics.checkNotNull(conversationBinding9);
                    conversationBinding9.adCard.setVisibility(View.GONE);
                    return;
                }
                // remoteConfig may be null. In that case emptyScreenAd is null and no ad is
                // requested.
                RemoteConfigModel remoteConfigModel = fragment.getChatViewModel().remoteConfig;
                RemoteAdDetails emptyScreenAd = remoteConfigModel != null ? remoteConfigModel.getChatEmptyScreenNative() : null;
                Context context = fragment.getContext();
                // Without a context, the handler returns before the online check. The ad card
                // stays visible and no load is requested.
                if (context == null) {
                    return;
                }
                // An ad is requested only if chatEmptyScreenNative is configured, its show flag is
                // true and the device is online.
                if (emptyScreenAd != null && emptyScreenAd.getShow() && AppUtils.isOnline(context)) {
                    FragmentActivity activity = fragment.getActivity();
                    // The load needs the activity. When the activity is null the load is skipped,
                    // but the log line below still runs.
                    if (activity != null) {
                        ConversationFragment conversationFragment = fragment;
                        ConversationBinding conversationBinding10 = conversationFragment.binding;
                        Intrinsics.checkNotNull(conversationBinding10);
                        ShimmerFrameLayout shimmerViewContainer = conversationBinding10.shimmerViewContainer;
                        Intrinsics.checkNotNullExpressionValue(shimmerViewContainer, "binding.shimmerViewContainer");
                        ConversationBinding conversationBinding11 = conversationFragment.binding;
                        Intrinsics.checkNotNull(conversationBinding11);
                        FrameLayout adContainer = conversationBinding11.refadslayout;
                        Intrinsics.checkNotNullExpressionValue(adContainer, "binding.refadslayout");
                        ConversationBinding conversationBinding12 = conversationFragment.binding;
                        Intrinsics.checkNotNull(conversationBinding12);
                        NativeAdLayout refadslayoutFb = conversationBinding12.refadslayoutFb;
                        Intrinsics.checkNotNullExpressionValue(refadslayoutFb, "binding.refadslayoutFb");
                        ConversationBinding conversationBinding13 = conversationFragment.binding;
                        Intrinsics.checkNotNull(conversationBinding13);
                        ConstraintLayout adCard = conversationBinding13.adCard;
                        Intrinsics.checkNotNullExpressionValue(adCard, "binding.adCard");
                        PremiumViewModel chatViewModel = conversationFragment.getChatViewModel();
                        int priority = emptyScreenAd.getPriority();
                        String nativeId = conversationFragment.getString(R.string.native_id);
                        // Four views are passed in: the shimmer placeholder, the refadslayout
                        // container, the NativeAdLayout and the card. The two layout resources,
                        // the placement name, the configured priority and the native_id string
                        // complete the request.
                        NativeAdUtilsKt.loadNativeAd(activity, shimmerViewContainer, adContainer, refadslayoutFb, adCard,
                                R.layout.native_ad_splash, R.layout.fb_native_ad_screen, chatViewModel,
                                "ChatFragmentEmptyScreenNative", priority, null, nativeId);
                    }
                    // Logged at debug level under the fragment's TAG, with the priority appended
                    // to the message.
                    Timber.tag(fragment.TAG).d(Intrinsics.stringPlus("ChatFragment Native Requeste sent and Priotiry is ",
                            emptyScreenAd.getPriority()));
                    return;
                }
                return;
            }
            // With no messages, onChatEmpty is called and the empty-chat layout and ad card
            // replace the list and clear button.
            fragment.getCallbackListener().onChatEmpty();
            ConversationBinding conversationBinding14 = fragment.binding;
            Intrinsics.checkNotNull(conversationBinding14);
            conversationBinding14.emptyChatLayout.setVisibility(View.VISIBLE);
            ConversationBinding conversationBinding15 = fragment.binding;
            Intrinsics.checkNotNull(conversationBinding15);
            conversationBinding15.adCard.setVisibility(View.VISIBLE);
            ConversationBinding conversationBinding16 = fragment.binding;
            Intrinsics.checkNotNull(conversationBinding16);
            conversationBinding16.clearChatButton.setVisibility(View.GONE);
            ConversationBinding conversationBinding17 = fragment.binding;
            Intrinsics.checkNotNull(conversationBinding17);
            conversationBinding17.chatRecyclerView.setVisibility(View.GONE);
            // The same purchase check and ad request as in the one-message branch, using the same
            // remote config entry and placement name.
            fragment.adsDisabled = fragment.getChatViewModel().isPurchased();
            if (fragment.adsDisabled) {
                ConversationBinding conversationBinding18 = fragment.binding;
                Intrinsics.checkNotNull(conversationBinding18);
                conversationBinding18.adCard.setVisibility(View.GONE);
                return;
            }
            RemoteConfigModel remoteConfigModel2 = fragment.getChatViewModel().remoteConfig;
            RemoteAdDetails emptyScreenAd2 = remoteConfigModel2 != null ? remoteConfigModel2.getChatEmptyScreenNative() : null;
            Context context2 = fragment.getContext();
            if (context2 == null) {
                return;
            }
            // A missing config entry, a false show flag or no network each leave the ad card
            // visible without a load request.
            if (emptyScreenAd2 != null && emptyScreenAd2.getShow() && AppUtils.isOnline(context2)) {
                FragmentActivity activity2 = fragment.getActivity();
                if (activity2 != null) {
                    ConversationFragment conversationFragment2 = fragment;
                    ConversationBinding conversationBinding19 = conversationFragment2.binding;
                    Intrinsics.checkNotNull(conversationBinding19);
                    ShimmerFrameLayout shimmerViewContainer2 = conversationBinding19.shimmerViewContainer;
                    Intrinsics.checkNotNullExpressionValue(shimmerViewContainer2, "binding.shimmerViewContainer");
                    ConversationBinding conversationBinding20 = conversationFragment2.binding;
                    Intrinsics.checkNotNull(conversationBinding20);
                    FrameLayout adContainer2 = conversationBinding20.refadslayout;
                    Intrinsics.checkNotNullExpressionValue(adContainer2, "binding.refadslayout");
                    ConversationBinding conversationBinding21 = conversationFragment2.binding;
                    Intrinsics.checkNotNull(conversationBinding21);
                    NativeAdLayout refadslayoutFb2 = conversationBinding21.refadslayoutFb;
                    Intrinsics.checkNotNullExpressionValue(refadslayoutFb2, "binding.refadslayoutFb");
                    ConversationBinding conversationBinding22 = conversationFragment2.binding;
                    Intrinsics.checkNotNull(conversationBinding22);
                    ConstraintLayout adCard2 = conversationBinding22.adCard;
                    Intrinsics.checkNotNullExpressionValue(adCard2, "binding.adCard");
                    PremiumViewModel chatViewModel2 = conversationFragment2.getChatViewModel();
                    int priority2 = emptyScreenAd2.getPriority();
                    String nativeId2 = conversationFragment2.getString(R.string.native_id);
                    NativeAdUtilsKt.loadNativeAd(activity2, shimmerViewContainer2, adContainer2, refadslayoutFb2, adCard2,
                            R.layout.native_ad_splash, R.layout.fb_native_ad_screen, chatViewModel2,
                            "ChatFragmentEmptyScreenNative", priority2, null, nativeId2);
                }
                Timber.tag(fragment.TAG).d(Intrinsics.stringPlus("ChatFragment Native Requeste sent and Priotiry is ",
                        emptyScreenAd2.getPriority()));
            }
        }
    }

    public ClearChatListener(ConversationFragment fragment) {
        this.fragment = fragment;
    }
}
