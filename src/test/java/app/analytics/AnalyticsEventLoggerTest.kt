package app.analytics

import android.app.Application
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.device.flow.PrefsRepository
import app.network2.PreferenceRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.provider.FirebaseInitProvider
import com.jalbebex.miriza.analytics.model.AnalyticsScreenName
import com.jalbebex.miriza.hubnative.cloudmanager.CloudEnvironment
import com.jalbebex.miriza.nornelin.PIDVersion
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** What reaches Firebase Analytics' logEvent; the measurement service behind it does not run here. */
@Implements(FirebaseAnalytics::class)
class RecordingFirebaseAnalytics {
    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        received.add(name to params!!)
    }

    companion object {
        val received = LinkedBlockingQueue<Pair<String, Bundle>>()
    }
}

/**
 * Analytics: an event the app logs reaches Firebase Analytics, with its name, its
 * parameters and the app's environment, build and version, only while DataSharingConsentStore
 * reads consent; the share-data choice itself is always sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [RecordingFirebaseAnalytics::class],
    instrumentedPackages = ["com.google.firebase.analytics"])
class AnalyticsEventLoggerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val scope = CoroutineScope(Dispatchers.IO)
    private val prefs = PrefsRepository(context, Dispatchers.IO, scope)
    private val repository = PreferenceRepository(prefs, Dispatchers.IO, scope)
    private val received = RecordingFirebaseAnalytics.received

    @Test
    fun eventsReachFirebaseAnalyticsOnlyWithConsent() = runBlocking {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val consent = DataSharingConsentStore(repository, scope)
        // One thread keeps the logger's launches in the order they are made.
        val loggerScope = CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher())
        val logger = AnalyticsEventLogger(FirebaseAnalytics.getInstance(context),
            MutableStateFlow(CloudEnvironment.STAGE), LogDispatcher(emptySet()), consent, loggerScope)

        // Refused: the help event stays on the phone, the share-data choice goes out.
        repository.clearAuthData()
        prefs.putValue(PrefsRepository.ACCOUNT_SHARE_DATA_KEY, false)
        logger.logEvent("help_guide_opened")
        logger.logDataSharingConsent(false, AnalyticsScreenName.LOGIN_SCREEN)
        val choice = received.poll(30, TimeUnit.SECONDS)!!
        assertEquals("share_data", choice.first)
        assertEquals("login_screen", choice.second.getString("screen_name"))
        assertEquals(false, choice.second.getBoolean("consent_status", true))

        // Given: the device event goes out with its own and the app's parameters.
        prefs.putValue(PrefsRepository.ACCOUNT_SHARE_DATA_KEY, true)
        withTimeout(30_000) { while (!consent.consentFlow.value) kotlinx.coroutines.delay(10) }
        logger.logWithDevice("device_added", PIDVersion(0xae2c), Bundle().apply { putString("device_serial", "S1") })
        val event = received.poll(30, TimeUnit.SECONDS)!!
        assertEquals("device_added", event.first)
        assertEquals("ae2c", event.second.getString("device_pid"))
        assertEquals("S1", event.second.getString("device_serial"))
        assertEquals("stage", event.second.getString("app_environment"))
        assertEquals("5.2.0", event.second.getString("app_version"))
        assertEquals("6852", event.second.getString("app_build"))
    }
}
