/*
 * Binds the views of layout R.layout.al to typed fields, so an activity can reach them without its
 * own lookups. Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated root to bind, and both paths end in bind. bind looks up twelve child views by
 * id in a fixed order and builds the object only when every one is found. Otherwise it fails fast
 * with a NullPointerException naming the first view that is absent.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ActivityUploadWorkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmmit;

  @NonNull
  public final EditText etInputWorkName;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final LinearLayoutCompat llUploadFile;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final AppCompatTextView tvExtension;

  @NonNull
  public final AppCompatTextView tvTextUploadFile;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUpload;

  @NonNull
  public final AppCompatTextView tvWorksIllustrate;

  @NonNull
  public final View viewLine;

  /**
   * Stores the references exactly as given and does no lookups or checks of its own. bind is the
   * path that guarantees every argument was actually found under the root.
   */
  public ActivityUploadWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmmit, @NonNull EditText etInputWorkName,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivRight,
      @NonNull LinearLayoutCompat llUploadFile, @NonNull ProgressBar pbProgress,
      @NonNull AppCompatTextView tvExtension, @NonNull AppCompatTextView tvTextUploadFile,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUpload,
      @NonNull AppCompatTextView tvWorksIllustrate, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnSubmmit = btnSubmmit;
    this.etInputWorkName = etInputWorkName;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.llUploadFile = llUploadFile;
    this.pbProgress = pbProgress;
    this.tvExtension = tvExtension;
    this.tvTextUploadFile = tvTextUploadFile;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
    this.tvWorksIllustrate = tvWorksIllustrate;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the root's own layout_* attributes and attaches
   * nothing, so the caller must give the root layout params when adding it somewhere.
   */
  @NonNull
  public static ActivityUploadWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params for the root;
    // attaching is then done by hand just below. If attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.al, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Each id is looked up under rootView in the order below; the first null stops the search, so
   * later missing ids go unreported. Example: if R.id.xf and R.id.a9b are both absent, the block
   * is left at R.id.xf and only that name reaches the message.
   */
  @NonNull
  public static ActivityUploadWorkBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ek;
      AppCompatButton btnSubmmit = rootView.findViewById(R.id.ek);
      if (btnSubmmit == null) {
        break missingId;
      }

      id = R.id.ir;
      EditText etInputWorkName = rootView.findViewById(R.id.ir);
      if (etInputWorkName == null) {
        break missingId;
      }

      id = R.id.pg;
      AppCompatImageView ivBack = rootView.findViewById(R.id.pg);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.qb;
      AppCompatImageView ivRight = rootView.findViewById(R.id.qb);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.t3;
      LinearLayoutCompat llUploadFile = rootView.findViewById(R.id.t3);
      if (llUploadFile == null) {
        break missingId;
      }

      id = R.id.xf;
      ProgressBar pbProgress = rootView.findViewById(R.id.xf);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.a8b;
      AppCompatTextView tvExtension = rootView.findViewById(R.id.a8b);
      if (tvExtension == null) {
        break missingId;
      }

      id = R.id.a9_;
      AppCompatTextView tvTextUploadFile = rootView.findViewById(R.id.a9_);
      if (tvTextUploadFile == null) {
        break missingId;
      }

      id = R.id.a9b;
      AppCompatTextView tvTitle = rootView.findViewById(R.id.a9b);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.a9g;
      AppCompatTextView tvUpload = rootView.findViewById(R.id.a9g);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.a9j;
      AppCompatTextView tvWorksIllustrate = rootView.findViewById(R.id.a9j);
      if (tvWorksIllustrate == null) {
        break missingId;
      }

      id = R.id.aa6;
      View viewLine = rootView.findViewById(R.id.aa6);
      if (viewLine == null) {
        break missingId;
      }

      // The cast is unchecked: a root that is not a ConstraintLayout throws ClassCastException
      // here instead of the NullPointerException below.
      return new ActivityUploadWorkBinding((ConstraintLayout) rootView, btnSubmmit, etInputWorkName,
          ivBack, ivRight, llUploadFile, pbProgress, tvExtension, tvTextUploadFile, tvTitle,
          tvUpload, tvWorksIllustrate, viewLine);
    }
    // Reached only after a break. getResourceName gives the package-qualified name of id in the
    // form package:type/entry, and throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix with that resource name appended. Callers receive it as an
    // unchecked exception, so nothing forces them to catch it.
    throw new NullPointerException(StringDecoder.decode(new byte[] {  }, new byte[] { -112, -7 }).concat(missingId));
  }
}
