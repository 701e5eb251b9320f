package com.jalbebex.miriza

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.bluetooth.BluetoothSocket
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.bluetooth3.BluetoothPermissions
import app.calbedor.ConnectedHeadsets
import app.calbedor.DsdkCalbedorClient
import app.calbedor.StandInHeadset
import app.factory.AppComponent
import com.auth0.android.provider.AuthenticationActivity
import com.auth0.android.provider.WebAuthProvider
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import stubs.cloud.CloudStandIn
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.dsdk.model.wireCode
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.ui.LauncherActivity
import com.jalbebex.miriza.ui.MainActivity
import com.poly.devicesdk.DeviceSdk
import com.sun.jna.Native
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothSocket
import transport.bluetooth.BluetoothConnection
import kotlin.concurrent.thread

/**
 * Test helper: the program started as a new user starts it, with bonded headsets that are connected.
 *
 * Call [connectHeadsets] before the launch: Bluetooth is on and permitted, each [HeadsetModel] is bonded
 * under its name and reported connected by the HEADSET profile's proxy, and a background thread answers,
 * on each RFCOMM socket the program's own headset client opens, what the program sends, from that
 * headset's model; what it returns connects one more headset later (bonded, then its ACL connection
 * broadcast). [startToHome] then launches LauncherActivity, goes through the first start as a guest
 * (product improvement, onboarding, licence, studio intro) and opens MainActivity at home. Nothing is handed
 * to the program: its graph builds the client, which decodes with the shipped setting definitions.
 */
internal class HeadsetModel(
    val address: String,
    val name: String,
    /** The battery: level of 5 levels, not charging, 120 minutes of talk time. */
    val batteryLevel: Int = 3,
    /** The firmware's release and extended version (0x0A04); an update changes it. */
    var firmware: Pair<Int, Int> = 1 to 2,
    /** The firmware's set ID (0x0A1D, four BCD numbers), none when null; an update changes it. */
    var setId: List<Int>? = null,
    val pid: Int = 0x0A1F,
    val serialNumber: String = "SN-$address",
    /** Command ids its sessions report as supported. */
    val supportedCommands: List<Int> = emptyList(),
    /** Commands it answers with their event, by id: the event's values. */
    val commandEvents: Map<Int, ByteArray> = emptyMap(),
    /** Its other settings' reply values, by id; a command that sets one of them changes its value. */
    val settings: Map<Int, ByteArray> = emptyMap(),
) {
    private val set = ConcurrentHashMap<Int, ByteArray>()
    /** What every request the program sent this headset: the whole request, as it came. */
    val requests: MutableList<ByteArray> = java.util.Collections.synchronizedList(mutableListOf())

    private fun counted(bytes: ByteArray) = byteArrayOf((bytes.size shr 8).toByte(), bytes.size.toByte()) + bytes

    /** The headset's reply values by setting id, in the value types the shipped definitions give. */
    private val values: Map<Int, ByteArray> get() = mapOf(
        0x0A02 to byteArrayOf((pid shr 8).toByte(), pid.toByte()),
        0x0A1E to counted(byteArrayOf(0x5B, address.takeLast(2).toInt(16).toByte())),
        0x0A01 to counted(serialNumber.toByteArray()),
        0x0A03 to counted("BC".toByteArray()),
        0x0A53 to counted("RevB".toByteArray()),
        0x0A57 to byteArrayOf(0),
        0x0A04 to byteArrayOf(0, firmware.first.toByte(), 0, firmware.second.toByte()),
        0x0A1F to byteArrayOf(5, 0, 10, 0, 1),
        0x0A1A to byteArrayOf(batteryLevel.toByte(), 5, 0, 0, 120, 0),
        0x042F to counted(name.toByteArray()),
    ) + listOfNotNull(setId?.let { id -> 0x0A1D to id.flatMap { listOf(0.toByte(), it.toString().toInt(16).toByte()) }.toByteArray() }) + settings + set

    /** The reply to [request]: a read of a value it holds succeeds, another read fails, a command succeeds or gives its event. */
    fun answer(request: ByteArray): ByteArray {
        requests += request
        val id = request.copyOfRange(5, 7)
        val value = values[((id[0].toInt() and 0xff) shl 8) or (id[1].toInt() and 0xff)]
        val event = commandEvents[((id[0].toInt() and 0xff) shl 8) or (id[1].toInt() and 0xff)]
        val key = ((id[0].toInt() and 0xff) shl 8) or (id[1].toInt() and 0xff)
        if (request[7] == NornelinMessageType.PERFORM_COMMAND.wireCode.toByte() && key in settings) set[key] = request.copyOfRange(8, request.size)
        // Restoring its defaults (0x0F13) undoes what commands set.
        if (request[7] == NornelinMessageType.PERFORM_COMMAND.wireCode.toByte() && key == 0x0F13) set.clear()
        return when {
            request[7] == NornelinMessageType.PERFORM_COMMAND.wireCode.toByte() && event != null -> id + NornelinMessageType.EVENT_OCCURRED.wireCode.toByte() + event
            request[7] == NornelinMessageType.PERFORM_COMMAND.wireCode.toByte() -> id + NornelinMessageType.PERFORM_COMMAND_SUCCESS.wireCode.toByte()
            value != null -> id + NornelinMessageType.SETTING_RESULT_SUCCESS.wireCode.toByte() + value
            else -> id + NornelinMessageType.SETTING_RESULT_EXCEPTION.wireCode.toByte() + byteArrayOf(0, 1)
        }
    }
}

/** Readies the phone with [headsets] bonded and connected, and answers the program's sockets to them from their models. */
internal fun connectHeadsets(vararg headsets: HeadsetModel): (HeadsetModel) -> Unit {
    DeviceSdk().applicationShutdown()
    val ids = headsets.flatMap { it.supportedCommands }.distinct().map { it.toShort() }.toShortArray()
    Native.load("devicesdk", StandInHeadset::class.java).devicesdk_stand_in_supported_ids(ids, ids.size, null, 0, null, 0)
    val app = ApplicationProvider.getApplicationContext<LensApp>()
    shadowOf(app).grantPermissions(*BluetoothPermissions.permissions.toTypedArray())
    // The location request on entering onboarding is answered: allowed.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    val adapter = BluetoothAdapter.getDefaultAdapter()
    shadowOf(adapter).setEnabled(true)
    app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
    val models = ConcurrentHashMap<DeviceId, HeadsetModel>()
    val devices = CopyOnWriteArrayList<BluetoothDevice>()
    val bond = { headset: HeadsetModel ->
        models[DeviceId(headset.address)] = headset
        adapter.getRemoteDevice(headset.address).also {
            shadowOf(it).setName(headset.name)
            shadowOf(it).setBondState(BluetoothDevice.BOND_BONDED)
            devices += it
            shadowOf(adapter).setBondedDevices(devices.toSet())
        }
    }
    headsets.forEach { bond(it) }
    shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, ConnectedHeadsets(devices))
    thread(isDaemon = true) {
        val answered = mutableSetOf<BluetoothSocket>()
        while (true) {
            Thread.sleep(50)
            val client = runCatching { (app.generatedComponent() as AppComponent).locationStore.get() as DsdkCalbedorClient }.getOrNull() ?: continue
            @Suppress("UNCHECKED_CAST")
            val transports = DsdkCalbedorClient::class.java.getDeclaredField("connectedTransports").apply { isAccessible = true }
                .get(client) as Map<DeviceId, BluetoothConnection>
            for ((deviceId, transport) in transports) {
                val socket = BluetoothConnection::class.java.getDeclaredField("socket").apply { isAccessible = true }.get(transport) as BluetoothSocket?
                val model = models[deviceId]
                if (socket != null && model != null && answered.add(socket)) answer(shadowOf(socket) as ShadowBluetoothSocket, model)
            }
        }
    }
    return { headset -> app.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, bond(headset))) }
}

/** The headset drops as a real one does: the platform reports it gone from the headset profile and the link. */
internal fun drop(address: String) {
    val app = ApplicationProvider.getApplicationContext<LensApp>()
    val adapter = BluetoothAdapter.getDefaultAdapter()
    val device = adapter.getRemoteDevice(address)
    shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, ConnectedHeadsets(emptyList()))
    app.sendBroadcast(Intent(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, device)
        .putExtra(BluetoothHeadset.EXTRA_PREVIOUS_STATE, BluetoothHeadset.STATE_DISCONNECTING)
        .putExtra(BluetoothHeadset.EXTRA_STATE, BluetoothHeadset.STATE_DISCONNECTED))
    app.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
}

/** The headset comes back as a real one does after a restart: the platform reports its link and the headset profile up. */
internal fun reconnect(address: String) {
    val app = ApplicationProvider.getApplicationContext<LensApp>()
    val adapter = BluetoothAdapter.getDefaultAdapter()
    val device = adapter.getRemoteDevice(address)
    shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, ConnectedHeadsets(listOf(device)))
    app.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
}

/** The headset's end of one socket: each request it reads is answered by [model]. */
private fun answer(headsetEnd: ShadowBluetoothSocket, model: HeadsetModel) = thread(isDaemon = true) {
    while (true) {
        val buffer = ByteArray(64)
        val count = runCatching { headsetEnd.outputStreamSink.read(buffer) }.getOrDefault(-1)
        if (count <= 0) break
        val reply = model.answer(buffer.copyOf(count))
        // The app closed its socket (the headset dropped or the test ended): the headset's end stops with it.
        try { headsetEnd.inputStreamFeeder.apply { write(reply); flush() } } catch (closed: java.io.IOException) { break }
    }
}

/**
 * Starts the program at LauncherActivity, as a guest through the first start (or with Log in, when [signIn] signs in on the
 * authorize page the program opens), and opens MainActivity at home.
 */
internal fun startToHome(compose: ComposeTestRule, signIn: ((authorize: Uri) -> Unit)? = null): ActivityScenario<MainActivity> {
    val app = ApplicationProvider.getApplicationContext<LensApp>()
    // Each screen of the first start is waited for (a busy machine draws it later), then tapped.
    val click = { text: Int ->
        compose.waitUntil(30_000) { settle(compose, 1); compose.onAllNodesWithText(app.getString(text)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(app.getString(text)).performClick()
        settle(compose)
    }
    val launcher = ActivityScenario.launch(LauncherActivity::class.java)
    settle(compose)
    if (signIn == null) {
        click(R.string.continue_as_guest)
    } else {
        click(R.string.log_in)
        launcher.onActivity { signIn(shadowOf(it).nextStartedActivity.getParcelableExtra(AuthenticationActivity.EXTRA_AUTHORIZE_URI)!!) }
    }
    click(R.string.poly_improvement_dialog_yes_button_text)
    repeat(3) { click(R.string.continue_string) }
    compose.onNode(isToggleable()).performClick()
    settle(compose)
    compose.onNodeWithTag("license_agreements_screen_continue_button").performClick()
    settle(compose)
    click(R.string.poly_studio_intro_continue_action)
    launcher.close()
    return ActivityScenario.launch(MainActivity::class.java).also { settle(compose) }
}

/** A phone with a browser, where [email] signs in on the cloud stand-in's authorize page: the sign-in step of [startToHome]. */
internal fun signInOnItsPage(standIn: CloudStandIn, email: String): (Uri) -> Unit {
    shadowOf(ApplicationProvider.getApplicationContext<LensApp>().packageManager).addResolveInfoForIntent(
        Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")),
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" } })
    return { authorize ->
        val code = standIn.authorize(email, "secret", authorize.getQueryParameter("nonce"))
        WebAuthProvider.resume(Intent().setData(Uri.parse(authorize.getQueryParameter("redirect_uri")).buildUpon()
            .appendQueryParameter("code", code).appendQueryParameter("state", authorize.getQueryParameter("state")).build()))
    }
}

/** The looper, the compose clock and real time (the stores write on IO, the headsets answer on their threads) go on together, in steps. */
internal fun settle(compose: ComposeTestRule, steps: Int = 20) = repeat(steps) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    compose.mainClock.advanceTimeBy(100)
    compose.waitForIdle()
    Thread.sleep(10)
}
