// Stand-in for JVerification one-tap sign-in (cn.jiguang.verifysdk, not served): one-tap sign-in is unavailable here.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
