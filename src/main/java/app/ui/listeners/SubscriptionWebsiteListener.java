package app.ui.listeners;

import android.view.View;

import app.internal.parcel.u5;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SubcriptionActivity;

public final class SubscriptionWebsiteListener implements View.OnClickListener {
    public final SubcriptionActivity activity;

    public SubscriptionWebsiteListener(SubcriptionActivity subcriptionActivity) {
        this.activity = subcriptionActivity;
    }

    @Override
    public final void onClick(View view) {
        u5.X(this.activity, "https://developer.example");
    }
}
