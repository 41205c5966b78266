/*
 * Tests the custom ad network loaders as they are started: each loader is created by reflection
 * from its class name and realLoader is called on a fresh activity. After idling the main looper,
 * each test reads the loader's public fields. It checks that the request ended as a failure with
 * the expected code, plus a few side effects.
 */
package com.bytedance.msdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.bytedance.msdk.adapter.gdt.GdtSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.qq.e.comm.managers.setting.GlobalSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The custom network adapters, loaded by class name as the mediation SDK loads them: no ad fills. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomAdapterLoadTest {

    /**
     * The class needs a public no-argument constructor. Each call builds a new activity and a new
     * loader, so results do not mix between loads.
     */
    private static MediationAdLoaderImpl load(String className, MediationAdSlotValueSet slot) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MediationAdLoaderImpl loader = (MediationAdLoaderImpl) Class.forName(className).getDeclaredConstructor().newInstance();
        // Cleared before loading. gdtSplashReportsNoAd later sees this as the "shakable" extra set
        // to "0".
        loader.splashShakeButton = false;
        loader.realLoader(activity, slot);
        shadowOf(Looper.getMainLooper()).idle();
        return loader;
    }

    @Test
    public void gdtSplashReportsNoAd() throws Exception {
        GdtSplashLoader loader = (GdtSplashLoader) load("com.bytedance.msdk.adapter.gdt.GdtSplashLoader",
                new MediationAdSlotValueSet("1001", 7, 0, 0, 1));

        // Expects a reported failure with code 5004 and a splash ad that is left not ready.
        assertTrue(loader.hasNotifyFail());
        assertEquals(5004, loader.failCode);
        assertEquals(2, loader.originType); // unknown origin types load as type 2
        assertEquals("0", GlobalSetting.extraUserData.get("shakable"));
        assertEquals(MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY, loader.splashAd.isReadyStatus());
    }

    @Test
    public void ksDrawReportsNoAdAndRejectsBadPositionId() throws Exception {
        MediationAdLoaderImpl loader = load("com.bytedance.msdk.adapter.ks.KsDrawLoader",
                new MediationAdSlotValueSet("2002", 0, 720, 1280, 1));
        assertEquals(40003, loader.failCode);

        // A position id that does not parse as a number is expected to fail with 80001, distinct
        // from the 40003 of a numeric id with no ad.
        MediationAdLoaderImpl bad = load("com.bytedance.msdk.adapter.ks.KsDrawLoader",
                new MediationAdSlotValueSet("not-a-number", 0, 720, 1280, 1));
        assertEquals(80001, bad.failCode);
    }
}
