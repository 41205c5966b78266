/*
 * Holds typed references to the main layout's views. inflate builds the view tree from
 * LayoutIds.apmMainActivityMain, and bind finds the about button by its id and wraps it with the
 * root. bind casts the root to FrameLayout, so the layout's root must be one, and it throws when
 * the button is missing, so a built binding never holds a null view.
 */
package ai.picture.matrix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.module.impl.LayoutIds;
import app.module.impl.TitleIds;

import app.util.codec.codec.codec.StringDecoder;

public final class ApmMainActivityMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button startAboutUsActivityButton;

  public ApmMainActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull Button startAboutUsActivityButton) {
    this.rootView = rootView;
    this.startAboutUsActivityButton = startAboutUsActivityButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApmMainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApmMainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the view is added by hand only when asked, so the root
    // returned is always the inflated view and not the parent. With attachToParent true, a null
    // parent causes a NullPointerException.
    View root = inflater.inflate(LayoutIds.apmMainActivityMain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApmMainActivityMainBinding bind(@NonNull View rootView) {
    Button startAboutUsActivityButton = (Button) rootView.findViewById(TitleIds.startAboutUsActivityButton);
    if (startAboutUsActivityButton == null) {
      // The message is the decoded prefix followed by the id's resource name, so the error names
      // the view that was not found.
      throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(rootView.getResources().getResourceName(TitleIds.startAboutUsActivityButton)));
    }

    return new ApmMainActivityMainBinding((FrameLayout) rootView, startAboutUsActivityButton);
  }
}
