// Stand-in for the com.wasp.sdk push wrapper (JPush): a custom (pass-through) message.
package com.wasp.sdk.jpush;

public class JCustomMessage {
    public String message;

    public JCustomMessage(String message) {
        this.message = message;
    }
}
