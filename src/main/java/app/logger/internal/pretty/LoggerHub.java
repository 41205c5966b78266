package app.logger.internal.pretty;

import androidx.annotation.NonNull;

// 日志适配器的静态入口
public final class LoggerHub {

    // 保存已添加的日志适配器
    @NonNull
    public static LogAdapterSink sink = new LogAdapterList();

    /**
     * Adds a new log adapter to the sink.
     */
    public static void addAdapter(@NonNull LogAdapter adapter) {
        // Null is rejected here, whichever sink has been assigned.
        sink.addAdapter(NullChecks.requireNonNull(adapter));
    }
}
