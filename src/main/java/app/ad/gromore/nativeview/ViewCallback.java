/*
 * Single-method callback that receives one boolean result.
 */
package app.ad.gromore.nativeview;

public interface ViewCallback {

    void onResult(boolean z);
}
