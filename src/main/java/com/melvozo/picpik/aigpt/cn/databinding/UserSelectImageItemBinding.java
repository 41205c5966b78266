/*
 * Wraps layout w6: a LinearLayoutCompat root holding a close image under id g5 and a
 * ShapeableImageView under id a2j. inflate creates the tree detached, adds it to the parent if
 * asked, and passes it to bind. bind resolves both children in order and throws
 * NullPointerException with the first missing id's name.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class UserSelectImageItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final ShapeableImageView shapeImageView;

  public UserSelectImageItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView closeIv, @NonNull ShapeableImageView shapeImageView) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.shapeImageView = shapeImageView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSelectImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSelectImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the inflated root, which bind then casts and searches.
    View root = inflater.inflate(R.layout.w6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSelectImageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // g5 is the same id that TwoCircleImageLayoutBinding binds to its closeIv.
      id = R.id.g5;
      AppCompatImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      // This lookup runs only if g5 was found, so when both views are absent the error names g5.
      id = R.id.a2j;
      ShapeableImageView shapeImageView = rootView.findViewById(id);
      if (shapeImageView == null) {
        break missingId;
      }

      // The cast requires w6 to have a LinearLayoutCompat as its root element.
      return new UserSelectImageItemBinding((LinearLayoutCompat) rootView, closeIv,
          shapeImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is whichever of g5 or a2j failed.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-122, -4}).concat(missingId));
  }
}
