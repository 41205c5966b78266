/*
 * Handles a PageLoader result: closes the captured image dialog, passes any message to the
 * listener, then on success calls PageCallback.onPageReady and runs handleEmpty when the loader's
 * pendingCount is zero. On failure without skipDialog it shows a DialogHelper dialog whose
 * callback does the same steps but ends with handleEmptyLater instead of handleEmpty.
 */
package app.pageloader;

import app.pageloader.ui.fragment.callback.Callback;
import app.pageloader.ui.fragment.listener.Listener;
import app.pageloader.ui.fragment.page.PageCallback;
import app.photo.dialog.ImageDialog;
import app.photo.dialog.DialogHelper;
import com.common.utils.U;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PageLoader$9 implements Callback {
    public final PageLoader this$0;
    public final ImageDialog val$dialog;
    public final Listener val$listener;

    public PageLoader$9(PageLoader pageLoader, ImageDialog imageDialog, Listener listener) {
        this$0 = pageLoader;
        val$dialog = imageDialog;
        val$listener = listener;
    }

    @Override
    public void onResult(Boolean success, String message, String dialogText, Boolean dialogFlag, Boolean skipDialog) {
        U.dismissSafely(this.val$dialog);
        if (message != null) {
            // The message is shown before the outcome check, so a failure with skipDialog set
            // still shows it.
            this.val$listener.showMessage(message);
        }

        try {
            // A null success throws on unboxing, and the catch below only prints it.
            if (success) {
                PageCallback.onPageReady();
                // Only a count of exactly zero triggers handleEmpty; any other value ends the
                // handling here.
                if (this.this$0.pendingCount(this.val$listener, false) == 0) {
                    PageLoader.handleEmpty(this.this$0);
                }
            } else if (!skipDialog) {
                // Show the photo dialog; its callback repeats the success steps
                DialogHelper.Companion.show(this.this$0, dialogText, dialogFlag, new Function0<Unit>() {

                    @Override
                    public Unit invoke() {
                        PageCallback.onPageReady();
                        if (this$0.pendingCount(val$listener, false) == 0) {
                            PageLoader.handleEmptyLater(this$0);
                        }
                        return null;
                    }
                });
            }
        } catch (Exception e) {
           e.printStackTrace();
        }

    }

}
