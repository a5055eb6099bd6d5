/*
 * Shares the story image captured by StoryCaptureTask: onClick encodes the activity's sendBitmap
 * with encodeBitmap and passes the string to AppUtils.shareImage, so a capture must have set
 * sendBitmap first.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.view.View;

import app.internal.parcel.AppUtils;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.CreateStoryActivity;

public final class CreateStoryShareListener implements View.OnClickListener {
    public final CreateStoryActivity activity;

    public CreateStoryShareListener(CreateStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Bitmap bitmap = activity.sendBitmap;
        String encodedImage = activity.encodeBitmap(bitmap);
        AppUtils.shareImage(activity, encodedImage);
    }
}
