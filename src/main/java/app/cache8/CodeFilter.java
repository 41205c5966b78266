/*
 * Keeps a fixed list of seven integer codes and answers whether a given code is one of them, using
 * the single shared instance.
 */
package app.cache8;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CodeFilter {
    public static final CodeFilter instance = new CodeFilter();
    public static final List<Integer> knownCodes;

    static {
        Integer.valueOf(601);
        Integer.valueOf(604);
        knownCodes = CollectionsKt.listOf(
            new Integer[] {402, 412, 413, 423, 425, 40906, 41103});
    }

    public final boolean isKnown(int code) {
        // The int is boxed and matched by equals against the list, so any code not among the seven
        // returns false.
        return knownCodes.contains(code);
    }
}
