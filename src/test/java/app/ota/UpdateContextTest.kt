package app.ota

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.jalbebex.miriza.assets.JsonHelper
import com.jalbebex.miriza.cloud.CloudConfiguration
import com.jalbebex.miriza.cloud.InstanceProvider
import com.jalbebex.miriza.cloud.iot.data.PhoneData
import com.jalbebex.miriza.controllers.login.Auth0Provider
import com.jalbebex.miriza.hubnative.android.AssetsManagerImpl
import com.jalbebex.miriza.hubnative.cloudmanager.CONFIG_JSON_DEV
import com.jalbebex.miriza.hubnative.di.CloudManagerModule
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.nornelin.PIDVersion
import firmware.FirmwareVersion
import firmware.SetID
import java.io.File
import java.net.URI
import logging.LogDispatcher
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.cloud.CloudStandIn
import stubs.cloud.IotHubStandIn

/** The update rules the DFU asks for, from the cloud stand-in's catalogue through the app's Cloud. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class UpdateContextTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val lensLogger = LensLogger(arrayOf())
    /**
     * The store, cloud and manager share one logger; the cloud keeps its files under the app's
     * files directory.
     */
    private val store = CloudManagerModule.provideCloudStore(lensLogger, context)
    private val cloud = CloudManagerModule.provideCloud(lensLogger, store, context.filesDir.path, InstanceProvider(), CONFIG_JSON_DEV,
        PhoneData("34", "Pixel", "14", "REL", "ranchu", "1.0"), JsonHelper(AssetsManagerImpl(context), Gson()))

    @Test
    fun anOfferedUpdatesRulesComeFromTheCloudProduct() {
        standIn.addRelease("A20", "1.3", byteArrayOf(1, 2, 3), setId = "1.3.0.7")
        val bob = standIn.addUser("bob@example.com", "secret")
        // Both roles are granted on the one tenant that the user signs in to.
        standIn.addTenant("Acme").let { standIn.grant(bob, it, "device_user"); standIn.grant(bob, it, "admin") }
        val manager = CloudManagerModule.provideCloudManager(lensLogger, cloud)
        val authentication = Auth0Provider().let { it.createAuthentication(it.createAuth0(manager)) }
        // blockingGet waits for the login to be dispatched, so the cloud is signed in before the
        // rules are requested.
        manager.dispatchLogin(authentication.login(bob.email, "secret", "Username-Password").execute().accessToken,
            "phone-20", bob.id).blockingGet()
        val logger = LogDispatcher(emptySet())
        // UpdateContext reads through the same signed-in cloud, with its own storage under the
        // files directory.
        val updates = UpdateContext(logger, cloud, UpdateStorage(logger, context.filesDir.path), UpdateMapper(logger, 0))

        // PID 0xA20 matches the A20 release, and the current firmware 1.2 is older than the
        // offered 1.3.
        val rules = updates.getUpdateRules(PIDVersion(0xA20), true, FirmwareVersion(1, 2, null), null).blockingGet()

        assertEquals("software-a20-1.3", rules.id)
        assertEquals(SetID(1, 3, 0, 7), rules.firmwareVersion?.setId)
        // The components come in this order: bt, then lang, then setid last, which carries the
        // release's SetID.
        assertEquals(listOf("bt" to "3", "lang" to "1", "setid" to "1.3.0.7"), rules.updateComponents.map { it.type to it.version })
        assertTrue(rules.updateComponents[0].url!!.endsWith("/firmware/a20/firmware.bin"))
    }

    companion object {
        /**
         * Set once in setUp and shared by every test in the class.
         */
        lateinit var standIn: CloudStandIn
        lateinit var hub: IotHubStandIn

        /** The ports come from the app's shipped cloud configuration. */
        @BeforeClass
        @JvmStatic
        fun setUp() {
            CloudStandIn.trustOwnCertificate()
            val config = Gson().fromJson(File("src/main/assets/dev01.json").readText(), CloudConfiguration::class.java)
            // The endpoint URI gives the cloud port, and the number after the colon of the
            // provisioning host gives the provisioning port.
            standIn = CloudStandIn(URI(config.endpoint).port, config.iotProvisioningHost.substringAfter(":").toInt()).start()
            hub = IotHubStandIn({ standIn }).start()
        }

        @AfterClass
        @JvmStatic
        fun tearDown() {
            standIn.close()
            hub.close()
        }
    }
}
