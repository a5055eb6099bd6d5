/*
 * Gives the Conversation tab typed access to every view it drives, each found once by id in the
 * inflated fragment_conversation layout. The layout's top element must be a ConstraintLayout,
 * because inflate casts it. The ad views carry the same names that SavedDataBinding exposes:
 * adCard, shimmerViewContainer, refadslayout and refadslayoutFb.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;
import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views of the Conversation tab (fragment_conversation): the two language buttons with the swap
 * icon, the chat list or its empty layout with the ad card, and the two microphones.
 */
public final class ConversationBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View firstButton;
    @NonNull
    public final View secondButton;
    @NonNull
    public final TextView firstLanguageText;
    @NonNull
    public final TextView secondLanguageText;
    @NonNull
    public final ImageView swapIcon;
    /**
     * chatRecyclerView and emptyChatLayout are separate views; the code using this binding decides
     * which of them is shown.
     */
    @NonNull
    public final RecyclerView chatRecyclerView;
    @NonNull
    public final View emptyChatLayout;
    @NonNull
    public final ConstraintLayout adCard;
    /**
     * A shimmer placeholder from the Facebook shimmer library.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;
    @NonNull
    public final FrameLayout refadslayout;
    /**
     * Of Facebook's NativeAdLayout type, while refadslayout is a plain FrameLayout, so each ad
     * type has its own container.
     */
    @NonNull
    public final NativeAdLayout refadslayoutFb;
    @NonNull
    public final ImageView leftMic;
    @NonNull
    public final ImageView rightMic;
    @NonNull
    public final View clearChatButton;
    @NonNull
    public final View saveChatButton;

    /**
     * Every field is looked up once here. An id missing from the layout leaves its field null.
     */
    private ConversationBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.firstButton = rootView.findViewById(R.id.firstButton);
        this.secondButton = rootView.findViewById(R.id.secondButton);
        this.firstLanguageText = rootView.findViewById(R.id.firstLanguageText);
        this.secondLanguageText = rootView.findViewById(R.id.secondLanguageText);
        this.swapIcon = rootView.findViewById(R.id.swapIcon);
        this.chatRecyclerView = rootView.findViewById(R.id.chatRecyclerView);
        this.emptyChatLayout = rootView.findViewById(R.id.emptyChatLayout);
        this.adCard = rootView.findViewById(R.id.adCard);
        this.shimmerViewContainer = rootView.findViewById(R.id.shimmerViewContainer);
        this.refadslayout = rootView.findViewById(R.id.refadslayout);
        this.refadslayoutFb = rootView.findViewById(R.id.refadslayoutFb);
        this.leftMic = rootView.findViewById(R.id.leftMic);
        this.rightMic = rootView.findViewById(R.id.rightMic);
        this.clearChatButton = rootView.findViewById(R.id.clearChatButton);
        this.saveChatButton = rootView.findViewById(R.id.saveChatButton);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_conversation, parent, attachToParent);
        // The cast needs a ConstraintLayout. With attachToParent true, inflate returns parent,
        // which then must be a ConstraintLayout too.
        return new ConversationBinding((ConstraintLayout) root);
    }
}
