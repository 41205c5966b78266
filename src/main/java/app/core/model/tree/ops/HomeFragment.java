package app.core.model.tree.ops;

public final class HomeFragment {
    // Rounds up to the next multiple of 4.
    public static int align(int val) {
        // For example, 5 gives 8 and 8 stays 8. Inputs above Integer.MAX_VALUE - 3 overflow to
        // negative.
        return (val + 3) & ~3;
    }
}
