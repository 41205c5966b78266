/*
 * Holds typed references to the views of a home banner item layout, so callers can reach them
 * without repeated lookups. Both inflate overloads build the layout and hand its root to bind.
 * bind also accepts a view inflated elsewhere, finds the three child views by id and builds a
 * holder whose fields are final. The root is a CardView and also serves as bannerModelView, so
 * both fields point to the same object. If a child is missing, bind ends with a
 * NullPointerException that names the missing resource.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same object as rootView, because bind casts the root instead of looking up a child.
   */
  @NonNull
  public final CardView bannerModelView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout videoPlayerLayout;

  public ItemHomeBannerBinding(@NonNull CardView rootView, @NonNull CardView bannerModelView,
      @NonNull ShapeableImageView imageView, @NonNull TextView title,
      @NonNull FrameLayout videoPlayerLayout) {
    this.rootView = rootView;
    this.bannerModelView = bannerModelView;
    this.imageView = imageView;
    this.title = title;
    this.videoPlayerLayout = videoPlayerLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is passed as a raw numeric resource id. parent is given only so the root gets
    // layout params from it. Attaching is left to the next step, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(2131558562, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break, id names the first missing
    // view. For example, if the image view exists but title does not, id is R.id.title when the
    // block exits.
    missingId: {
      CardView bannerModelView = (CardView) rootView;

      id = R.id.ml;
      ShapeableImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.a_f;
      FrameLayout videoPlayerLayout = rootView.findViewById(id);
      if (videoPlayerLayout == null) {
        break missingId;
      }

      return new ItemHomeBannerBinding((CardView) rootView, bannerModelView, imageView, title,
          videoPlayerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
            .concat(missingId));
  }
}
