/*
 * Adapts one object to several callback interfaces. [kind] chooses which service [create] builds
 * from a component container. The other methods each have a fixed role: encoding a session-start
 * event to UTF-8 bytes, passing an animation fraction through unchanged, and turning a
 * report-enqueue result into a Boolean. The companion holds static helpers that read a
 * configuration field or cast untyped values to platform types. The methods share no state beyond
 * [kind], so they can be called in any order.
 */
package firebase.adapters

import android.content.res.Configuration
import android.graphics.ImageDecoder
import android.util.Log
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import android.view.contentcapture.ContentCaptureSession
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import components.Qualifier
import components.ServiceFactory
import crashlog.Logger
import callback.ResultCallback
import inject.ValueSource
import motion.ValueProvider
import reports.InstallationReport
import sessions.EventType
import sessions.SessionEncoder
import sessions.SessionStartEvent
import tasks.Handler2
import tasks.SettingsResult
import transport.ParamProvider
import versions.VersionInfo
import versions.VersionPublisher
import versions.VersionRegistrar

/**
 * Multi-purpose handler adapter for various Firebase callbacks; [kind] selects what [create] builds.
 */
class FirebaseMultiHandler(@JvmField val kind: Int) :
    ResultCallback, ServiceFactory, Handler2, ParamProvider, ValueProvider {

    /**
     * The owner argument is dropped; only the kind is kept.
     */
    constructor(owner: Any?, kind: Int) : this(kind)

    /**
     * Kind 8 builds a VersionPublisher and kind 14 delegates to FirebaseSessionsRegistrar.b. Every
     * other kind, such as 0 or 13, falls through to FirebaseSessionsRegistrar.a.
     */
    override fun create(container: com.auth0.android.request.internal.a): Any? {
        when (kind) {
            8 -> {
                val set = container.b(Qualifier.of(VersionInfo::class.java))
                // Lazily creates the shared registrar with double-checked locking.
                var registrar = VersionRegistrar.instance
                // The second read inside the lock is needed because another thread may store an
                // instance between the first check and taking the monitor. Without it, two
                // registrars could be created and one overwritten.
                if (registrar == null) {
                    synchronized(VersionRegistrar::class.java) {
                        registrar = VersionRegistrar.instance
                        if (registrar == null) {
                            registrar = VersionRegistrar(0)
                            VersionRegistrar.instance = registrar
                        }
                    }
                }
                return VersionPublisher(set, registrar)
            }
            14 -> return FirebaseSessionsRegistrar.b(container)
            else -> return FirebaseSessionsRegistrar.a(container)
        }
    }

    /**
     * Any input that is not a SessionStartEvent fails the cast with ClassCastException before
     * anything is encoded or logged.
     */
    override fun apply(input: Any?): Any? {
        val event = input as SessionStartEvent
        val data = SessionEncoder.encoder.encode(event)
        val type = EventType.SESSION_START
        android.util.Log.d("FirebaseSessions", "Session Event Type: SESSION_START")
        return data.toByteArray(kotlin.text.Charsets.UTF_8)
    }

    /**
     * Identity mapping, so 0.25 comes back as 0.25.
     */
    override fun transform(fraction: Float): Float {
        return fraction
    }

    /**
     * Returns true whenever the enqueue succeeded, even if the report file could not be deleted
     * afterwards. Only a failed result yields false.
     */
    override fun handle(result: SettingsResult): Any? {
        val enqueued: Boolean
        if (result.isSuccess()) {
            val report = result.value() as InstallationReport
            val logger = Logger.instance
            logger.log("Crashlytics report successfully enqueued to DataTransport: ${report.id}")
            val reportFile = report.file
            val deleted = reportFile.delete()
            enqueued = true
            if (deleted) {
                logger.log("Deleted report file: ${reportFile.path}")
            } else {
                logger.logError("Crashlytics could not delete report file: ${reportFile.path}", null)
            }
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", result.error())
            enqueued = false
        }
        return enqueued
    }

    override fun onSuccess(provider: ValueSource) {
        provider.get()!!
        // The provided value never has the expected type, so the cast always fails.
        throw ClassCastException()
    }

    companion object {
        @JvmStatic
        fun getFontWeightAdjustment(configuration: Configuration): Int {
            // Configuration.fontWeightAdjustment exists only from API level 31, so callers must
            // run on that level or newer.
            return configuration.fontWeightAdjustment
        }

        @JvmStatic
        fun toImageDecoder(source: Any?): ImageDecoder? {
            // These casts pass null through unchanged and throw ClassCastException for any other
            // type; no conversion takes place.
            return source as ImageDecoder?
        }

        @JvmStatic
        fun toAutofillId(id: Any?): AutofillId? {
            return id as AutofillId?
        }

        @JvmStatic
        fun toAutofillValue(value: Any?): AutofillValue? {
            return value as AutofillValue?
        }

        @JvmStatic
        fun toContentCaptureSession(session: Any?): ContentCaptureSession? {
            return session as ContentCaptureSession?
        }
    }
}
