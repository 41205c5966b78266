/*
 * Binds a report popup layout: a ConstraintLayout root holding an inner ConstraintLayout, four
 * plain divider Views, and five AppCompatTextViews. inflate builds the tree and hands it to bind.
 * bind resolves the ten children one at a time and builds the instance only if every lookup
 * succeeds. The fields are final and set once in the constructor, so a maintainer adding a view to
 * the layout must add a field, a constructor argument and a lookup step together.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class PopupReportViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReport;

  /**
   * The four line fields are typed as plain View, so any view class placed under these ids in the
   * layout satisfies the lookup.
   */
  @NonNull
  public final View lineContent;

  @NonNull
  public final View lineInfringement;

  @NonNull
  public final View lineOther;

  @NonNull
  public final View lineViolation;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvReportContent;

  @NonNull
  public final AppCompatTextView tvReportInfringement;

  @NonNull
  public final AppCompatTextView tvReportOther;

  @NonNull
  public final AppCompatTextView tvReportViolation;

  /**
   * The argument order must match the order used in bind's constructor call, since several
   * parameters share the types View and AppCompatTextView. A swapped pair would still compile.
   */
  public PopupReportViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReport, @NonNull View lineContent,
      @NonNull View lineInfringement, @NonNull View lineOther, @NonNull View lineViolation,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvReportContent,
      @NonNull AppCompatTextView tvReportInfringement, @NonNull AppCompatTextView tvReportOther,
      @NonNull AppCompatTextView tvReportViolation) {
    this.rootView = rootView;
    this.clReport = clReport;
    this.lineContent = lineContent;
    this.lineInfringement = lineInfringement;
    this.lineOther = lineOther;
    this.lineViolation = lineViolation;
    this.tvCancel = tvCancel;
    this.tvReportContent = tvReportContent;
    this.tvReportInfringement = tvReportInfringement;
    this.tvReportOther = tvReportOther;
    this.tvReportViolation = tvReportViolation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here; attachToParent only controls the manual addView, so
    // a null parent is acceptable only when it is false.
    View root = inflater.inflate(R.layout.uk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReportViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and the first one that returns null ends the block. Only
    // that id is reported, so if two views are missing, the one checked earlier is named. For
    // example, if clReport is found but the line views are absent, id is R.id.ra when the break
    // happens and that name goes into the exception.
    missingId: {
      id = R.id.fx;
      ConstraintLayout clReport = rootView.findViewById(id);
      if (clReport == null) {
        break missingId;
      }

      id = R.id.ra;
      // A null check is needed even for plain View results, because findViewById returns null
      // rather than throwing when nothing matches.
      View lineContent = rootView.findViewById(id);
      if (lineContent == null) {
        break missingId;
      }

      id = R.id.rb;
      View lineInfringement = rootView.findViewById(id);
      if (lineInfringement == null) {
        break missingId;
      }

      id = R.id.rc;
      View lineOther = rootView.findViewById(id);
      if (lineOther == null) {
        break missingId;
      }

      id = R.id.rd;
      View lineViolation = rootView.findViewById(id);
      if (lineViolation == null) {
        break missingId;
      }

      id = R.id.a7v;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.a8x;
      AppCompatTextView tvReportContent = rootView.findViewById(id);
      if (tvReportContent == null) {
        break missingId;
      }

      id = R.id.a8y;
      AppCompatTextView tvReportInfringement = rootView.findViewById(id);
      if (tvReportInfringement == null) {
        break missingId;
      }

      id = R.id.a8z;
      AppCompatTextView tvReportOther = rootView.findViewById(id);
      if (tvReportOther == null) {
        break missingId;
      }

      id = R.id.a90;
      AppCompatTextView tvReportViolation = rootView.findViewById(id);
      if (tvReportViolation == null) {
        break missingId;
      }

      // This point is reached only after all ten lookups succeed; the cast also requires the root
      // to be a ConstraintLayout.
      return new PopupReportViewBinding((ConstraintLayout) rootView, clReport, lineContent,
          lineInfringement, lineOther, lineViolation, tvCancel, tvReportContent,
          tvReportInfringement, tvReportOther, tvReportViolation);
    }
    // getResourceName turns the numeric id left by the break into its full resource name, so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
