/*
 * Extends the ad listener callbacks with one page-ready notification.
 */
package app.view.page;

import app.ads.core.listener.AdListener;

public interface PageLoadListener extends AdListener {
    void onPageReady();
}
