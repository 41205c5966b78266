/*
 * Mutable holder for the title, content, button texts and listener that a ConfirmDialog shows.
 * ConfirmDialogBuilder fills it, and the dialog reads it when it is created and when a button is
 * clicked.
 */
package app.confirm;

public final class ConfirmData {
    /**
     * The texts start as empty strings, not null, so the dialog's setText calls still get a value
     * when a builder step is skipped.
     */
    public String cancelText = "";
    public String confirmText = "";
    /**
     * Stays null unless it is set, and the dialog checks for null before calling it.
     */
    public ConfirmDialog.Listener listener;
    public String content = "";
    public String title = "";

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final String getConfirmText() {
        return this.confirmText;
    }

    public final void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public final String getCancelText() {
        return this.cancelText;
    }

    public final void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public final ConfirmDialog.Listener getListener() {
        return this.listener;
    }

    public final void setListener(ConfirmDialog.Listener listener) {
        this.listener = listener;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
