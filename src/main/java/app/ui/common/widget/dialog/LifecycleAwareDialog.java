/*
 * A dialog with no title bar that adds guarded dismissal, a hook for changes to cancelability, and
 * an optional observer tied to its shown state. The observer is attached in onStart and detached
 * in onStop. setLazyHelper swaps it, detaching the old one and attaching the new one at once only
 * if the dialog is already showing. The cancelable field holds the last value passed to
 * setCancelable, which calls onCancelableChanged only when that value changes.
 */
package app.ui.common.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.LayoutInflaterCompat;

import app.ui.common.support.WrappingInflaterFactory;
import app.ui.common.support.DialogLifecycleObserver;

public class LifecycleAwareDialog extends AppCompatDialog {

  public boolean cancelable = true;
  @Nullable public DialogLifecycleObserver lazyHelper = null;

  public LifecycleAwareDialog(@NonNull Context context, @StyleRes int themeResId) {
    super(context, themeResId);
    // Requested in the constructor so the no-title feature is set before any content is added, as
    // window features must be.
    supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

  }

  @Override
  public void dismiss() {
    // Only one ContextWrapper layer is removed, so an Activity inside a single themed wrapper is
    // still found; deeper nesting falls through to the else branch.
    Context context = getContext();
    if (context instanceof ContextWrapper) {
      context = ((ContextWrapper)context).getBaseContext();
    }
    if (context instanceof Activity) {
      if (((Activity)context).isDestroyed() || ((Activity)context).isFinishing()) {
        return;
      }
      super.dismiss();
    }
    else {
      try {
        super.dismiss();
      } catch (Throwable ignore) {
      }
    }
  }

  @NonNull @Override public LayoutInflater getLayoutInflater() {
    LayoutInflater inflater = super.getLayoutInflater();
    LayoutInflater.Factory2 inflaterFactory = inflater.getFactory2();
    // Only a WrappingInflaterFactory factory is replaced with its wrapped form. Any other factory is left as
    // it is.
    if (inflaterFactory instanceof WrappingInflaterFactory) {
      LayoutInflater.Factory2 newFactory = ((WrappingInflaterFactory)inflaterFactory).wrapInflater(inflater);
      LayoutInflaterCompat.setFactory2(inflater, newFactory);
    }
    return inflater;
  }

  @Override
  public void onStart() {
    super.onStart();
    if (lazyHelper != null) {
      lazyHelper.attach(this);
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (lazyHelper != null) {
      lazyHelper.detach(this);
    }
  }

  @Override
  public void setCancelable(boolean cancelable) {
    super.setCancelable(cancelable);
    // super always runs, but onCancelableChanged fires only on a change, so calling
    // setCancelable(false) twice notifies once.
    if (this.cancelable != cancelable) {
      this.cancelable = cancelable;
      onCancelableChanged(cancelable);
    }
  }

  public void onCancelableChanged(boolean cancelable) {
  }

  @Override
  public void setCanceledOnTouchOutside(boolean cancel) {
    super.setCanceledOnTouchOutside(cancel);
    if (cancel && !cancelable) {
      cancelable = true;
    }
  }

  public void setLazyHelper(@Nullable DialogLifecycleObserver lazyHelper) {
    if (this.lazyHelper != null) {
      this.lazyHelper.detach(this);
    }
    this.lazyHelper = lazyHelper;
    if (isShowing() && lazyHelper != null) {
      this.lazyHelper.attach(this);
    }
  }
}
