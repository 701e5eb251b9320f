/*
 * Tests drive DeviceSdk, which reaches native code through JNA, in the order an application uses
 * it. applicationInit registers six callbacks, registerTransport binds a port number to an
 * outgoing-packet sink, sessions are opened and closed by peer address, and requests return a
 * ReturnCode. Bytes handed to handleTransportRxMessage come back through the receive callback as a
 * Message. Shutting down before each init clears whatever an earlier test left registered. The
 * last two tests check how a string is packed into shorts and how an invalid-service-modes payload
 * is turned into enum values.
 */
package com.poly.devicesdk

import com.jalbebex.miriza.dsdk.exception.NornelinSendException
import com.poly.devicesdk.enum_.SubscribeToServicesCommandMode
import com.poly.devicesdk.native_.CInvalidServiceModesExceptionPayloadOut
import com.poly.devicesdk.native_.CShortArray
import com.sun.jna.Memory
import result.checkReturnCode
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * DeviceSdk over CDeviceSdk and the native devicesdk stand-in (stubs/devicesdk), as the app's
 * side uses it: initialise, register a transport, open a session, send requests, receive.
 */
@OptIn(ExperimentalUnsignedTypes::class)
class DeviceSdkTest {
    // A session's address is its route: the port of the headset's transport (1), then its address.
    private val headset = byteArrayOf(0x01, 0x0B, 0x0C, 0x0D, 0x0E, 0x0F)
    private val sdk = DeviceSdk()
    /**
     * Session callbacks in arrival order, each as peer address with status; the tests read them by
     * index.
     */
    private val sessions = mutableListOf<Pair<ByteArray, SessionStatusCode>>()
    private val received = mutableListOf<Message>()
    /**
     * Every packet the SDK hands the registered transport, in order, so the last entry is the
     * newest request.
     */
    private val sent = mutableListOf<ByteArray>()

    private val transport = object : DeviceSdk.TransportTxMessage {
        override fun invoke(msgLen: Byte, msg: ByteArray?) {
            // msgLen is ignored and the array's own length is used; a null message would throw
            // here.
            sent += msg!!
        }
    }

    @Before
    fun initialise() {
        // Shutdown runs before init so every test starts from the same empty SDK state.
        sdk.applicationShutdown()
        val code = sdk.applicationInit(
            object : DeviceSdk.ApplicationAvailabilityStatus {
                override fun invoke(available: Boolean) {}
            },
            object : DeviceSdk.ApplicationPortAvailability {
                override fun invoke(psm: Byte, available: Boolean) {}
            },
            object : DeviceSdk.ApplicationRxMessage {
                override fun invoke(message: Message) {
                    received += message
                }
            },
            object : DeviceSdk.ApplicationSessionStatus {
                override fun invoke(peerAddr: ByteArray, status: SessionStatusCode, protoId: Byte, mtu: UShortArray?, recvTimeout: UShortArray?, ackTimeout: UShortArray?, streamingAddress: UByteArray?) {
                    sessions += peerAddr to status
                }
            },
            object : DeviceSdk.ApplicationConnectedDeviceStatus {
                override fun invoke(serial: ByteArray, connectionStatus: ConnectionStatus) {}
            },
            object : DeviceSdk.ApplicationLogDecodedPacket {
                override fun invoke(payload: Message) {}
            },
        )
        assertEquals(ReturnCode.NONE, code)
    }

    @Test
    fun sessionOpensOverARegisteredTransportAndIsReportedThroughTheCallback() {
        // Without a transport on port 1 the session has no route, so opening it returns
        // NOT_AVAILABLE and reports nothing; the size check of 1 below depends on this.
        assertEquals(ReturnCode.NOT_AVAILABLE, sdk.openInitiatorSession(headset))
        assertEquals(ReturnCode.NONE, sdk.registerTransport(1, transport))

        assertEquals(ReturnCode.NONE, sdk.openInitiatorSession(headset))

        assertEquals(1, sessions.size)
        // Only the first six bytes of the reported address are compared, because copyOf trims any
        // longer array to the headset route's length.
        assertArrayEquals(headset, sessions[0].first.copyOf(headset.size))
        assertEquals(SessionStatusCode.SUCCESS, sessions[0].second)
        assertEquals(ReturnCode.NONE, sdk.closeSession(headset))
        // Closing appends a second status, SESSION_CLOSED, after the opening SUCCESS.
        assertEquals(SessionStatusCode.SESSION_CLOSED, sessions[1].second)
    }

    @Test
    fun settingAndCommandRequestsReturnTheSdkCodeAndARefusalComesBackAsItsCode() {
        sdk.registerTransport(1, transport)
        sdk.openInitiatorSession(headset)

        assertEquals(ReturnCode.NONE, sdk.sendA2DpModeSetting(headset))
        assertEquals(ReturnCode.NONE, sdk.sendA2DpModeCommand(headset, true))
        // The packet sent is the session address followed by the request's name in ASCII, so the
        // bytes after the six-byte prefix decode to the command's name.
        val packet = sent.last()
        assertArrayEquals(headset, packet.copyOf(headset.size))
        assertEquals("send_a2dp_mode_command", String(packet, headset.size, packet.size - headset.size))

        // An address with no open session is refused with NOT_AVAILABLE.
        val refused = sdk.sendA2DpModeSetting(byteArrayOf(1, 1, 1, 1, 1, 1))
        assertEquals(ReturnCode.NOT_AVAILABLE, refused)
        // checkReturnCode turns the refusal into a failed result whose exception is a
        // NornelinSendException with the code's name in its message.
        val failure = refused.checkReturnCode(0x0A0B, null).exceptionOrNull()
        assertTrue(failure is NornelinSendException && failure.message!!.contains("NOT_AVAILABLE"))
        sdk.applicationShutdown()
        // After shutdown the same request returns NOT_INITIALISED, although this address's session
        // was open before.
        assertEquals(ReturnCode.NOT_INITIALISED, sdk.sendA2DpModeCommand(headset, false))
    }

    @Test
    fun aPacketTheTransportDeliversReachesTheListenerAsAMessage() {
        sdk.registerTransport(1, transport)
        sdk.openInitiatorSession(headset)

        // The bytes arrive on port 1, whose transport carries the session; the asserts below read
        // them as an id that Event.from maps to STATUS_ID, message type 7 and payload byte 0x2A.
        // The SDK adds the session's address, since these bytes hold none.
        sdk.handleTransportRxMessage(1, byteArrayOf(0x00, 0x0A, 0x07, 0x2A))

        val message = received.single()
        assertEquals(Event.STATUS_ID, Event.from(message.nornelinMessage.id))
        assertEquals(7, message.nornelinMessage.messageType.toInt())
        assertEquals(0x2A.toByte(), message.nornelinMessage.payload!!.getByte(0))
        assertEquals(PacketDirection.ENGINE_DEVICE_TO_SDK_APP, message.calbedorMessage.direction)
        assertEquals(PacketType.UNIFIED_PROTOCOL_PACKET, message.calbedorMessage.packetType)
        assertArrayEquals(headset, message.calbedorMessage.address!!.copyOf(headset.size))
    }

    @Test
    fun aStringOfOddEncodedLengthKeepsItsLastByte() {
        // "123" is three bytes: 0x31 0x32, then 0x33 with a zero low byte.
        assertArrayEquals(shortArrayOf(0x3132, 0x3300), "123".toCShortArray().asShortArray())
    }

    @Test
    fun anInvalidServiceModesExceptionCarriesTheModesItNames() {
        // Clearing the 64 bytes gives every field that is not written a zero value.
        val memory = Memory(64).apply { clear() }
        CInvalidServiceModesExceptionPayloadOut(memory).apply {
            // Mode numbers 0 and 1 are written to native memory.
            modes_ = CShortArray(shortArrayOf(0, 1))
            write()
        }
        // A second structure over the same memory reads the numbers back; toMap's modes entry
        // turns them into enum values, 0 to CHANGE_TO_NO_SUBSCRIBE and 1 to SUBSCRIBE_TO_SERVICES.
        assertEquals(
            setOf(SubscribeToServicesCommandMode.CHANGE_TO_NO_SUBSCRIBE, SubscribeToServicesCommandMode.SUBSCRIBE_TO_SERVICES),
            CInvalidServiceModesExceptionPayloadOut(memory).toMap()["modes"]
        )
    }
}
