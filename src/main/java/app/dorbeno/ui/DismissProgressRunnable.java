/*
 * Runnable that closes the progress dialog of the SavedDataFragment given to its constructor, once
 * run is called.
 */
package app.dorbeno.ui;

/**
 * Runnable that only dismisses the saved-data fragment's progress dialog.
 */
public final class DismissProgressRunnable implements Runnable {
    public final SavedDataFragment owner;

    public DismissProgressRunnable(SavedDataFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SavedDataFragment owner = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        // The dialog is fetched when run executes, not when the runnable is built.
        owner.getProgressDialog().dismissProgress();
    }
}
