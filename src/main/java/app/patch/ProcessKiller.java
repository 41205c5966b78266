/*
 * Background thread that waits 30 seconds, then kills the current process.
 */
package app.patch;

import android.os.SystemClock;

public class ProcessKiller extends Thread {
    @Override
    public void run() {
        SystemClock.sleep(30000);
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
