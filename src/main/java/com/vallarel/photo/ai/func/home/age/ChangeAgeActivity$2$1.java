/*
 * A Kotlin callback that takes no arguments and does nothing. Its shared INSTANCE lets callers
 * pass the same object every time.
 */
package com.vallarel.photo.ai.func.home.age;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChangeAgeActivity$2$1 extends Lambda implements Function0 {
  public static final ChangeAgeActivity$2$1 INSTANCE = new ChangeAgeActivity$2$1();

  public ChangeAgeActivity$2$1() {
    super(0);
  }

  // Empty callback body
  public final void doInvoke() {
  }

  @Override
  public Object invoke() {
    doInvoke();
    // Returning Unit.INSTANCE meets the Function0 contract.
    return Unit.INSTANCE;
  }
}
