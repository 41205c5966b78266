package app.core.model.tree.move;

/** Holder of the tree's key base class. */
public final class Unit {

    public static final class ProductViewHolder {

        /**
         * A key of one kind. Subclasses order their content in compareTo; equals and hashCode follow that content.
         */
        public abstract static class Key<T> implements Comparable<T> {
            public final int kind;

            public Key(int kind) {
                this.kind = kind;
            }
        }
    }
}
