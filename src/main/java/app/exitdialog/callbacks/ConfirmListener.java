package app.exitdialog.callbacks;

/**
 * Two outcomes for a confirm prompt: retry the action or dismiss.
 */
public interface ConfirmListener {
    void onRetry();

    void onDismiss();
}
