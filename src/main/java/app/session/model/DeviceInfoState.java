/*
 * Carries a set of optional text and numeric values and copies them into an Android Bundle through
 * writeTo, an override from SavedState. Values arrive through the eighteen-argument constructor,
 * or through a variant that takes a flags mask, nulls the chosen arguments and then delegates to
 * it. writeTo reads the public fields at call time, skips null fields and empty string fields, and
 * adds the device brand from Build.BRAND. It gets every Bundle key from StringDecoder.key. Apart
 * from the constructors, no shown code changes the fields, so callers may set them between
 * construction and writeTo.
 */
package app.session.model;

import android.os.Build;
import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.util.codec.codec.codec.StringDecoder;

/**
 * Fifteen String fields, two Long fields and one Double field, all public, mutable and nullable,
 * with no validation at any point; writeTo is the only place that decides what reaches the Bundle.
 */
public final class DeviceInfoState extends SavedState {
   /**
    * Fields are read directly by writeTo, so a value assigned after construction is what gets
    * written on the next call, not the constructor argument.
    */
   public String textOrEmpty;
   public String subtitle;
   public String title;
   public String checkboxLabel;
   public String featureOrDefault;
   /**
    * Boxed so that null can mean absent; writeTo skips it only when null, so a stored 0L is still
    * written.
    */
   public Long state;
   public String testOrEmpty;
   public String textOrNull;
   public String labelOrNull;
   public String descriptionOrNull;
   public String actionOrDismiss;
   public String statementOrNull;
   public String copyOrEmpty;
   public String presentation;
   public String attributedOrNull;
   public String statementText;
   /**
    * Boxed for the same reason as state: null is skipped, while 0.0 or any other double, including
    * NaN, is written as is.
    */
   public Double rate;
   public Long Identifier;

   // Each set bit in flags replaces the matching argument with null.
   public DeviceInfoState(String textOrEmpty, String subtitle, String title, String checkboxLabel, String featureOrDefault, Long state, String testOrEmpty, String textOrNull, String labelOrNull, String descriptionOrNull, String actionOrDismiss, String statementOrNull, String copyOrEmpty, String presentation, String attributedOrNull, String statementText, Double rate, Long Identifier, int flags, DefaultConstructorMarker marker) {
      // Bit n of flags matches the n-th argument, counting from 0, up to bit 17 (131072) for
      // Identifier; for example, flags = 33 (1 + 32) nulls textOrEmpty and state and keeps the
      // rest. Bits above 17 have no effect, and marker is never read.
      this((flags & 1) != 0 ? null : textOrEmpty, (flags & 2) != 0 ? null : subtitle, (flags & 4) != 0 ? null : title, (flags & 8) != 0 ? null : checkboxLabel, (flags & 16) != 0 ? null : featureOrDefault, (flags & 32) != 0 ? null : state, (flags & 64) != 0 ? null : testOrEmpty, (flags & 128) != 0 ? null : textOrNull, (flags & 256) != 0 ? null : labelOrNull, (flags & 512) != 0 ? null : descriptionOrNull, (flags & 1024) != 0 ? null : actionOrDismiss, (flags & 2048) != 0 ? null : statementOrNull, (flags & 4096) != 0 ? null : copyOrEmpty, (flags & 8192) != 0 ? null : presentation, (flags & 16384) != 0 ? null : attributedOrNull, (flags & 32768) != 0 ? null : statementText, (flags & 65536) != 0 ? null : rate, (flags & 131072) != 0 ? null : Identifier);
   }

   // Null values and empty strings are left out of the bundle.
   @Override
   public void writeTo(Bundle bundle) {
      // Throws before any put when bundle is null, so a failed call leaves nothing half-written;
      // the parameter name used in the message comes from StringDecoder.key.
      Intrinsics.checkNotNullParameter(bundle, StringDecoder.key(new byte[0], new byte[0]));
      Object value = this.textOrEmpty;
      String text;
      String key;
      boolean nonEmpty;
      // The same three steps repeat for each String field: a null field is skipped at once, an
      // empty string is turned into null by the length check, and only a non-null result is put.
      // For example, "" gives nonEmpty = false, text = null and no put, while " " has length 1 and
      // is written unchanged, since no trimming happens.
      if(value != null) {
         if(((String)value).length() > 0) {
            nonEmpty = true;
         } else {
            nonEmpty = false;
         }

         if(nonEmpty) {
            text = (String)value;
         } else {
            text = null;
         }

         if(text != null) {
            // The key is fetched fresh from StringDecoder.key right before each put rather than
            // cached; each field's key is looked up separately in this way.
            key = StringDecoder.key(new byte[0], new byte[0]);
            bundle.putString(key, text);
         }
      }

      value = this.textOrEmpty;
      if(value != null) {
         if(((String)value).length() > 0) {
            nonEmpty = true;
         } else {
            nonEmpty = false;
         }

         if(nonEmpty) {
            text = (String)value;
         } else {
            text = null;
         }

         if(text != null) {
            key = StringDecoder.key(new byte[0], new byte[0]);
            bundle.putString(key, text);
         }
      }

      value = this.subtitle;
      if(value != null) {
         if(((String)value).length() > 0) {
            nonEmpty = true;
         } else {
            nonEmpty = false;
         }

         if(nonEmpty) {
            text = (String)value;
         } else {
            text = null;
         }

         if(text != null) {
            key = StringDecoder.key(new byte[0], new byte[0]);
            bundle.putString(key, text);
         }
      }

      value = this.featureOrDefault;
      if(value != null) {
         if(((String)value).length() > 0) {
            nonEmpty = true;
         } else {
            nonEmpty = false;
         }

         if(nonEmpty) {
            text = (String)value;
         } else {
            text = null;
         }

         if(text != null) {
            key = StringDecoder.key(new byte[0], new byte[0]);
            bundle.putString(key, text);
         }
      }

      value = this.checkboxLabel;
      if(value != null) {
         if(((String)value).length() > 0) {
            nonEmpty = true;
         } else {
            nonEmpty = false;
         }

         if(nonEmpty) {
            text = (String)value;
         } else {
            text = null;
         }

         if(text != null) {
            key = StringDecoder.key(new byte[0], new byte[0]);
            bundle.putString(key, text);
         }
      }

      // Fields are written in a different order from their declaration; within a Bundle only the
      // key decides where a value lands, and a later put under a key already used replaces the
      // earlier value.
      value = this.title;
      if(value != null) {
         if(((String)value).length() > 0) {
            nonEmpty = true;
         } else {
            nonEmpty = false;
         }

         if(nonEmpty) {
            text = (String)value;
         } else {
            text = null;
         }

         if(text != null) {
            key = StringDecoder.key(new byte[0], new byte[0]);
            bundle.putString(key, text);
         }
      }

      // Numeric fields need no emptiness check: a non-null Long is unboxed through
      // Number.longValue and stored with putLong, so readers must use getLong for this key.
      value = this.state;
      if(value != null) {
         long stateValue = ((Number)value).longValue();
         key = StringDecoder.key(new byte[0], new byte[0]);
         bundle.putLong(key, stateValue);
      }

      value = this.testOrEmpty;
      if(value != null) {
         if(((String)value).length() > 0) {
            nonEmpty = true;
         } else {
            nonEmpty = false;
         }

         if(nonEmpty) {
            text = (String)value;
         } else {
            text = null;
         }

         if(text != null) {
            key = StringDecoder.key(new byte[0], new byte[0]);
            bundle.putString(key, text);
         }
      }

      value = this.descriptionOrNull;
      if(value != null) {
         if(((String)value).length() > 0) {
            nonEmpty = true;
         } else {
            nonEmpty = false;
         }

         if(nonEmpty) {
            text = (String)value;
         } else {
            text = null;
         }

         if(text != null) {
            key = StringDecoder.key(new byte[0], new byte[0]);
            bundle.putString(key, text);
         }
      }

      value = this.actionOrDismiss;
      if(value != null) {
         if(((String)value).length() > 0) {
            nonEmpty = true;
         } else {
            nonEmpty = false;
         }

         if(nonEmpty) {
            text = (String)value;
         } else {
            text = null;
         }

         if(text != null) {
            key = StringDecoder.key(new byte[0], new byte[0]);
            bundle.putString(key, text);
         }
      }

      value = this.labelOrNull;
      if(value != null) {
         if(((String)value).length() > 0) {
            nonEmpty = true;
         } else {
            nonEmpty = false;
         }

         if(nonEmpty) {
            text = (String)value;
         } else {
            text = null;
         }

         if(text != null) {
            key = StringDecoder.key(new byte[0], new byte[0]);
            bundle.putString(key, text);
         }
      }

      // Build.BRAND is a platform constant, not a field, so this entry reflects the device running
      // the code and cannot be set or suppressed through the constructors; unlike the fields, it
      // goes through no null or length check before putString.
      value = Build.BRAND;
      key = StringDecoder.key(new byte[0], new byte[0]);
      bundle.putString(key, (String)value);
      value = this.statementOrNull;
      if(value != null) {
         if(((String)value).length() > 0) {
            nonEmpty = true;
         } else {
            nonEmpty = false;
         }

         if(nonEmpty) {
            text = (String)value;
         } else {
            text = null;
         }

         if(text != null) {
            key = StringDecoder.key(new byte[0], new byte[0]);
            bundle.putString(key, text);
         }
      }

      value = this.copyOrEmpty;
      if(value != null) {
         if(((String)value).length() > 0) {
            nonEmpty = true;
         } else {
            nonEmpty = false;
         }

         if(nonEmpty) {
            text = (String)value;
         } else {
            text = null;
         }

         if(text != null) {
            key = StringDecoder.key(new byte[0], new byte[0]);
            bundle.putString(key, text);
         }
      }

      value = this.textOrNull;
      if(value != null) {
         if(((String)value).length() > 0) {
            nonEmpty = true;
         } else {
            nonEmpty = false;
         }

         if(nonEmpty) {
            text = (String)value;
         } else {
            text = null;
         }

         if(text != null) {
            key = StringDecoder.key(new byte[0], new byte[0]);
            bundle.putString(key, text);
         }
      }

      value = this.attributedOrNull;
      if(value != null) {
         if(((String)value).length() > 0) {
            nonEmpty = true;
         } else {
            nonEmpty = false;
         }

         if(nonEmpty) {
            text = (String)value;
         } else {
            text = null;
         }

         if(text != null) {
            key = StringDecoder.key(new byte[0], new byte[0]);
            bundle.putString(key, text);
         }
      }

      value = this.statementText;
      if(value != null) {
         if(((String)value).length() > 0) {
            nonEmpty = true;
         } else {
            nonEmpty = false;
         }

         if(nonEmpty) {
            text = (String)value;
         } else {
            text = null;
         }

         if(text != null) {
            key = StringDecoder.key(new byte[0], new byte[0]);
            bundle.putString(key, text);
         }
      }

      // Unboxed with Number.doubleValue and stored with putDouble, so a reader must fetch this key
      // as a double; reading it as a long gives the getter's default instead.
      value = this.rate;
      if(value != null) {
         double rateValue = ((Number)value).doubleValue();
         key = StringDecoder.key(new byte[0], new byte[0]);
         bundle.putDouble(key, rateValue);
      }

      // Stored with putLong like state, under its own key; null is the only value that is skipped.
      value = this.Identifier;
      if(value != null) {
         long identifierValue = ((Number)value).longValue();
         key = StringDecoder.key(new byte[0], new byte[0]);
         bundle.putLong(key, identifierValue);
      }

      // presentation is written last; when its key is one no earlier put used, its position in the
      // sequence changes nothing about the resulting Bundle.
      value = this.presentation;
      if(value != null) {
         if(((String)value).length() > 0) {
            nonEmpty = true;
         } else {
            nonEmpty = false;
         }

         if(nonEmpty) {
            text = (String)value;
         } else {
            text = null;
         }

         if(text != null) {
            key = StringDecoder.key(new byte[0], new byte[0]);
            bundle.putString(key, text);
         }
      }

   }

   /**
    * Primary constructor: stores each argument exactly as given, nulls and empty strings included,
    * so filtering happens only in writeTo. The flags variant delegates here after masking.
    */
   public DeviceInfoState(String textOrEmpty, String subtitle, String title, String checkboxLabel, String featureOrDefault, Long state, String testOrEmpty, String textOrNull, String labelOrNull, String descriptionOrNull, String actionOrDismiss, String statementOrNull, String copyOrEmpty, String presentation, String attributedOrNull, String statementText, Double rate, Long Identifier) {
      // Passes a fixed int to SavedState; what it means is decided by that class, and nothing in
      // writeTo reads it.
      super(84024181);
      this.textOrEmpty = textOrEmpty;
      this.subtitle = subtitle;
      this.title = title;
      this.checkboxLabel = checkboxLabel;
      this.featureOrDefault = featureOrDefault;
      this.state = state;
      this.testOrEmpty = testOrEmpty;
      this.textOrNull = textOrNull;
      this.labelOrNull = labelOrNull;
      this.descriptionOrNull = descriptionOrNull;
      this.actionOrDismiss = actionOrDismiss;
      this.statementOrNull = statementOrNull;
      this.copyOrEmpty = copyOrEmpty;
      this.presentation = presentation;
      this.attributedOrNull = attributedOrNull;
      this.statementText = statementText;
      this.rate = rate;
      this.Identifier = Identifier;
   }
}
