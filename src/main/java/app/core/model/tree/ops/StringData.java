/*
 * A key over one string. equals and hashCode follow only the text, so the kind given to the
 * constructor plays no part, and keys of different kinds with equal text are equal.
 */
package app.core.model.tree.ops;

import app.core.model.tree.move.Unit;

public class StringData extends Unit.ProductViewHolder.Key<StringData> {
    public String text;

    public StringData(int kind, String text) {
        super(kind);
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StringData)) {
            return false;
        }

        // A null text on either side throws here.
        return compareTo((StringData) o) == 0;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException when text is null.
        return text.hashCode();
    }

    @Override
    public int compareTo(StringData other) {
        // Uses case-sensitive String ordering by char values.
        return text.compareTo(other.text);
    }
}
