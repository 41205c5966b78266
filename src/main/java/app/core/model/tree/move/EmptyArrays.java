package app.core.model.tree.move;

/** Shared empty values of the tree's keys. */
public final class EmptyArrays {
    /** The empty short array; shared, so never written to. */
    public static final short[] binding = new short[0];
}
