/*
 * Routes RxJava errors: an AccessoryStateException is recorded through the Crashlytics logger and
 * then swallowed, while any other throwable is rethrown from accept to whoever invoked this
 * consumer.
 */
package crashlytics.handler

import com.jalbebex.miriza.technologies.bluethoothSCO.AccessoryStateException
import io.reactivex.functions.Consumer

class CrashlyticsErrorConsumer(private val crashlyticsEventLogger: app.logging.CrashlyticsLogger) :
    Consumer<Throwable> {

    override fun accept(error: Throwable) {
        when (error) {
            is AccessoryStateException -> {
                crashlyticsEventLogger.recordGlobalError(error)
            }
            else -> {
                throw error
            }
        }
    }
}
