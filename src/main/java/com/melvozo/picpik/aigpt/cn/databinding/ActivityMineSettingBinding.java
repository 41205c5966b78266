/*
 * Binds the views of a settings screen layout to typed final fields, so callers reach each one
 * without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated view straight to bind.
 * bind looks up 28 child views by id in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that carries that view's resource name. Only when every lookup
 * succeeds does it cast the root to ConstraintLayout and build the binding.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

/**
 * bind creates instances once every lookup has succeeded; the fields are final and public, so a
 * binding always points at the same views for its lifetime.
 */
public final class ActivityMineSettingBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot; every child field was found by
   * searching beneath this same view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btRemoveConfirm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final LinearLayout llDisclaimers;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llPushSwitch;

  @NonNull
  public final LinearLayout llRefund;

  /**
   * Typed as AppCompatTextView despite the ll prefix that the LinearLayout fields use, so text can
   * be set on it directly without a cast.
   */
  @NonNull
  public final AppCompatTextView llRemoveCount;

  @NonNull
  public final LinearLayout llUpgrade;

  @NonNull
  public final LinearLayout llUserAgreement;

  /**
   * Like llRemoveCount, this is an AppCompatTextView rather than a LinearLayout, whatever its
   * prefix suggests.
   */
  @NonNull
  public final AppCompatTextView llVipEquity;

  @NonNull
  public final LinearLayout redTipUpgrade;

  @NonNull
  public final ConstraintLayout removeLayout;

  @NonNull
  public final Button settingBtSignOut;

  @NonNull
  public final ScrollView settingContent;

  @NonNull
  public final LinearLayout settingLlUserInfo;

  @NonNull
  public final RelativeLayout settingTitleBar;

  @NonNull
  public final TextView settingTvUserId;

  @NonNull
  public final TextView settingTvUserName;

  @NonNull
  public final SwitchCompat switchPush;

  @NonNull
  public final TextView tvFilingNumber;

  @NonNull
  public final AppCompatTextView tvRemoveTxt;

  @NonNull
  public final AppCompatTextView tvRemoveTxtTip;

  @NonNull
  public final AppCompatTextView tvRemoveTxtTip1;

  @NonNull
  public final AppCompatTextView tvRemoveTxtTip2;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stores each argument as given, with no lookups or null checks. The parameter order must match
   * the order bind passes the views in: many parameters share a type, such as LinearLayout or
   * AppCompatTextView, so swapping two of them would still compile but assign views to the wrong
   * fields.
   */
  public ActivityMineSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btRemoveConfirm, @NonNull ImageView ivBack,
      @NonNull LinearLayout llContactUs, @NonNull LinearLayout llDisclaimers,
      @NonNull LinearLayout llPrivacyPolicy, @NonNull LinearLayout llPushSwitch,
      @NonNull LinearLayout llRefund, @NonNull AppCompatTextView llRemoveCount,
      @NonNull LinearLayout llUpgrade, @NonNull LinearLayout llUserAgreement,
      @NonNull AppCompatTextView llVipEquity, @NonNull LinearLayout redTipUpgrade,
      @NonNull ConstraintLayout removeLayout, @NonNull Button settingBtSignOut,
      @NonNull ScrollView settingContent, @NonNull LinearLayout settingLlUserInfo,
      @NonNull RelativeLayout settingTitleBar, @NonNull TextView settingTvUserId,
      @NonNull TextView settingTvUserName, @NonNull SwitchCompat switchPush,
      @NonNull TextView tvFilingNumber, @NonNull AppCompatTextView tvRemoveTxt,
      @NonNull AppCompatTextView tvRemoveTxtTip, @NonNull AppCompatTextView tvRemoveTxtTip1,
      @NonNull AppCompatTextView tvRemoveTxtTip2, @NonNull TextView tvTitleName,
      @NonNull TextView tvUpgrade, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btRemoveConfirm = btRemoveConfirm;
    this.ivBack = ivBack;
    this.llContactUs = llContactUs;
    this.llDisclaimers = llDisclaimers;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llPushSwitch = llPushSwitch;
    this.llRefund = llRefund;
    this.llRemoveCount = llRemoveCount;
    this.llUpgrade = llUpgrade;
    this.llUserAgreement = llUserAgreement;
    this.llVipEquity = llVipEquity;
    this.redTipUpgrade = redTipUpgrade;
    this.removeLayout = removeLayout;
    this.settingBtSignOut = settingBtSignOut;
    this.settingContent = settingContent;
    this.settingLlUserInfo = settingLlUserInfo;
    this.settingTitleBar = settingTitleBar;
    this.settingTvUserId = settingTvUserId;
    this.settingTvUserName = settingTvUserName;
    this.switchPush = switchPush;
    this.tvFilingNumber = tvFilingNumber;
    this.tvRemoveTxt = tvRemoveTxt;
    this.tvRemoveTxtTip = tvRemoveTxtTip;
    this.tvRemoveTxtTip1 = tvRemoveTxtTip1;
    this.tvRemoveTxtTip2 = tvRemoveTxtTip2;
    this.tvTitleName = tvTitleName;
    this.tvUpgrade = tvUpgrade;
    this.tvVersion = tvVersion;
  }

  /**
   * Fulfils the ViewBinding contract by handing back the same root view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters from the XML are
   * not resolved against any container.
   */
  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attach stays
    // false even when attachToParent is true, because with true the inflater would return the
    // parent instead of the layout's root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.aa, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here; the root is added as the
      // parent's last child before the views are bound.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree under rootView, so each id has to be unique there or
   * the first match wins. The lookup order decides which view is reported when several are absent:
   * if both R.id.dn and R.id.a7h are missing, only the name for dn appears in the exception.
   */
  @NonNull
  public static ActivityMineSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves this labelled block with id still holding the id of the failed lookup. The
    // block cannot finish normally, because its last statement returns, so the code after it runs
    // only on a failed lookup.
    missingId: {
      id = R.id.dn;
      AppCompatButton btRemoveConfirm = rootView.findViewById(id);
      if (btRemoveConfirm == null) {
        break missingId;
      }

      id = R.id.no;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rr;
      LinearLayout llContactUs = rootView.findViewById(id);
      if (llContactUs == null) {
        break missingId;
      }

      id = R.id.rt;
      LinearLayout llDisclaimers = rootView.findViewById(id);
      if (llDisclaimers == null) {
        break missingId;
      }

      id = R.id.s2;
      LinearLayout llPrivacyPolicy = rootView.findViewById(id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.s4;
      LinearLayout llPushSwitch = rootView.findViewById(id);
      if (llPushSwitch == null) {
        break missingId;
      }

      id = R.id.s5;
      LinearLayout llRefund = rootView.findViewById(id);
      if (llRefund == null) {
        break missingId;
      }

      id = R.id.s7;
      AppCompatTextView llRemoveCount = rootView.findViewById(id);
      if (llRemoveCount == null) {
        break missingId;
      }

      id = R.id.sm;
      LinearLayout llUpgrade = rootView.findViewById(id);
      if (llUpgrade == null) {
        break missingId;
      }

      id = R.id.sn;
      LinearLayout llUserAgreement = rootView.findViewById(id);
      if (llUserAgreement == null) {
        break missingId;
      }

      id = R.id.so;
      AppCompatTextView llVipEquity = rootView.findViewById(id);
      if (llVipEquity == null) {
        break missingId;
      }

      id = R.id.a0l;
      LinearLayout redTipUpgrade = rootView.findViewById(id);
      if (redTipUpgrade == null) {
        break missingId;
      }

      id = R.id.a0n;
      ConstraintLayout removeLayout = rootView.findViewById(id);
      if (removeLayout == null) {
        break missingId;
      }

      id = R.id.a2d;
      Button settingBtSignOut = rootView.findViewById(id);
      if (settingBtSignOut == null) {
        break missingId;
      }

      id = R.id.a2e;
      ScrollView settingContent = rootView.findViewById(id);
      if (settingContent == null) {
        break missingId;
      }

      id = R.id.a2f;
      LinearLayout settingLlUserInfo = rootView.findViewById(id);
      if (settingLlUserInfo == null) {
        break missingId;
      }

      id = R.id.a2g;
      RelativeLayout settingTitleBar = rootView.findViewById(id);
      if (settingTitleBar == null) {
        break missingId;
      }

      id = R.id.a2h;
      TextView settingTvUserId = rootView.findViewById(id);
      if (settingTvUserId == null) {
        break missingId;
      }

      id = R.id.a2i;
      TextView settingTvUserName = rootView.findViewById(id);
      if (settingTvUserName == null) {
        break missingId;
      }

      id = R.id.a48;
      SwitchCompat switchPush = rootView.findViewById(id);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.a6m;
      TextView tvFilingNumber = rootView.findViewById(id);
      if (tvFilingNumber == null) {
        break missingId;
      }

      id = R.id.a8t;
      AppCompatTextView tvRemoveTxt = rootView.findViewById(id);
      if (tvRemoveTxt == null) {
        break missingId;
      }

      id = R.id.a8u;
      AppCompatTextView tvRemoveTxtTip = rootView.findViewById(id);
      if (tvRemoveTxtTip == null) {
        break missingId;
      }

      id = R.id.a8v;
      AppCompatTextView tvRemoveTxtTip1 = rootView.findViewById(id);
      if (tvRemoveTxtTip1 == null) {
        break missingId;
      }

      id = R.id.a8w;
      AppCompatTextView tvRemoveTxtTip2 = rootView.findViewById(id);
      if (tvRemoveTxtTip2 == null) {
        break missingId;
      }

      id = R.id.a9c;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.a7d;
      TextView tvUpgrade = rootView.findViewById(id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.a7h;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, and it is
      // reached only after all 28 lookups have found their views.
      return new ActivityMineSettingBinding((ConstraintLayout) rootView, btRemoveConfirm, ivBack,
          llContactUs, llDisclaimers, llPrivacyPolicy, llPushSwitch, llRefund, llRemoveCount,
          llUpgrade, llUserAgreement, llVipEquity, redTipUpgrade, removeLayout, settingBtSignOut,
          settingContent, settingLlUserInfo, settingTitleBar, settingTvUserId, settingTvUserName,
          switchPush, tvFilingNumber, tvRemoveTxt, tvRemoveTxtTip, tvRemoveTxtTip1, tvRemoveTxtTip2,
          tvTitleName, tvUpgrade, tvVersion);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the missing view by its layout name and not by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate methods never
    // receive a partly filled binding.
    throw new NullPointerException(
        StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
