/*
 * Mutable settings holder made of a min/max range and a group of five thresholds; both nested
 * objects are created with the outer one, and every toString here returns an empty string.
 */
package app.config2;

import androidx.annotation.NonNull;

public class Settings2 {
    public Thresholds thresholds = new Thresholds();
    public Range range = new Range();

    @NonNull
    @Override
    public String toString() {
        return "";
    }

    public static class Range {
        public int min;
        public int max;

        @NonNull
        @Override
        public String toString() {
            return "";
        }
    }

    public static class Thresholds {
        /**
         * Each threshold starts at -1 and a range bound at 0 until code assigns them.
         */
        public int lowWarning = -1;
        public int highWarning = -1;
        public int lowError = -1;
        public int highError = -1;
        public int limit = -1;

        @NonNull
        @Override
        public String toString() {
            return "";
        }
    }
}
