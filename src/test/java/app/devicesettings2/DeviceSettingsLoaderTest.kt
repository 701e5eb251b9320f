/*
 * Builds a DeviceSettingsLoader over a rules cache holding one ANC setting whose response lists
 * every ANC mode. It then asks for that setting's definition for a headset whose extended info
 * reports ANC modes 4, 0 and 9. The expected result has two options for three reported modes, in
 * the order the headset gave them.
 */
package app.devicesettings2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import anc.AncTransparencyCapabilities
import app.assets.AssetJsonLoader
import app.devicetype.GenesGuid
import app.ota.UpdateMapper
import app.util.AssetReader
import com.google.gson.Gson
import com.jalbebex.miriza.lens.model.productinfo.OtaDfuMode
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.ExtendedDeviceInfo
import com.jalbebex.miriza.model.HardwareId
import com.jalbebex.miriza.model.devicesettings.DeviceSetting
import com.jalbebex.miriza.model.devicesettings.Item
import com.jalbebex.miriza.model.devicesettings.Rules
import com.jalbebex.miriza.model.settings.AncTransparencyConstants
import com.jalbebex.miriza.nornelin.PIDVersion
import com.jalbebex.miriza.productinfo.FeatureList
import com.jalbebex.miriza.productinfo.ProductInfo
import device.mapper.DeviceInfoMapper
import kotlinx.coroutines.runBlocking
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A headset that reports its ANC modes is offered only those, in its order, for the ANC setting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceSettingsLoaderTest {

    @Test
    fun theAncSettingOffersTheModesTheHeadsetReports() = runBlocking {
        val logger = LogDispatcher(emptySet())
        // Every possible ANC value, so any narrowing in the result can only come from the
        // headset's capabilities.
        val allModes = AncTransparencyConstants.ANC_MODE_POSSIBLE_VALUES.values.toList()
        // The setting is keyed "0x810", the same string passed to findDefinition below, while its
        // response Item is at "0x0810".
        val rules = Rules("0a1f", "1", listOf(DeviceSetting("0x810", "ANC", description = "",
            getResponse = Item("0x0810", possibleValues = allModes, isPowerResetRequired = false))), null, null)
        val jsonLoader = AssetJsonLoader(AssetReader(ApplicationProvider.getApplicationContext()), Gson())
        // DeviceInfoMapper(4) and UpdateMapper(logger, 1) are built as settingsOver builds them.
        val loader = DeviceSettingsLoader(rulesCacheHolding(jsonLoader, rules), DeviceInfoMapper(4), UpdateMapper(logger, 1), logger)
        // Pid 0x0A1F is the key rulesCacheHolding stores the rules under, so the loader finds them
        // for this headset.
        val headset = DeviceInfo(deviceId = DeviceId("00:11:22:33:44:AA"), hardwareId = HardwareId(PIDVersion(0x0A1F), GenesGuid("5b00")),
            productInfo = ProductInfo(7, listOf(0x0A1F), "Headset", null, FeatureList(), OtaDfuMode.neo),
            extendedDeviceInfo = ExtendedDeviceInfo(ancTransparencyCapabilities = AncTransparencyCapabilities(ancModes = listOf(4, 0, 9))))

        // With ?. a missing definition compares as null and fails the assertion rather than
        // throwing.
        assertEquals(listOf("adaptive", "off"), loader.findDefinition(headset, "0x810")?.optionValues)
    }
}
