/*
 * Stateless AdMarker whose shared instance is created at class load and reached through INSTANCE.
 */
package ads.dislike.bridge;

public final class DefaultAdMarker implements AdMarker {
    public static final DefaultAdMarker INSTANCE = new DefaultAdMarker();
}
