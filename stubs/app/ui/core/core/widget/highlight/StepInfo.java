/* Stand-in for the NewbieGuide highlight-guide library (not on Maven Central), under the package the app names: an overlay dimming the screen except the targets. Only the members the app calls. */
package app.ui.core.core.widget.highlight;

/** Where the tip of a highlighted target goes; the app passes an empty one (tip drawn by its own layout). */
public class StepInfo {
}
