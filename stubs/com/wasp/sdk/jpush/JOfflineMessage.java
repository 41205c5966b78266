// Stand-in for the com.wasp.sdk push wrapper (JPush): a message clicked while the app was not running.
package com.wasp.sdk.jpush;

public class JOfflineMessage {
    public String msgExtras;

    public JOfflineMessage(String msgExtras) {
        this.msgExtras = msgExtras;
    }
}
