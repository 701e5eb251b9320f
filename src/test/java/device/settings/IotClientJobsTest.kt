/*
 * Two Robolectric tests run IotClient against CloudStandIn and, in the second test, IotHubStandIn.
 * ClientFactory.registerDevice provisions a registered phone into a connection string, iotClientOf
 * builds the client over a coroutine scope, and createClient connects when a hub is reachable.
 * sendDeviceInfo and sendStatusAndClose publish the phone's info and its online and offline
 * status. With no hub, deviceClient stays null and the messages queue in pendingMessages; with a
 * hub they reach its events topic, the queue stays empty, and of the cloud-to-device messages only
 * a settings push reaches the changes stream. Each test cancels its scope and closes its servers
 * in finally.
 */
package device.settings

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import app.devicesettings2.iotClientOf
import com.jalbebex.miriza.cloud.CloudConfiguration
import com.jalbebex.miriza.cloud.InstanceProvider
import com.jalbebex.miriza.cloud.data.DeviceRegistered
import com.jalbebex.miriza.cloud.iot.data.CloudPushMessage
import com.jalbebex.miriza.cloud.iot.data.CloudPushMessageType
import com.jalbebex.miriza.cloud.iot.data.DeviceStatus
import com.jalbebex.miriza.cloud.iot.data.PrimaryDeviceInfo
import com.jalbebex.miriza.logger.LensLogger
import iot.ClientFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import main.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.microsoft.azure.sdk.iot.device.Message
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.cloud.CloudStandIn
import stubs.cloud.IotHubStandIn

/**
 * IotClient, the phone's IoT Hub publisher, through ClientFactory's provisioning against the
 * cloud stand-in (on ports of its own), without a hub (what it publishes waits in its pending
 * list, as the app keeps it while offline) and with the IoT Hub stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class IotClientJobsTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val lensLogger = LensLogger(arrayOf())

    @Test
    fun aRegisteredPhoneIsProvisionedAndItsInfoAndStatusWaitForTheHub() = runBlocking {
        CloudStandIn.trustOwnCertificate()
        val standIn = CloudStandIn().start()
        // Unconfined runs the client's coroutines on the calling thread until they first suspend,
        // and SupervisorJob keeps one failed child from cancelling the others.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        // No hub may run meanwhile: the lock keeps another run's hub stand-in off the port.
        val noHub = IotHubStandIn.lockPort()
        try {
            val key = "cGhvbmUta2V5LXBob25lLWtleS1waG9uZS1rZXkhIQ=="
            // The phone is registered under the same id and key that DeviceRegistered carries
            // below, so provisioning can find it.
            standIn.phones["phone-7"] = CloudStandIn.Phone("phone-7", key, "tenant-1", "user-1")
            val configuration = CloudConfiguration(standIn.graphQlUrl, "client", standIn.authDomain, "audience", standIn.provisioningHost)
            val factory = ClientFactory(lensLogger, configuration, InstanceProvider())
            val device = DeviceRegistered(true, null, "phone-7", key, standIn.idScope)
            // Provisioning yields an IoT Hub device connection string in the HostName, DeviceId,
            // SharedAccessKey form, with the hub name taken from the cloud object.
            assertEquals("HostName=${standIn.hubName};DeviceId=phone-7;SharedAccessKey=$key", factory.registerDevice(device))

            val iot = iotClientOf(context, scope, factory = factory)

            // With the hub port held, createClient cannot connect; it leaves deviceClient null,
            // and the test goes on without an exception.
            iot.createClient(device, "user-1", "203.0.113.5")
            assertNull(iot.deviceClient)

            iot.sendDeviceInfo(null, "aa:bb:cc:dd:ee:ff")
            iot.sendStatusAndClose()
            // The queue is copied before it is checked; it holds the info message first, then two
            // status messages, online then offline.
            val pending = iot.pendingMessages.toList()
            assertEquals(listOf(PrimaryDeviceInfo::class, DeviceStatus::class, DeviceStatus::class), pending.map { it::class })
            val info = (pending[0] as PrimaryDeviceInfo).payload.value.eventdata
            assertEquals(listOf("phone-7", "aa:bb:cc:dd:ee:ff", "Pixel"), listOf(info.serialNumber, info.macAddress, info.hardwareModel))
            assertEquals(listOf(true, false), pending.drop(1).map { (it as DeviceStatus).payload.value.eventData.online })
            // Every queued message carries the IP given to createClient, though neither send call
            // receives it.
            assertEquals(setOf("203.0.113.5"), pending.map { it.realip }.toSet())
        } finally {
            // The port lock is released and its channel closed before the servers stop.
            noHub.release()
            noHub.channel().close()
            scope.cancel()
            standIn.close()
        }
    }

    @Test
    fun withTheHubThePhonesStateIsPublishedAndItsSettingsPushesArrive() = runBlocking {
        CloudStandIn.trustOwnCertificate()
        val standIn = CloudStandIn().start()
        val hub = IotHubStandIn(standIn).start()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        try {
            val key = "aHViLXBob25lLWtleS1odWItcGhvbmUta2V5LWh1YiE="
            standIn.phones["phone-8"] = CloudStandIn.Phone("phone-8", key, "tenant-1", "user-1")
            val configuration = CloudConfiguration(standIn.graphQlUrl, "client", standIn.authDomain, "audience", standIn.provisioningHost)
            val iot = iotClientOf(context, scope, configuration)
            // CloudMessageFunction with index 1 yields a change's text and with index 0 whether it
            // passes the filter; test() records what gets through so that awaitCount can wait on
            // it.
            val pushes = iot.changes.map { CloudMessageFunction(iot, 1).invoke(it) as String }
                .filter { CloudMessageFunction(iot, 0).invoke(it) as Boolean }.test()
            // Bodies of messages the hub received on phone-8's events topic, read again on each
            // call because the list grows as the client sends.
            fun events() = hub.received.filter { it.deviceId == "phone-8" && it.topic.startsWith("devices/phone-8/messages/events/") }.map { it.body }

            iot.createClient(DeviceRegistered(true, null, "phone-8", key, standIn.idScope), "user-1", "203.0.113.5")
            assertNotNull(iot.deviceClient)
            // Polls until both the info and the online status have reached the hub.
            waitFor { events().size >= 2 }
            // The two are sent asynchronously: the hub may take them in either order.
            assertTrue(events().any { it.contains("\"serialNumber\":\"phone-8\"") })
            assertTrue(events().any { it.contains("\"online\":true") })
            // A connected client queues nothing, because both messages went straight to the hub.
            assertTrue(iot.pendingMessages.isEmpty())

            // Of the hub's messages, only the settings push passes the policy listener's chain.
            val settings = Gson().toJson(CloudPushMessage("request", CloudPushMessageType.SETTINGS.command, "{}", "f-3"))
            val other = Gson().toJson(CloudPushMessage("request", "com.poly.lens.command.c99", "{}", "f-4"))
            // sendToDevice returns false until it can deliver, so waitFor retries it. The other
            // message goes first, so a filter that let it through would put it ahead of the
            // settings push, and assertValues would fail.
            waitFor { hub.sendToDevice("phone-8", other) }
            hub.sendToDevice("phone-8", settings)
            pushes.awaitCount(1).assertValues(settings)

            // The offline status reaches the hub before the client closes.
            iot.sendStatusAndClose()
            assertNull(iot.deviceClient)
            // The newest event, not merely any event, must carry the offline status, so it is the
            // last message the client sent.
            waitFor { events().last().contains("\"online\":false") }
        } finally {
            // The scope is cancelled before the servers close.
            scope.cancel()
            hub.close()
            standIn.close()
        }
    }
}
