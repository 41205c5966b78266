/*
 * Binds R.layout.wg: a ConstraintLayout root with an AppCompatEditText, a LinearLayoutCompat, two
 * SwitchCompat toggles and two TextViews. Both inflate overloads route through bind, which
 * resolves six ids in field order. It either returns a binding with every field filled or throws a
 * NullPointerException naming the first id that findViewById did not find.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ViewSdInputBinding implements ViewBinding {
  
  @NonNull
  public final ConstraintLayout rootView;
  
  @NonNull
  public final AppCompatEditText etInput;
  
  @NonNull
  public final LinearLayoutCompat llProvideIdea;
  
  @NonNull
  public final SwitchCompat scClearBg;
  
  @NonNull
  public final SwitchCompat scHair;
  
  @NonNull
  public final TextView tvCount;
  
  @NonNull
  public final TextView tvSCHair;
  
  public ViewSdInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etInput, @NonNull LinearLayoutCompat llProvideIdea,
      @NonNull SwitchCompat scClearBg, @NonNull SwitchCompat scHair, @NonNull TextView tvCount,
      @NonNull TextView tvSCHair) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llProvideIdea = llProvideIdea;
    this.scClearBg = scClearBg;
    this.scHair = scHair;
    this.tvCount = tvCount;
    this.tvSCHair = tvSCHair;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSdInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. It is added to only when
    // attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.wg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSdInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order matters for the error: with ip and s3 present but a1d absent, the break leaves id as
    // R.id.a1d and the three later lookups are skipped.
    missingId: {
      id = R.id.ip;
      AppCompatEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.s3;
      LinearLayoutCompat llProvideIdea = rootView.findViewById(id);
      if (llProvideIdea == null) {
        break missingId;
      }

      id = R.id.a1d;
      SwitchCompat scClearBg = rootView.findViewById(id);
      if (scClearBg == null) {
        break missingId;
      }

      id = R.id.a1e;
      SwitchCompat scHair = rootView.findViewById(id);
      if (scHair == null) {
        break missingId;
      }

      // tvCount uses R.id.a6g, the same id as ViewSelectCountBinding's tvCount. The search is
      // limited to this root, so the two layouts do not clash.
      id = R.id.a6g;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.a70;
      TextView tvSCHair = rootView.findViewById(id);
      if (tvSCHair == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind receives a view that is not a
      // ConstraintLayout.
      return new ViewSdInputBinding((ConstraintLayout) rootView, etInput, llProvideIdea, scClearBg,
          scHair, tvCount, tvSCHair);
    }
    // The id left by the break is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{43, 112}).concat(missingId));
  }
}
