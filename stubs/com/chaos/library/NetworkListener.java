// Stand-in for the chaos bridge runtime (com.chaos.library, not served): told the network type on each change (-1: none).
package com.chaos.library;

public interface NetworkListener {
    void onNetworkChange(int status);
}
