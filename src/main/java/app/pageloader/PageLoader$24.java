/*
 * Handles a PageLoader result: closes the captured image dialog, passes any message to the
 * listener, then runs PageLoader.handleSuccess at once on success or, on failure without
 * skipDialog, shows a DialogHelper dialog whose callback runs it instead.
 */
package app.pageloader;

import app.pageloader.ui.fragment.callback.Callback;
import app.pageloader.ui.fragment.listener.Listener;
import app.photo.dialog.ImageDialog;
import app.photo.dialog.DialogHelper;
import com.common.utils.U;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PageLoader$24 implements Callback {
  public final PageLoader this$0;
  public final ImageDialog val$dialog;
  public final Listener val$listener;

  public PageLoader$24(PageLoader pageLoader, ImageDialog imageDialog, Listener listener) {
    this$0 = pageLoader;
    val$dialog = imageDialog;
    val$listener = listener;
  }

  @Override
public void onResult(Boolean success, String message, String dialogText, Boolean dialogFlag, Boolean skipDialog) {
    // Runs first so the dialog closes whatever the outcome, even if a later step throws.
    U.dismissSafely(this.val$dialog);
    if (message != null) {
      this.val$listener.showMessage(message);
    }

    try {
      // A null success or skipDialog throws NullPointerException on unboxing; the catch below only
      // prints it, so nothing further runs.
      if (success) {
        PageLoader.handleSuccess(this.this$0, this.val$listener);
      } else if (!skipDialog) {
        // Show the photo dialog; its callback continues as on success
        DialogHelper.Companion.show(this.this$0, dialogText, dialogFlag, new Function0<Unit>() {
          @Override
          public Unit invoke() {
            PageLoader.handleSuccess(this$0, val$listener);
            return null;
          }
        });
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }
}
