/*
 * Wraps a previously installed uncaught-exception handler. Only on API 33 exactly, an exception
 * whose class simple name is CannotDeliverBroadcastException is recorded and not passed on; every
 * other exception goes to the wrapped handler.
 */
package crashlytics.handler

import android.os.Build
import app.logging.CrashlyticsLogger

class CrashlyticsExceptionHandler(
    private val defaultHandler: Thread.UncaughtExceptionHandler?,
    private val crashlyticsEventLogger: CrashlyticsLogger,
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, exception: Throwable) {
        val onAndroid13 = Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU
        // The match is by simple name only, so a class with that name from any package qualifies.
        val isCannotDeliverBroadcastException = exception::class.simpleName == "CannotDeliverBroadcastException"
        if (onAndroid13 && isCannotDeliverBroadcastException) {
            crashlyticsEventLogger.recordGlobalError(throwable = exception)
        } else {
            // With a null default handler, the exception is neither recorded nor forwarded.
            defaultHandler?.uncaughtException(thread, exception)
        }
    }
}
