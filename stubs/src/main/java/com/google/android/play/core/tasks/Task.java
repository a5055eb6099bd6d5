// Stand-in for Play Core's Task (not served here); see appupdate.AppUpdateManagerFactory.
package com.google.android.play.core.tasks;

public abstract class Task<ResultT> {

    public abstract Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener);
}
