/*
 * Reads details from the mediation SDK's eCPM info and turns an ad slot type into codes. Callers
 * of awaitConfig get their callback either at once, if the SDK config is already loaded, or later
 * on the main thread once the SDK reports the load. They also get back a Cancellable that can
 * withdraw the pending registration. The eCPM getters do null-safe reads of the info returned by
 * getShowEcpm, and getAdnCode and mapSlotCode branch on the ordinal of AdType. Reordering the
 * AdType constants therefore changes their results.
 */
package ad.mediation.config;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd;

import java.util.Locale;

import app.activity.lifecycle.Cancellable;
import common.android.thread.handler.MainHandler;
import app.util.codec.codec.codec.StringDecoder;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds only static helpers and keeps no fields. The only shared state is the callback list inside
 * GMMediationAdSdk, which awaitConfig and removeConfigCallback add to and remove from.
 */
public final class AdSdkHelper {
  static {
    // Result is not used
    StringDecoder.decode(new byte[]{}, new byte[]{105, -50});
  }

  /**
   * Runs callback exactly once after the SDK config has loaded, unless the returned Cancellable is
   * used first. It may run synchronously on the caller's thread or later on the main thread, so
   * callers must not assume which.
   */
  @NotNull
  public static final Cancellable awaitConfig(@NotNull Function0<Unit> callback) {
    // Kotlin's parameter check throws before anything is registered with the SDK, so a null
    // callback leaves no wrapper behind.
    Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
    final Cancellable cancellable;
    // Fast path: the config is already there, so nothing is registered and the callback runs right
    // here, before awaitConfig returns.
    if (GMMediationAdSdk.configLoadSuccess()) {
      callback.invoke();
      // There is no registration to undo on this path, so the canceller from Cancellable.NO_OP is
      // returned instead of one bound to a wrapper.
      cancellable = Cancellable.NO_OP.getCanceller();
    } else {
      // The anonymous wrapper is kept in a local variable so that the same instance can be
      // unregistered both by itself and by the returned canceller.
      final var wrapper = new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
              // Unregistering first makes the wrapper one-shot: a later config load notification
              // will not reach this callback again.
              GMMediationAdSdk.unregisterConfigCallback(this);
              // The callback is posted rather than invoked, so it runs on the main thread after
              // the SDK's notification has returned, not inside it.
              MainHandler.post(() -> invokeCallback(callback));
            }
          };
      GMMediationAdSdk.registerConfigCallback(wrapper);
      // Cancelling before the config loads removes the wrapper, so configLoad never fires for it
      // and the callback is never posted.
      cancellable = () -> removeConfigCallback(wrapper);
    }
    return cancellable;
  }

  /**
   * The target of the posted runnable in awaitConfig; it rechecks for null and then runs the
   * callback on whatever thread calls it, which is the main thread there.
   */
  private static final void invokeCallback(@NotNull Function0<Unit> callback) {
    Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
    callback.invoke();
  }

  /**
   * Returns the pre-eCPM of a loaded ad as a number. The result is null when the ad has no eCPM
   * info yet, when the info has no pre-eCPM, or when that text is not a valid double.
   */
  @Nullable
  public static final Double getLoadAdPreEcpm(@NotNull TTLoadBase ad) {
    Intrinsics.checkNotNullParameter(ad, StringDecoder.decode(new byte[]{}, new byte[]{}));
    var showEcpm = ad.getShowEcpm();
    final var ecpmValue = showEcpm == null ? null : showEcpm.getPreEcpm();
    return ecpmValue == null ? null : StringsKt.toDoubleOrNull(ecpmValue);
  }

  /**
   * Same lookup and parsing as getLoadAdPreEcpm, done for a draw ad, which is a separate SDK type.
   */
  @Nullable
  public static final Double getDrawPreEcpm(@NotNull GMDrawAd ad) {
    Intrinsics.checkNotNullParameter(ad, StringDecoder.decode(new byte[]{}, new byte[]{}));
    var showEcpm = ad.getShowEcpm();
    final var ecpmValue = showEcpm == null ? null : showEcpm.getPreEcpm();
    return ecpmValue == null ? null : StringsKt.toDoubleOrNull(ecpmValue);
  }

  /** Name of the ad network that filled the ad, or null. */
  @Nullable
  public static final String getNetworkName(@NotNull TTLoadBase ad) {
    Intrinsics.checkNotNullParameter(ad, StringDecoder.decode(new byte[]{}, new byte[]{}));
    var showEcpm = ad.getShowEcpm();
    // The result stays null until the SDK has attached eCPM info to the ad.
    return showEcpm == null ? null : showEcpm.getAdnName();
  }

  /** Name of the ad network that filled the draw ad, or null. */
  @Nullable
  public static final String getNetworkName(@NotNull GMDrawAd ad) {
    Intrinsics.checkNotNullParameter(ad, StringDecoder.decode(new byte[]{}, new byte[]{}));
    var showEcpm = ad.getShowEcpm();
    return showEcpm == null ? null : showEcpm.getAdnName();
  }

  /**
   * Returns the network-side slot id from the ad's eCPM info. It is null when there is no info or
   * the info carries no id.
   */
  @Nullable
  public static final String getLoadAdNetworkRitId(@NotNull TTLoadBase ad) {
    Intrinsics.checkNotNullParameter(ad, StringDecoder.decode(new byte[]{}, new byte[]{}));
    var showEcpm = ad.getShowEcpm();
    return showEcpm == null ? null : showEcpm.getAdNetworkRitId();
  }

  /**
   * Same as getLoadAdNetworkRitId, applied to a draw ad.
   */
  @Nullable
  public static final String getDrawAdNetworkRitId(@NotNull GMDrawAd ad) {
    Intrinsics.checkNotNullParameter(ad, StringDecoder.decode(new byte[]{}, new byte[]{}));
    var showEcpm = ad.getShowEcpm();
    return showEcpm == null ? null : showEcpm.getAdNetworkRitId();
  }

  /**
   * Maps a network name from eCPM info, together with a slot type, to a code string. Unknown
   * names, names that are null or empty, and hash matches whose text differs all give null.
   */
  @Nullable
  public static final String getAdnCode(@NotNull GMAdEcpmInfo ecpmInfo,
                                        @NotNull AdType adNetworkSlot) {
    Intrinsics.checkNotNullParameter(ecpmInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
    Intrinsics.checkNotNullParameter(adNetworkSlot, StringDecoder.decode(new byte[]{}, new byte[]{}));
    var adnName = ecpmInfo.getAdnName();
    // Returning early here keeps null and "" out of the lowercase and hash steps below.
    if (adnName == null || adnName.length() == 0) {
      return null;
    }
    Intrinsics.checkNotNullExpressionValue(adnName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    adnName = adnName.toLowerCase(Locale.ROOT);
    Intrinsics.checkNotNullExpressionValue(adnName, StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Network names are matched by hash first, then by equality
    switch (adNetworkSlot.ordinal()) {
      // Each ordinal block tests the same six name hashes, but most blocks return their own codes.
      // Blocks 1 and 5 are the only ones that share a mapping.
      case 0:
        switch (adnName.hashCode()) {
          // The equals check after each hash match guards against a different name that happens to
          // have the same hashCode; such a name returns null rather than a wrong code.
          case -995541405:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{-8, 89});
          case 3432:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{72, -31});
          case 87957:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            // The three cases that break, here and below, all fall through to the one shared
            // return after the inner switch.
            break;
          case 102199:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            break;
          case 119733:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            break;
          case 93498907:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{-99, 47});
          default:
            return null;
        }
        // Code shared by the three names whose cases break in this slot block.
        return StringDecoder.decode(new byte[]{}, new byte[]{24, -62});
      // Ordinals 1 and 5 take identical branches, so any change here applies to both slot types.
      case 1:
      case 5:
        switch (adnName.hashCode()) {
          case -995541405:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{20, -114});
          case 3432:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{41, -57});
          case 87957:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            break;
          case 102199:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            break;
          case 119733:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            break;
          case 93498907:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{-115, 79});
          default:
            return null;
        }
        // Shared code for the three breaking names when the ordinal is 1 or 5.
        return StringDecoder.decode(new byte[]{}, new byte[]{-39, 23});
      case 2:
        switch (adnName.hashCode()) {
          case -995541405:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{-68, -103});
          case 3432:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{59, 18});
          case 87957:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            break;
          case 102199:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            break;
          case 119733:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            break;
          case 93498907:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{94, -107});
          default:
            return null;
        }
        // Shared code for the three breaking names when the ordinal is 2.
        return StringDecoder.decode(new byte[]{}, new byte[]{100, 71});
      case 3:
        switch (adnName.hashCode()) {
          case -995541405:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{24, -115});
          case 3432:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{1, -50});
          case 87957:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            break;
          case 102199:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            break;
          case 119733:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            break;
          case 93498907:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{-91, -44});
          default:
            return null;
        }
        // Shared code for the three breaking names when the ordinal is 3.
        return StringDecoder.decode(new byte[]{}, new byte[]{53, 95});
      case 4:
        switch (adnName.hashCode()) {
          case -995541405:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{-80, 53});
          case 3432:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{-62, -121});
          case 87957:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            break;
          case 102199:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            break;
          case 119733:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            break;
          case 93498907:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{8, 21});
          default:
            return null;
        }
        // Shared code for the three breaking names when the ordinal is 4.
        return StringDecoder.decode(new byte[]{}, new byte[]{81, -56});
      case 6:
        switch (adnName.hashCode()) {
          case -995541405:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{110, -25});
          case 3432:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{-26, -109});
          case 87957:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            break;
          case 102199:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            break;
          case 119733:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            break;
          case 93498907:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{-109, -80});
          default:
            return null;
        }
        // Shared code for the three breaking names when the ordinal is 6.
        return StringDecoder.decode(new byte[]{}, new byte[]{-73, -71});
      case 7:
        switch (adnName.hashCode()) {
          case -995541405:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{-73, 42});
          case 3432:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{-7, 12});
          case 87957:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            break;
          case 102199:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            break;
          case 119733:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            break;
          case 93498907:
            if (!adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return null;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{54, -76});
          default:
            return null;
        }
        // Shared code for the three breaking names when the ordinal is 7.
        return StringDecoder.decode(new byte[]{}, new byte[]{-110, 6});
      // An ordinal above 7 reaches this branch and throws instead of returning null, which differs
      // from how unknown names are handled.
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  /**
   * Maps a slot type to an int purely by its ordinal position. For example, ordinal 0 gives 4,
   * ordinal 5 gives 1, ordinal 6 gives 0 and ordinal 3 gives 5.
   */
  public static final int mapSlotCode(@NotNull AdType adNetworkSlot) {
    Intrinsics.checkNotNullParameter(adNetworkSlot, StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Integer code chosen by the slot's ordinal
    switch (adNetworkSlot.ordinal()) {
      case 0:
        return 4;
      // Ordinals 1, 5 and 7 all give 1; this grouping differs from the one in getAdnCode, where
      // only 1 and 5 share a branch.
      case 1:
      case 5:
      case 7:
        return 1;
      // Ordinals 2, 4 and 6 all give 0.
      case 2:
      case 4:
      case 6:
        return 0;
      case 3:
        return 5;
      // As in getAdnCode, an ordinal outside 0–7 throws rather than returning a default code.
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  /**
   * Detaches a wrapper registered by awaitConfig; the canceller it returns calls this so a
   * callback that has not fired yet never runs.
   */
  public static final void removeConfigCallback(@NotNull GMSettingConfigCallback wrapper) {
    Intrinsics.checkNotNullParameter(wrapper, StringDecoder.decode(new byte[]{}, new byte[]{}));
    GMMediationAdSdk.unregisterConfigCallback(wrapper);
  }
}
