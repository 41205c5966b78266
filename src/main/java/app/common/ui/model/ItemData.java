package app.common.ui.model;

/**
 * An item of a list screen that the item callbacks are given.
 */
public class ItemData {
}
