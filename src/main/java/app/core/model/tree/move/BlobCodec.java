/*
 * Holds three ints as a key whose equality and ordering come from compareTo and whose hash
 * combines all three through HashUtil; the id goes only to the superclass.
 */
package app.core.model.tree.move;

import app.core.model.tree.move.util.CollectionUtil;
import app.core.model.tree.move.util.HashUtil;

public final class BlobCodec extends Unit.ProductViewHolder.Key<BlobCodec> {
    public int data, binding, extra;
    public BlobCodec( int id,int dataValue,int bindingValue,int extraValue) {
        super(id);
        data = dataValue; binding = bindingValue;extra= extraValue;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BlobCodec)) {
            return false;
        } else {
            int c = this.compareTo((BlobCodec)o);
            return c == 0;
        }
    }

    @Override
    public int compareTo(BlobCodec s) {
        // Fields are compared in the order data, extra, binding, not declaration order: with equal
        // data and extra 3 against 5, the result is fixed before binding is read.
        if (this.data != s.data) {
            return CollectionUtil.compareInts(this.data, s.data);
        } else if (this.extra != s.extra) {
            return CollectionUtil.compareInts(this.extra, s.extra);
        } else {
            return CollectionUtil.compareInts(this.binding, s.binding);
        }
    }
    @Override
    public int hashCode() {
        return HashUtil.hash(data, binding, extra);
    }
}
