/*
 * Checks SettingsApplier against hand-built Rules for one pid. The rules have three real settings
 * and one virtual setting, "Noise" with id 0xF001, whose three values each map the ANC and
 * Adaptive setting names to values. The rules reach the applier through a RulesCache whose private
 * map is filled by reflection before any lookup, so the assets are not read for this pid. The one
 * test covers three steps in order: finding a real setting's virtual group, folding read values
 * into a virtual value, and unfolding that value back.
 */
package app.devicesettings2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.assets.AssetJsonLoader
import app.util.AssetReader
import com.google.gson.Gson
import com.jalbebex.miriza.model.devicesettings.DeviceSetting
import com.jalbebex.miriza.model.devicesettings.PolyDeviceSettingValue
import com.jalbebex.miriza.model.devicesettings.Rules
import com.jalbebex.miriza.model.devicesettings.VirtualPolyValue
import com.jalbebex.miriza.model.devicesettings.VirtualSetting
import com.jalbebex.miriza.nornelin.PIDVersion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The virtual settings of a headset's rules: a changed real setting names the real settings of
 * its virtual setting, their values fold into the virtual setting's value, and a virtual value
 * unfolds back into its real settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsApplierTest {

    /**
     * This key is both the key used to seed the cache and the key passed to every applier call, so
     * the two must match.
     */
    private val pid = PIDVersion(0xac2b)
    /**
     * The virtual values name real settings by their names ("ANC", "Adaptive"), not by their ids,
     * so the applier has to go through the settings list to reach ids such as 0x810.
     */
    private val rules = Rules(
        "ac2b", "1",
        listOf(
            DeviceSetting("0x810", "ANC", description = ""),
            DeviceSetting("0x811", "Adaptive", description = ""),
            DeviceSetting("0x105", "Volume", description = ""),
        ),
        null,
        listOf(
            VirtualSetting(
                "Noise", "0xF001",
                listOf(
                    VirtualPolyValue("adaptive", mapOf("ANC" to "on", "Adaptive" to "on")),
                    VirtualPolyValue("on", mapOf("ANC" to "on", "Adaptive" to "off")),
                    VirtualPolyValue("off", mapOf("ANC" to "off", "Adaptive" to "off")),
                )
            )
        )
    )

    @Test
    fun realSettingsFoldIntoTheirVirtualSettingAndBack() = runBlocking {
        val applier = SettingsApplier(rulesCacheHolding(rules))

        // 0x811 belongs to Noise, so the result lists the ids of both of Noise's real settings.
        // 0x105 belongs to no virtual setting, so its lookup gives null.
        assertEquals(listOf("0x810", "0x811"), applier.findVirtualSettingFor(PolyDeviceSettingValue("0x811", "off"), pid))
        assertNull(applier.findVirtualSettingFor(PolyDeviceSettingValue("0x105", "3"), pid))

        val read = listOf(PolyDeviceSettingValue("0x105", "3"), PolyDeviceSettingValue("0x810", "on"), PolyDeviceSettingValue("0x811", "off"))
        val folded = applier.resolveSettings(read, pid)
        // ANC "on" with Adaptive "off" matches Noise's "on" value. Those two entries are replaced
        // by a single 0xF001 "on", which follows the untouched 0x105.
        assertEquals(listOf(PolyDeviceSettingValue("0x105", "3"), PolyDeviceSettingValue("0xF001", "on")), folded)

        // Unfolding 0xF001 "off" gives ANC "off" and Adaptive "off", returned as 0x810 and 0x811
        // after 0x105.
        assertEquals(
            listOf(PolyDeviceSettingValue("0x105", "3"), PolyDeviceSettingValue("0x810", "off"), PolyDeviceSettingValue("0x811", "off")),
            applier.resolveVirtualSettings(listOf(PolyDeviceSettingValue("0x105", "3"), PolyDeviceSettingValue("0xF001", "off")), pid)
        )
    }

    /** A rules cache that already holds [rules] for the pid (the bundled assets hold no virtual settings). */
    @Suppress("UNCHECKED_CAST")
    private fun rulesCacheHolding(rules: Rules): RulesCache {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val cache = RulesCache(AssetJsonLoader(AssetReader(context), Gson()), LogDispatcher(emptySet()), Dispatchers.IO)
        (RulesCache::class.java.getDeclaredField("rulesByDevice").apply { isAccessible = true }.get(cache) as MutableMap<PIDVersion, Rules>)[pid] = rules
        return cache
    }
}
