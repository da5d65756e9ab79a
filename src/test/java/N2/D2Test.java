package N2;

import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class D2Test {
    @Test
    public void handlerSendsAsynchronousMessages() {
        Handler handler = d_2.INSTANCE.a(Looper.getMainLooper());
        Message message = handler.obtainMessage(1);
        handler.sendMessageDelayed(message, 60000);
        assertTrue(message.isAsynchronous());
        handler.removeMessages(1);
    }
}
