package app.net.progress;

/**
 * 计算进度百分比
 */
public final class ProgressCalculator {
    public static final ProgressCalculator INSTANCE = new ProgressCalculator();

    /**
     * 获取百分比
     * @param index 当前
     * @param count 总数
     * @return 百分比
     */
    public final int percent(long index, long count) {
        // Truncates, e.g. 1 of 3 gives 33; zero count throws.
        return (int) ((index * 100) / count);
    }
}
