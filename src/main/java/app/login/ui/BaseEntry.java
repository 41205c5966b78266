/*
 * Declares an empty abstract base type with no members.
 */
package app.login.ui;

public abstract class BaseEntry {
}
