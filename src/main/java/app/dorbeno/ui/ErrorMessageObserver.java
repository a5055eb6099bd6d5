/*
 * Turns each translation string from a LiveData into screen output for a TranslateFragment. Either
 * of two fixed error texts writes a network-issue message into the output view and toasts it when
 * an activity is attached. Any other string is treated as a successful translation: it is saved on
 * the fragment and handed to showTranslation.
 */
package app.dorbeno.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.ui.binding.ScrollFormBinding;

import app.internal.parcel.AppUtils;

public final class ErrorMessageObserver implements Observer<String> {
    public final TranslateFragment fragment;

    public ErrorMessageObserver(TranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(String message) {
        TranslateFragment fragment = this.fragment;
        FragmentActivity activity;
        // Both error cases fall through to the same AppUtils.showToast call, which is skipped when the fragment
        // has no activity.
        if (message.contentEquals("Fail to Translate")) {
            ScrollFormBinding binding = fragment.binding;
            // The failure case shows a longer text in the output view than the plain network case,
            // but both toast the same text.
            binding.outputText.setText("Fail to Translate??  There seems to be a network issue!");
            activity = fragment.getActivity();
            if (activity == null) {
                return;
            }
        } else {
            if (!message.contentEquals("There seems to be a network issue!")) {
                // Saved before display, so translatedData always holds the text last passed to
                // showTranslation.
                fragment.translatedData = message;
                fragment.showTranslation(message);
                return;
            }
            ScrollFormBinding binding = fragment.binding;
            binding.outputText.setText("There seems to be a network issue!");
            activity = fragment.getActivity();
            if (activity == null) {
                return;
            }
        }
        AppUtils.showToast(activity, "There seems to be a network issue!");
    }
}
