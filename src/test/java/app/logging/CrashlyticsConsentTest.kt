package app.logging

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics.DataSharingConsentStore
import app.device.flow.PrefsRepository
import app.network2.PreferenceRepository
import app.network2.PreferenceSyncJob
import com.auth0.android.result.UserProfile
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.provider.FirebaseInitProvider
import com.jalbebex.miriza.ui.theme.ThemeType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import theme.ThemeTypeProvider

/**
 * The start's settings: the data-sharing choice stored through PreferenceRepository is
 * what DataSharingConsentStore and CrashlyticsLogger read, the privacy policy's marketing record
 * overwrites it at the logger's start; the user, operation, notification, onboarding and theme
 * settings round-trip.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrashlyticsConsentTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val scope = CoroutineScope(Dispatchers.IO)
    private val prefs = PrefsRepository(context, Dispatchers.IO, scope)
    private val repository = PreferenceRepository(prefs, Dispatchers.IO, scope)

    private suspend fun <T> await(flowValue: () -> T, expected: T) =
        kotlinx.coroutines.withTimeoutOrNull(30_000) { while (flowValue() != expected) kotlinx.coroutines.delay(10) }
            ?: assertEquals(expected, flowValue())

    /** The DataStore outlives a test in this JVM: what a test stored is taken out again. */
    @Test
    fun crashReportsFollowTheStoredConsentAndThePrivacyPolicysMarketingRecord() = runBlocking {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        repository.clearAuthData()
        prefs.putValue(PrefsRepository.ACCOUNT_SHARE_DATA_KEY, true)
        prefs.putValue(PrefsRepository.PRIVACY_POLICY_CONFIG_KEY,
            """[{"typeId":"{marketing-cookies}","declined":false},{"typeId":"{marketing-cookies}","declined":true}]""")
        val consent = DataSharingConsentStore(repository, scope)
        await({ consent.consentFlow.value }, true)

        // The last marketing record declines: the logger's start clears the stored choice.
        val logger = CrashlyticsLogger(FirebaseCrashlytics.getInstance(), consent, repository, Dispatchers.IO, scope, true)
        await({ logger.isCollectionEnabled }, false)
        assertFalse(prefs.observeValue(PrefsRepository.ACCOUNT_SHARE_DATA_KEY, true).first())

        // Signed in to an organisation, data is shared whatever the toggle says.
        repository.setValue("Org", "tenant-1")
        await({ logger.isCollectionEnabled }, true)
        repository.clearAuthData()
        await({ logger.isCollectionEnabled }, false)
    }

    @Test
    fun theSignedInUserTheOperationCountsAndTheOnboardingFlagAreStored() = runBlocking {
        repository.setUserData(UserProfile(null, null, null, null, "ann@example.com", true, null, null, null,
            mapOf("sub" to "auth0|42"), null, null, "Ann"))
        assertEquals("Ann", prefs.observeValue(PrefsRepository.USER_NAME, "").first())
        assertEquals("auth0|42", repository.allData())
        assertEquals("ann@example.com", prefs.observeValue(PrefsRepository.USER_EMAIL, "").first())

        repository.incrementOperation("sync-test")
        repository.incrementOperation("sync-test")
        assertEquals(2, repository.getOperationCount("sync-test"))
        repository.removeOperation("sync-test")
        repository.removeOperation("never-stored")
        assertEquals(0, repository.getOperationCount("sync-test"))
        assertTrue(repository.getOperationCounts().containsKey("sync-test"))
        assertFalse(repository.getOperationCounts().containsKey("never-stored"))

        // A notification setting reads as on until it is switched off.
        val ids = listOf("notificationDeviceChargingId", "notificationDeviceLowBatteryId")
        repository.setBoolean("notificationDeviceLowBatteryId", false)
        assertEquals(mapOf("notificationDeviceChargingId" to true, "notificationDeviceLowBatteryId" to false),
            repository.observeBooleans(ids).first())
        repository.setBoolean("notificationDeviceLowBatteryId", true)

        // Onboarding shows until the sync job's last variant marks it done.
        assertTrue(repository.loadOnboardingPage())
        PreferenceSyncJob(repository, 2).run()
        assertFalse(repository.loadOnboardingPage())
    }

    @Test
    fun theChosenThemeReachesTheActivitiesThemeProvider() = runBlocking {
        // The provider reads the stored theme before the next write: DataStore 1.1's cache can drop a
        // write that races a collector's first read, so the test waits for that read to show.
        repository.schedule(ThemeType.LIGHT)
        val provider = ThemeTypeProvider(repository, scope)
        await({ provider.themeType.value }, ThemeType.LIGHT)
        repository.schedule(ThemeType.DARK)
        await({ provider.themeType.value }, ThemeType.DARK)
    }
}
