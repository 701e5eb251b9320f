package app.equalizer

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.device.EqualizerRepository
import app.device.SettingsRepository
import app.devicesettings2.headsetInDeviceList
import app.navigation2.NavigationViewModel
import com.jalbebex.miriza.ui.screens.equalizer.selector.EqualizerConfigurationChoice
import equalizer.EqualizerManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Issue 10: the equalizer screen selects the preset the headset's music EQ setting (0x0F45) holds,
 * matched by the preset, not by the list's order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EqualizerViewModelTest {

    @Test
    fun theHeadsetsPresetIsTheSelectedChoice() = runBlocking {
        // 2 is the bright preset, the second of the choices (bass, bright, flat).
        val headset = headsetInDeviceList("00:11:22:33:44:E7", mapOf(0x0F45 to 2.toByte()))
        val manager = EqualizerManager(LogDispatcher(emptySet()), SettingsRepository(headset.client), EqualizerRepository(headset.client),
            CoroutineScope(Dispatchers.IO), Dispatchers.IO)
        val viewModel = EqualizerViewModel(SavedStateHandle(mapOf("ARG_DEVICE_UUID" to headset.deviceId.uuid)), manager,
            NavigationViewModel(Dispatchers.Unconfined), headset.deviceList)
        viewModel.viewModelScope.launch { viewModel.selectedChoiceState.collect {} }

        withTimeout(10_000) {
            while (viewModel.selectedChoiceState.value != EqualizerConfigurationChoice.BRIGHT) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(10)
            }
        }
        assertEquals(EqualizerConfigurationChoice.BRIGHT, viewModel.selectedChoiceState.value)
        headset.client.stopWork()
        headset.db.close()
    }
}
