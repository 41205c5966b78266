/*
 * FormatStrategy with no members, which PrettyFormatter.Builder uses as its default.
 */
package app.logger.internal.pretty;

public class EmptyFormatStrategy implements FormatStrategy {
    public EmptyFormatStrategy() {
    }
}
