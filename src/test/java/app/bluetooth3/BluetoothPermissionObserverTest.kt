package app.bluetooth3

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import logging.LogDispatcher
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The launcher's permission gate: while the launcher shows, the observer follows its Bluetooth
 * permission state, so a grant made in the system settings lets the program move on on return.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BluetoothPermissionObserverTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun followsTheLaunchersPermissionStateWhenGrantedOutsideTheApp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager)
            .addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        val observer = BluetoothPermissionObserver(app, CoroutineScope(Dispatchers.Unconfined), LogDispatcher(emptySet()))
        val launcher = ActivityScenario.launch(ComponentActivity::class.java)
        launcher.onActivity { activity ->
            activity.setContent {
                // As LauncherActivity.renderContent observes it.
                val permissionState = rememberMultiplePermissionsState(BluetoothPermissions.permissions)
                LaunchedEffect(Unit) { observer.observeAppState(permissionState) }
            }
        }
        compose.waitForIdle()
        assertFalse(observer.permissionsGranted.value)

        shadowOf(app).grantPermissions(*BluetoothPermissions.permissions.toTypedArray())
        // Back from the system settings: the permission state is read again on resume.
        launcher.moveToState(Lifecycle.State.CREATED)
        launcher.moveToState(Lifecycle.State.RESUMED)
        compose.waitForIdle()
        assertTrue(observer.permissionsGranted.value)
    }
}
