/*
 * Stand-in for the Azure IoT Hub the phone's IoT client connects to after provisioning, for tests
 * and local runs on this machine: an MQTT 3.1.1 endpoint over TLS on the hub's port (8883, which
 * the device SDK fixes), speaking only the packets and topics the app's client uses. Phones that
 * the cloud stand-in registered may connect with a SAS token for their key; what they publish is
 * kept in `received`, twin requests are answered, and `sendToDevice` pushes a cloud-to-device
 * message. It is no copy of the hub: only what the app calls, answered from that state.
 *
 * The cloud stand-in's provisioning assigns `CloudStandIn.hubName` (127.0.0.1), so the client finds
 * it there; the TLS certificate is the cloud stand-in's. One hub at a time holds the port: `start`
 * waits for a lock file that another test run on this machine may hold.
 */
package stubs.cloud

import java.io.Closeable
import java.io.DataInputStream
import java.io.File
import java.io.OutputStream
import java.io.RandomAccessFile
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URLDecoder
import java.nio.channels.FileLock
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.SSLServerSocket

class IotHubStandIn(private val cloudOf: () -> CloudStandIn, private val port: Int = 8883) : Closeable {
    constructor(cloud: CloudStandIn) : this({ cloud })

    data class Received(val deviceId: String, val topic: String, val body: String)

    val received = CopyOnWriteArrayList<Received>()
    private val sessions = ConcurrentHashMap<String, Session>()
    private var server: SSLServerSocket? = null
    private var lock: FileLock? = null

    private inner class Session(val socket: Socket, val deviceId: String) {
        val out: OutputStream = socket.getOutputStream()
        val subscriptions = CopyOnWriteArrayList<String>()
        val packetIds = AtomicInteger(0)

        fun send(type: Int, body: ByteArray) = synchronized(out) {
            out.write(type)
            var length = body.size
            do {
                var digit = length % 128
                length /= 128
                if (length > 0) digit = digit or 0x80
                out.write(digit)
            } while (length > 0)
            out.write(body)
            out.flush()
        }

        fun publish(topic: String, payload: String, qos: Int) {
            val id = if (qos > 0) packetIds.incrementAndGet() and 0xffff else 0
            val header = utf8(topic) + if (qos > 0) byteArrayOf((id shr 8).toByte(), id.toByte()) else byteArrayOf()
            send(0x30 or (qos shl 1), header + payload.toByteArray())
        }
    }

    fun start(): IotHubStandIn {
        lock = lockPort()
        server = (cloudOf().tlsContext().serverSocketFactory.createServerSocket() as SSLServerSocket).apply {
            reuseAddress = true
            bind(InetSocketAddress("127.0.0.1", port))
        }
        Thread({ acceptLoop() }, "iot-hub-stand-in").apply { isDaemon = true }.start()
        return this
    }

    override fun close() {
        server?.close()
        sessions.values.forEach { runCatching { it.socket.close() } }
        lock?.let { it.release(); it.channel().close() }
    }

    /** A cloud-to-device message, as the hub delivers it to a phone subscribed to its messages. */
    fun sendToDevice(deviceId: String, body: String): Boolean {
        val session = sessions[deviceId] ?: return false
        val topic = "devices/$deviceId/messages/devicebound/"
        if (session.subscriptions.none { matches(it, topic) }) return false
        session.publish(topic, body, 1)
        return true
    }

    private fun acceptLoop() {
        while (true) {
            val socket = try { server!!.accept() } catch (e: Exception) { return }
            Thread({ runCatching { serve(socket) }; runCatching { socket.close() } }, "iot-hub-session").apply { isDaemon = true }.start()
        }
    }

    private fun serve(socket: Socket) {
        val input = DataInputStream(socket.getInputStream())
        var session: Session? = null
        while (true) {
            val first = input.read()
            if (first < 0) break
            var length = 0
            var multiplier = 1
            do {
                val digit = input.readUnsignedByte()
                length += (digit and 0x7f) * multiplier
                multiplier *= 128
            } while (digit and 0x80 != 0)
            val body = ByteArray(length).also { input.readFully(it) }
            when (first shr 4) {
                1 -> session = connect(socket, body) ?: break
                3 -> session?.let { onPublish(it, first, body) }
                8 -> session?.let { onSubscribe(it, body) }
                10 -> session?.send(0xb0, body.copyOfRange(0, 2))
                12 -> session?.send(0xd0, byteArrayOf())
                14 -> break
            }
        }
        session?.let { sessions.remove(it.deviceId, it) }
    }

    /** CONNECT: the client id is the phone's device id, the password a SAS token signed with its key. */
    private fun connect(socket: Socket, body: ByteArray): Session? {
        var at = 0
        fun string(): String {
            val size = ((body[at].toInt() and 0xff) shl 8) or (body[at + 1].toInt() and 0xff)
            return String(body, at + 2, size).also { at += 2 + size }
        }
        string()
        val flags = body[at + 1].toInt() and 0xff
        at += 4
        val clientId = string()
        if (flags and 0x04 != 0) { string(); string() }
        if (flags and 0x80 != 0) string()
        val password = if (flags and 0x40 != 0) string() else ""
        val phone = cloudOf().phones[clientId]
        val accepted = phone != null && sasValid(password, clientId, phone.key)
        val out = socket.getOutputStream()
        out.write(byteArrayOf(0x20, 0x02, 0x00, if (accepted) 0x00 else 0x05))
        out.flush()
        if (!accepted) return null
        return Session(socket, clientId).also { sessions[clientId] = it }
    }

    private fun onPublish(session: Session, first: Int, body: ByteArray) {
        val qos = (first shr 1) and 3
        val topicSize = ((body[0].toInt() and 0xff) shl 8) or (body[1].toInt() and 0xff)
        val topic = String(body, 2, topicSize)
        var at = 2 + topicSize
        if (qos > 0) {
            session.send(0x40, body.copyOfRange(at, at + 2))
            at += 2
        }
        val payload = String(body, at, body.size - at)
        val rid = topic.substringAfter("\$rid=", "").substringBefore("&")
        when {
            topic.startsWith("\$iothub/twin/PATCH/properties/reported/") ->
                session.publish("\$iothub/twin/res/204/?\$rid=$rid&\$version=${received.size + 1}", "", 0)
            topic.startsWith("\$iothub/twin/GET/") ->
                session.publish("\$iothub/twin/res/200/?\$rid=$rid", "{\"desired\":{\"\$version\":1},\"reported\":{\"\$version\":1}}", 0)
        }
        received.add(Received(session.deviceId, topic, payload))
    }

    private fun onSubscribe(session: Session, body: ByteArray) {
        var at = 2
        val granted = mutableListOf<Byte>()
        while (at < body.size) {
            val size = ((body[at].toInt() and 0xff) shl 8) or (body[at + 1].toInt() and 0xff)
            session.subscriptions.add(String(body, at + 2, size))
            granted.add(minOf(body[at + 2 + size].toInt(), 1).toByte())
            at += 3 + size
        }
        session.send(0x90, body.copyOfRange(0, 2) + granted.toByteArray())
    }

    private fun sasValid(token: String, deviceId: String, key: String): Boolean {
        val fields = token.removePrefix("SharedAccessSignature ").split("&").associate {
            it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
        }
        val resource = fields["sr"] ?: return false
        if (!resource.endsWith("/devices/$deviceId")) return false
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(Base64.getDecoder().decode(key), "HmacSHA256")) }
        val signed = "$resource\n${fields["se"]}"
        val expected = Base64.getEncoder().encodeToString(mac.doFinal(signed.toByteArray()))
        return expected == fields["sig"] && (fields["se"]?.toLongOrNull() ?: 0) > System.currentTimeMillis() / 1000
    }

    private fun matches(filter: String, topic: String) =
        if (filter.endsWith("#")) topic.startsWith(filter.dropLast(1)) else filter == topic

    companion object {
        private fun utf8(text: String): ByteArray {
            val bytes = text.toByteArray()
            return byteArrayOf((bytes.size shr 8).toByte(), bytes.size.toByte()) + bytes
        }

        /** Waits until no other run on this machine holds the hub's port, and holds it. */
        fun lockPort(): FileLock =
            RandomAccessFile(File(System.getProperty("java.io.tmpdir"), "iot-hub-stand-in.lock"), "rw").channel.lock()
    }
}
