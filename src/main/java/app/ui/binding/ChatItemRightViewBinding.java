/*
 * Holds the views of one right chat bubble, looked up once by id in the inflated
 * chat_item_right_view. The constructor is private, so inflate is the only way to get a binding.
 * It has the same fields and ids as ChatItemLeftViewBinding, so one fill routine fits both sides.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

/**
 * One right chat bubble (chat_item_right_view): the spoken text, its translation, the language
 * pair with its flag, and the listen, copy, share and delete icons.
 */
public final class ChatItemRightViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final TextView inputData;
    @NonNull
    public final TextView outputData;
    @NonNull
    public final TextView inputTv;
    @NonNull
    public final ImageView inputFlag;
    @NonNull
    public final ImageView ivListen;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivCopy;
    @NonNull
    public final ImageView ivDelete;

    /**
     * Each lookup runs once. An id missing from the layout leaves its field null, despite the
     * NonNull mark.
     */
    private ChatItemRightViewBinding(@NonNull View root) {
        this.root = root;
        this.inputData = root.findViewById(R.id.inputData);
        this.outputData = root.findViewById(R.id.outputData);
        this.inputTv = root.findViewById(R.id.inputTv);
        this.inputFlag = root.findViewById(R.id.inputFlag);
        this.ivListen = root.findViewById(R.id.ivListen);
        this.ivShare = root.findViewById(R.id.ivShare);
        this.ivCopy = root.findViewById(R.id.ivCopy);
        this.ivDelete = root.findViewById(R.id.ivDelete);
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ChatItemRightViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, inflate returns parent rather than the bubble, so the
        // constructor would search parent and root would be parent.
        return new ChatItemRightViewBinding(inflater.inflate(R.layout.chat_item_right_view, parent, attachToParent));
    }
}
