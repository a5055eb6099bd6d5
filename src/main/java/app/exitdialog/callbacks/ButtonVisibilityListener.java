/*
 * A callback contract with one hide hook and one show hook, neither taking arguments.
 */
package app.exitdialog.callbacks;

/**
 * Lets a screen hide (onGoneButton) or show (onUpdateButton) a button of its host.
 */
public interface ButtonVisibilityListener {
    void onGoneButton();

    void onUpdateButton();
}
