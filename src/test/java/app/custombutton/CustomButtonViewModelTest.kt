package app.custombutton

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.device.DeviceStateRepository
import app.devicesettings2.headsetInDeviceList
import app.navigation2.NavigationViewModel
import app.settings2.DeviceLocale
import app.settings2.SettingsTranslator
import app.support.LocaleTags
import app.util.AssetReader
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.dsdk.model.wireCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Collections

/**
 * Issue 10: the custom button screen shows the mode the headset reports and sends the mode the
 * user picks to the headset.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomButtonViewModelTest {

    @Test
    fun theHeadsetsModeIsShownAndThePickedModeIsSent() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val requests = Collections.synchronizedList(mutableListOf<ByteArray>())
        // 0x041A, the custom button mode, answers 3 (volume down).
        val headset = headsetInDeviceList("00:11:22:33:44:B3", mapOf(0x041A to 3.toByte()), requests = requests)
        val labels = CustomButtonLabels(SettingsTranslator(LogDispatcher(emptySet()), AssetReader(app), Dispatchers.IO,
            LocaleTags, DeviceLocale()))
        val viewModel = CustomButtonViewModel(DeviceStateRepository(headset.client, Dispatchers.IO), headset.deviceList, labels,
            NavigationViewModel(Dispatchers.Unconfined), SavedStateHandle(mapOf("ARG_DEVICE_UUID" to headset.deviceId.uuid)))

        withTimeout(10_000) { while (viewModel.selectedButtonMode.value == null) { shadowOf(Looper.getMainLooper()).idle(); delay(10) } }
        assertEquals(3, viewModel.selectedButtonMode.value)
        viewModel.onSelectOption(CustomButtonOption("Voice Assistant", 1))
        assertEquals(1, viewModel.selectedButtonMode.value)
        val sent = withTimeout(10_000) {
            var command: ByteArray? = null
            while (command == null) {
                command = synchronized(requests) { requests.lastOrNull { it[7] == NornelinMessageType.PERFORM_COMMAND.wireCode.toByte() } }
                delay(10)
            }
            command
        }
        assertEquals(listOf(0x04, 0x1A, 1), (sent.copyOfRange(5, 7) + sent.copyOfRange(8, 9)).map { it.toInt() and 0xff })
        headset.client.stopWork()
        headset.db.close()
    }
}
