package com.easy.app.uninstaller.app.remover.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashLeadsToMainScreenWithTheSeededApps() throws Exception {
        Device.seed();
        MainActivity main = Device.start();
        assertEquals(3, main.installedApps.size());
        assertEquals("alpha Camera", main.installedApps.get(0).appName);
        assertEquals("Mid Player", main.installedApps.get(1).appName);
        assertEquals("Zeta Notes", main.installedApps.get(2).appName);
        assertEquals(3, main.adapter.getItemCount());
        assertTrue(!main.progressDialog.isShowing());
    }
}
