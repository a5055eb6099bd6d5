// Stand-in for Google Play services' Task (not served here): a result that is already known;
// each listener added to it is called later, posted to the main looper.
package com.google.android.gms.tasks;

import android.app.Activity;

public abstract class Task<TResult> {

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    /** The listener is skipped if the activity is finishing or gone by the time it would run. */
    public abstract Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnCanceledListener(OnCanceledListener listener);
}
