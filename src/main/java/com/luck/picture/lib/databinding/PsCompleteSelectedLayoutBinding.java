/*
 * Binds ps_complete_selected_layout into an existing container, exposing the complete and
 * select-number MediumBoldTextViews. inflate adds the layout's views into the caller's parent and
 * then runs bind on that same parent. getRoot therefore returns the caller's container rather than
 * a new view.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

import com.luck.picture.lib.widget.MediumBoldTextView;


public final class PsCompleteSelectedLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MediumBoldTextView psTvComplete;

  @NonNull
  public final MediumBoldTextView psTvSelectNum;

  public PsCompleteSelectedLayoutBinding(@NonNull View rootView,
      @NonNull MediumBoldTextView psTvComplete, @NonNull MediumBoldTextView psTvSelectNum) {
    this.rootView = rootView;
    this.psTvComplete = psTvComplete;
    this.psTvSelectNum = psTvSelectNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PsCompleteSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected because both the inflation target and the bind lookup depend on
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ps_complete_selected_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PsCompleteSelectedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // ps_tv_complete is checked before ps_tv_select_num, and id names whichever lookup failed
    // first.
    missingId: {
      id = R.id.ps_tv_complete;
      MediumBoldTextView psTvComplete = rootView.findViewById(id);
      if (psTvComplete == null) {
        break missingId;
      }

      id = R.id.ps_tv_select_num;
      MediumBoldTextView psTvSelectNum = rootView.findViewById(id);
      if (psTvSelectNum == null) {
        break missingId;
      }

      // No cast is made here, so any View that contains both children can be bound.
      return new PsCompleteSelectedLayoutBinding(rootView, psTvComplete, psTvSelectNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
