/*
 * Lists the settings a login client reads: host, app and channel identifiers, signing key, request
 * codes, API path, extras and a debug flag. The constant initialized makes init run when the
 * interface is initialized.
 */
package app.login.ui;

import android.os.Bundle;

import app.util.codec.codec.codec.StringDecoder;

public interface LoginConfig {

  /**
   * Interface fields are implicitly static final, so init runs once, on first initialization of
   * LoginConfig.
   */
  boolean initialized = init();

  String getHost();

  String getAppKey();

  String getAppId();

  String getChannelId();

  String getSignKey();

  int[] getRequestCodes();

  String getApiPath();

  Bundle getExtras();

  boolean isDebug();

  // Decodes the strings once when the interface is initialized; the results are not kept.
  static boolean init() {
    byte[] firstData =new byte[]{-92,
            -53, -90, -51, -87, -58, -85, -4, -92, -47, -94, -57, -82, -41};
    byte[] firstKey =new byte[]{-57, -93};
    StringDecoder.decode(firstData, firstKey);
    byte[] secondData =new byte[]{-34,
            93, -36, 91, -45, 80, -47, 106, -49, 80, -39, 69, -36, 86, -42, 80, -55};
    byte[] secondKey =new byte[]{-67, 53};
    StringDecoder.decode(secondData, secondKey);
    byte[] thirdData =new byte[]{-24,
            85, -22, 83, -27, 88, -25, 98, -8, 85, -22, 79, -18, 98, -7, 88, -3, 88, -27, 72, -18};
    byte[] thirdKey =new byte[]{-117, 61};
    StringDecoder.decode(thirdData, thirdKey);
    return true;
  }
}
