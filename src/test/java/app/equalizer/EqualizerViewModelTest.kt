package app.equalizer

import android.app.Application
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.jalbebex.miriza.ui.screens.equalizer.selector.EqualizerConfigurationChoice
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.device.EqualizerRepository
import app.device.SettingsRepository
import app.devicesettings2.headsetInDeviceList
import app.devicesettings2.lastCommand
import app.navigation2.NavigationViewModel
import com.jalbebex.miriza.R
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.dsdk.model.wireCode
import equalizer.EqualizerManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging.LogDispatcher
import main.ViewModelHostActivity
import main.openMainGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Collections
import javax.inject.Provider

/**
 * The equalizer route shows the headset's presets with the one its music EQ setting
 * (0x0F45) holds checked, and a picked preset goes to the headset as the music EQ command; on the
 * custom preset its bands play as they move and the save commits them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EqualizerViewModelTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun clearTheViewModels() = ViewModelHostActivity.viewModels.clear()

    @Test
    fun theHeadsetsPresetIsCheckedAndAPickedPresetIsSent() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val requests = Collections.synchronizedList(mutableListOf<ByteArray>())
        // 2 is the bright preset, the second of the choices (bass, bright, flat).
        val headset = headsetInDeviceList("00:11:22:33:44:E7", mapOf(0x0F45 to 2.toByte()), requests = requests)
        val manager = EqualizerManager(LogDispatcher(emptySet()), SettingsRepository(headset.client), EqualizerRepository(headset.client),
            CoroutineScope(Dispatchers.IO), Dispatchers.IO)
        val args = mapOf("ARG_DEVICE_UUID" to headset.deviceId.uuid)
        lateinit var viewModel: EqualizerViewModel
        ViewModelHostActivity.viewModels[EqualizerViewModel::class.java] = Provider {
            EqualizerViewModel(SavedStateHandle(args), manager, NavigationViewModel(Dispatchers.IO), headset.deviceList).also { viewModel = it }
        }
        openMainGraph(compose, NavigationViewModel(Dispatchers.IO), "equalizerId", args)

        withTimeout(10_000) { while (viewModel.selectedChoiceState.value != EqualizerConfigurationChoice.BRIGHT) { shadowOf(Looper.getMainLooper()).idle(); delay(10) } }
        compose.onNodeWithText(app.getString(R.string.equalizer_preset_bass)).performClick()

        val sent = lastCommand(requests)
        // The bass preset's value (0) under the music EQ command's id.
        assertEquals(listOf(0x0F, 0x45, 0), (sent.copyOfRange(5, 7) + sent.copyOfRange(8, 9)).map { it.toInt() and 0xff })
        // The check follows once the headset took it.
        withTimeout(10_000) { while (viewModel.selectedChoiceState.value != EqualizerConfigurationChoice.BASS) { shadowOf(Looper.getMainLooper()).idle(); delay(10) } }
        headset.client.stopWork()
        headset.db.close()
    }

    @Test
    fun aMovedBandPlaysOnTheHeadsetAndTheSaveCommitsTheGains() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val requests = Collections.synchronizedList(mutableListOf<ByteArray>())
        // The headset is on its custom preset (15) and offers custom bands (command 0x0F61): the user
        // EQ's 500 Hz and 4 kHz filters, at 3 and 0 dB.
        val bands = byteArrayOf(1, 2, 0x01, 0xF4.toByte(), 0, 3, 0, 1, 2, 0x0F, 0xA0.toByte(), 0, 0, 0, 1)
        val headset = headsetInDeviceList("00:11:22:33:44:E8", mapOf(0x0F45 to 15.toByte()), mapOf(0x0F61 to bands), requests,
            supportedCommands = listOf(0x0F61))
        val manager = EqualizerManager(LogDispatcher(emptySet()), SettingsRepository(headset.client), EqualizerRepository(headset.client),
            CoroutineScope(Dispatchers.IO), Dispatchers.IO)
        val args = mapOf("ARG_DEVICE_UUID" to headset.deviceId.uuid)
        ViewModelHostActivity.viewModels[EqualizerViewModel::class.java] = Provider {
            EqualizerViewModel(SavedStateHandle(args), manager, NavigationViewModel(Dispatchers.IO), headset.deviceList)
        }
        openMainGraph(compose, NavigationViewModel(Dispatchers.IO), "equalizerId", args)
        val slider = SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)
        compose.waitUntil(10_000) { compose.onAllNodes(slider).fetchSemanticsNodes().size == 2 }
        compose.onNodeWithText("500 Hz").assertExists()

        compose.onAllNodes(slider)[0].performSemanticsAction(SemanticsActions.SetProgress) { it(6f) }
        // Played, not committed (1), with the bands' gains in frequency order.
        assertEquals(listOf(1, 0, 2, 0, 6, 0, 0), lastCustomEqCommand(requests, 1))
        compose.onNodeWithText(app.getString(R.string.custom_eq_save_button)).performClick()
        assertEquals(listOf(0, 0, 2, 0, 6, 0, 0), lastCustomEqCommand(requests, 0))
        compose.waitUntil(5_000) { compose.onAllNodesWithText(app.getString(R.string.set_custom_equalizer_gains_success)).fetchSemanticsNodes().isNotEmpty() }
        headset.client.stopWork()
        headset.db.close()
    }

    // The payload of the last custom EQ command (0x0F61) the headset heard with the commit flag [flag].
    private suspend fun lastCustomEqCommand(requests: MutableList<ByteArray>, flag: Int) = withTimeout(10_000) {
        var command: ByteArray? = null
        while (command == null) {
            command = synchronized(requests) {
                requests.lastOrNull { it[5] == 0x0F.toByte() && it[6] == 0x61.toByte() && it[7] == NornelinMessageType.PERFORM_COMMAND.wireCode.toByte() && it[8].toInt() == flag }
            }
            delay(10)
        }
        command.copyOfRange(8, 15).map { it.toInt() and 0xff }
    }
}
