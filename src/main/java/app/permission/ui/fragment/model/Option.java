package app.permission.ui.fragment.model;

/**
 * A choice the permission page offers for selection.
 */
public class Option {
}
