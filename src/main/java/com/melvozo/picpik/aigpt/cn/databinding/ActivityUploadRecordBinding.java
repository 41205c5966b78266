/*
 * Binds a layout with a back button, a title, a RecyclerView, a customer-service group with its
 * text, a container and a divider view, giving them as typed fields. A caller inflates R.layout.ak
 * through inflate or binds an existing tree with bind. bind checks the seven children in a fixed
 * order and stops at the first absent one, so a returned binding always has every field set.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ActivityUploadRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReportList;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llCustomerService;

  /**
   * The list view only; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvUploadRecord;

  @NonNull
  public final AppCompatTextView tvCustomerService;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as a plain View because the binding uses no behaviour specific to its widget class.
   */
  @NonNull
  public final View viewLine;

  public ActivityUploadRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReportList, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayoutCompat llCustomerService, @NonNull RecyclerView rvUploadRecord,
      @NonNull AppCompatTextView tvCustomerService, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clReportList = clReportList;
    this.ivBack = ivBack;
    this.llCustomerService = llCustomerService;
    this.rvUploadRecord = rvUploadRecord;
    this.tvCustomerService = tvCustomerService;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root's parent is the one passed to addView below, if any.
    View root = inflater.inflate(R.layout.ak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: with every id present except R.id.a87, the first four lookups succeed,
    // tvCustomerService is null, and the break leaves id equal to R.id.a87 for the message.
    missingId: {
      id = R.id.fy;
      ConstraintLayout clReportList = rootView.findViewById(id);
      if (clReportList == null) {
        break missingId;
      }

      // The same id also names ivBack in the picture-detail bindings, but findViewById searches
      // only below this rootView, so the match stays within this layout.
      id = R.id.pg;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.su;
      LinearLayoutCompat llCustomerService = rootView.findViewById(id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.a18;
      RecyclerView rvUploadRecord = rootView.findViewById(id);
      if (rvUploadRecord == null) {
        break missingId;
      }

      id = R.id.a87;
      AppCompatTextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      // R.id.a9b is shared with the title in ActivityPictureDetailBinding; the lookup is scoped to
      // this tree in the same way.
      id = R.id.a9b;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.aa6;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityUploadRecordBinding((ConstraintLayout) rootView, clReportList, ivBack,
          llCustomerService, rvUploadRecord, tvCustomerService, tvTitle, viewLine);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
