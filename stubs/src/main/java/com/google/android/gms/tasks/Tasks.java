// Stand-in for Google Play services' Tasks (not served here): forResult gives a task that has
// succeeded; its success and complete listeners are posted to the main looper, its failure and
// cancel listeners never run.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class Tasks {

    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new SucceededTask<>(result);
    }

    private static final class SucceededTask<TResult> extends Task<TResult> {
        private final TResult result;

        SucceededTask(TResult result) {
            this.result = result;
        }

        @Override
        public boolean isSuccessful() {
            return true;
        }

        @Override
        public TResult getResult() {
            return result;
        }

        @Override
        public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
            post(() -> listener.onSuccess(result));
            return this;
        }

        @Override
        public Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
            // Unlike Play services, which drops this listener once the activity stops, this still
            // runs it for a stopped activity that is neither finishing nor destroyed.
            post(() -> {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    listener.onSuccess(result);
                }
            });
            return this;
        }

        @Override
        public Task<TResult> addOnFailureListener(OnFailureListener listener) {
            return this;
        }

        @Override
        public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            post(() -> listener.onComplete(this));
            return this;
        }

        @Override
        public Task<TResult> addOnCanceledListener(OnCanceledListener listener) {
            return this;
        }

        private static void post(Runnable call) {
            new Handler(Looper.getMainLooper()).post(call);
        }
    }
}
