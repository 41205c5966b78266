/*
 * Reacts to a navigation callback for the owning activity by recording one analytics event,
 * bringing up the shared root view at full progress, and then resetting the activity's state
 * through a static helper on the activity.
 */
package com.vallarel.photo.ai.func.custom;

import app.analytics.log.AnalyticsLogger;
import app.analytics.base.base.widget.base.RootView;
import app.util.codec.codec.codec.StringDecoder;
import app.nav.NavigationListener;
import app.nav.NavigationRequest;

public final class UserVideoMultipleActivity$22$1_ implements NavigationListener {
   public final UserVideoMultipleActivity activity;

   public UserVideoMultipleActivity$22$1_(UserVideoMultipleActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onNavigate(NavigationRequest request) {
      AnalyticsLogger.logEvent(StringDecoder.decode(new byte[]{-66, -128, -128, -126, -83, -127, -70, -69, -80, -122, -85, -123, -74, -118, -128, -105, -86, -121}, new byte[]{-33, -28}), null, null, null, null, null, 62, null);
      // The same singleton is fetched for both calls, so the progress is set before show is
      // called.
      RootView.Companion.getInstance().setProgress(100);
      RootView.Companion.getInstance().show();
      UserVideoMultipleActivity.clearState(this.activity);
   }
}
