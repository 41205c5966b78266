/*
 * Crash-report hook that runs an external command built from six decoded strings and attaches the
 * command's standard output to the report's store as a stream. The command elements are added in
 * list order, and arg5 is decoded with the same key as arg4. A failure while starting the process
 * or storing the stream is ignored, and the report continues without it.
 */
package app.crash.handler2;

import app.util.codec.codec.codec.StringDecoder;
import app.monitor.support.CrashReport;

import java.io.InputStream;
import java.util.ArrayList;

public class LogCollector extends app.monitor.support.CrashHandler {
    @Override
    public void handle(CrashReport report, Thread thread, Throwable ex) {
        ArrayList<String> commandLine = new ArrayList<>();
        final byte[] _PFX__ = {};
        final byte[] _KEY__ = {};
        String pfx = StringDecoder.decode(_PFX__, _KEY__);
        commandLine.add(pfx);

        final byte[] __ARG1 = {};
        final byte[] __KEY1 = {};
        final String arg1 = StringDecoder.decode(__ARG1, __KEY1);
        commandLine.add(arg1);

        final byte[] __ARG2 = {};
        final byte[] __KEY2 = {};
        final String arg2 = StringDecoder.decode(__ARG2, __KEY2);
        commandLine.add(arg2);

        final byte[] __ARG3 = {};
        final byte[] __KEY3 = {};
        final String arg3 = StringDecoder.decode(__ARG3, __KEY3);
        commandLine.add(arg3);

        final byte[] __ARG4 = {};
        final byte[] __KEY4 = {};
        final byte[] __ARG5 = {};
        String arg4 = StringDecoder.decode(__ARG4, __KEY4);
        String arg5 = StringDecoder.decode(__ARG5, __KEY4);
        commandLine.add(arg4);
        commandLine.add(arg5);

        final byte[] __NAME__ = {};
        final byte[] __KEYNAME__ = {};
        try {
            // exec takes each array element as one argument, with no shell involved. The process
            // output is passed on unread, and nothing here waits for the process or closes the
            // stream.
            Process p = Runtime.getRuntime().exec(commandLine.toArray(new String[commandLine.size()]));
            InputStream in = p.getInputStream();
            report.getStore().putStream(StringDecoder.decode(__NAME__, __KEYNAME__), in);
        } catch (Throwable ignored) {
        }
    }
}
