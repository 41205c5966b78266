/* Stand-in for the NewbieGuide highlight-guide library (not on Maven Central), under the package the app names: an overlay dimming the screen except the targets. Only the members the app calls. */
package app.ui.core.core.widget.highlight;

public final class Highlight {
    /** How a target is cut out of the dimmed overlay: POSITION = a rounded rectangle over the target's bounds. */
    public enum Type { POSITION }
}
