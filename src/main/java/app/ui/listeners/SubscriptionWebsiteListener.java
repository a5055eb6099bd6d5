/*
 * Click handler on the subscription screen that checks its activity for null and then has AppUtils
 * open a fixed address with it.
 */
package app.ui.listeners;

import android.view.View;

import app.internal.parcel.AppUtils;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SubcriptionActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands the activity and the publisher URL to AppUtils.openUrl. MainWebsiteListener uses the same URL
 * separately.
 */
public final class SubscriptionWebsiteListener implements View.OnClickListener {
    public final SubcriptionActivity activity;

    public SubscriptionWebsiteListener(SubcriptionActivity subcriptionActivity) {
        this.activity = subcriptionActivity;
    }

    @Override
    public final void onClick(View view) {
        SubcriptionActivity activity = this.activity;
        // This check throws when activity is null, so openUrl is never given a null context.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AppUtils.openUrl(activity, "https://publisher.example");
    }
}
