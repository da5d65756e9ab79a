/*
 * Builds Handlers that post asynchronous messages, choosing the Android API by SDK level and
 * reaching it through reflection.
 */
package handlers

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Creates an asynchronous [Handler] for a looper: `Handler.createAsync` on API 28+, otherwise the
 * `Handler(Looper, Callback, boolean)` constructor, falling back to a plain `Handler(looper)`.
 */
object AsyncHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        val mainContext = runCatching {
            create(Looper.getMainLooper()).asCoroutineDispatcher()
        }.getOrNull()
    }

    fun create(looper: Looper): Handler {
        // On API 28+ the static createAsync is looked up and invoked with a null receiver; a
        // lookup failure here is not caught and propagates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }

        // Below API 28 the hidden (Looper, Callback, boolean) constructor is looked up; if it is
        // absent, null leads to a plain Handler(looper), whose messages are not asynchronous.
        val asyncConstructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType,
            )
        } catch (_: NoSuchMethodException) {
            null
        }

        // Passes no callback and true for the async flag.
        return asyncConstructor?.newInstance(looper, null, true) ?: Handler(looper)
    }
}
