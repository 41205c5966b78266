/*
 * Callbacks fired by Callback2's receiver, one for each matched broadcast or extra value.
 */
package app.net.monitor;

public interface NetworkListener2 {
  void onBound();

  void onConnected();

  void onDisconnected();

  void onMain();

  void onRetry();
}
