/*
 * Holds typed references to the main screen's root, a fragment container, a face-change result
 * view and the bottom tab bar. The bottom bar is not kept as a bare view; bind wraps the view it
 * finds in a LayoutMainBottombarBinding, which performs its own lookups inside that subtree.
 * inflate builds the layout resource and passes its root to bind, which checks each id in order
 * and throws with the first missing id's name.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.vallarel.photo.ai.func.custom.ChangeFaceSuccessView;
import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A nested binding for the bottom tab bar, giving access to that bar's own child views through
   * its fields.
   */
  @NonNull
  public final LayoutMainBottombarBinding bottomTabContainer;

  @NonNull
  public final ChangeFaceSuccessView changeFaceSuccessView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutMainBottombarBinding bottomTabContainer,
      @NonNull ChangeFaceSuccessView changeFaceSuccessView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.bottomTabContainer = bottomTabContainer;
    this.changeFaceSuccessView = changeFaceSuccessView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back; attaching, if requested, is
    // done afterwards.
    View root = inflater.inflate(R.layout.a_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.d9;
      // Looked up as a plain View because only its subtree matters here; the nested binding works
      // out the concrete child views.
      View bottomTabContainer = rootView.findViewById(id);
      if (bottomTabContainer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a view missing inside the bottom bar makes
      // LayoutMainBottombarBinding.bind fail first, even if later ids in this layout are also
      // missing.
      LayoutMainBottombarBinding binding_bottomTabContainer = LayoutMainBottombarBinding.bind(bottomTabContainer);

      id = R.id.fb;
      ChangeFaceSuccessView changeFaceSuccessView = rootView.findViewById(id);
      if (changeFaceSuccessView == null) {
        break missingId;
      }

      id = R.id.ku;
      FragmentContainerView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast requires the main layout's root to be a RelativeLayout; any other root type
      // throws ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, binding_bottomTabContainer,
          changeFaceSuccessView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
