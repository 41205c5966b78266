/*
 * Fluent builder: each setter writes into one ConfirmData owned by the builder and returns the
 * builder, and build wraps that data in a new ConfirmDialog.
 */
package app.confirm;

import android.content.Context;

public final class ConfirmDialogBuilder {
    public final ConfirmData data = new ConfirmData();

    public final ConfirmDialogBuilder setTitle(String title) {
        this.data.setTitle(title);
        return this;
    }

    public final ConfirmDialogBuilder setContent(String content) {
        this.data.setContent(content);
        return this;
    }

    public final ConfirmDialogBuilder setConfirmText(String confirmText) {
        this.data.setConfirmText(confirmText);
        return this;
    }

    public final ConfirmDialogBuilder setCancelText(String cancelText) {
        this.data.setCancelText(cancelText);
        return this;
    }

    public final ConfirmDialogBuilder setListener(ConfirmDialog.Listener listener) {
        this.data.setListener(listener);
        return this;
    }

    /**
     * The builder's own data object is passed on, not a copy. Dialogs built twice share it, and a
     * later setListener call changes the listener that every one of them calls.
     */
    public final ConfirmDialog build(Context context) {
        return new ConfirmDialog(context, this.data);
    }
}
