/*
 * Ad callback that ignores the show event and shows a short toast from a string resource once the
 * ad finishes.
 */
package com.vallarel.photo.ai.func.home.age;

import com.blankj.utilcode.util.ToastUtils;
import com.melvozo.picpik.aigpt.cn.R;

import app.feature.shared.common.ads.AdLoader;

public final class ChangeAgeActivity$5 implements AdLoader.Callback {
  @Override
  public void onShow() {
  }

  @Override
  public void onFinish() {
    ToastUtils.showShort(R.string.d);
  }
}
