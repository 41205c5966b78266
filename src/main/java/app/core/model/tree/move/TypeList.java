/*
 * Keys a record on a short array, ordering it with CollectionUtil.compareShorts and hashing it
 * with Arrays.hashCode, while equals reports true when that ordering returns zero.
 */
package app.core.model.tree.move;

import app.core.model.tree.move.util.CollectionUtil;

import java.util.Arrays;

public final class TypeList extends Unit.ProductViewHolder.Key<TypeList> {
    public short[] data;
    /**
     * Shared instance with id 0 built over EmptyArrays.binding.
     */
    public static final TypeList EMPTY = new TypeList(0, EmptyArrays.binding);
    public TypeList(int id, short[] values) {
        super(id);
        data = values;
    }
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TypeList)) {
            return false;
        } else {
            int c = this.compareTo((TypeList)o);
            return c == 0;
        }
    }

    @Override
    public int compareTo(TypeList s) {
        return CollectionUtil.compareShorts(this.data, s.data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.data);
    }

}
