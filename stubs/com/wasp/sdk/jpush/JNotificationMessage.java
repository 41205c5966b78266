// Stand-in for the com.wasp.sdk push wrapper (JPush): a notification message.
package com.wasp.sdk.jpush;

public class JNotificationMessage {
}
