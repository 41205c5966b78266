/*
 * Counts named events in a shared static Properties map, persists it to a private file, and later
 * reports the totals through EventLogger. After init, map updates flow through a Handler on the
 * given looper. Message 1 increments a counter, message 2 writes the map to disk, and message 3
 * reports positive counts, then clears and rewrites the map. Until init has run, recordEvent and
 * scheduleCleanup silently drop their calls.
 */
package app.channel.stats;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

import app.codec2.ProcessUtils;
import app.cache4.FeatureFlags;
import app.util.io.StreamUtils;
import app.util.codec.codec.codec.StringDecoder;

public class CounterStore implements Handler.Callback {
    /**
     * Combines the ProcessUtils prefix with a fixed suffix.
     */
    public static final String storeFileName = ProcessUtils.getPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{-82, -106});
    public static final Properties properties = new Properties();
    /**
     * Set before the handler is created, so a second init call returns early even with another
     * context or looper.
     */
    public static boolean initialized;
    public static Handler handler;
    public final Context context;
    /**
     * Increments recorded since the last successful store; it is reset only after properties.store
     * completes.
     */
    public int writeCount;

    public CounterStore(Context context) {
        this.context = context;
    }

    public static void scheduleCleanup() {
        if (null == handler) {
            return;
        }

        // Cancelling the pending cleanup first makes this a debounce: calls at 0 s and 2 s produce
        // one cleanup at about 5 s.
        handler.removeMessages(3);
        handler.sendEmptyMessageDelayed(3, 3000);
    }

    public static void recordEvent(String eventName) {
        if (null == handler) {
            return;
        }

        handler.sendMessage(handler.obtainMessage(1, eventName));
    }

    public static void init(Context context, Looper looper) {
        if (initialized) {
            return;
        }

        initialized = true;
        handler = new Handler(looper, new CounterStore(context));

        FileInputStream input = null;
        try {
            // A missing file throws FileNotFoundException, caught below, so counting starts from
            // an empty map.
            input = context.openFileInput(storeFileName);
            if (null != input) {
                properties.load(input);
            } else {
                EventLogger.logIntValue(22);
            }
        } catch (IOException e) {
            //no op
        } catch (IllegalArgumentException e) {
            // A load failure whose message contains the decoded marker deletes the store file and
            // logs code 21. Other IllegalArgumentExceptions are ignored, and the file is kept.
            if (null != e.getMessage() && e.getMessage().contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                context.deleteFile(storeFileName);
                EventLogger.logIntValue(21);
            }
        } finally {
            if (null != input) {
                StreamUtils.closeInput(input);
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1: { // record
                String event = (String) msg.obj;
                String key = StringDecoder.decode(new byte[]{}, new byte[]{-84, -2}) + event;

                int count = 0;
                try {
                    // An absent key uses the decoded default value. An unparsable value leaves
                    // count at 0, so the counter restarts at 1.
                    count = Integer.parseInt(properties.getProperty(key, StringDecoder.decode(new byte[]{-114}, new byte[]{-66, 58})));
                } catch (NumberFormatException e) {
                    //no op
                }

                properties.setProperty(key, String.valueOf(count + 1));

                writeCount++;
                // Each increment replaces any pending store. While fewer than 10 increments are
                // unsaved, the store runs 3 s after the latest one. From the tenth onward, for
                // example when writeCount goes from 9 to 10, it jumps to the front of the queue.
                handler.removeMessages(2);
                if (writeCount < 10) {
                    handler.sendEmptyMessageDelayed(2, 3000);
                } else {
                    handler.sendMessageAtFrontOfQueue(handler.obtainMessage(2));
                }
                break;
            }

            case 2: { // store
                FileOutputStream output = null;
                try {
                    // MODE_PRIVATE replaces the whole file, and store writes every entry in the
                    // map.
                    output = context.openFileOutput(storeFileName, Context.MODE_PRIVATE);
                    if (null != output) {
                        properties.store(output, null);

                        writeCount = 0;
                    }
                } catch (AssertionError e) {
                    //no op
                } catch (Exception e) {
                    //no op
                } finally {
                    if (null != output) {
                        StreamUtils.closeOutput(output);
                    }
                }

                break;
            }

            case 3: { // clean up;
                Enumeration<Object> keys = properties.keys();
                String key;
                String event;
                int count;
                Bundle bundle;
                String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
                while (keys.hasMoreElements()) {
                    key = (String) keys.nextElement();
                    if (key.startsWith(prefix)) {
                        event = key.substring(prefix.length());
                        count = 0;
                        try {
                            // A value that cannot be parsed counts as 0 and is not reported.
                            count = Integer.parseInt(properties.getProperty(key, StringDecoder.decode(new byte[]{1}, new byte[]{49, 103})));
                        } catch (NumberFormatException e) {
                            //no op
                        }
                        if (count > 0) {
                            bundle = new Bundle();
                            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
                            bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), count);

                            try {
                                // Blocks the handler thread 1 ms for each reported event.
                                Thread.sleep(1);
                            } catch (InterruptedException e) {
                                //no op
                            }
                            EventLogger.logIntEvent(67297397, bundle);
                        }
                    }
                }
                // Records the current time through FeatureFlags after reporting.
                FeatureFlags.setTimeout(System.currentTimeMillis());

                // Removes every entry, including keys without the prefix. The store that follows
                // writes the empty map, so reported counts are not reported again.
                properties.clear();
                CounterStore.handler.sendEmptyMessage(2);
                break;
            }
        }

        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
