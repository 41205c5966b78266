/*
 * Shows the main screen: createBinding inflates the layout's view binding, and onBindingCreated
 * styles the status bar, pads the views and wires the about button. Tapping the button opens the
 * about screen through SdkHelper, with this activity as the context.
 */
package ai.picture.matrix.main;

import ai.picture.matrix.main.databinding.ApmMainActivityMainBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import app.module.impl.BridgeBindingActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.res.SdkHelper;

import app.ui.base.ViewPadding;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.common.utils.U;
import app.util.codec.codec.codec.StringDecoder;

public final class MainActivity extends BridgeBindingActivity<ApmMainActivityMainBinding> {

  @Override
  public ApmMainActivityMainBinding createBinding(
      LayoutInflater inflater) {
    // Null check on the inflater before it is used; its message comes from the string decoder.
    Intrinsics.checkNotNull(inflater, StringDecoder.decode(new byte[] {}, new byte[] {}));
    // The one-argument inflate passes no parent and no attach flag, so the root comes back
    // unattached.
    ApmMainActivityMainBinding binding = ApmMainActivityMainBinding.inflate(inflater);
    Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(new byte[] {}, new byte[] {}));
    return binding;
  }

  @Override
  public void onBindingCreated(ApmMainActivityMainBinding binding,
      Bundle savedInstanceState) {
    Intrinsics.checkNotNull(binding, StringDecoder.decode(new byte[] {}, new byte[] {}));
    // The translucent call lets content draw under the status bar, and light mode is requested for
    // the bar right after it.
    QMUIStatusBarHelper.translucent(this);
    QMUIStatusBarHelper.setStatusBarLightMode(this);
    // Padding is applied after the status bar settings, once the layout can reach under the bar.
    ViewPadding.applyPadding(binding);
    Button startAboutUsActivityButton = binding.startAboutUsActivityButton;
    Intrinsics.checkNotNullExpressionValue(startAboutUsActivityButton,
        StringDecoder.decode(new byte[] {}, new byte[] {}));
    // One-argument function object (arity 1 is passed to Lambda) that U.setOnClick calls with the
    // tapped view; invoke casts that argument to View, delegates to onClick and returns Unit.
    final class OnStartAboutUsClick extends Lambda implements Function1 {
      @Override
      public Object invoke(Object o) {
        onClick((View) o);
        return Unit.INSTANCE;
      }

      public final void onClick(View it) {
        Intrinsics.checkNotNull(it, StringDecoder.decode(new byte[] {}, new byte[] {}));
        // MainActivity.this reaches the enclosing activity from inside the local class.
        SdkHelper.openAbout(MainActivity.this);
      }

      public OnStartAboutUsClick() {
        super(1);
      }
    }
    U.setOnClick(startAboutUsActivityButton, new OnStartAboutUsClick());
  }
}
