/*
 * Appends tagged lines to one configured log file, creating its directory and file as needed and
 * starting the file over once it would pass a size limit. Settings live in static fields set by
 * configure; until fileName and tag are set, writes do nothing. log and logThrowable wrap a single
 * string or stack trace for write, and every method shares the class lock.
 */
package app.logging.file;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import app.core.logging.support.util.StringChecks;

final public class LogWriter {
    public static String dir = "";
    public static String tag = "";
    public static String fileName = "";

    //文字列のログを出力
    public static synchronized void log(String str) {
        final List<String> strings = new ArrayList<>();
        strings.add(str);
        write(strings);
    }

    public static synchronized void write(
            final List<String> strings) {
        if (StringChecks.isEmpty(fileName)) {
            return;
        }
        if (StringChecks.isEmpty(tag)) {
            return;
        }
        final StringBuffer sb = new StringBuffer();
        sb.append(tag);
        for (final String s : strings) {
            // Each line is the tag followed by ", " and each string, so tag T with strings a and b
            // gives "T, a, b".
            sb.append(", " + s);
        }
        sb.append("\n");
        // Any I/O failure is dropped silently, so logging never throws to the caller.
        try {
            final File dirFile = new File(dir);
            final boolean isExistDirFile = dirFile.exists();
            if (!isExistDirFile) {
                dirFile.mkdirs();
            }
            final File file = new File(dir, fileName);
            final boolean isExist = file.exists();
            if (!isExist) {
                file.createNewFile();
            }
            final long fileSize = file.length();
            final long LOG_FILE_SIZE_LIMIT = 50 * 1024; //ファイルサイズの最大は50KB
            FileWriter filewriter;
            // The check adds sb.length(), a character count, to the file's byte size against
            // 51200; a 51000-byte file plus a 300-character line exceeds it, so the file is
            // truncated and then holds only the new line.
            if (fileSize + sb.length() <= LOG_FILE_SIZE_LIMIT) {
                filewriter = new FileWriter(file, true);
            } else {
                filewriter = new FileWriter(file);
            }
            try {
                filewriter.write(sb.toString());
                filewriter.flush();
            } finally {
                filewriter.close();
            }
        } catch (final Exception e) {

        }
    }

    //Exceptionのログを出力
    public static synchronized void logThrowable(final Throwable throwable) {
        final List<String> strings = new ArrayList<>();
        String s = "";
        if (null != throwable) {
            final StringWriter sw = new StringWriter();
            final PrintWriter pw = new PrintWriter(sw);
            throwable.printStackTrace(pw);
            s = sw.toString();
        }
        strings.add(s);
        write(strings);
    }

    /**
     * ログの出力先を設定する。
     * @param dir  ログ情報を保存するディレクトリ
     * @param fileName ログファイルの名前
     */
    public static synchronized void configure(
            final String dir,
            final String fileName,
            final String tag) {
        LogWriter.dir = dir;
        LogWriter.fileName = fileName;
        LogWriter.tag = tag;
    }
}
