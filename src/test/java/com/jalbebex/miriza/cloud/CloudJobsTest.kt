package com.jalbebex.miriza.cloud

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.google.gson.Gson
import com.jalbebex.miriza.PushDevicePolicyCapabilitiesMutation
import com.jalbebex.miriza.assets.JsonHelper
import com.jalbebex.miriza.cloud.iot.data.PhoneData
import com.jalbebex.miriza.controllers.login.Auth0Provider
import com.jalbebex.miriza.hubnative.android.AssetsManagerImpl
import com.jalbebex.miriza.hubnative.cloudmanager.CONFIG_JSON_DEV
import com.jalbebex.miriza.hubnative.di.CloudManagerModule
import com.jalbebex.miriza.logger.LensLogger
import com.microsoft.azure.sdk.iot.provisioning.device.ProvisioningDeviceClientStatus
import com.microsoft.azure.sdk.iot.provisioning.device.internal.exceptions.ProvisioningDeviceClientException
import java.net.URI
import main.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.cloud.CloudStandIn
import stubs.cloud.IotHubStandIn

/**
 * The cloud jobs through the app's own classes as its Hilt graph joins them (CloudManagerModule:
 * Cloud over the shipped dev01.json and StorageFactory's store, CloudManager over Cloud;
 * Auth0Provider for sign-in), against the cloud stand-in started on the ports that configuration
 * names, and the IoT Hub stand-in the provisioning assigns.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CloudJobsTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val lensLogger = LensLogger(arrayOf())
    private val jsonHelper = JsonHelper(AssetsManagerImpl(context), Gson())
    private val phoneData = PhoneData("34", "Pixel", "14", "REL", "ranchu", "1.0")
    /**
     * Built in the same order as the module's providers need them: the store feeds the cloud, and
     * the cloud feeds the manager.
     */
    private val store = CloudManagerModule.provideCloudStore(lensLogger, context)
    private val cloud = CloudManagerModule.provideCloud(lensLogger, store, context.filesDir.path, InstanceProvider(), CONFIG_JSON_DEV, phoneData, jsonHelper)
    private val manager = CloudManagerModule.provideCloudManager(lensLogger, cloud)
    private val auth0Provider = Auth0Provider()
    private val authentication = auth0Provider.createAuthentication(auth0Provider.createAuth0(manager))

    private fun signIn(email: String) = authentication.login(email, "secret", "Username-Password").execute()

    @Test
    fun signingInRegistersThePhoneAndSigningOutUnregistersIt() {
        val credentials = signIn(alice.email)
        assertEquals(alice.email, authentication.userInfo(credentials.accessToken).execute().email)

        // Subscribing before login lets the observer record both the true when the IoT link comes
        // up and the false after pre-logout.
        val status = cloud.loginStatus().test()
        val tenant = manager.dispatchLogin(credentials.accessToken, "phone-1", alice.id).blockingGet()
        assertEquals(acme.id, tenant.tenantId)
        assertEquals("Acme", tenant.tenantName)
        assertTrue(standIn.phones.containsKey("phone-1"))

        // The phone's IoT connection comes up through the hub stand-in.
        waitFor { status.values().lastOrNull() == true }
        // The IoT client identifies itself by the phone ID passed to dispatchLogin.
        assertEquals("phone-1", cloud.iot.deviceId)
        manager.dispatchPreLogout().blockingAwait()
        assertFalse(standIn.phones.containsKey("phone-1"))
        assertEquals(false, status.values().last())
    }

    @Test
    fun anExpiredSessionIsRefusedUntilRenewedFromTheRefreshToken() {
        val signedIn = signIn(alice.email)
        // Only the access token is expired; the refresh token from the same sign-in stays usable
        // for renewAuth below.
        standIn.expire(signedIn.accessToken)

        assertThrows(Exception::class.java) { manager.dispatchLogin(signedIn.accessToken, "phone-2", alice.id).blockingGet() }

        val renewed = authentication.renewAuth(signedIn.refreshToken!!).execute()
        assertNotEquals(signedIn.accessToken, renewed.accessToken)
        assertEquals(acme.id, manager.dispatchLogin(renewed.accessToken, "phone-2", alice.id).blockingGet().tenantId)
    }

    @Test
    fun pendingInvitationsShowTheTenantAndChangeWhenAcceptedOrRejected() {
        val bob = standIn.addUser("bob@example.com", "secret")
        val globex = standIn.addTenant("Globex")
        val initech = standIn.addTenant("Initech")
        standIn.invite(bob, globex, standIn.addUser("gina@globex.example", "secret").also { standIn.grant(it, globex, "admin") })
        standIn.invite(bob, initech, standIn.addUser("ian@initech.example", "secret").also { standIn.grant(it, initech, "admin") })
        manager.dispatchLogin(signIn(bob.email).accessToken, "phone-3", bob.id).blockingGet()

        val invites = manager.getPendingInvites().blockingGet()
        // Invites come back in the order they were made, each naming the inviting admin and the
        // tenant.
        assertEquals(listOf("gina@globex.example" to "Globex", "ian@initech.example" to "Initech"), invites.map { it.invitedByEmail to it.tenantName })

        assertEquals(globex.id, manager.acceptUserInvite(invites[0].id).blockingGet())
        manager.rejectUserInvite(invites[1].id).blockingAwait()
        assertTrue(manager.getPendingInvites().blockingGet().isEmpty())
        // Only the accepted tenant gains a grant, and with the device_user role rather than the
        // inviter's admin role.
        assertEquals(listOf(globex.id to "device_user"), standIn.grants[bob.id])
        // The rejected invite no longer exists, so rejecting it a second time fails.
        assertThrows(Exception::class.java) { manager.rejectUserInvite(invites[1].id).blockingAwait() }
    }

    @Test
    fun deletingTheAccountFailsOfflineAndSucceedsWhenRetried() {
        val carol = standIn.addUser("carol@example.com", "secret")
        standIn.grant(carol, acme, "device_user")
        manager.dispatchLogin(signIn(carol.email).accessToken, "phone-4", carol.id).blockingGet()

        standIn.close()
        assertThrows(Exception::class.java) { manager.deleteAccount(carol.id).blockingAwait() }
        assertFalse(carol.deleted)

        // The restart copies users, grants and sessions over, so the retried delete runs against
        // the same signed-in account.
        startStandIn()
        manager.deleteAccount(carol.id).blockingAwait()
        assertTrue(carol.deleted)
    }

    @Test
    fun theHeadsetPolicyAndThePublicAddressGoThroughTheCloud() {
        manager.dispatchLogin(signIn(alice.email).accessToken, "phone-5", alice.id).blockingGet()

        assertEquals("genes-42", cloud.requestPoliciesForDevice("genes-42", 0xAC01).blockingGet())
        assertEquals("ac01", standIn.policies["genes-42"])
        assertEquals("127.0.0.1", cloud.getPublicIPAddress().blockingGet())
    }

    @Test
    fun theHeadsetPolicyRequestAsksForEachFieldItsReplyIsReadInto() {
        val mutation = PushDevicePolicyCapabilitiesMutation("genes-42")
        // Lists every field the compiled selections describe, depth first, each as its dotted path
        // from the given parent.
        fun read(parent: String, selections: List<CompiledSelection>): List<String> =
            selections.map { it as CompiledField }.flatMap { listOf(parent + it.name) + read(parent + it.name + ".", it.selections) }
        // The fields the document selects, by path; arguments in brackets are skipped.
        val asked = mutableListOf<String>()
        val parents = ArrayDeque<String>()
        var brackets = 0
        // Splits the document into words, braces and parentheses after its first brace, which
        // drops the operation header. Parentheses are counted so argument names and values are
        // never taken as fields. An opening brace pushes the last recorded field plus a dot as the
        // prefix for its children. A closing brace pops that prefix, and an unmatched one at the
        // end is ignored by removeLastOrNull.
        Regex("\\w+|[{}()]").findAll(mutation.document().substringAfter('{')).map { it.value }.forEach {
            when {
                it == "(" || it == ")" -> brackets += if (it == "(") 1 else -1
                brackets > 0 -> {}
                it == "{" -> parents.addLast(asked.last() + ".")
                it == "}" -> parents.removeLastOrNull()
                else -> asked += parents.lastOrNull().orEmpty() + it
            }
        }

        assertEquals(read("", mutation.rootField().selections), asked)
    }

    @Test
    fun theCatalogueOffersTheHeadsetsReleaseAndServesItsFile() {
        // The release is added under "A1F" and fetched as "a1f", so the product lookup ignores
        // case.
        standIn.addRelease("A1F", "1.3", byteArrayOf(1, 2, 3))
        manager.dispatchLogin(signIn(alice.email).accessToken, "phone-7", alice.id).blockingGet()

        val software = cloud.fetchHardwareProduct("a1f").blockingGet().availableProductSoftware
        assertEquals("1.3", software.version)
        // The build's rules map holds a "components" list; its first entry's filename, appended to
        // the build URL, is the file to download.
        val file = (software.productBuild.rules["components"] as List<*>).first() as Map<*, *>
        val downloaded = cloud.downloadResource("${software.productBuild.url}/${file["filename"]}").blockingLast()
        assertArrayEquals(byteArrayOf(1, 2, 3), java.io.File(downloaded.fileAbsolutePath).readBytes())
        assertThrows(Exception::class.java) { cloud.fetchHardwareProduct("ffff").blockingGet() }
    }

    @Test
    fun aDownloadThatBreaksOffEndsInAnErrorAndNotInAFinishedFile() {
        // A server that starts sending the file and drops the connection after three bytes.
        val server = java.net.ServerSocket(0)
        kotlin.concurrent.thread(isDaemon = true) {
            // runCatching keeps a failed accept from ending the thread. Once the socket is closed,
            // the loop condition ends it.
            while (!server.isClosed) runCatching {
                server.accept().use { socket ->
                    val reader = socket.getInputStream().bufferedReader()
                    // Reads request lines until the blank line that ends the headers, or until the
                    // stream ends.
                    while (!reader.readLine().isNullOrEmpty()) { }
                    // The chunk header "a" announces ten bytes in hex, but only three follow
                    // before the socket closes, so the body is cut short.
                    socket.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\na\r\nabc".toByteArray())
                }
            }
        }

        val download = cloud.downloadResource("http://127.0.0.1:${server.localPort}/firmware/a1f/firmware.bin").test()
            .awaitDone(10, java.util.concurrent.TimeUnit.SECONDS)
        server.close()

        download.assertError(java.io.IOException::class.java)
        // A cut-off transfer must never report 100 percent, or a caller could treat the partial
        // file as complete.
        download.assertNever { it.progress == 100 }
    }

    @Test
    fun provisioningAssignsTheHubToARegisteredPhoneAndRefusesAWrongKey() {
        manager.dispatchLogin(signIn(alice.email).accessToken, "phone-6", alice.id).blockingGet()
        val phone = standIn.phones.getValue("phone-6")
        val host = cloud.configuration().iotProvisioningHost

        val result = InstanceProvider().provideDpsRegistrationManager(lensLogger, phone.key, phone.deviceId, host, standIn.idScope)
            .authenticate()
        assertEquals(ProvisioningDeviceClientStatus.PROVISIONING_DEVICE_STATUS_ASSIGNED, result.status)
        assertEquals(standIn.hubName, result.iothubUri)

        val wrongKey = "d3Jvbmcta2V5LXdyb25nLWtleS13cm9uZy1rZXkhIQ=="
        assertThrows(ProvisioningDeviceClientException::class.java) {
            InstanceProvider().provideDpsRegistrationManager(lensLogger, wrongKey, phone.deviceId, host, standIn.idScope)
                .authenticate()
        }
    }

    companion object {
        /**
         * Shared by every test and replaced on each startStandIn; tests read it only after setUp
         * has run.
         */
        lateinit var standIn: CloudStandIn
        lateinit var hub: IotHubStandIn
        lateinit var alice: CloudStandIn.User
        lateinit var acme: CloudStandIn.Tenant
        private var state: CloudStandIn? = null

        /** The ports come from the app's shipped cloud configuration. */
        fun startStandIn() {
            // Reads the configuration from the test classpath, or from the assets directory when
            // it is not packaged there.
            val config = Gson().fromJson(
                CloudJobsTest::class.java.getResource("/dev01.json")?.readText()
                    ?: java.io.File("src/main/assets/dev01.json").readText(),
                CloudConfiguration::class.java
            )
            val old = state
            // The cloud port comes from the endpoint URI; the provisioning port is the text after
            // the first colon of the provisioning host.
            standIn = CloudStandIn(URI(config.endpoint).port, config.iotProvisioningHost.substringAfter(":").toInt()).start()
            if (old != null) {
                standIn.users.putAll(old.users); standIn.tenants.putAll(old.tenants); standIn.grants.putAll(old.grants)
                standIn.invites.putAll(old.invites); standIn.phones.putAll(old.phones)
                standIn.adoptSessions(old)
            }
            state = standIn
        }

        @BeforeClass
        @JvmStatic
        fun setUp() {
            CloudStandIn.trustOwnCertificate()
            startStandIn()
            hub = IotHubStandIn({ standIn }).start()
            alice = standIn.addUser("alice@example.com", "secret")
            acme = standIn.addTenant("Acme")
            standIn.grant(alice, acme, "device_user")
            // Alice holds both roles on Acme, so every test that signs her in lands in that
            // tenant.
            standIn.grant(alice, acme, "admin")
        }

        @AfterClass
        @JvmStatic
        fun tearDown() {
            standIn.close()
            hub.close()
        }
    }
}
