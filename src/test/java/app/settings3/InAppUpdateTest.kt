package app.settings3

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.jalbebex.miriza.ui.snackbar.SnackbarDuration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import snackbar.SnackbarManager

/**
 * Job 5: the in-app update. With no update offered nothing starts; an offered update starts the
 * flexible flow, and once downloaded the snackbar shows, whose restart action completes the update.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppUpdateTest {

    private val activityController = Robolectric.buildActivity(ComponentActivity::class.java).create()
    private val activity = activityController.get()
    // Registered before the activity starts, as MainActivity does in onCreate.
    private val updateFlowLauncher =
        activity.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { }
        .also { activityController.start().resume() }
    private val updateService = FakeAppUpdateManager(activity)
    private val snackbars = SnackbarManager()
    private val inAppUpdate = InAppUpdateManager(activity, snackbars, updateService)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun noUpdateOfferedStartsNothing() {
        inAppUpdate.checkForUpdate(updateFlowLauncher)
        idle()
        assertFalse(updateService.isConfirmationDialogVisible)
        assertNull(runBlocking { withTimeoutOrNull(100) { snackbars.observeMessages().first() } })
    }

    @Test
    fun downloadedUpdateShowsSnackbarWhoseActionCompletesIt() {
        updateService.setUpdateAvailable(2)
        inAppUpdate.checkForUpdate(updateFlowLauncher)
        idle()
        assertTrue(updateService.isConfirmationDialogVisible)

        updateService.userAcceptsUpdate()
        updateService.downloadStarts()
        idle()
        updateService.downloadCompletes()
        idle()

        val shown = runBlocking { withTimeoutOrNull(1000) { snackbars.observeMessages().first() } }!!
        assertEquals("Update downloaded", shown.message)
        assertEquals("RESTART", shown.actionLabel)
        assertEquals(SnackbarDuration.Indefinite, shown.duration)

        shown.action!!.invoke()
        idle()
        assertTrue(updateService.isInstallSplashScreenVisible)
    }
}
