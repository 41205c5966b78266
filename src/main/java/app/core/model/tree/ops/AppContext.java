package app.core.model.tree.ops;

import app.core.model.tree.move.Unit;

public class AppContext extends Unit.ProductViewHolder.Key<AppContext> {
    public String text;

    public AppContext(int kind, String text) {
        super(kind);
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AppContext)) {
            return false;
        }

        return compareTo((AppContext) o) == 0;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException when text is null.
        return text.hashCode();
    }

    @Override
    public int compareTo(AppContext other) {
        // Uses case-sensitive String ordering by char values.
        return text.compareTo(other.text);
    }
}
