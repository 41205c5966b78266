/*
 * Supplies a Gson built with default GsonBuilder settings, which leave null fields out. The shared
 * keyMain instance is the lazy initializer for JsonUtils.
 */
package app.codec.hash;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class JsonUtils$1
   extends Lambda<Gson>
   implements Function0<Gson> {
   public static final JsonUtils$1 keyMain = new JsonUtils$1();

   public JsonUtils$1() {
      super(0);
   }

   @Override
   public final Gson invoke() {
      return (new GsonBuilder()).create();
   }
}
