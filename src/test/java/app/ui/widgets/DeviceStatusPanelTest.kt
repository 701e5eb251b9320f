package app.ui.widgets

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.assets.AssetJsonLoader
import app.calbedor.openHeadsetSession
import app.cloud.ConnectionStore
import app.devicesettings2.deviceListOver
import app.util.AssetReader
import com.google.gson.Gson
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.dsdk.model.wireCode
import com.jalbebex.miriza.model.devicesettings.DeviceSetting
import com.jalbebex.miriza.model.devicesettings.InnerValue
import com.jalbebex.miriza.model.devicesettings.Item
import com.jalbebex.miriza.model.devicesettings.PolyValue
import com.jalbebex.miriza.persistence.model.db.Db
import com.jalbebex.miriza.persistence.model.db.LensTypeConverter
import devicelist.DeviceRegistry
import devicelist.HubDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Issue 10, the home pager's device card: a connected headset from the home's device list shows
 * its battery row and the update button in their connected form, and its menu button hands the
 * headset to the device menu.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceStatusPanelTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The headset's answers by setting id: the reply's value types and bytes. */
    private val replies = mapOf(
        0x0A02 to (listOf("UNSIGNED_SHORT") to byteArrayOf(0x0A, 0x1F)),
        0x0A1E to (listOf("BYTE_ARRAY") to byteArrayOf(0, 2, 0x5B, 0x00)),
        0x0A01 to (listOf("BYTE_ARRAY") to byteArrayOf(0, 3) + "SN1".toByteArray()),
        0x0A03 to (listOf("BYTE_ARRAY") to byteArrayOf(0, 2) + "BC".toByteArray()),
        0x0A53 to (listOf("BYTE_ARRAY") to byteArrayOf(0, 4) + "RevB".toByteArray()),
        0x0A1A to (listOf("BYTE", "BYTE", "BOOLEAN", "UNSIGNED_SHORT", "BOOLEAN") to byteArrayOf(3, 5, 1, 0, 120, 0)),
        0x0A57 to (listOf("BOOLEAN") to byteArrayOf(0)),
    )

    @Test
    fun aConnectedHeadsetShowsItsBatteryAndItsMenuButtonOpensTheDeviceMenu() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val db = Room.inMemoryDatabaseBuilder(app, Db::class.java).addTypeConverter(LensTypeConverter(Gson())).build()
        val settings = replies.map { (id, reply) ->
            DeviceSetting(globalSettingId = "$id", settingName = "", description = "",
                getResponse = Item("0x%04X".format(id), possibleValues = listOf(PolyValue("value", reply.first.map { InnerValue(it, value = "0") })), isPowerResetRequired = false))
        }
        val (client, _) = run {
            openHeadsetSession("00:11:22:33:44:AA", settings) { request ->
                val id = request.copyOfRange(5, 7)
                val reply = replies[((id[0].toInt() and 0xff) shl 8) or (id[1].toInt() and 0xff)]
                if (reply != null) id + NornelinMessageType.SETTING_RESULT_SUCCESS.wireCode.toByte() + reply.second
                else id + NornelinMessageType.SETTING_RESULT_EXCEPTION.wireCode.toByte() + byteArrayOf(0, 1)
            }
        }
        val deviceList = deviceListOver(client, db, AssetJsonLoader(AssetReader(app), Gson()))
        val registry = DeviceRegistry(deviceList, ConnectionStore(app, LogDispatcher(emptySet())), CoroutineScope(Dispatchers.IO))
        val headset = run {
            withTimeout(30_000) { registry.devices.first { it.singleOrNull()?.isConnected == true } }.single()
        }

        var menuFor: HubDevice? = null
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        ActivityScenario.launch(ComponentActivity::class.java).onActivity { activity ->
            activity.setContent {
                DeviceStatusPanel(device = headset, isConnected = headset.isConnected, onReleaseNotesLinkClick = {},
                    onSoftwareUpdateClick = {}, onDeviceSettingsButtonClick = { menuFor = it })
            }
        }

        compose.onNodeWithTag("device_page_device_battery_level", useUnmergedTree = true).assertExists()
        compose.onNodeWithTag("device_page_device_battery", useUnmergedTree = true).assertExists()
        compose.onNodeWithTag("home_screen_update_available_button").assertExists()
        compose.onNodeWithTag("home_screen_device_fab_settings").performClick()
        assertEquals(headset, menuFor)
        client.stopWork()
        Unit
        db.close()
    }
}
