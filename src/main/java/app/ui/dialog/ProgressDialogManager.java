/*
 * Builds and shows a modal loading dialog with a tinted spinner, a white title and an optional
 * card color, and dismisses it later. showProgress inflates the layout, creates a fresh
 * LoadingDialog in the dialog field, tints the spinner with the primary color and shows it.
 * dismissProgress acts on whatever that field holds, so showProgress must run first. LoadingDialog
 * applies the custom theme, a transparent root background and a listener that consumes system
 * window insets.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

public final class ProgressDialogManager {
    /**
     * Holds the dialog from the latest showProgress; each call replaces it, so an earlier dialog
     * still showing can no longer be dismissed here.
     */
    public LoadingDialog dialog;

    public final LoadingDialog getDialog() {
        return this.dialog;
    }

    /**
     * Dismisses only while showing, so calling it again after dismissal does nothing.
     */
    public final void dismissProgress() {
        if (this.getDialog().isShowing()) {
            this.getDialog().dismiss();
        }

    }

    /**
     * context must be an Activity, since it is cast for its inflater and resources; pass null for
     * cardBackgroundColorRes to keep the layout's card color.
     */
    public final Dialog showProgress(Context context, CharSequence progressTitle, Integer cardBackgroundColorRes) {
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        // Inflated with no parent and then set as the dialog's content view, so the lookups below
        // find its views.
        View layout = inflater.inflate(R.layout.progress_dialog_view, null);
        Log.e("TAG", "show: ");
        this.dialog = new LoadingDialog(context);
        this.getDialog().setContentView(layout);
        ProgressBar progressBar = this.getDialog().findViewById(R.id.cp_pbar);
        TextView text = this.getDialog().findViewById(R.id.cp_title);
        MaterialCardView cardView = this.getDialog().findViewById(R.id.cp_cardview);
        text.setText(progressTitle);
        text.setTextColor(Color.WHITE);
        if (cardBackgroundColorRes != null) {
            cardView.setCardBackgroundColor(ContextCompat.getColor(context, cardBackgroundColorRes));
        }

        Drawable drawable = progressBar.getIndeterminateDrawable();
        Resources resources = ((Activity) context).getResources();
        int sdk = Build.VERSION.SDK_INT;
        int color;
        // API 23 and later use the theme-aware getColor with a null theme; older versions use the
        // one-argument overload.
        if (sdk >= Build.VERSION_CODES.M) {
            color = resources.getColor(R.color.colorPrimary, null);
        } else {
            color = resources.getColor(R.color.colorPrimary);
        }
        // BlendModeColorFilter exists from API 29; earlier versions use the PorterDuff overload,
        // both tinting the spinner's own pixels with SRC_ATOP.
        if (sdk >= Build.VERSION_CODES.Q) {
            drawable.setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_ATOP));
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
        this.getDialog().show();
        return this.getDialog();
    }

    /**
     * Dialog on CustomDialogTheme whose window root is made transparent and whose decor view
     * consumes system window insets.
     */
    @SuppressLint({"ResourceAsColor"})
    public static final class LoadingDialog extends Dialog {
        public static final int DEFAULT_VALUE;

        public LoadingDialog(Context context) {
            super(context, R.style.CustomDialogTheme);
            Window window = this.getWindow();
            View decorView;
            // getWindow may return null, so each step is guarded before use.
            if (window != null) {
                decorView = window.getDecorView();
            } else {
                decorView = null;
            }

            if (decorView != null) {
                View rootView = decorView.getRootView();
                if (rootView != null) {
                    rootView.setBackgroundColor(Color.TRANSPARENT);
                }
            }

            Window insetsWindow = this.getWindow();
            if (insetsWindow != null) {
                View insetsDecorView = insetsWindow.getDecorView();
                if (insetsDecorView != null) {
                    // Attaches the one shared listener instance rather than creating a new one per
                    // dialog.
                    insetsDecorView.setOnApplyWindowInsetsListener(WindowInsetsConsumer.instance);
                }
            }

        }

        static {
            DEFAULT_VALUE = 0;
        }
    }
}
