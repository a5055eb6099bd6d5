package app.exitdialog.callbacks;

/**
 * Callbacks for sharing or copying a given piece of text.
 */
public interface TextActionListener {
    void onShare(String text);

    void onCopy(String text);
}
