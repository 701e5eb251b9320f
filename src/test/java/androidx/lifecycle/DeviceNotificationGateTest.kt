/*
 * Checks DeviceNotificationGate's answers against live inputs: a real preference store, a process
 * observer over a lifecycle held at RESUMED, a DFU state flow the test emits into, and the system
 * notification switch. One test steps through these in order, so each check starts from the state
 * the previous steps left.
 */
package androidx.lifecycle

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.device.flow.PrefsRepository
import app.network2.PreferenceRepository
import com.jalbebex.miriza.core.ui.lifecycle.ProcessLifecycleObserver
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.notification.devicestate.DeviceStateNotificationConfig.CHARGING
import com.jalbebex.miriza.notification.devicestate.DeviceStateNotificationConfig.DFU_IN_PROGRESS
import com.jalbebex.miriza.notification.devicestate.DeviceStateNotificationConfig.DISCONNECTED
import com.jalbebex.miriza.notification.devicestate.DeviceStateNotificationConfig.LOW_BATTERY
import dfu.DfuProcessState
import dfu.DfuStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The headset notifications: the notifiers' state store lets a kind through by the rules of
 * DeviceStateNotificationConfig (the user's setting, background only, shown during a DFU) and the
 * app's notification permission.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceNotificationGateTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val scope = CoroutineScope(Dispatchers.IO)
    private val preferences = PreferenceRepository(PrefsRepository(context, Dispatchers.IO, scope), Dispatchers.IO, scope)
    /**
     * replay = 1 lets an emit finish without a collector and keeps the latest state for the gate
     * to read.
     */
    private val dfuStates = MutableSharedFlow<DfuProcessState>(replay = 1)

    /**
     * Restores the charging setting the test switches off, so the stored preference does not stay
     * off for later tests.
     */
    @After
    fun turnTheSettingBackOn() = runBlocking { preferences.setBoolean(CHARGING.settingId, true) }

    @Test
    fun kindsPassByTheirSettingTheAppsVisibilityAndTheDevicesUpdate() = runBlocking {
        // The app is in the foreground.
        val process = object : LifecycleOwner {
            // RESUMED counts as the foreground, which is why DISCONNECTED is refused below.
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        val gate = DeviceNotificationGate(
            preferences, ProcessLifecycleObserver(context, process.lifecycle, Dispatchers.Unconfined), context, dfuStates, Dispatchers.Unconfined,
        )

        assertTrue(gate.mayNotify("uuid-1", CHARGING))
        assertFalse("a disconnection is told only in the background", gate.mayNotify("uuid-1", DISCONNECTED))

        preferences.setBoolean(CHARGING.settingId, false)
        assertFalse(gate.mayNotify("uuid-1", CHARGING))
        // The setting blocks only its own kind.
        assertTrue(gate.mayNotify("uuid-1", LOW_BATTERY))

        dfuStates.emit(dfu("uuid-1", DfuStatus.Updating))
        // Polled, because the emitted state reaches the gate through its own collection and may
        // land after emit returns.
        awaitGate { !gate.mayNotify("uuid-1", LOW_BATTERY) }
        assertTrue("another device's notifications go on", gate.mayNotify("uuid-2", LOW_BATTERY))
        // During the update, the update's own notification still passes.
        assertTrue(gate.mayNotify("uuid-1", DFU_IN_PROGRESS))
        dfuStates.emit(dfu("uuid-1", DfuStatus.Completed))
        // A completed update lifts the block again.
        awaitGate { gate.mayNotify("uuid-1", LOW_BATTERY) }

        shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        // Low battery, allowed just before, is refused once the app's notifications are turned
        // off.
        assertFalse(gate.mayNotify("uuid-1", LOW_BATTERY))
    }

    private fun dfu(uuid: String, status: DfuStatus) = DfuProcessState(DeviceId(uuid), "Headset", null, null, emptyList(), status)

    private suspend fun awaitGate(condition: suspend () -> Boolean) = withTimeout(5_000) {
        // Checks every 10 ms, and withTimeout fails the test after 5 s if the gate never changes.
        while (!condition()) delay(10)
    }
}
