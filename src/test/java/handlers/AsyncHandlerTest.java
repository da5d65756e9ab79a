/*
 * Checks that a handler made by AsyncHandler.INSTANCE marks its messages asynchronous.
 */
package handlers;

import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AsyncHandlerTest {
    @Test
    public void handlerSendsAsynchronousMessages() {
        Handler handler = AsyncHandler.INSTANCE.create(Looper.getMainLooper());
        Message message = handler.obtainMessage(1);
        // The 60-second delay keeps the message queued without running it during the test. It is
        // removed afterwards so it does not stay on the shared main looper.
        handler.sendMessageDelayed(message, 60000);
        assertTrue(message.isAsynchronous());
        handler.removeMessages(1);
    }
}
