/*
 * Fills the notification detail screen from observed data. Each emitted NotificationMessage sets
 * the title and body text and starts a Glide load of its image into adImage. The activity's
 * binding is read on every change, so it must be set before the observer first fires.
 */
package app.ui.listeners;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import app.data.model.NotificationMessage;
import app.ui.binding.AdListBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.NotificationDetailActivity;

public final class NotificationDetailObserver implements Observer {
    public final NotificationDetailActivity activity;

    public NotificationDetailObserver(NotificationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object notification) {
        // The cast throws ClassCastException if the observed value is anything other than a
        // NotificationMessage.
        NotificationMessage notificationMessage = (NotificationMessage) notification;
        AdListBinding binding = activity.binding;
        binding.title.setText(notificationMessage.notificationTitle);
        binding.companyName.setText(notificationMessage.notificationBody);
        // Glide.with on the root view ties the request to the lifecycle of the screen holding that
        // view.
        RequestBuilder<Drawable> requestBuilder = Glide.with(binding.getRoot())
                .load(notificationMessage.imagePath);
        requestBuilder.into(binding.adImage);
    }
}
