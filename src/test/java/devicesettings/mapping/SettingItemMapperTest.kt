/*
 * Builds the settings rows for a simulated headset and checks them against expected row objects. A
 * headset with two stored byte values is placed in a device list, and settingsOver yields the rule
 * definitions and a use case. The use case's flow is read until it reports a full state. Those
 * settings, a translator and the definitions then feed SettingItemMapper.mapSettings, whose rows
 * come back in the order of the UI setting list passed in. The headset's client and database are
 * closed at the end.
 */
package devicesettings.mapping

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.devicesettings2.headsetInDeviceList
import app.devicesettings2.noiseRules
import app.devicesettings2.settingsOver
import app.devicetype.PolyDeviceSettingPolicy
import app.image.LocalizedStrings
import app.settings.SettingOptionItem
import app.settings2.DeviceLocale
import app.settings2.SettingsTranslator
import app.support.LocaleTags
import app.ui3.RadioButtonData
import app.util.AssetReader
import com.jalbebex.miriza.devicesettings.model.`DeviceSettingsState$StateType` as StateType
import com.jalbebex.miriza.ui.screens.settings.settingsui.SettingsUiCategoryDto.SettingsUiSettingDto
import com.jalbebex.miriza.ui.shared.settings.EnableStatus.Disabled.DisabledStatusReason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import settingsitems.Disabled
import settingsitems.Dropdown
import settingsitems.EnabledStatus
import settingsitems.RadioButtons

/**
 * The device settings screen's rows for a connected headset: each row shows the value read
 * from the headset among the options its rules give, and a setting its device policy locks is
 * disabled for that reason (the policy's id matched without regard to case).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SettingItemMapperTest {

    @Test
    fun aHeadsetsRowsShowItsValuesAndAPolicyLockDisablesOne() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val headset = headsetInDeviceList("00:11:22:33:44:EE", mapOf(0x0410 to 1.toByte(), 0x041A to 0.toByte()))
        val logger = LogDispatcher(emptySet())
        // Only the definitions and the use case are kept; the first part of the triple is not used
        // here.
        val (_, definitions, useCase) = settingsOver(headset, noiseRules)
        // Emissions that are not FULL are skipped, so the rows are built from a completed read. A
        // fetch that takes longer than 30 s throws TimeoutCancellationException and fails the
        // test.
        val settings = withTimeout(30_000) { useCase.fetchSettings(headset.deviceId).first { it.stateType == StateType.FULL } }.settings
        val translator = SettingsTranslator(logger, AssetReader(app), Dispatchers.IO, LocaleTags, DeviceLocale())
        val mapper = SettingItemMapper(LocalizedStrings(app), translator, definitions)

        // The two UI entries ask for a dropdown row and a radio-button row, and the one policy
        // locks "0X0810" to "on". That id differs from the row's "0x0810" only in the case of the
        // X, yet the first row still comes out disabled.
        val rows = mapper.mapSettings(settings, null,
            listOf(SettingsUiSettingDto("0x0810", "dropdown"), SettingsUiSettingDto("0x0811", "radioButtons")),
            headset.deviceList.getDevice(headset.deviceId)!!, true, listOf(PolyDeviceSettingPolicy("0X0810", "on", true)))

        // Both rows expect these options in the order off, on, with each option's id and label the
        // same plain value and no third value.
        val options = listOf(SettingOptionItem("off", "off", null), SettingOptionItem("on", "on", null))
        // The dropdown shows "on" as its value and is disabled with LOCKED_BY_POLICY.
        assertEquals(Dropdown("0x0810", "on", "on", "on", Disabled(DisabledStatusReason.LOCKED_BY_POLICY), "", ArrayList(options)), rows[0])
        // No policy names 0x0811, so this row stays enabled. Its selection appears twice: as the
        // value "off" and as the true flag on the first button.
        assertEquals(RadioButtons("0x0811", "off", "", EnabledStatus,
            arrayListOf(RadioButtonData("off", "off", null, true), RadioButtonData("on", "on", null, false))), rows[1])
        // The headset's client and database belong to this test and are shut down here once the
        // assertions pass.
        headset.client.stopWork()
        headset.db.close()
    }
}
