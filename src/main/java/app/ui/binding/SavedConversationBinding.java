/*
 * Wraps activity_saved_conversation, finding each view once by id. Only two language TextViews
 * exist. The constructor stores each one under two more names, so text set through any alias shows
 * on the same view, and all aliases of a view always read the same value.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

/**
 * Views of the saved conversation screen (activity_saved_conversation). The two language buttons
 * are known under several names: firstButton = startButton shows the input language, which
 * SavedConversationRotateListener writes as textSecond; secondButton = stopButton shows the output
 * language, written as textFirst. firstMic and secondMic are the two microphones.
 */
public final class SavedConversationBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View saveButton;
    @NonNull
    public final TextView startButton;
    @NonNull
    public final TextView stopButton;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final ImageView imageSpin;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView firstButton;
    @NonNull
    public final TextView secondButton;
    @NonNull
    public final ImageView firstMic;
    @NonNull
    public final ImageView secondMic;

    /**
     * A view missing from the layout leaves its field null, and its aliases are null too.
     */
    private SavedConversationBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.backButton = rootView.findViewById(R.id.backButton);
        this.titleText = rootView.findViewById(R.id.titleText);
        this.saveButton = rootView.findViewById(R.id.saveButton);
        this.firstButton = rootView.findViewById(R.id.firstButton);
        this.secondButton = rootView.findViewById(R.id.secondButton);
        // The aliases are assigned only after firstButton and secondButton are looked up; assigned
        // earlier, they would copy null.
        this.startButton = firstButton;
        this.stopButton = secondButton;
        this.textFirst = secondButton;
        this.textSecond = firstButton;
        this.imageSpin = rootView.findViewById(R.id.imageSpin);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.firstMic = rootView.findViewById(R.id.firstMic);
        this.secondMic = rootView.findViewById(R.id.secondMic);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SavedConversationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout attributes have no parent to be applied against.
        // The root must be a ConstraintLayout for the cast.
        return new SavedConversationBinding((ConstraintLayout) inflater.inflate(R.layout.activity_saved_conversation, null, false));
    }
}
