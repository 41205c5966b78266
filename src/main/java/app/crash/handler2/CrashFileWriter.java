/*
 * Attaches one file, at a fixed path, to the crash report's directory; any failure is swallowed so
 * the handler never throws.
 */
package app.crash.handler2;

import app.util.codec.codec.codec.StringDecoder;
import app.monitor.support.CrashHandler;
import app.monitor.support.CrashReport;

import java.io.File;

public class CrashFileWriter extends CrashHandler {
  @Override
  public void handle(CrashReport report, Thread thread, Throwable throwable) {
    File file = new File(StringDecoder.decode(new byte[] {}, new byte[] {-39, 51}));

    try {
      report.getDirectory().putFile(StringDecoder.decode(new byte[] {}, new byte[] {}), file);
    } catch (Throwable unused) {
    }
  }
}
