/*
 * Rating bar listener that relabels the dialog's submit button whenever the star value changes.
 */
package app.ui.listeners;

import android.widget.Button;
import android.widget.RatingBar;

import com.google.android.material.button.MaterialButton;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;

public final class RatingButtonListener
        implements RatingBar.OnRatingBarChangeListener {
    public final MaterialButton button;

    public RatingButtonListener(MaterialButton button) {
        this.button = button;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        Button button = this.button;
        // Ratings of 0 or at least 5 read Rate Us, and anything in between reads Feedback. For
        // example, 4.5 reads Feedback, which matches the store-versus-feedback split in
        // RateDialogListener.
        button.setText((rating == 0f) || (rating >= 5f) ?
                "Rate Us" : "Feedback");
    }
}
