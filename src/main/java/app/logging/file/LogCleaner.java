/*
 * Sends the name of the newest finished log file to a LogCollector and deletes older files in one
 * directory. clean does the work under the instance lock, startAsync runs it on a new thread
 * through CleanupTask, and errorJson builds the JSON string handed to the collector. The directory
 * and collector are fixed at construction.
 */
package app.logging.file;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.logging.support.collect.LogCollector;
import app.core.logging.support.util.LogPaths;

final public class LogCleaner {
    public File dir = null;
    public LogCollector collector = null;

    public LogCleaner(
            final String directoryString,
            final LogCollector collector) {
        this.dir = new File(directoryString);
        this.collector = collector;
    }

    //送信用のJSON文字列を生成する
    public static String errorJson(final String error){
        // Produces {"type":"id","error":error}; if building the object throws, the empty string is
        // returned instead.
        String errorJson = "";
        final JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put(
                    "type",
                    "id");
            jsonObject.put(
                    "error",
                    error);
            errorJson = jsonObject.toString();
        }catch(final Exception e){

        }

        return errorJson;
    }

    /**
     * 最新のログを送信し、それより古いログファイルを削除する。
     * 送信に失敗した場合は送信対象のログを残す。
     */
    public final synchronized void clean() throws JSONException {
        if (null == dir)
            return;
        final boolean isExist = dir.exists();
        final boolean isDir = dir.isDirectory();
        final String[] fileList = dir.list();
        // Short-circuiting keeps fileList.length from being read unless the path is an existing
        // directory.
        if (isExist && isDir && fileList.length != 0) {
            final List<String> logNames = new ArrayList<>();
            for (final String fileName : dir.list()) {
                logNames.add(fileName);
            }
            // Names sort as strings, so yyyyMMdd.log names come oldest first and the last is the
            // newest.
            Collections.sort(logNames);
            String latestLogName = logNames.get(logNames.size() - 1);

            // length counts how many names, from the start of the sorted list, the loop below
            // deletes.
            int length = logNames.size();

            //当日のログは残し、その一つ前のログを送信対象にする
            {
                final Date date = Calendar.getInstance().getTime();
                final DateFormat df = new SimpleDateFormat("yyyyMMdd");
                // Example: with three files whose last is today's, length becomes 2 and the middle
                // file is the one sent.
                if (latestLogName.equals(df.format(date) + ".log")) {
                    length--;
                    if (logNames.size() < 2) {
                        return;
                    }
                    latestLogName = logNames.get(logNames.size() - 2);
                }
            }

            final String latestId = LogPaths.resolve(dir.getAbsolutePath(), latestLogName);
            final String jsonString = errorJson(latestId);
            // A failed send shrinks the delete range so the sent file survives: in that example
            // only the first file is deleted instead of two.
            if (!collector.logCollect(jsonString)) {
                length--;
            }
            for (int i = 0; i < length; i++) {
                final String fileName = logNames.get(i);
                final File file = new File(dir, fileName);
                file.delete();
            }
        }
    }

    //ログの整理を非同期で行う
    public final void startAsync(){
        final Thread thread = new Thread(new CleanupTask(this));
        thread.start();
    }

    /**
     * ログの整理を行う
     */
    public static void cleanup(LogCleaner cleaner) throws JSONException {
        cleaner.clean();
    }
}
