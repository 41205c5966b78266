package app.core.model.tree.move.util;

import java.util.Arrays;

/** Content hash of a key's fields (arrays by their values). */
public final class HashUtil {

    public static int hash(Object... values) {
        return Arrays.deepHashCode(values);
    }
}
