/*
 * Holds typed references to the views of layout R.layout.d8, whose root is a ConstraintLayout, so
 * callers reach each view as a field instead of looking it up. Both inflate overloads inflate that
 * layout and pass its root to bind. bind finds every required child by id, wraps the view under
 * R.id.ol in its own IconVipViewBinding, and then calls the constructor. Every field is final and
 * set once. bind throws a NullPointerException naming the first id it cannot find.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvozo.picpik.aigpt.cn.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.util.codec.codec.codec.StringDecoder;

public final class FragmentMineBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind passes the same inflated root here and to rootView, so when built
     * by bind the two fields hold one object.
     */
    @NonNull
    public final ConstraintLayout rootView_;

    @NonNull
    public final ConstraintLayout clTitleBar;

    @NonNull
    public final ConstraintLayout clUserInfo;

    @NonNull
    public final AppCompatImageView ivEditUserName;

    @NonNull
    public final ImageView ivMineService;

    @NonNull
    public final ImageView ivMineSetting;

    /**
     * A nested binding rather than a view; bind builds it from the view found under R.id.ol.
     */
    @NonNull
    public final IconVipViewBinding ivMineVip;

    @NonNull
    public final ShapeableImageView ivUserIcon;

    @NonNull
    public final ConstraintLayout llLogin;

    @NonNull
    public final AppCompatImageView llLoginIconPhone;

    @NonNull
    public final AppCompatImageView llLoginIconWx;

    /**
     * When built through bind this is the same object as rootView_, since both come from casting
     * the view bind received.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MagicIndicator tabLayout;

    @NonNull
    public final AppCompatTextView tvFastLogin;

    @NonNull
    public final AppCompatTextView tvLoginTip;

    @NonNull
    public final AppCompatTextView tvUserId;

    @NonNull
    public final AppCompatEditText tvUserName;

    @NonNull
    public final AppCompatTextView tvUserNameTv;

    @NonNull
    public final ViewPager2 viewpage;

    /**
     * Stores each reference as given, with no lookups or checks. bind is the path that confirms
     * every view exists before calling this.
     */
    public FragmentMineBinding(@NonNull ConstraintLayout rootView_,
        @NonNull ConstraintLayout clTitleBar, @NonNull ConstraintLayout clUserInfo,
        @NonNull AppCompatImageView ivEditUserName, @NonNull ImageView ivMineService,
        @NonNull ImageView ivMineSetting, @NonNull IconVipViewBinding ivMineVip,
        @NonNull ShapeableImageView ivUserIcon, @NonNull ConstraintLayout llLogin,
        @NonNull AppCompatImageView llLoginIconPhone, @NonNull AppCompatImageView llLoginIconWx,
        @NonNull ConstraintLayout rootView, @NonNull MagicIndicator tabLayout,
        @NonNull AppCompatTextView tvFastLogin, @NonNull AppCompatTextView tvLoginTip,
        @NonNull AppCompatTextView tvUserId, @NonNull AppCompatEditText tvUserName,
        @NonNull AppCompatTextView tvUserNameTv, @NonNull ViewPager2 viewpage) {
      this.rootView_ = rootView_;
      this.clTitleBar = clTitleBar;
      this.clUserInfo = clUserInfo;
      this.ivEditUserName = ivEditUserName;
      this.ivMineService = ivMineService;
      this.ivMineSetting = ivMineSetting;
      this.ivMineVip = ivMineVip;
      this.ivUserIcon = ivUserIcon;
      this.llLogin = llLogin;
      this.llLoginIconPhone = llLoginIconPhone;
      this.llLoginIconWx = llLoginIconWx;
      this.rootView = rootView;
      this.tabLayout = tabLayout;
      this.tvFastLogin = tvFastLogin;
      this.tvLoginTip = tvLoginTip;
      this.tvUserId = tvUserId;
      this.tvUserName = tvUserName;
      this.tvUserNameTv = tvUserNameTv;
      this.viewpage = viewpage;
    }

    /**
     * Satisfies ViewBinding by returning rootView_, the outermost view of the inflated layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView_;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root gets no layout params from a
     * parent.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false makes inflate return the layout's own root rather than parent, which is what
      // bind expects. A non-null parent is still used to build the root's layout params.
      View root = inflater.inflate(R.layout.d8, parent, false);
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Each lookup searches the subtree under rootView in a fixed order. id is assigned before each
     * lookup, so on a miss it still holds the id that failed.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
      int id;
      // Any missing view breaks out of this labeled block to the throw below. Reaching the return
      // means all seventeen child lookups succeeded.
      missingId: {
        id = R.id.fs;
        ConstraintLayout clTitleBar = rootView.findViewById(id);
        if (clTitleBar == null) {
          break missingId;
        }

        id = R.id.ft;
        ConstraintLayout clUserInfo = rootView.findViewById(id);
        if (clUserInfo == null) {
          break missingId;
        }

        id = R.id.o2;
        AppCompatImageView ivEditUserName = rootView.findViewById(id);
        if (ivEditUserName == null) {
          break missingId;
        }

        id = R.id.oj;
        ImageView ivMineService = rootView.findViewById(id);
        if (ivMineService == null) {
          break missingId;
        }

        id = R.id.ok;
        ImageView ivMineSetting = rootView.findViewById(id);
        if (ivMineSetting == null) {
          break missingId;
        }

        id = R.id.ol;
        // Looked up as a plain View because the field stores a binding. The null check runs first,
        // so IconVipViewBinding.bind only ever receives a found view.
        View ivMineVip = rootView.findViewById(id);
        if (ivMineVip == null) {
          break missingId;
        }
        IconVipViewBinding binding_ivMineVip = IconVipViewBinding.bind(ivMineVip);

        id = R.id.p7;
        ShapeableImageView ivUserIcon = rootView.findViewById(id);
        if (ivUserIcon == null) {
          break missingId;
        }

        id = R.id.ry;
        ConstraintLayout llLogin = rootView.findViewById(id);
        if (llLogin == null) {
          break missingId;
        }

        id = R.id.rz;
        AppCompatImageView llLoginIconPhone = rootView.findViewById(id);
        if (llLoginIconPhone == null) {
          break missingId;
        }

        id = R.id.s0;
        AppCompatImageView llLoginIconWx = rootView.findViewById(id);
        if (llLoginIconWx == null) {
          break missingId;
        }

        // Not a lookup: the root itself fills the rootView field. The cast throws
        // ClassCastException if the layout's root is not a ConstraintLayout.
        ConstraintLayout rootView_ = (ConstraintLayout) rootView;

        id = R.id.a4a;
        MagicIndicator tabLayout = rootView.findViewById(id);
        if (tabLayout == null) {
          break missingId;
        }

        id = R.id.a6l;
        AppCompatTextView tvFastLogin = rootView.findViewById(id);
        if (tvFastLogin == null) {
          break missingId;
        }

        id = R.id.a6q;
        AppCompatTextView tvLoginTip = rootView.findViewById(id);
        if (tvLoginTip == null) {
          break missingId;
        }

        id = R.id.a7e;
        AppCompatTextView tvUserId = rootView.findViewById(id);
        if (tvUserId == null) {
          break missingId;
        }

        id = R.id.a7f;
        AppCompatEditText tvUserName = rootView.findViewById(id);
        if (tvUserName == null) {
          break missingId;
        }

        id = R.id.a7g;
        AppCompatTextView tvUserNameTv = rootView.findViewById(id);
        if (tvUserNameTv == null) {
          break missingId;
        }

        id = R.id.aae;
        ViewPager2 viewpage = rootView.findViewById(id);
        if (viewpage == null) {
          break missingId;
        }

        // The first and twelfth arguments are the same root view, so rootView_ and rootView end up
        // equal.
        return new FragmentMineBinding((ConstraintLayout) rootView, clTitleBar, clUserInfo,
            ivEditUserName, ivMineService, ivMineSetting, binding_ivMineVip, ivUserIcon, llLogin,
            llLoginIconPhone, llLoginIconWx, rootView_, tabLayout, tvFastLogin, tvLoginTip, tvUserId,
            tvUserName, tvUserNameTv, viewpage);
      }
      // Example: if R.id.p7 is absent, the break skips the return and id still equals R.id.p7. Its
      // full package:type/entry name is then appended to a decoded prefix to form the exception
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
  }
