/*
 * Keys a record on an int array: compareTo orders by length, then element by element, equals is
 * true exactly when compareTo yields zero, and hashCode uses Arrays.hashCode, so equal contents
 * give equal hashes.
 */
package app.core.model.tree.move;

import app.core.model.tree.move.util.CollectionUtil;

import java.util.Arrays;

public class IntArrayKey extends Unit.ProductViewHolder.Key<IntArrayKey> {
    public int[] data;
    public IntArrayKey(int id, int[] values) {
        super(id);
        data = values;
    }
    @Override
    public boolean equals(Object o ) {
        if (!(o instanceof IntArrayKey)) {
            return false;
        } else {
            int c = this.compareTo((IntArrayKey)o);
            return c == 0;
        }
    }


    @Override
    public int compareTo(IntArrayKey ActionData) {
        int length = this.data.length;
        int otherLength = ActionData.data.length;
        if (length != otherLength) {
            return CollectionUtil.compareInts(length, otherLength);
        } else {
            // Elements are read only when lengths match; for {3, 5, 8} against {3, 6, 0}, index 1
            // decides with compareInts(5, 6), and the trailing values are never compared.
            for(int index = 0; index < length; ++index) {
                int value = this.data[index];
                int otherValue = ActionData.data[index];
                if (value != otherValue) {
                    return CollectionUtil.compareInts(value, otherValue);
                }
            }

            return 0;
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
