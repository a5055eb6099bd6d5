// Stand-in for the maker's push module com.notifications.firebase (not served here): no push
// service is reached. a(Activity) only makes sure the channel that pushes are shown in exists;
// onMessageReceived(Context, Map) is a push arriving, handed on to the app as a broadcast.
package com.notifications.firebase.services;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Map;

public final class MessagingService {
    private static final String DEFAULT_CHANNEL_ID = "default";

    /** The action of the broadcast a push becomes; the app's receiver listens for it. */
    public static final String ACTION_PUSH = "com.notifications.firebase.PUSH";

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

    /** A push arriving: its data (title, body, imageUrl, ...) goes to the app as the extras of a broadcast. */
    public static void onMessageReceived(Context context, Map<String, String> data) {
        Intent intent = new Intent(ACTION_PUSH).setPackage(context.getPackageName());
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        context.sendBroadcast(intent);
    }
}
