/*
 * Immutable value for the selected bottom tab, holding an int type and an extra codeTwo payload,
 * with value equality over both fields. MainTabController.applyState reads type as 0 for home, 1
 * for SD and 2 for mine. The Companion factories build those three states, each with codeTwo null
 * through the mask constructor.
 */
package app.cache.model2.holder.main.tab;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 主界面底部 Tab 的状态
 */
public final class MainTabState {
    public static final Companion Companion = new Companion(null);

    public final int type;

    public final Object codeTwo;

    public MainTabState(int type, Object codeTwo) {
        this.type = type;
        this.codeTwo = codeTwo;
    }

    public final int getType() {
        return type;
    }

    // mask 的第 2 位为 1 时 codeTwo 取默认值 null
    public MainTabState(int type, Object codeTwo, int mask, DefaultConstructorMarker marker) {
        this(type, (mask & 2) != 0 ? null : codeTwo);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MainTabState)) {
            return false;
        }
        MainTabState other = (MainTabState) o;
        // Equality covers both fields, and codeTwo is compared null-safely through
        // Intrinsics.areEqual, so two factory-made states of the same type are equal.
        if (type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(codeTwo, other.codeTwo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: getOne() gives type 1 and codeTwo null, so the hash is 1 * 31 + 0 = 31.
        int result = type * 31;
        Object data = codeTwo;
        return result + (data == null ? 0 : data.hashCode());
    }

    @Override
    public String toString() {
        return app.util.codec.codec.codec.StringDecoder.decode(new byte[]{115, 99, 69, 42, 87, 109, 84, 107, 83, 107, 72, 108, 26},
                new byte[]{39, 2}) + type
                + app.util.codec.codec.codec.StringDecoder.decode(new byte[]{122, 63, 57, 125, 60, 34}, new byte[]{86, 31}) + codeTwo + ")";
    }

    public static final class Companion {
        public Companion() {}

        /**
         * Each call builds a fresh instance. Mask 2 discards the passed codeTwo anyway, so codeTwo
         * stays null.
         */
        public final MainTabState getZero() {
            return new MainTabState(0, null, 2, null);
        }

        public final MainTabState getOne() {
            return new MainTabState(1, null, 2, null);
        }

        public final MainTabState getTwo() {
            return new MainTabState(2, null, 2, null);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
