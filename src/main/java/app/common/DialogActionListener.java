/*
 * Callback pair through which a dialog reports a confirm or a cancel choice.
 */
package app.common;

public interface DialogActionListener {
    void onConfirm();
    void onCancel();
}
