package app.ui.mainthread

import android.os.Handler
import android.os.Looper

/** Creates a [Handler] bound to the main looper. */
object MainHandlerProvider : () -> Handler {
    /**
     * Each call builds a new Handler; nothing is cached or shared between calls.
     */
    override fun invoke() = Handler(Looper.getMainLooper())
}
