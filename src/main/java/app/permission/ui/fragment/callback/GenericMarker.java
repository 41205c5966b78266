package app.permission.ui.fragment.callback;

/**
 * T is used by no member, so it only separates marker types at compile time.
 */
public interface GenericMarker<T> {

    // empty marker interface
}
