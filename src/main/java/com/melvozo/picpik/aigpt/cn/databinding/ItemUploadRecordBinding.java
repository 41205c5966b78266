/*
 * Holds the views of the R.layout.e0 item: a ConstraintLayout root and five TextViews. inflate
 * creates the tree and passes it to bind, which resolves the five TextViews one after another by
 * id. The binding is built only when every lookup succeeds. The first failed lookup ends the
 * search, and its resource name goes into a NullPointerException.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ItemUploadRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvReviewState;

  @NonNull
  public final TextView tvTextFilename;

  @NonNull
  public final TextView tvTextUploadDate;

  @NonNull
  public final TextView tvUploadDate;

  public ItemUploadRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFileName, @NonNull TextView tvReviewState,
      @NonNull TextView tvTextFilename, @NonNull TextView tvTextUploadDate,
      @NonNull TextView tvUploadDate) {
    this.rootView = rootView;
    this.tvFileName = tvFileName;
    this.tvReviewState = tvReviewState;
    this.tvTextFilename = tvTextFilename;
    this.tvTextUploadDate = tvTextUploadDate;
    this.tvUploadDate = tvUploadDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attach false so it returns the new root; the later addView does the
    // attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.e0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadRecordBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups share one id variable, so on a break it holds the last id tried. For example, a
    // missing R.id.a98 leaves id at a98 and skips a99 and a9h.
    missingId: {
      id = R.id.a8c;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.a91;
      TextView tvReviewState = rootView.findViewById(id);
      if (tvReviewState == null) {
        break missingId;
      }

      id = R.id.a98;
      TextView tvTextFilename = rootView.findViewById(id);
      if (tvTextFilename == null) {
        break missingId;
      }

      id = R.id.a99;
      TextView tvTextUploadDate = rootView.findViewById(id);
      if (tvTextUploadDate == null) {
        break missingId;
      }

      id = R.id.a9h;
      TextView tvUploadDate = rootView.findViewById(id);
      if (tvUploadDate == null) {
        break missingId;
      }

      // Reached only after all five views are found; the root must be a ConstraintLayout for the
      // cast.
      return new ItemUploadRecordBinding((ConstraintLayout) rootView, tvFileName, tvReviewState,
          tvTextFilename, tvTextUploadDate, tvUploadDate);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
