/*
 * Holds typed references to the views of one inflated layout, so a screen can reach them without
 * repeated lookups. Callers either use inflate, which inflates R.layout.an and passes the new root
 * to bind, or call bind on a view they already inflated. bind searches that root for twenty child
 * views in a fixed order and builds the binding only if every search succeeds. The first view not
 * found stops the search and raises a NullPointerException carrying that view's resource name. The
 * fields are final, and getRoot returns the ConstraintLayout the searches started from.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallarel.photo.ai.func.custom.ChangeFaceSuccessView;
import com.vallarel.photo.ai.func.custom.SelectVideoView;
import com.vallarel.photo.ai.util.TwoCircleImageView;
import com.melvozo.picpik.aigpt.cn.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.util.codec.codec.codec.StringDecoder;

/**
 * Each field is assigned once in the constructor, and after a successful bind all of them refer to
 * views under the same root.
 */
public final class ActivityUserVideoMultipleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomArea;

  @NonNull
  public final ChangeFaceSuccessView changeFaceSuccessView;

  @NonNull
  public final TextView ensureBt;

  @NonNull
  public final LinearLayoutCompat llReplaceVideo;

  /**
   * Unlike the other fields, this is not a view but a binding built from the view found under
   * R.id.sj, so callers reach the title area through that binding.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final View noVideoImage;

  @NonNull
  public final SelectVideoView selectVideoView;

  @NonNull
  public final TextView tvRedPotTip;

  @NonNull
  public final TextView tvResidueCount;

  @NonNull
  public final TextView tvWorkMaking;

  @NonNull
  public final AppCompatTextView userHistory;

  @NonNull
  public final AppCompatTextView userImageEditTv;

  @NonNull
  public final RecyclerView userImageList;

  @NonNull
  public final AppCompatTextView userImageListEmpty;

  @NonNull
  public final AppCompatTextView userImageTitle;

  @NonNull
  public final View videoAreaBg;

  @NonNull
  public final CardView videoCard;

  @NonNull
  public final TwoCircleImageView videoPhoto1;

  @NonNull
  public final TwoCircleImageView videoPhoto2;

  @NonNull
  public final MagicIndicator videoSelectMagic;

  /**
   * Arguments are stored by position, and several share a type (TextView, AppCompatTextView), so
   * swapping two compiles but wires the wrong views; the order must match the call at the end of
   * bind.
   */
  public ActivityUserVideoMultipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomArea, @NonNull ChangeFaceSuccessView changeFaceSuccessView,
      @NonNull TextView ensureBt, @NonNull LinearLayoutCompat llReplaceVideo,
      @NonNull LayoutTitleBinding llTitle, @NonNull View noVideoImage,
      @NonNull SelectVideoView selectVideoView, @NonNull TextView tvRedPotTip,
      @NonNull TextView tvResidueCount, @NonNull TextView tvWorkMaking,
      @NonNull AppCompatTextView userHistory, @NonNull AppCompatTextView userImageEditTv,
      @NonNull RecyclerView userImageList, @NonNull AppCompatTextView userImageListEmpty,
      @NonNull AppCompatTextView userImageTitle, @NonNull View videoAreaBg,
      @NonNull CardView videoCard, @NonNull TwoCircleImageView videoPhoto1,
      @NonNull TwoCircleImageView videoPhoto2, @NonNull MagicIndicator videoSelectMagic) {
    this.rootView = rootView;
    this.bottomArea = bottomArea;
    this.changeFaceSuccessView = changeFaceSuccessView;
    this.ensureBt = ensureBt;
    this.llReplaceVideo = llReplaceVideo;
    this.llTitle = llTitle;
    this.noVideoImage = noVideoImage;
    this.selectVideoView = selectVideoView;
    this.tvRedPotTip = tvRedPotTip;
    this.tvResidueCount = tvResidueCount;
    this.tvWorkMaking = tvWorkMaking;
    this.userHistory = userHistory;
    this.userImageEditTv = userImageEditTv;
    this.userImageList = userImageList;
    this.userImageListEmpty = userImageListEmpty;
    this.userImageTitle = userImageTitle;
    this.videoAreaBg = videoAreaBg;
    this.videoCard = videoCard;
    this.videoPhoto1 = videoPhoto1;
    this.videoPhoto2 = videoPhoto2;
    this.videoSelectMagic = videoSelectMagic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserVideoMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserVideoMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params suited to it, but
    // attaching stays false; with true, inflate would return the parent rather than the layout
    // root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.an, parent, false);
    // Attaching is done by hand after inflation, so a caller passing true must also pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserVideoMultipleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor call and
    // leaves id set to the view that was not found.
    missingId: {
      // Lookups follow the field order, starting with R.id.d_; when several views are missing,
      // only the first in this order is reported.
      id = R.id.d_;
      ConstraintLayout bottomArea = rootView.findViewById(R.id.d_);
      if (bottomArea == null) {
        break missingId;
      }

      id = R.id.fb;
      ChangeFaceSuccessView changeFaceSuccessView = rootView.findViewById(R.id.fb);
      if (changeFaceSuccessView == null) {
        break missingId;
      }

      id = R.id.ik;
      TextView ensureBt = rootView.findViewById(R.id.ik);
      if (ensureBt == null) {
        break missingId;
      }

      id = R.id.s9;
      LinearLayoutCompat llReplaceVideo = rootView.findViewById(R.id.s9);
      if (llReplaceVideo == null) {
        break missingId;
      }

      id = R.id.sj;
      View llTitle = rootView.findViewById(R.id.sj);
      if (llTitle == null) {
        break missingId;
      }
      // The title view is wrapped in its own binding before the next lookup, and the constructor
      // receives that wrapper instead of the raw view.
      LayoutTitleBinding binding_llTitle = LayoutTitleBinding.bind(llTitle);

      id = R.id.wg;
      View noVideoImage = rootView.findViewById(R.id.wg);
      if (noVideoImage == null) {
        break missingId;
      }

      id = R.id.a1y;
      SelectVideoView selectVideoView = rootView.findViewById(R.id.a1y);
      if (selectVideoView == null) {
        break missingId;
      }

      id = R.id.a6v;
      TextView tvRedPotTip = rootView.findViewById(R.id.a6v);
      if (tvRedPotTip == null) {
        break missingId;
      }

      id = R.id.a6y;
      TextView tvResidueCount = rootView.findViewById(R.id.a6y);
      if (tvResidueCount == null) {
        break missingId;
      }

      id = R.id.a7i;
      TextView tvWorkMaking = rootView.findViewById(R.id.a7i);
      if (tvWorkMaking == null) {
        break missingId;
      }

      id = R.id.a_0;
      AppCompatTextView userHistory = rootView.findViewById(R.id.a_0);
      if (userHistory == null) {
        break missingId;
      }

      id = R.id.a_1;
      AppCompatTextView userImageEditTv = rootView.findViewById(R.id.a_1);
      if (userImageEditTv == null) {
        break missingId;
      }

      id = R.id.a_2;
      // findViewById returns its generic type through an unchecked cast, so a view with this id
      // but another class fails with a ClassCastException on assignment instead of reaching the
      // null check.
      RecyclerView userImageList = rootView.findViewById(R.id.a_2);
      if (userImageList == null) {
        break missingId;
      }

      id = R.id.a_3;
      AppCompatTextView userImageListEmpty = rootView.findViewById(R.id.a_3);
      if (userImageListEmpty == null) {
        break missingId;
      }

      id = R.id.a_4;
      AppCompatTextView userImageTitle = rootView.findViewById(R.id.a_4);
      if (userImageTitle == null) {
        break missingId;
      }

      id = R.id.a_g;
      View videoAreaBg = rootView.findViewById(R.id.a_g);
      if (videoAreaBg == null) {
        break missingId;
      }

      id = R.id.a_h;
      CardView videoCard = rootView.findViewById(R.id.a_h);
      if (videoCard == null) {
        break missingId;
      }

      id = R.id.a_y;
      TwoCircleImageView videoPhoto1 = rootView.findViewById(R.id.a_y);
      if (videoPhoto1 == null) {
        break missingId;
      }

      id = R.id.a_z;
      TwoCircleImageView videoPhoto2 = rootView.findViewById(R.id.a_z);
      if (videoPhoto2 == null) {
        break missingId;
      }

      id = R.id.aa2;
      MagicIndicator videoSelectMagic = rootView.findViewById(R.id.aa2);
      if (videoSelectMagic == null) {
        break missingId;
      }

      // Reached only when all twenty views were found; the root is cast to ConstraintLayout, so a
      // layout with another root type fails here.
      return new ActivityUserVideoMultipleBinding((ConstraintLayout) rootView, bottomArea,
          changeFaceSuccessView, ensureBt, llReplaceVideo, binding_llTitle, noVideoImage,
          selectVideoView, tvRedPotTip, tvResidueCount, tvWorkMaking, userHistory, userImageEditTv,
          userImageList, userImageListEmpty, userImageTitle, videoAreaBg, videoCard, videoPhoto1,
          videoPhoto2, videoSelectMagic);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the error
    // names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the string returned by StringDecoder.decode with that name, and the
    // failure is thrown as a NullPointerException.
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
