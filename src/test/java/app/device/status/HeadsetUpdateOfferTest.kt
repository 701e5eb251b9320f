/*
 * Checks HeadsetUpdateOffer's decision on whether the cloud's release is available, first by
 * direct calls with hand-built product info, installed versions and update rules, then end to end
 * through the app graph. The direct test uses one offer built over the app's Cloud (dev config)
 * and an UpdateMapper. It compares set IDs on the neo platform, and a pair of release numbers on
 * the morpheus platform. The end-to-end test starts CloudStandIn on the ports that prod01.json
 * names and puts a sign-in token into the graph's token store. It then waits for the device list
 * to attach update data to the connected headset.
 */
package app.device.status

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthStateProvider
import app.devicesettings2.headsetInDeviceList
import app.devicetype.UpdateFirmwareData
import app.factory.AppComponent
import app.ota.UpdateContext
import app.ota.UpdateMapper
import com.google.gson.Gson
import com.jalbebex.miriza.assets.JsonHelper
import com.jalbebex.miriza.cloud.CloudConfiguration
import com.jalbebex.miriza.cloud.InstanceProvider
import com.jalbebex.miriza.cloud.iot.data.PhoneData
import com.jalbebex.miriza.hubnative.android.AssetsManagerImpl
import com.jalbebex.miriza.hubnative.cloudmanager.CONFIG_JSON_DEV
import com.jalbebex.miriza.hubnative.di.CloudManagerModule
import com.jalbebex.miriza.LensApp
import com.jalbebex.miriza.LensTestApp
import com.jalbebex.miriza.lens.model.productinfo.OtaDfuMode
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.productinfo.FeatureList
import com.jalbebex.miriza.productinfo.ProductInfo
import dfu.UpdateRules
import firmware.FirmwareVersion
import firmware.SetID
import java.io.File
import java.net.URI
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
import stubs.cloud.CloudStandIn

/** Whether the cloud's release is offered: only newer firmware, and only for a product with DFU. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class HeadsetUpdateOfferTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val lensLogger = LensLogger(arrayOf())
    /**
     * Built with every test-class instance, so also during the second test, which takes its own
     * offer's cloud and mapper from the graph instead.
     */
    private val offer = HeadsetUpdateOffer(CloudManagerModule.provideCloud(lensLogger, CloudManagerModule.provideCloudStore(lensLogger, context),
        context.filesDir.path, InstanceProvider(), CONFIG_JSON_DEV, PhoneData("34", "Pixel", "14", "REL", "ranchu", "1.0"),
        JsonHelper(AssetsManagerImpl(context), Gson())), UpdateMapper(LogDispatcher(emptySet()), 0))

    /**
     * Product with pid 0x0A1F on the neo DFU mode; only the feature list's dfu flag varies, and
     * with it off no offer is made even for an older installed version.
     */
    private fun product(dfu: Boolean) = ProductInfo(1, listOf(0x0A1F), "Headset", null, FeatureList(dfu = dfu), OtaDfuMode.neo)

    /**
     * Rules for the same product that differ only in the release's firmware data and the platform;
     * as the assertions show, neo compares set IDs and morpheus compares a pair of numbers.
     */
    private fun rules(firmware: UpdateFirmwareData, platform: OtaDfuMode) =
        UpdateRules("1", "software-a1f", "a1f", firmware, "build", "", null, null, null, null, emptyList(), arrayListOf(), platform)

    @Test
    fun onlyNewerFirmwareOfADfuProductIsOffered() {
        val neo = rules(UpdateFirmwareData(setId = SetID(1, 3, 0, 7)), OtaDfuMode.neo)
        assertEquals(true, offer.checkUpdateAvailable(product(true), FirmwareVersion(0, 0, SetID(1, 2, 9, 9)), neo).updateAvailable)
        assertEquals(false, offer.checkUpdateAvailable(product(true), FirmwareVersion(0, 0, SetID(1, 3, 0, 7)), neo).updateAvailable)
        assertEquals(false, offer.checkUpdateAvailable(product(false), FirmwareVersion(0, 0, SetID(1, 2, 9, 9)), neo).updateAvailable)

        // Bluetooth 5 and language 2, against the release and extended parts of the installed version.
        val morpheus = rules(UpdateFirmwareData(5, 2), OtaDfuMode.morpheus)
        // The installed pair (2, 5) equals the release, so no offer; lowering either position, to
        // (2, 4) or (1, 5), makes the release count as newer.
        assertEquals(false, offer.checkUpdateAvailable(product(true), FirmwareVersion(2, 5, null), morpheus).updateAvailable)
        assertEquals(true, offer.checkUpdateAvailable(product(true), FirmwareVersion(2, 4, null), morpheus).updateAvailable)
        assertEquals(true, offer.checkUpdateAvailable(product(true), FirmwareVersion(1, 5, null), morpheus).updateAvailable)
    }

    /**
     * Signed in (the sign-in's token in the graph's token store, as AuthCallback leaves it), the
     * graph's update lookup is authorised: a connected headset is offered the cloud's newer release.
     */
    @Test
    @Config(application = LensTestApp::class)
    fun theSignedInUsersCloudOffersAConnectedHeadsetItsUpdate() = runBlocking {
        CloudStandIn.trustOwnCertificate()
        val config = Gson().fromJson(File("src/main/assets/prod01.json").readText(), CloudConfiguration::class.java)
        // The endpoint's URI supplies one port; the provisioning host is cut at its first colon,
        // so "host:8443" gives 8443, while a host with no colon makes substringAfter return the
        // whole string and toInt throw.
        val standIn = CloudStandIn(URI(config.endpoint).port, config.iotProvisioningHost.substringAfter(":").toInt()).start()
        try {
            // Release 1.3 (language 1, bluetooth 3) in the headset's language; the headset reports version 0.0.
            standIn.addRelease("A1F", "1.3", byteArrayOf(1, 2, 3))
            standIn.addUser("bob@example.com", "secret")
            val graph = ApplicationProvider.getApplicationContext<LensApp>().generatedComponent() as AppComponent
            (graph.xfStore.get() as AuthStateProvider).token.value = standIn.signIn("bob@example.com", "secret")["access_token"] as String
            // storeY is cast to UpdateContext to reach the same cloud and mapper the graph uses,
            // which read the token stored above.
            val updates = graph.storeY.get() as UpdateContext

            // Passing the offer makes the helper's device list look up updates for the headset.
            val headset = headsetInDeviceList("00:11:22:33:44:A7", emptyMap(), updateOffer = HeadsetUpdateOffer(updates.cloud, updates.mapper))

            // Takes the first list state whose only device has update data; single() throws if
            // that state holds other than one device, and the timeout fails the test after 10
            // seconds.
            val offered = withTimeout(10_000) { headset.deviceList.devicesState.first { it.single().updateData != null } }.single().updateData!!
            assertEquals(true, offered.updateAvailable)
            assertEquals(UpdateFirmwareData(3, 1), offered.availableSoftware?.firmwareVersion)
            headset.db.close()
        } finally {
            standIn.close()
        }
    }
}
