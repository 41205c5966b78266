package app.permission.ui.fragment.model;

/**
 * An entry the permission page lists, checks and schedules.
 */
public class Item {
}
