/*
 * Covers three small helpers: ViewBounds reading a holder's position, the SdkVersions extension
 * getters, and the short reader in AccessibilityPropertyDelegate.
 */
package ui.insets;

import static org.junit.Assert.assertEquals;

import android.os.ext.SdkExtensions;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void readBoundsFromTakesLeftAndTop() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(3, 5, 30, 50);
        ViewBounds bounds = new ViewBounds();
        // Left and top come from the holder's item view after layout(3, 5, 30, 50).
        bounds.readBoundsFrom(new RecyclerView.ViewHolder(view) {});
        assertEquals(3, bounds.left);
        assertEquals(5, bounds.top);
    }

    @Test
    public void extensionVersionsAnswerLikeSdkExtensions() {
        // Setting the three SdkExtensions fields to 3, 4 and 5 shows which field each getter
        // reads. The old values are put back before each assertion.
        String[] fields = {"R_EXTENSION_INT", "S_EXTENSION_INT", "AD_SERVICES_EXTENSION_INT"};
        int[] old = new int[3];
        for (int i = 0; i < 3; i++) {
            old[i] = ReflectionHelpers.getStaticField(SdkExtensions.class, fields[i]);
            ReflectionHelpers.setStaticField(SdkExtensions.class, fields[i], i + 3);
        }
        int[] got = {SdkVersions.getRExtensionVersion(), SdkVersions.getSExtensionVersion(),
                SdkVersions.getAdServicesExtensionVersion()};
        for (int i = 0; i < 3; i++) {
            ReflectionHelpers.setStaticField(SdkExtensions.class, fields[i], old[i]);
            assertEquals(i + 3, got[i]);
        }
    }

    @Test
    public void readShortReadsAtOffsetBelowSize() {
        // The reads are big-endian. readShort(0) gives bytes 2 and 3 as 0x0007 = 7, and
        // readShort(1) gives bytes 3 and 4 as 0x0700 = 1792, so offsets count in bytes from
        // position 2. readShort(2) returns 0 rather than 9 because that offset is out of range.
        AccessibilityPropertyDelegate p = new AccessibilityPropertyDelegate(0, null, 2, 2, 0);
        p.data = ByteBuffer.wrap(new byte[] {0, 0, 0, 7, 0, 9});
        assertEquals(7, p.readShort(0));
        assertEquals(1792, p.readShort(1));
        assertEquals(0, p.readShort(2));
    }
}
