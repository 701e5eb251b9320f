package app.device.status

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.assets.AssetJsonLoader
import app.calbedor.CalbedorAddress
import app.calbedor.openHeadsetSession
import app.devicesettings2.deviceListOver
import app.devicesettings2.headsetIdentity
import app.devicesettings2.headsetInDeviceList
import app.cloud.ConnectionStore
import app.devicetype.ComponentDeviceConnection
import app.util.AssetReader
import com.google.gson.Gson
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.dsdk.model.wireCode
import com.jalbebex.miriza.lens.model.DeviceType
import com.jalbebex.miriza.model.nornelin.DeviceBatteryStatus
import com.jalbebex.miriza.nornelin.PIDVersion
import com.jalbebex.miriza.persistence.model.db.Db
import com.jalbebex.miriza.persistence.model.db.LensTypeConverter
import devicelist.DeviceRegistry
import kotlinx.coroutines.CoroutineScope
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
import routing.BladerunnerRoute
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * A paired headset that connects shows in the device list with its product, its
 * battery and its encryption status, read through the headset client over the device-SDK
 * stand-in, and in the home's list (DeviceRegistry) as connected, with the fit test its session
 * reports it supports (command 3930); when it disconnects it stays in both lists, offline. A
 * headset's charge case, read as its peer, shows with the battery the headset reports for it, and
 * a charge stand whose connection is known when the headset is added shows on its entry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceListProviderImplTest {

    /** Battery: level 3 of 5 levels, charging, 120 minutes of talk time, not a high estimate. */
    private val battery = byteArrayOf(3, 5, 1, 0, 120, 0)

    /** The headset's answers by setting id: the reply's bytes (encryption: off). */
    private val replies = headsetIdentity + (0x0A1A to battery)

    @Test
    fun aConnectedHeadsetShowsWithItsStatusesAndStaysListedOfflineWhenItDisconnects() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val logger = LogDispatcher(emptySet())
        val scope = CoroutineScope(Dispatchers.IO)
        val listed = headsetInDeviceList("00:11:22:33:44:AA", emptyMap(), mapOf(0x0A1A to battery), supportedCommands = listOf(3930))
        val (client, deviceId, db) = Triple(listed.client, listed.deviceId, listed.db)
        val deviceList = listed.deviceList

        val registry = DeviceRegistry(deviceList, ConnectionStore(app, logger), scope)

        val headset = withTimeout(30_000) { deviceList.devicesState.first { it.singleOrNull()?.deviceBatteryStatus != null } }.single()
        assertEquals(deviceId, headset.deviceId)
        assertEquals(PIDVersion(0x0A1F), headset.hardwareId.pid)
        assertEquals("Headset", headset.displayName)
        assertEquals(true, headset.isOnline)
        assertEquals(DeviceBatteryStatus(5, true, 120, false, 3, false), headset.deviceBatteryStatus)
        assertEquals(false, headset.isEncrypted)
        // The home's list: the same headset, connected, under its product's name.
        val shown = withTimeout(10_000) { registry.devices.first { it.singleOrNull()?.isConnected == true } }.single()
        assertEquals(deviceId, shown.deviceId)
        assertEquals("Headset", shown.displayName)
        assertEquals(true, shown.fitTestSupported)

        client.stopWork()
        val offline = withTimeout(10_000) { deviceList.devicesState.first { it.single().isOnline.not() } }.single()
        assertEquals(deviceId, offline.deviceId)
        assertEquals(false, withTimeout(10_000) { registry.devices.first { it.single().isConnected.not() } }.single().isConnected)
        db.close()
    }

    @Test
    fun aHeadsetsChargeCaseShowsWithTheBatteryItReports() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val db = Room.inMemoryDatabaseBuilder(app, Db::class.java).addTypeConverter(LensTypeConverter(Gson())).build()
        // Its case, as the headset reports its peer (0x0A59) by data type: firmware 1.2, genes "ca5e", pid 0x0A20.
        val case = mapOf(0 to byteArrayOf(1, 2), 1 to byteArrayOf(0xCA.toByte(), 0x5E), 5 to byteArrayOf(0x0A, 0x20))
        val (client, _, headsetSends) = openHeadsetSession("00:11:22:33:44:AC") { request ->
            val id = request.copyOfRange(5, 7)
            val setting = ((id[0].toInt() and 0xff) shl 8) or (id[1].toInt() and 0xff)
            val peer = if (setting == 0x0A59) case[request[9].toInt()] else null
            val reply = replies[setting] ?: peer?.let { byteArrayOf(1, request[9], 0, it.size.toByte()) + it }
            if (reply != null) id + NornelinMessageType.SETTING_RESULT_SUCCESS.wireCode.toByte() + reply
            else id + NornelinMessageType.SETTING_RESULT_EXCEPTION.wireCode.toByte() + byteArrayOf(0, 1)
        }
        val deviceList = deviceListOver(client, db, AssetJsonLoader(AssetReader(app), Gson()))
        val registry = DeviceRegistry(deviceList, ConnectionStore(app, LogDispatcher(emptySet())), CoroutineScope(Dispatchers.IO))

        val read = withTimeout(30_000) { deviceList.devicesState.first { it.singleOrNull()?.componentsInfo?.renbeVex != null } }.single().componentsInfo.renbeVex!!
        assertEquals(PIDVersion(0x0A20), read.pid)
        assertEquals("Charge case", read.productInfo.displayName)
        assertEquals(null, read.battery)
        // Its battery event (0x0A2A): the case, level 3 of 5, charging, docked.
        headsetSends(byteArrayOf(0x0A, 0x2A, NornelinMessageType.EVENT_OCCURRED.wireCode.toByte(), 0, 1, 3, 5, 1, 1))
        val shown = withTimeout(10_000) { registry.devices.first { it.singleOrNull()?.componentsData?.renbeVex?.battery != null } }.single().componentsData.renbeVex!!
        assertEquals(75, shown.battery!!.percentage)
        assertEquals(true, shown.connected && shown.battery!!.charging)
        client.stopWork()
        db.close()
    }

    @Test
    fun aHeadsetsKnownChargeStandShowsOnItsEntry() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val db = Room.inMemoryDatabaseBuilder(app, Db::class.java).addTypeConverter(LensTypeConverter(Gson())).build()
        // Its stand at port 2 (the first address byte of a request to it): pid 0x0A20 (a listed product), genes "57a0".
        val stand = mapOf(0x0A02 to byteArrayOf(0x0A, 0x20), 0x0A1E to byteArrayOf(0, 2, 0x57, 0xA0.toByte()))
        // The headset answers once the stand's connection is known, so the list reads it on add.
        val standKnown = CountDownLatch(1)
        val (client, deviceId, _) = openHeadsetSession("00:11:22:33:44:AD") { request ->
            standKnown.await(10, TimeUnit.SECONDS)
            val id = request.copyOfRange(5, 7)
            val reply = (if (request[0] == 2.toByte()) stand else replies)[((id[0].toInt() and 0xff) shl 8) or (id[1].toInt() and 0xff)]
            if (reply != null) id + NornelinMessageType.SETTING_RESULT_SUCCESS.wireCode.toByte() + reply
            else id + NornelinMessageType.SETTING_RESULT_EXCEPTION.wireCode.toByte() + byteArrayOf(0, 1)
        }
        client.openSession(deviceId, BladerunnerRoute(0, CalbedorAddress(byteArrayOf(2))))
        val deviceList = deviceListOver(client, db, AssetJsonLoader(AssetReader(app), Gson()))
        deviceList.componentDevicesFlow.value = setOf(ComponentDeviceConnection(deviceId, 2, DeviceType.ChargeStand))
        standKnown.countDown()

        val read = withTimeout(30_000) { deviceList.devicesState.first { it.singleOrNull()?.componentsInfo?.chargeStand != null } }.single().componentsInfo.chargeStand!!
        assertEquals(PIDVersion(0x0A20), read.pid)
        assertEquals("57a0", read.genesGuid.value)
        client.stopWork()
        db.close()
    }
}
