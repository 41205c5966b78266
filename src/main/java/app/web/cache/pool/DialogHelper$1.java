/*
 * Supplies the lazy factory for the shared DialogHelper: a stateless singleton function whose
 * invoke builds a new helper on every call.
 */
package app.web.cache.pool;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogHelper$1 extends Lambda<DialogHelper> implements Function0<DialogHelper> {

   public static final DialogHelper$1 INSTANCE = new DialogHelper$1();

   public DialogHelper$1() {
      // Arity zero, since invoke takes no arguments.
      super(0);
   }

   @Override
   public final DialogHelper invoke() {
      return new DialogHelper(null);
   }
}
