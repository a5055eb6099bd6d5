/*
 * A serializable notification record with a title, body and image path, all required to be
 * non-null at construction. Value equality and hashing use those three strings and ignore
 * notificationId.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class NotificationMessage implements Serializable {
    public long notificationId;
    public String notificationTitle;
    public String notificationBody;
    public String imagePath;

    public NotificationMessage(String notificationTitle, String notificationBody, String imagePath) {
        // The labels passed here are snake_case, so a null title is reported as notification_title
        // rather than by the Java parameter name.
        Intrinsics.checkNotNullParameter(notificationTitle, "notification_title");
        Intrinsics.checkNotNullParameter(notificationBody, "notification_body");
        Intrinsics.checkNotNullParameter(imagePath, "image_path");
        this.notificationTitle = notificationTitle;
        this.notificationBody = notificationBody;
        this.imagePath = imagePath;
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NotificationMessage)) return false;
        NotificationMessage that = (NotificationMessage) o;
        if (!Intrinsics.areEqual(this.notificationTitle, that.notificationTitle)) return false;
        if (!Intrinsics.areEqual(this.notificationBody, that.notificationBody)) return false;
        if (!Intrinsics.areEqual(this.imagePath, that.imagePath)) return false;
        return true;
    }
    @Override public int hashCode() {
        int _hash = 0;
        // Dereferences each field directly. The fields are not final, so a null assigned after
        // construction throws here, while equals returns normally.
        _hash = 31 * _hash + this.notificationTitle.hashCode();
        _hash = 31 * _hash + this.notificationBody.hashCode();
        _hash = 31 * _hash + this.imagePath.hashCode();
        return _hash;
    }
    /**
     * Uses the snake_case labels too and leaves out notificationId.
     */
    @Override public String toString() { return "NotificationMessage(notification_title="+this.notificationTitle+", notification_body="+this.notificationBody+", image_path="+this.imagePath+')'; }
}
