/*
 * Submit handler for the rating dialog on the main activity. A zero rating shows a toast and
 * leaves the dialog open. Any other rating stores israting as true and dismisses the dialog: five
 * stars open the app's store page, and lower ratings go to AppUtils.sendFeedback.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import app.internal.parcel.AppUtils;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RateDialogListener
        implements View.OnClickListener {
    public final Dialog dialog;
    public final MainActivity mainActivity;
    public final RatingBar ratingBar;

    public RateDialogListener(RatingBar ratingBar, MainActivity mainActivity, Dialog dialog) {
        this.ratingBar = ratingBar;
        this.mainActivity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        RatingBar ratingBar = this.ratingBar;
        final MainActivity mainActivity = this.mainActivity;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // A rating of 0 means no star was picked. The user is prompted, and no preference or
        // dismissal follows.
        if (ratingBar.getRating() == 0f) {
            Toast.makeText(mainActivity, "Kindly Rate Our Application", Toast.LENGTH_SHORT).show();
        } else {
            // full stars go to the store page, lower ratings to feedback
            if (ratingBar.getRating() >= 5f) {
                // Both nonzero branches store the same flag. For example, 3 stars still sets
                // israting and then takes the feedback route.
                mainActivity.getPreferenceStore().putBoolean("israting", true);
                Intrinsics.checkNotNullParameter(mainActivity, "<this>");
                String packageName = mainActivity.getPackageName();
                Log.e("TAG", Intrinsics.stringPlus("rateUs: package ", packageName));
                // The store page opens through ACTION_VIEW on a fixed address. The package name
                // read above is only logged.
                mainActivity.startActivity(
                        new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" +
                                        "com.alvolor.sharevoice.speak.languages.audiofiles.sharing")));
            } else {
                mainActivity.getPreferenceStore().putBoolean("israting", true);
                AppUtils.sendFeedback(mainActivity);
            }
            // Dismissal happens only after a nonzero rating has been handled.
            dialog.dismiss();
        }
    }
}
