/*
 * Adapter whose construction runs PrettyFormatter's builder with every default setting.
 */
package app.logger.internal.pretty;

public class PrettyLogAdapter implements LogAdapter {

    // 构建默认的 PrettyFormatter,结果未被保留
    public PrettyLogAdapter() {
        PrettyFormatter.newBuilder().build();
    }
}
