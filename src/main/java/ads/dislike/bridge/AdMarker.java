/*
 * Empty marker interface with no methods; implementing it only tags a type.
 */
package ads.dislike.bridge;

public interface AdMarker {
}
