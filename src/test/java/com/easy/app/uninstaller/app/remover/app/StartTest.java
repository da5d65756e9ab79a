/*
 * Follows launch from the splash screen to the main screen. The splash shows the app name and uses
 * Defaults.current as its consent information. Only after two seconds of main-looper time does it
 * start MainActivity and finish. The main screen started afterwards must list the three seeded
 * apps in name order, with the loading dialog gone.
 */
package com.easy.app.uninstaller.app.remover.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import defaults.Defaults;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashLeadsToMainScreenWithTheSeededApps() throws Exception {
        Device.seed();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(Device.shows(splash.getWindow().getDecorView(), "App Uninstaller"));
        assertSame(Defaults.current, splash.consentInformation);
        // Nothing has started at 1900 ms; the next 100 ms crosses the splash delay.
        ShadowLooper.idleMainLooper(1900, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Device.start();
        assertEquals(3, main.adapter.getItemCount());
        assertEquals("alpha Camera", main.installedApps.get(0).appName);
        assertEquals("Zeta Notes", main.installedApps.get(2).appName);
        assertFalse(main.progressDialog.isShowing());
    }
}
