/*
 * Collects app and device attributes into one JSONObject, held by a single lazily created
 * AppConfig. Callers reach that instance through the static codeTwo accessor, whose getInstance
 * resolves the synchronized Lazy. getJson fills the object on first use from the application
 * context, and fill calls getNetworkCode for the network code. fill and getJson both lock the same
 * instance, so a fill and a getJson call on it do not run at once.
 */
package app.cache.model.model2;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

import java.util.TimeZone;

import org.json.JSONObject;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import Codec.AppContext.AppCore.AppUtils;
import Codec.AppContext.AppCore.keys.CachedKey;
import app.util.codec.codec.codec.StringDecoder;

public final class AppConfig {
   public static final AdSlotConfig codeTwo;
   public static final Lazy<AppConfig> keyMain;
   /**
    * Starts empty. getJson treats a length of zero as not yet filled.
    */
   public JSONObject json = new JSONObject();

   public static final Lazy getInstance() {
      return keyMain;
   }

   public final synchronized void fill(Context context) {
      try {
         // Builds into a local object and assigns json only after every put succeeds, so a failing
         // put leaves the previous json untouched.
         JSONObject object = new JSONObject();
         object.put(StringDecoder.decode(new byte[0], new byte[0]), AppUtils.getAppId2());
         object.put(StringDecoder.decode(new byte[0], new byte[0]), CachedKey.getKey());
         object.put(StringDecoder.decode(new byte[0], new byte[0]), AppUtils.getOsName());
         object.put(StringDecoder.decode(new byte[0], new byte[0]), AppUtils.getOsVersion());
         object.put(StringDecoder.decode(new byte[0], new byte[0]), AppUtils.getBrand());
         object.put(StringDecoder.decode(new byte[0], new byte[0]), this.getNetworkCode(context));
         object.put(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
         object.put(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
         // The raw offset is in milliseconds and ignores daylight saving. For example, UTC+8 gives
         // 28800000.
         object.put(StringDecoder.decode(new byte[0], new byte[0]), TimeZone.getDefault().getRawOffset());
         object.put(StringDecoder.decode(new byte[0], new byte[0]), AppUtils.getLanguage());
         object.put(StringDecoder.decode(new byte[0], new byte[0]), AppUtils.getDeviceType());
         object.put(StringDecoder.decode(new byte[0], new byte[0]), Build.MODEL);
         object.put(StringDecoder.decode(new byte[0], new byte[0]), context.getResources().getString(R.string.vz));
         object.put(StringDecoder.decode(new byte[0], new byte[0]), AppUtils.getInitStatus());
         this.json = object;
      } catch (Throwable e) {
         // The exception escapes to getJson's catch, which swallows it.
         throw sneakyThrow(e);
      }
   }

   public final String getNetworkCode(Context context) {
      try {
         Result.Companion callback = Result.Companion;
         Object service = context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
         String operator = ((TelephonyManager)service).getNetworkOperator();
         // The network operator string is the MCC followed by the MNC. It is empty when no
         // operator is known.
         if (operator.length() == 0) {
            return "";
         } else {
            // For example, "310260" gives "310". A one- or two-character string makes substring
            // throw, and the catch turns that into "".
            String mcc = operator.substring(0, 3);
            return mcc;
         }
      } catch (Throwable e) {
         Result.Companion callback = Result.Companion;
         // The failure result is built and discarded, so the caller only ever sees the empty
         // string.
         ResultKt.createFailure(e);
         return "";
      }
   }

   public final synchronized JSONObject getJson() {
      // Refills only while empty, so after a failed fill the next call tries again.
      if (this.json.length() == 0) {
         try {
            Result.Companion callback = Result.Companion;
            Context context = U.getContext();
            // fill locks this same instance. The monitor is reentrant, so the nested lock does not
            // block.
            this.fill(context);
            Unit unit = Unit.INSTANCE;
         } catch (Throwable e) {
            Result.Companion callback = Result.Companion;
            ResultKt.createFailure(e);
         }
      }

      return this.json;
   }

   // JSONObject.put declares a checked JSONException; this rethrows it without wrapping
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // SYNCHRONIZED mode creates at most one AppConfig, even when several threads ask at once.
      keyMain = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> new AppConfig());
      AppConfig.AdSlotConfig companion = new AppConfig.AdSlotConfig(null);
      codeTwo = companion;
   }

   public static final class AdSlotConfig {
      public AdSlotConfig() {
      }

      public final AppConfig getInstance() {
         // Resolving the Lazy constructs the instance on the first call and returns the same one
         // afterwards.
         return (AppConfig)AppConfig.getInstance().getValue();
      }

      /**
       * Delegates to the no-argument constructor. The marker parameter is not used.
       */
      public AdSlotConfig(DefaultConstructorMarker marker) {
         this();
      }
   }
}
