/*
 * Opens the custom button screen over a test headset whose setting 0x041A answers 16. It checks
 * that the matching option shows as selected, and that tapping another option sends its number to
 * the headset. The view model is supplied through ViewModelHostActivity's provider map before
 * openMainGraph launches the screen. Requests the headset receives are collected so the last
 * command can be checked byte by byte.
 */
package app.custombutton

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.device.DeviceStateRepository
import app.devicesettings2.headsetInDeviceList
import app.devicesettings2.lastCommand
import app.navigation2.NavigationViewModel
import app.settings2.DeviceLocale
import app.settings2.SettingsTranslator
import app.support.LocaleTags
import app.util.AssetReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.After
import org.junit.Rule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import com.jalbebex.miriza.R
import main.ViewModelHostActivity
import main.openMainGraph
import javax.inject.Provider
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Collections

/**
 * The custom button screen shows the mode the headset reports and sends the mode the
 * user picks to the headset; both are the headset's numbers of the modes' names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomButtonViewModelTest {
    /**
     * The rule starts no activity of its own, because openMainGraph launches the host.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The provider map lives on ViewModelHostActivity rather than on a test instance, so clearing
     * it stops one test's provider from serving the next.
     */
    @After
    fun clearTheViewModels() = ViewModelHostActivity.viewModels.clear()

    @Test
    fun theHeadsetsModeIsShownAndThePickedModeIsSent() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The headset session appends requests from its own thread while the test reads them,
        // hence the synchronized list.
        val requests = Collections.synchronizedList(mutableListOf<ByteArray>())
        // 0x041A, the custom button mode, answers 16 (Do Nothing, one of Other's; the mode as it is).
        val headset = headsetInDeviceList("00:11:22:33:44:B3", mapOf(0x041A to 16.toByte()), requests = requests)
        val labels = CustomButtonLabels(SettingsTranslator(LogDispatcher(emptySet()), AssetReader(app), Dispatchers.IO,
            LocaleTags, DeviceLocale()))
        val args = mapOf("ARG_DEVICE_UUID" to headset.deviceId.uuid)
        // The provider is registered before the graph opens, so the screen's view model is built
        // over this headset, and the same args reach both SavedStateHandle and navigation.
        ViewModelHostActivity.viewModels[CustomButtonViewModel::class.java] = Provider {
            CustomButtonViewModel(DeviceStateRepository(headset.client, Dispatchers.IO), headset.deviceList, labels,
                NavigationViewModel(Dispatchers.IO), SavedStateHandle(args))
        }
        openMainGraph(compose, NavigationViewModel(Dispatchers.IO), "customButtonId", args)

        // Other's options show with the headset's mode checked.
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription(app.getString(R.string.talkback_selected)).fetchSemanticsNodes().isNotEmpty() }
        // The waitUntil above ensures the options have rendered; this checks that the selected one
        // is the headset's reported mode.
        compose.onNode(hasText("Do Nothing") and hasContentDescription(app.getString(R.string.talkback_selected))).assertExists()
        compose.onNodeWithText("Voice Assistant").performClick()
        val sent = lastCommand(requests)
        // Bytes 5 and 6 carry the setting id and byte 8 the value, with byte 7 skipped. Masking
        // with 0xff compares them as unsigned, so 0x041A with value 2 gives [4, 26, 2].
        assertEquals(listOf(0x04, 0x1A, 2), (sent.copyOfRange(5, 7) + sent.copyOfRange(8, 9)).map { it.toInt() and 0xff })
        headset.client.stopWork()
        headset.db.close()
    }
}
