package app.core.model.tree.ops;

/**
 * Unchecked exception that carries either a message or a wrapped cause.
 */
public class DexException  extends RuntimeException {
    public DexException(String message) {
        super(message);
    }

    public DexException(Throwable cause) {
        super(cause);
    }
}
