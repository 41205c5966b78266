/*
 * Binds the views of layout R.layout.am to typed fields for a screen whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which finds 22 children by id in a fixed
 * order. One of those children is wrapped in a nested LayoutTitleBinding rather than kept as a
 * view. bind throws a NullPointerException naming the first id it cannot find, so a returned
 * binding always has every field non-null. The object only holds final references set once in the
 * constructor; it keeps neither the inflater nor the parent.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vallarel.photo.ai.func.custom.ChangeFaceSuccessView;
import com.vallarel.photo.ai.func.custom.SelectVideoView;
import com.melvozo.picpik.aigpt.cn.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.util.codec.codec.codec.StringDecoder;

public final class ActivityUserVideoBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root it is given to that class.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ChangeFaceSuccessView changeFaceSuccessView;

  @NonNull
  public final CardView imageSelect;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivImageSelect;

  @NonNull
  public final ImageView ivSelectImage;

  @NonNull
  public final ImageView ivSelectImageError;

  @NonNull
  public final ImageView ivSelectVideoError;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivVideoSelect;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayoutCompat llReplaceImage;

  @NonNull
  public final LinearLayoutCompat llReplaceVideo;

  /**
   * Holds a child binding, not a View: bind wraps the view found at R.id.sj in LayoutTitleBinding
   * so its own children are reachable through this field. That wrapped view is not stored
   * separately here.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  /**
   * Declared as plain View, so any view class at R.id.sk is accepted and bind needs no narrower
   * type for it.
   */
  @NonNull
  public final View llTitleBg;

  @NonNull
  public final SelectVideoView selectVideoView;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvResidueCount;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView userVideoMake;

  @NonNull
  public final CardView videoSelect;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Assigns each argument to its field without checks. Only bind verifies that the views exist and
   * that llTitle was built from the view at R.id.sj.
   */
  public ActivityUserVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ChangeFaceSuccessView changeFaceSuccessView, @NonNull CardView imageSelect,
      @NonNull ImageView ivAdd, @NonNull ImageView ivImageSelect, @NonNull ImageView ivSelectImage,
      @NonNull ImageView ivSelectImageError, @NonNull ImageView ivSelectVideoError,
      @NonNull ImageView ivTopBg, @NonNull ImageView ivVideoSelect,
      @NonNull ConstraintLayout layoutTop, @NonNull LinearLayoutCompat llReplaceImage,
      @NonNull LinearLayoutCompat llReplaceVideo, @NonNull LayoutTitleBinding llTitle,
      @NonNull View llTitleBg, @NonNull SelectVideoView selectVideoView,
      @NonNull MagicIndicator tabLayout, @NonNull TextView tvManager,
      @NonNull TextView tvResidueCount, @NonNull TextView tvTip, @NonNull TextView userVideoMake,
      @NonNull CardView videoSelect, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.changeFaceSuccessView = changeFaceSuccessView;
    this.imageSelect = imageSelect;
    this.ivAdd = ivAdd;
    this.ivImageSelect = ivImageSelect;
    this.ivSelectImage = ivSelectImage;
    this.ivSelectImageError = ivSelectImageError;
    this.ivSelectVideoError = ivSelectVideoError;
    this.ivTopBg = ivTopBg;
    this.ivVideoSelect = ivVideoSelect;
    this.layoutTop = layoutTop;
    this.llReplaceImage = llReplaceImage;
    this.llReplaceVideo = llReplaceVideo;
    this.llTitle = llTitle;
    this.llTitleBg = llTitleBg;
    this.selectVideoView = selectVideoView;
    this.tabLayout = tabLayout;
    this.tvManager = tvManager;
    this.tvResidueCount = tvResidueCount;
    this.tvTip = tvTip;
    this.userVideoMake = userVideoMake;
    this.videoSelect = videoSelect;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent can supply layout params; the manual
    // addView follows. attachToParent set to true needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.am, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the root already inside parent.
    return bind(root);
  }

  /**
   * Lookups follow the order below, and the first null ends the search. Example: if R.id.oy and
   * R.id.a6r are both absent, the block is left at R.id.oy and only that name appears in the
   * message; R.id.a6r is never reached.
   */
  @NonNull
  public static ActivityUserVideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.fb;
      // findViewById infers its result type from the variable. A view that exists under this id
      // but has another class throws ClassCastException at the assignment rather than taking the
      // missing-id path.
      ChangeFaceSuccessView changeFaceSuccessView = rootView.findViewById(R.id.fb);
      if (changeFaceSuccessView == null) {
        break missingId;
      }

      id = R.id.mq;
      CardView imageSelect = rootView.findViewById(R.id.mq);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.nn;
      ImageView ivAdd = rootView.findViewById(R.id.nn);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.oa;
      ImageView ivImageSelect = rootView.findViewById(R.id.oa);
      if (ivImageSelect == null) {
        break missingId;
      }

      id = R.id.oy;
      ImageView ivSelectImage = rootView.findViewById(R.id.oy);
      if (ivSelectImage == null) {
        break missingId;
      }

      id = R.id.oz;
      ImageView ivSelectImageError = rootView.findViewById(R.id.oz);
      if (ivSelectImageError == null) {
        break missingId;
      }

      id = R.id.p0;
      ImageView ivSelectVideoError = rootView.findViewById(R.id.p0);
      if (ivSelectVideoError == null) {
        break missingId;
      }

      id = R.id.p5;
      ImageView ivTopBg = rootView.findViewById(R.id.p5);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.p9;
      ImageView ivVideoSelect = rootView.findViewById(R.id.p9);
      if (ivVideoSelect == null) {
        break missingId;
      }

      id = R.id.r0;
      ConstraintLayout layoutTop = rootView.findViewById(R.id.r0);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.s8;
      LinearLayoutCompat llReplaceImage = rootView.findViewById(R.id.s8);
      if (llReplaceImage == null) {
        break missingId;
      }

      id = R.id.s9;
      LinearLayoutCompat llReplaceVideo = rootView.findViewById(R.id.s9);
      if (llReplaceVideo == null) {
        break missingId;
      }

      id = R.id.sj;
      // Fetched first as a plain View, so a missing title view is reported by this method under
      // R.id.sj before any nested lookups happen.
      View llTitle = rootView.findViewById(R.id.sj);
      if (llTitle == null) {
        break missingId;
      }
      // The nested bind runs at once, and any exception it throws leaves this method before the
      // remaining lookups, starting at R.id.sk, are made.
      LayoutTitleBinding binding_llTitle = LayoutTitleBinding.bind(llTitle);

      id = R.id.sk;
      View llTitleBg = rootView.findViewById(R.id.sk);
      if (llTitleBg == null) {
        break missingId;
      }

      id = R.id.a1y;
      SelectVideoView selectVideoView = rootView.findViewById(R.id.a1y);
      if (selectVideoView == null) {
        break missingId;
      }

      id = R.id.a4a;
      MagicIndicator tabLayout = rootView.findViewById(R.id.a4a);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.a6r;
      TextView tvManager = rootView.findViewById(R.id.a6r);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.a6y;
      TextView tvResidueCount = rootView.findViewById(R.id.a6y);
      if (tvResidueCount == null) {
        break missingId;
      }

      id = R.id.a7_;
      TextView tvTip = rootView.findViewById(R.id.a7_);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.a_6;
      TextView userVideoMake = rootView.findViewById(R.id.a_6);
      if (userVideoMake == null) {
        break missingId;
      }

      id = R.id.aa1;
      CardView videoSelect = rootView.findViewById(R.id.aa1);
      if (videoSelect == null) {
        break missingId;
      }

      id = R.id.aa4;
      ViewPager2 viewPage = rootView.findViewById(R.id.aa4);
      if (viewPage == null) {
        break missingId;
      }

      // The root is cast without a check; anything other than a RelativeLayout fails here with
      // ClassCastException after all 22 lookups have succeeded.
      return new ActivityUserVideoBinding((RelativeLayout) rootView, changeFaceSuccessView,
          imageSelect, ivAdd, ivImageSelect, ivSelectImage, ivSelectImageError, ivSelectVideoError,
          ivTopBg, ivVideoSelect, layoutTop, llReplaceImage, llReplaceVideo, binding_llTitle,
          llTitleBg, selectVideoView, tabLayout, tvManager, tvResidueCount, tvTip, userVideoMake,
          videoSelect, viewPage);
    }
    // Reached only through a break, with id still holding the view that was not found.
    // getResourceName returns the package:type/entry form and throws Resources.NotFoundException
    // for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined with the resource name by concat. The result is raised as an
    // unchecked NullPointerException, so callers are not forced to handle it.
    throw new NullPointerException(StringDecoder.decode(new byte[] {  }, new byte[] { 43, 127 }).concat(missingId));
  }
}
