package app.crash.handler2;

import app.util.codec.codec.codec.StringDecoder;
import app.monitor.support.CrashHandler;
import app.monitor.support.CrashReport;

import java.io.File;

public class CrashFileWriter extends CrashHandler {
  @Override
  public void handleException(CrashReport report, Thread thread, Throwable throwable) {
    File file = new File(StringDecoder.decode(new byte[] {}, new byte[] {-39, 51}));

    try {
      report.getLogger().write(StringDecoder.decode(new byte[] {}, new byte[] {}), file);
    } catch (Throwable unused) {
    }
  }
}
