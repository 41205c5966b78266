/*
 * Holds named, tunable settings of three kinds: time windows, bounded integers and boolean flags.
 * Each pairs a config key with a built-in default. The static initializer builds every preset
 * once, when the class is first initialized, taking each key from StringDecoder.decode. Each read
 * method gets AppWifiManager.instance(), then its appConfig(), and asks that config for the key
 * with the default as fallback. If either object is null it keeps the default. The ranged kinds
 * then clamp the value to their bounds, and every call queries the config again.
 */
package app.cache.config;

import java.util.concurrent.TimeUnit;

import core.wifi.service.AppWifiManager;
import app.util.codec.codec.codec.StringDecoder;

/**
 * The public static fields are mutable and hold no value until the static block below has run, so
 * they are meant to be read through this class after initialization.
 */
public class CachePresets {
   /**
    * Each window below stores its bounds and fallback in the unit given as its last constructor
    * argument, not in a shared unit. A window in hours and one in minutes with the same numbers
    * therefore mean different lengths.
    */
   public static CachePresets.ExpiryWindow twoWeekWindow;
   public static CachePresets.ExpiryWindow fortyEightHourWindow;
   public static CachePresets.ExpiryWindow tenMinuteWindow;
   public static CachePresets.ExpiryWindow thirtyMinuteWindow;
   public static CachePresets.ExpiryWindow shortTtlWindow;
   public static CachePresets.ExpiryWindow halfHourWindow;
   public static CachePresets.ExpiryWindow twoHourWindow;
   public static CachePresets.ExpiryWindow twoHourWindowAlt;
   public static CachePresets.ExpiryWindow fiveSecondWindow;
   public static CachePresets.ExpiryWindow dailyTwoHourWindow;
   public static CachePresets.ExpiryWindow twoDayWindow;
   public static CachePresets.ExpiryWindow halfHourCheckWindow;
   public static CachePresets.ExpiryWindow sixtyMinuteWindow;
   public static CachePresets.ExpiryWindow hourlyWindow;
   /**
    * Bounded integer read through IntRangeSetting.get, built below with bounds 0 to 100 and a
    * default of 20.
    */
   public static CachePresets.IntRangeSetting percentSetting;
   public static CachePresets.ExpiryWindow hourlyCheckWindow;
   public static CachePresets.ExpiryWindow hourlyRetryWindow;
   public static CachePresets.ExpiryWindow halfHourRetryWindow;
   public static CachePresets.ExpiryWindow weekDailyWindow;
   public static CachePresets.ExpiryWindow monthWeekWindow;
   public static CachePresets.ExpiryWindow secondsSampleWindow;
   public static CachePresets.ExpiryWindow minuteWindow;
   public static CachePresets.ExpiryWindow halfHourMaxWindow;
   public static CachePresets.ExpiryWindow weekShortWindow;
   public static CachePresets.ExpiryWindow weekDailyWindow2;
   /**
    * Bounded integer built below with bounds 100 to 1000000 and a default of 10000. A configured
    * 50 is raised to 100.
    */
   public static CachePresets.IntRangeSetting countSetting;
   /**
    * Flags read through BooleanSetting.get. Each is built below with a default of true.
    */
   public static CachePresets.BooleanSetting cacheEnabled;
   public static CachePresets.BooleanSetting pruneEnabled;
   public static CachePresets.BooleanSetting logEnabled;
   public static CachePresets.BooleanSetting compressEnabled;
   public static CachePresets.BooleanSetting syncEnabled;
   public static CachePresets.BooleanSetting offlineEnabled;
   public static CachePresets.BooleanSetting strictEnabled;
   public static CachePresets.BooleanSetting stickyEnabled;
   public static CachePresets.BooleanSetting verifyEnabled;
   public static CachePresets.BooleanSetting prefetchEnabled;
   public static CachePresets.BooleanSetting lazyEnabled;
   public static CachePresets.BooleanSetting debugEnabled;
   public static CachePresets.BooleanSetting retryEnabled;

   static {
    // Some decoded keys are not kept; the calls are left as they are.
    StringDecoder.decode(new byte[]{}, new byte[]{-43, 61});
    TimeUnit unit = TimeUnit.MINUTES;
    StringDecoder.decode(new byte[]{}, new byte[]{127, -6});
   // Bounds 1 to 336 hours with a fallback of 3 hours. A configured 500 is clamped to 336, and
   // getSeconds then returns 336 * 3600 = 1209600.
   twoWeekWindow = new CachePresets.ExpiryWindow(StringDecoder.decode(new byte[]{}, new byte[]{}), 1L, 336L, 3L, TimeUnit.HOURS);
   fortyEightHourWindow = new CachePresets.ExpiryWindow(StringDecoder.decode(new byte[]{}, new byte[]{-49, -43}), 1L, 48L, 1L, TimeUnit.HOURS);
   tenMinuteWindow = new CachePresets.ExpiryWindow(StringDecoder.decode(new byte[]{}, new byte[]{101, 114}), 10L, 1440L, 10L, TimeUnit.MINUTES);
   thirtyMinuteWindow = new CachePresets.ExpiryWindow(StringDecoder.decode(new byte[]{}, new byte[]{}), 30L, 1440L, 30L, TimeUnit.MINUTES);
   // Minimum of 0 with a fallback of 3 minutes, so getMillis returns 180000 when no config is
   // reachable. A configured 0 passes the clamp unchanged.
   shortTtlWindow = new CachePresets.ExpiryWindow(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L, 20L, 3L, TimeUnit.MINUTES);
   halfHourWindow = new CachePresets.ExpiryWindow(StringDecoder.decode(new byte[]{}, new byte[]{-48, 75}), 30L, 1440L, 30L, TimeUnit.MINUTES);
   twoHourWindow = new CachePresets.ExpiryWindow(StringDecoder.decode(new byte[]{}, new byte[]{-35, 106}), 60L, 1440L, 120L, TimeUnit.MINUTES);
   twoHourWindowAlt = new CachePresets.ExpiryWindow(StringDecoder.decode(new byte[]{}, new byte[]{}), 60L, 1440L, 120L, TimeUnit.MINUTES);
   // Bounds 1 to 60 seconds with a fallback of 5. getMillis yields 5000 by default and never more
   // than 60000.
   fiveSecondWindow = new CachePresets.ExpiryWindow(StringDecoder.decode(new byte[]{}, new byte[]{}), 1L, 60L, 5L, TimeUnit.SECONDS);
   dailyTwoHourWindow = new CachePresets.ExpiryWindow(StringDecoder.decode(new byte[]{}, new byte[]{-115, 50}), 30L, 1440L, 120L, TimeUnit.MINUTES);
   twoDayWindow = new CachePresets.ExpiryWindow(StringDecoder.decode(new byte[]{}, new byte[]{}), 30L, 2880L, 120L, TimeUnit.MINUTES);
   halfHourCheckWindow = new CachePresets.ExpiryWindow(StringDecoder.decode(new byte[]{}, new byte[]{}), 30L, 1440L, 30L, TimeUnit.MINUTES);
   sixtyMinuteWindow = new CachePresets.ExpiryWindow(StringDecoder.decode(new byte[]{}, new byte[]{}), 30L, 1440L, 60L, TimeUnit.MINUTES);
   hourlyWindow = new CachePresets.ExpiryWindow(StringDecoder.decode(new byte[]{}, new byte[]{}), 30L, 1440L, 60L, TimeUnit.MINUTES);
   percentSetting = new CachePresets.IntRangeSetting(StringDecoder.decode(new byte[]{}, new byte[]{8, 15}), 0, 100, 20);
    StringDecoder.decode(new byte[]{}, new byte[]{60, -85});
    TimeUnit unit1 = TimeUnit.MINUTES;
   hourlyCheckWindow = new CachePresets.ExpiryWindow(StringDecoder.decode(new byte[]{}, new byte[]{}), 30L, 1440L, 60L, TimeUnit.MINUTES);
   hourlyRetryWindow = new CachePresets.ExpiryWindow(StringDecoder.decode(new byte[]{}, new byte[]{}), 30L, 1440L, 60L, TimeUnit.MINUTES);
   halfHourRetryWindow = new CachePresets.ExpiryWindow(StringDecoder.decode(new byte[]{}, new byte[]{-44, 1}), 30L, 1440L, 30L, TimeUnit.MINUTES);
   weekDailyWindow = new CachePresets.ExpiryWindow(StringDecoder.decode(new byte[]{}, new byte[]{}), 1L, 168L, 24L, TimeUnit.HOURS);
   monthWeekWindow = new CachePresets.ExpiryWindow(StringDecoder.decode(new byte[]{}, new byte[]{}), 1L, 720L, 168L, TimeUnit.HOURS);
   secondsSampleWindow = new CachePresets.ExpiryWindow(StringDecoder.decode(new byte[]{}, new byte[]{}), 5L, 3600L, 5L, TimeUnit.SECONDS);
   minuteWindow = new CachePresets.ExpiryWindow(StringDecoder.decode(new byte[]{}, new byte[]{-44, 29}), 1L, 60L, 3L, TimeUnit.MINUTES);
    StringDecoder.decode(new byte[]{}, new byte[]{-75, 77});
    StringDecoder.decode(new byte[]{}, new byte[]{-125, -66});
    TimeUnit unit2 = TimeUnit.MINUTES;
   halfHourMaxWindow = new CachePresets.ExpiryWindow(StringDecoder.decode(new byte[]{}, new byte[]{}), 30L, 1440L, 30L, TimeUnit.MINUTES);
   weekShortWindow = new CachePresets.ExpiryWindow(StringDecoder.decode(new byte[]{}, new byte[]{-121, -98}), 1L, 168L, 3L, TimeUnit.HOURS);
   weekDailyWindow2 = new CachePresets.ExpiryWindow(StringDecoder.decode(new byte[]{}, new byte[]{}), 1L, 168L, 24L, TimeUnit.HOURS);
   countSetting = new CachePresets.IntRangeSetting(StringDecoder.decode(new byte[]{}, new byte[]{-69, -38}), 100, 1000000, 10000);
   StringDecoder.decode(new byte[]{}, new byte[]{-37, -121});
   StringDecoder.decode(new byte[]{}, new byte[]{-29, 1});
   StringDecoder.decode(new byte[]{}, new byte[]{1, -13});
   StringDecoder.decode(new byte[]{}, new byte[]{-45, -126});
   StringDecoder.decode(new byte[]{}, new byte[]{17, 29});
   TimeUnit unit3 = TimeUnit.MINUTES;
   StringDecoder.decode(new byte[]{}, new byte[]{92, 73});
   StringDecoder.decode(new byte[]{}, new byte[]{-98, 89});
   StringDecoder.decode(new byte[]{}, new byte[]{-84, -99});
   StringDecoder.decode(new byte[]{}, new byte[]{36, -62});
   StringDecoder.decode(new byte[]{}, new byte[]{99, -42});
   cacheEnabled = new CachePresets.BooleanSetting(StringDecoder.decode(new byte[]{}, new byte[]{68, 93}), true);
   pruneEnabled = new CachePresets.BooleanSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
   logEnabled = new CachePresets.BooleanSetting(StringDecoder.decode(new byte[]{}, new byte[]{-87, 20}), true);
   StringDecoder.decode(new byte[]{}, new byte[]{-57, -120});
   compressEnabled = new CachePresets.BooleanSetting(StringDecoder.decode(new byte[]{}, new byte[]{20, 44}), true);
   syncEnabled = new CachePresets.BooleanSetting(StringDecoder.decode(new byte[]{}, new byte[]{13, 59}), true);
   offlineEnabled = new CachePresets.BooleanSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
   strictEnabled = new CachePresets.BooleanSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
   stickyEnabled = new CachePresets.BooleanSetting(StringDecoder.decode(new byte[]{}, new byte[]{-36, 115}), true);
   verifyEnabled = new CachePresets.BooleanSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
   prefetchEnabled = new CachePresets.BooleanSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
   lazyEnabled = new CachePresets.BooleanSetting(StringDecoder.decode(new byte[]{}, new byte[]{98, 124}), true);
   debugEnabled = new CachePresets.BooleanSetting(StringDecoder.decode(new byte[]{}, new byte[]{-63, 127}), true);
   retryEnabled = new CachePresets.BooleanSetting(StringDecoder.decode(new byte[]{}, new byte[]{-100, 6}), true);
   StringDecoder.decode(new byte[]{}, new byte[]{-37, 38});
}

   /**
    * A flag stored as an integer in the config. The default is sent as 1 or 0, and any nonzero
    * stored value reads back as true.
    */
   public static class BooleanSetting {
      public final String key;
      public final boolean defaultValue;

      public BooleanSetting(String key, boolean defaultValue) {
         this.key = key;
         this.defaultValue = defaultValue;
      }

      /**
       * Returns defaultValue when the manager or its config is missing. No clamping applies here.
       */
      public boolean get() {
         AppWifiManager manager = AppWifiManager.instance();
         boolean value = this.defaultValue;
         if (manager != null) {
            DefaultAppConfig config = manager.appConfig();
            if (config != null) {
               // requestMetadata is called with an int fallback, so a stored -1 or 2 also yields
               // true.
               value = config.requestMetadata(this.key, this.defaultValue ? 1 : 0) != 0;
            }
         }

         return value;
      }
   }

   /**
    * An integer setting kept within [minValue, maxValue]. The default itself also goes through the
    * clamp.
    */
   public static class IntRangeSetting {
      public final String key;
      public final int minValue;
      public final int maxValue;
      public final int defaultValue;

      public IntRangeSetting(String key, int minValue, int maxValue, int defaultValue) {
         this.key = key;
         this.minValue = minValue;
         this.maxValue = maxValue;
         this.defaultValue = defaultValue;
      }

      // Reads the configured value and clamps it to [minValue, maxValue].
      public int get() {
         // The instance is fetched on every call rather than held, so a manager that appears later
         // is picked up on the next read.
         AppWifiManager manager = AppWifiManager.instance();
         int value = this.defaultValue;
         if (manager != null) {
            DefaultAppConfig config = manager.appConfig();
            if (config != null) {
               // Uses requestMetadata with an int fallback, the same lookup that BooleanSetting
               // uses.
               value = config.requestMetadata(this.key, this.defaultValue);
            }
         }

         // The max test runs first, so if minValue exceeded maxValue a high value would return
         // maxValue and a low one minValue. With percentSetting, -5 becomes 0 and 150 becomes 100.
         if (value > this.maxValue) {
            value = this.maxValue;
         } else if (value < this.minValue) {
            value = this.minValue;
         }

         return value;
      }
   }

   /**
    * A duration whose bounds and fallback are all counts of unit. It is resolved to a count and
    * then converted by getSeconds or getMillis.
    */
   public static class ExpiryWindow {
      public final String key;
      public final long minValue;
      public final long maxValue;
      public final long fallback;
      public final TimeUnit unit;

      public ExpiryWindow(String key, long minValue, long maxValue, long fallback, TimeUnit unit) {
         this.key = key;
         this.minValue = minValue;
         this.maxValue = maxValue;
         this.fallback = fallback;
         this.unit = unit;
      }

      /**
       * Converts the clamped count with TimeUnit.toSeconds, which truncates. A count of 500 in
       * milliseconds would give 0 seconds.
       */
      public long getSeconds() {
         return this.unit.toSeconds(this.resolveValue());
      }

      /**
       * Converts the clamped count to milliseconds. For tenMinuteWindow with its fallback of 10
       * minutes this gives 600000.
       */
      public long getMillis() {
         return this.unit.toMillis(this.resolveValue());
      }

      // Reads the configured value and clamps it to [minValue, maxValue].
      public final long resolveValue() {
         // Declared final so subclasses cannot change how the count is resolved and clamped. Both
         // converters depend on it.
         AppWifiManager manager = AppWifiManager.instance();
         long value = this.fallback;
         if (manager != null) {
            DefaultAppConfig config = manager.appConfig();
            if (config != null) {
               // Unlike the other two setting types, this one reads through writeData with a long
               // fallback. The result is a count in unit, before clamping.
               value = config.writeData(this.key, this.fallback);
            }
         }

         // Same order as in IntRangeSetting. For fortyEightHourWindow a configured 0 becomes 1
         // hour, and 72 becomes 48 hours.
         if (value > this.maxValue) {
            value = this.maxValue;
         } else if (value < this.minValue) {
            value = this.minValue;
         }

         return value;
      }
   }
}
