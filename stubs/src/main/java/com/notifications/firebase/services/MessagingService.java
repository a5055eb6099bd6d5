// Stand-in for the maker's push module com.notifications.firebase (not served here): no push
// service is reached. a(Activity) only makes sure the channel that pushes are shown in exists.
package com.notifications.firebase.services;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public final class MessagingService {
    private static final String DEFAULT_CHANNEL_ID = "default";

    private MessagingService() {
    }

    public static void a(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        CharSequence name = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
        manager.createNotificationChannel(new NotificationChannel(DEFAULT_CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT));
    }
}
