package app.core.model.tree.ops;

/**
 * Unchecked, so methods that throw it need no throws clause.
 */
public class Logger2  extends RuntimeException {
    public Logger2(String message) {
        super(message);
    }

    public Logger2(Throwable cause) {
        super(cause);
    }
}
