package device.settings

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.jalbebex.miriza.assets.JsonHelper
import com.jalbebex.miriza.cloud.CloudConfiguration
import com.jalbebex.miriza.cloud.InstanceProvider
import com.jalbebex.miriza.cloud.data.DeviceRegistered
import com.jalbebex.miriza.cloud.iot.data.CloudPushMessage
import com.jalbebex.miriza.cloud.iot.data.CloudPushMessageType
import com.jalbebex.miriza.cloud.iot.data.DeviceStatus
import com.jalbebex.miriza.cloud.iot.data.PhoneData
import com.jalbebex.miriza.cloud.iot.data.PrimaryDeviceInfo
import com.jalbebex.miriza.core.ui.lifecycle.ProcessLifecycleObserver
import com.jalbebex.miriza.hubnative.android.AssetsManagerImpl
import com.jalbebex.miriza.hubnative.cloudmanager.CONFIG_JSON_DEV
import com.jalbebex.miriza.hubnative.di.CloudManagerModule
import com.jalbebex.miriza.logger.LensLogger
import iot.ClientFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import com.microsoft.azure.sdk.iot.device.Message
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.cloud.CloudStandIn

/**
 * IotClient, the phone's IoT Hub publisher, through ClientFactory's provisioning against the
 * cloud stand-in (on ports of its own). No IoT Hub runs on this machine, so what the client
 * publishes waits in its pending list, as the app keeps it while offline.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class IotClientJobsTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val lensLogger = LensLogger(arrayOf())
    private val phoneData = PhoneData("34", "Pixel", "14", "REL", "ranchu", "1.0")

    private fun iotClient(factory: ClientFactory, scope: CoroutineScope): IotClient {
        val cloud = CloudManagerModule.provideCloud(lensLogger, CloudManagerModule.provideCloudStore(lensLogger, context),
            context.filesDir.path, InstanceProvider(), CONFIG_JSON_DEV, phoneData, JsonHelper(AssetsManagerImpl(context), Gson()))
        val manager = CloudManagerModule.provideCloudManager(lensLogger, cloud)
        val process = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        return IotClient(LogDispatcher(emptySet()), phoneData, factory, manager, manager, scope,
            ProcessLifecycleObserver(context, process.lifecycle, Dispatchers.Unconfined))
    }

    @Test
    fun aRegisteredPhoneIsProvisionedAndItsInfoAndStatusWaitForTheHub() = runBlocking {
        CloudStandIn.trustOwnCertificate()
        val standIn = CloudStandIn().start()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        try {
            val key = "cGhvbmUta2V5LXBob25lLWtleS1waG9uZS1rZXkhIQ=="
            standIn.phones["phone-7"] = CloudStandIn.Phone("phone-7", key, "tenant-1", "user-1")
            val configuration = CloudConfiguration(standIn.graphQlUrl, "client", standIn.authDomain, "audience", standIn.provisioningHost)
            val factory = ClientFactory(lensLogger, configuration, InstanceProvider())
            val device = DeviceRegistered(true, null, "phone-7", key, standIn.idScope)
            assertEquals("HostName=${standIn.hubName};DeviceId=phone-7;SharedAccessKey=$key", factory.registerDevice(device))

            val iot = iotClient(factory, scope)

            iot.createClient(device, "user-1", "203.0.113.5")
            assertNull(iot.deviceClient)

            iot.sendDeviceInfo(null, "aa:bb:cc:dd:ee:ff")
            iot.sendStatusAndClose()
            val pending = iot.pendingMessages.toList()
            assertEquals(listOf(PrimaryDeviceInfo::class, DeviceStatus::class, DeviceStatus::class), pending.map { it::class })
            val info = (pending[0] as PrimaryDeviceInfo).payload.value.eventdata
            assertEquals(listOf("phone-7", "aa:bb:cc:dd:ee:ff", "Pixel"), listOf(info.serialNumber, info.macAddress, info.hardwareModel))
            assertEquals(listOf(true, false), pending.drop(1).map { (it as DeviceStatus).payload.value.eventData.online })
            assertEquals(setOf("203.0.113.5"), pending.map { it.realip }.toSet())
        } finally {
            scope.cancel()
            standIn.close()
        }
    }

    @Test
    fun onlyTheSettingsPushesAmongTheHubsMessagesReachThePolicyListener() {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        val configuration = CloudConfiguration("http://127.0.0.1:1/graphql", "client", "localhost:1", "audience", "localhost:1")
        val iot = iotClient(ClientFactory(lensLogger, configuration, InstanceProvider()), scope)
        // The chain the policy listener runs over IotClient.changes (CallbackAdapter's map and filter).
        val pushes = iot.changes.map { CloudMessageFunction(iot, 1).invoke(it) as String }
            .filter { CloudMessageFunction(iot, 0).invoke(it) as Boolean }.test()
        val settings = Gson().toJson(CloudPushMessage("request", CloudPushMessageType.SETTINGS.command, "{}", "f-1"))
        val other = Gson().toJson(CloudPushMessage("request", "com.poly.lens.command.c99", "{}", "f-2"))

        iot.changes.onNext(Message(other))
        iot.changes.onNext(Message(settings))
        pushes.assertValues(settings)
        scope.cancel()
    }
}
