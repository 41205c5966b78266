/*
 * Binds the two buttons of a download-button layout whose root is a LinearLayout. inflate loads
 * the layout resource and defers to bind. bind looks each button up by id in a fixed order inside
 * a labeled block. The first lookup that returns null breaks out of the block with id still
 * holding that view's id, so the thrown exception names exactly the missing view.
 */
package org.brilaria.mediation.gromore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ads.splash.adapter.resources.GromoreAdViewIds;
import ads.splash.adapter.resources.GromoreAdLayouts;

import app.util.codec.codec.codec.StringDecoder;

public final class MediationGromoreNativeAdDefaultDownloadBtnLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnListitemRemove;

  @NonNull
  public final Button btnListitemStop;

  public MediationGromoreNativeAdDefaultDownloadBtnLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnListitemRemove, @NonNull Button btnListitemStop) {
    this.rootView = rootView;
    this.btnListitemRemove = btnListitemRemove;
    this.btnListitemStop = btnListitemStop;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationGromoreNativeAdDefaultDownloadBtnLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationGromoreNativeAdDefaultDownloadBtnLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(GromoreAdLayouts.mediation_gromore_native_ad_default_download_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationGromoreNativeAdDefaultDownloadBtnLayoutBinding bind(
      @NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. For example, if btn_listitem_remove is found but
    // btn_listitem_stop is not, the break leaves id equal to btn_listitem_stop and the message
    // ends with that resource's name.
    missingId: {
      id = GromoreAdViewIds.btn_listitem_remove;
      Button btnListitemRemove = (Button) rootView.findViewById(id);
      if (btnListitemRemove == null) {
        break missingId;
      }

      id = GromoreAdViewIds.btn_listitem_stop;
      Button btnListitemStop = (Button) rootView.findViewById(id);
      if (btnListitemStop == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // here, after both buttons have been found.
      return new MediationGromoreNativeAdDefaultDownloadBtnLayoutBinding((LinearLayout) rootView,
          btnListitemRemove, btnListitemStop);
    }
    // This is reached only through a break. getResourceName turns the id into a name of the form
    // package:type/entry, which is appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
