/*
 * Holds typed references to the login layout's root and its eleven child views, covering
 * phone-number and code entry, a policy indicator, a progress bar and a WeChat login image.
 * inflate builds the layout resource and hands its root to bind, while bind can also be called on
 * a view that is already inflated. bind looks up each child by id in a fixed order; the first id
 * not found ends the lookups and is reported by name in the thrown exception. When all are found,
 * the constructor stores them in final fields.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so the login layout's root must be one or
   * binding fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPhoneLogin;

  @NonNull
  public final AppCompatImageView ivWechatLogin;

  @NonNull
  public final Button loginBtLogin;

  @NonNull
  public final ImageView loginCbPolicy1;

  @NonNull
  public final EditText loginEtCode;

  @NonNull
  public final EditText loginEtPhoneNumber;

  @NonNull
  public final ImageView loginIvBack;

  @NonNull
  public final ProgressBar loginPb;

  @NonNull
  public final TextView loginTvPolicy1;

  @NonNull
  public final TextView loginTvTitle;

  @NonNull
  public final TextView loginTvVerificationCode;

  /**
   * Stores the views without checking; the non-null guarantee comes from bind, which calls this
   * only after every lookup has succeeded.
   */
  public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPhoneLogin, @NonNull AppCompatImageView ivWechatLogin,
      @NonNull Button loginBtLogin, @NonNull ImageView loginCbPolicy1,
      @NonNull EditText loginEtCode, @NonNull EditText loginEtPhoneNumber,
      @NonNull ImageView loginIvBack, @NonNull ProgressBar loginPb, @NonNull TextView loginTvPolicy1,
      @NonNull TextView loginTvTitle, @NonNull TextView loginTvVerificationCode) {
    this.rootView = rootView;
    this.clPhoneLogin = clPhoneLogin;
    this.ivWechatLogin = ivWechatLogin;
    this.loginBtLogin = loginBtLogin;
    this.loginCbPolicy1 = loginCbPolicy1;
    this.loginEtCode = loginEtCode;
    this.loginEtPhoneNumber = loginEtPhoneNumber;
    this.loginIvBack = loginIvBack;
    this.loginPb = loginPb;
    this.loginTvPolicy1 = loginTvPolicy1;
    this.loginTvTitle = loginTvTitle;
    this.loginTvVerificationCode = loginTvVerificationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so any layout params on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root is returned; when attachToParent is
    // true, the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.a9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.fw;
      ConstraintLayout clPhoneLogin = rootView.findViewById(id);
      if (clPhoneLogin == null) {
        break missingId;
      }

      id = R.id.pa;
      AppCompatImageView ivWechatLogin = rootView.findViewById(id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.t_;
      Button loginBtLogin = rootView.findViewById(id);
      if (loginBtLogin == null) {
        break missingId;
      }

      id = R.id.ta;
      ImageView loginCbPolicy1 = rootView.findViewById(id);
      if (loginCbPolicy1 == null) {
        break missingId;
      }

      id = R.id.tb;
      EditText loginEtCode = rootView.findViewById(id);
      if (loginEtCode == null) {
        break missingId;
      }

      id = R.id.tc;
      EditText loginEtPhoneNumber = rootView.findViewById(id);
      if (loginEtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.td;
      ImageView loginIvBack = rootView.findViewById(id);
      if (loginIvBack == null) {
        break missingId;
      }

      id = R.id.te;
      ProgressBar loginPb = rootView.findViewById(id);
      if (loginPb == null) {
        break missingId;
      }

      id = R.id.tf;
      TextView loginTvPolicy1 = rootView.findViewById(id);
      if (loginTvPolicy1 == null) {
        break missingId;
      }

      id = R.id.tg;
      TextView loginTvTitle = rootView.findViewById(id);
      if (loginTvTitle == null) {
        break missingId;
      }

      id = R.id.th;
      TextView loginTvVerificationCode = rootView.findViewById(id);
      if (loginTvVerificationCode == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new ActivityLoginBinding((ConstraintLayout) rootView, clPhoneLogin, ivWechatLogin,
          loginBtLogin, loginCbPolicy1, loginEtCode, loginEtPhoneNumber, loginIvBack, loginPb,
          loginTvPolicy1, loginTvTitle, loginTvVerificationCode);
    }
    // Converts the id of the first missing view into its full resource name so the exception
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
