/*
 * Wraps one object in value and exposes it through many unrelated interface methods, with tag
 * recording which constructor set it up; most methods cast value to the type they need, so a call
 * that does not match the wrapped object fails at the cast. The ByteBuffer methods write
 * primitives and UTF-8 text at the buffer's position, the Parcel methods append in call order, the
 * queue and flow methods resume waiters or bump counters, and the view methods hide the soft
 * keyboard or post work to a focused view. Two suspend methods produce higher-level results: one
 * sends a request through a client and wraps the answer, the other builds and starts a WebSocket
 * upgrade call. The companion parses path text into node objects, using the parser's value as a
 * reusable float scratch array that doubles when full, and turns an event name and Bundle into the
 * JSON that r hands to the handler registered through g.
 */
package app.coroutines

import app.coroutines.e_2
import app.coroutines.h0_2
import app.coroutines.h3
import app.coroutines.l2_2
import app.coroutines.q3_2
import android.graphics.Path
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import calbedor.CalbedorClient
import content.Content
import decoding.ContentDecoder
import headers.HeaderSet
import java.net.ProtocolException
import java.nio.Buffer
import java.nio.BufferOverflowException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Collections
import java.util.Random
import java.util.concurrent.CancellationException
import org.json.JSONException
import org.json.JSONObject
import requests.ContentRequest
import socket.SocketConnection
import source.ContentSource
import state.ContentState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Each constructor fixes tag and decides what value holds; value can be replaced later, by g and
 * by parsePathData when it grows its scratch array.
 */
open class TaggedWrapper : b0.b_2, uo.l_2, mb.a, pa.i_2, g9.j0_2, w0.b_2, nc.b_2, oc.a, ns.q1_2 {
    /**
     * Set once by the constructors; only toString reads it, where 28 selects the buffer summary.
     */
    val tag: Int

    /**
     * Its runtime type must match the methods called: a ByteBuffer for the write methods, a
     * FloatArray for parsePathData's parser, a MutableStateFlow holding an IntArray for
     * incrementCountersFor. It stays null after the (Char, Int) constructor until something
     * assigns it.
     */
    var value: Any? = null

    /**
     * Moves the buffer's position to an absolute index; Buffer.position throws
     * IllegalArgumentException when newPosition is negative or past the limit.
     */
    override fun a(newPosition: Int) {
        ((value as ByteBuffer) as Buffer).position(newPosition)
    }

    /**
     * Fills a fresh Parcel with the interface token, then the callback binder, then the request,
     * and passes it to the object returned by the client; the order matters because a Parcel is
     * read back in the order it was written.
     */
    override fun accept(client: Any?, completion: Any?) {
        val serviceClient: qa.e_2 = client as eb.d_2
        val taskCompletion = completion as ub.g_2
        // The task completion is wrapped in eb.b_2 with 1, and that wrapper is what goes into the
        // parcel as the strong binder.
        val callback = eb.b_2(taskCompletion, 1)
        val service: com.google.android.gms.internal.measurement.x_2 = serviceClient.r() as eb.m_2
        // value must be the ka.e_2 request stored by the (eb.c_2, ka.e_2) constructor.
        val request = value as ka.e_2
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.f)
        val parcelFlag = eb.h_2.a
        parcel.writeStrongBinder(callback)
        eb.h_2.c(parcel, request)
        service.a(parcel, 1)
    }

    /**
     * Passes result straight to resumeWith on the wrapped uq.g_2; onError sends n6.f_2.n(error)
     * through the same call.
     */
    override fun b(result: Any?) {
        (value as uq.g_2).resumeWith(result)
    }

    override fun c(disposable: vo.b_2) {
        (value as uq.g_2).v(q3_2(disposable, 6))
    }

    override fun d(container: g9.h_2): Any? =
        (value as g9.k0_2).s.m0(container)


    /**
     * Checks that at least minRemaining bytes are left between position and limit. Example:
     * position 10 and limit 12 give remaining 2, so minRemaining 5 throws a
     * BufferOverflowException whose cause carries both counts and the buffer's toString.
     */
    override fun e(minRemaining: Int) {
        val buffer: Buffer = value as ByteBuffer
        // Negative requests are rejected on their own, since a negative count would always look
        // like it fits.
        if (minRemaining < 0) {
            throw IllegalArgumentException("Required remaining bytes cannot be negative")
        }
        if (buffer.remaining() < minRemaining) {
            val cause = IndexOutOfBoundsException(
                String.format(
                    "Requested min remaining bytes(%d) exceeds remaining(%d) " +
                            "in underlying ByteBuffer: %s", minRemaining, buffer.remaining(), buffer
                )
            )
            // BufferOverflowException has only a no-argument constructor, so the cause is attached
            // with initCause, which returns Throwable and needs the cast back.
            throw BufferOverflowException().initCause(cause) as BufferOverflowException
        }
    }

    /**
     * Both f and k forward the event to the q3_2 callback stored by the (mb.h_2, q3_2)
     * constructor.
     */
    override fun f(event: ob.g_2) {
        (value as q3_2).invoke(event)
    }

    /**
     * Stores the handler that r later reads; storing null makes r do nothing. The debug line is
     * written only when that log tag is enabled at level 3, which is Log.DEBUG.
     */
    override fun g(handler: pc.o_2?) {
        value = handler
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * The relative put methods h, i, m, o, s, p and q write at the current position in the
     * buffer's byte order and advance it by the value's size, 8 bytes here, throwing
     * BufferOverflowException when fewer bytes remain.
     */
    override fun h(number: Double) {
        (value as ByteBuffer).putDouble(number)
    }

    override fun i(number: Short) {
        (value as ByteBuffer).putShort(number)
    }

    /**
     * w and h are forced non-null, so a null width or height throws NullPointerException before
     * any work; h goes into u.d_2.b with 0f and 28, and value is passed as the u.u_2 argument.
     */
    override fun j(target: h3, w: Float?, h: Float?, padding: kotlin.jvm.functions.Function1, sc: b0.f_2): Any? {
        val res = b0.k_2.a(target, w!!, u.d_2.b(0f, h!!, 28), value as u.u_2, padding, sc)
        // The suspension marker is passed back unchanged so the caller suspends too; any other
        // result is cast to b0.a.
        if (res === COROUTINE_SUSPENDED) {
            return res
        }
        return res as b0.a
    }

    override fun k(event: ob.g_2) {
        (value as q3_2).invoke(event)
    }

    /**
     * Encodes text as UTF-8 straight into the buffer, writing at absolute indexes from the current
     * position and setting the position once after the loop. Example: 'é' (0xE9) has bits in
     * 0xff80 but none in 0xf800, so it becomes the two bytes 0xC3 0xA9.
     */
    override fun l(text: String) {
        val length = text.length
        val buffer = value as ByteBuffer
        var position = buffer.position()
        var i = 0
        while (i < length) {
            val c = text[i].code
            try {
                // Code units below 0x80 have no bits in 0xff80 and are copied as a single byte.
                if ((0xff80 and c) == 0) { // 1 byte, 7 bits: 0xxxxxxx
                    putByteAt(c.toByte(), position)
                    position++
                } else if ((0xf800 and c) == 0) { // 2 bytes, 11 bits: 110xxxxx 10xxxxxx
                    putByteAt(((c shr 6) and 0x1f or 0xc0).toByte(), position)
                    putByteAt((c and 0x3f or 0x80).toByte(), position + 1)
                    position += 2
                } else {
                    // A high surrogate (0xD800..0xDBFF) must be followed by a unit with the 0xDC00
                    // bits set; if it is the last character or the next unit lacks them, control
                    // falls through to the IllegalArgumentException.
                    if ((c and 0xd800) == 0xd800 && c <= 0xdbff) {
                        // surrogate handling
                        if (++i != length) {
                            val low = text[i].code
                            if ((low and 0xdc00) == 0xdc00) { // 4 bytes, 21 bits: 11110xxx 10xxxxxx 10xxxxxx 10xxxxxx
                                // Example: 0xD83D followed by 0xDE00 gives (0x3D shl 10) + 0x10000
                                // + 0x200 = 0x1F600, written as F0 9F 98 80.
                                val codePoint = ((c and 0x3ff) shl 10) + 0x10000 + (low and 0x3ff)
                                putByteAt(((codePoint shr 18) and 7 or 0xf0).toByte(), position)
                                putByteAt(((codePoint shr 12) and 0x3f or 0x80).toByte(), position + 1)
                                putByteAt(((codePoint shr 6) and 0x3f or 0x80).toByte(), position + 2)
                                putByteAt((codePoint and 0x3f or 0x80).toByte(), position + 3)
                                position += 4
                                // The ++i above already moved onto the low surrogate; this
                                // increment moves past it, and continue skips the i++ at the
                                // loop's end so each unit is consumed once.
                                i++
                                continue
                            }
                        }
                        // in case we have ill-formed surrogate in the input stream
                        throw IllegalArgumentException("String contains invalid Unicode code points")
                    }
                    // 3 bytes, 16 bits: 1110xxxx 10xxxxxx 10xxxxxx
                    putByteAt(((c shr 12) and 0xf or 0xe0).toByte(), position)
                    putByteAt(((c shr 6) and 0x3f or 0x80).toByte(), position + 1)
                    putByteAt((c and 0x3f or 0x80).toByte(), position + 2)
                    position += 3
                }
            } catch (e: IndexOutOfBoundsException) {
                // Writes past the end reach here as IndexOutOfBoundsException from putByteAt and
                // are reported as BufferOverflowException; since position is set only after the
                // loop, the buffer's position is unchanged when this is thrown.
                throw BufferOverflowException()
            }
            i++
        }
        // finally we update real buffer's position
        (buffer as Buffer).position(position)
    }

    override fun m(number: Float) {
        (value as ByteBuffer).putFloat(number)
    }

    override fun o(number: Int) {
        (value as ByteBuffer).putInt(number)
    }

    override fun onError(error: Throwable) {
        (value as uq.g_2).resumeWith(n6.f_2.n(error))
    }

    /**
     * Copies count bytes starting at offset; ByteBuffer.put throws IndexOutOfBoundsException for a
     * bad range and BufferOverflowException when fewer than count bytes remain.
     */
    override fun p(bytes: ByteArray, offset: Int, count: Int) {
        (value as ByteBuffer).put(bytes, offset, count)
    }

    override fun position(): Int =
        (value as ByteBuffer).position()

    override fun q(byteValue: Byte) {
        (value as ByteBuffer).put(byteValue)
    }

    /**
     * Sends the event only when g has stored a handler, as the literal prefix followed by the JSON
     * from bundleToJson. Example: event "open" with bundle {id=3} yields the prefix and an object
     * with name "open" and parameters {"id":3}.
     */
    override fun r(eventName: String, bundle: Bundle) {
        val handler = value as pc.o_2?
        if (handler != null) {
            try {
                val message: String = "\$A\$:" + bundleToJson(eventName, bundle)
                val core = handler.a
                // The timestamp is the current wall-clock milliseconds minus core.d, so it is
                // relative to that stored value.
                val timestamp: Long = System.currentTimeMillis() - core.d
                core.o.a.a(pc.p_2(core, timestamp, message, 0))
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    override fun s(number: Long) {
        (value as ByteBuffer).putLong(number)
    }

    /**
     * Only tag 28 gets the buffer summary, e.g. position 4 and limit 16 give "[pos: 4, limit: 16,
     * remaining:12]"; any other tag uses Any's default and never casts value.
     */
    override fun toString(): String {
        when (tag) {
            28 -> {
                val buffer: Buffer = value as ByteBuffer
                return String.format(
                    "[pos: %d, limit: %d, remaining:%d]",
                    buffer.position(), buffer.limit(), buffer.remaining()
                )
            }

            else -> return super.toString()
        }
    }

    /**
     * Collects the b field of each of the first r entries of queue.p into an array before calling
     * j on any of them, so the cancelling loop does not read the queue while those calls run.
     * Afterwards r is read again, and if it is non-zero the message is passed to d0.a.c.
     */
    open fun cancelRequests(cause: CancellationException) {
        val queue = value as e1.f_2
        val size = queue.r
        val continuations = arrayOfNulls<uq.f_2>(size)
        for (i in 0 until size)
            continuations[i] = (queue.p[i] as h0_2).b
        for (i in 0 until size)
            continuations[i]!!.j(cause)
        if (queue.r == 0) return
        d0.a.c("uncancelled requests present")
    }

    /**
     * MutableStateFlow.collect does not return normally, so this call ends only through
     * cancellation or an exception thrown by the collector.
     */
    open suspend fun collectFlow(collector: androidx.room.g1_2) {
        (value as MutableStateFlow<Any?>).collect(collector)
    }

    /**
     * The base class handles no ids: this does nothing, getFragment and findChildAt return null
     * and onExtraCommand returns false, leaving any real handling to overriding subclasses.
     */
    open fun onCustomEvent(id: Int, info: d4.d_2?, key: String?, arguments: Bundle?) {
    }

    open fun getFragment(id: Int): d4.d_2? {
        return null
    }

    /**
     * When instance.c() is anything but 1, a result from c1.b_2.w(false) is registered with
     * instance.h, wrapped with this in g3.f_2, and returned at once; when it is 1, g3.j(true) is
     * returned instead.
     */
    open fun getOrRequestResult(): c1.h3 {
        val instance = m4.i_2.a()
        if (instance.c() != 1) {
            val result = c1.b_2.w(false)
            instance.h(g3.f_2(result, this))
            return result
        }
        return g3.j(true)
    }

    open fun findChildAt(id: Int): d4.d_2? {
        return null
    }

    /**
     * Returns the builder only for an et.q_2 writer holding at least one character; a null value,
     * another writer type or an empty builder all give null.
     */
    open fun getTextBuffer(): StringBuilder? {
        val writer = value as kt.a?
        if (writer is et.q_2) {
            val builder = writer.b.b
            if (builder.length != 0) {
                return builder
            }
        }
        return null
    }


    open fun onExtraCommand(id: Int, action: Int, bundle: Bundle?): Boolean {
        return false
    }

    /**
     * Adds one to the counter at each index named in tableIds. Example: counts [0, 2, 5] with
     * tableIds {1, 7} become [0, 3, 5]; 7 is outside the array and is ignored, and an empty set
     * returns without touching the flow.
     */
    open fun incrementCountersFor(tableIds: Set<Int>) {
        if (!tableIds.isEmpty()) {
            val counters = value as MutableStateFlow<Any?>
            var current: Any?
            var updated: IntArray
            do {
                current = counters.value
                val counts = current as IntArray
                val size = counts.size
                // A fresh array is built on each attempt so the array already in the flow is never
                // modified; if another thread swapped it meanwhile, compareAndSet fails and the
                // loop reads the new array and retries.
                updated = IntArray(size)

                for (i in 0 until size)
                    updated[i] =
                        if (tableIds.contains(i)) counts[i] + 1 else counts[i]
            } while (!counters.compareAndSet(current, updated))
        }
    }

    /**
     * Walks the list from last to first and, for each non-null entry whose a flag is false, calls
     * u7.i_2.a on the path with d divided by 100, e divided by 100 and f divided by 360. Example:
     * 50, 200 and 90 become 0.5, 2.0 and 0.25.
     */
    open fun applyTransforms(path: Path) {
        val contents = value as ArrayList<*>
        for (i in contents.size - 1 downTo 0) {
            val content = contents[i] as k7.s_2?
            val matrix = u7.i_2.a
            if (content != null && !content.a)
                u7.i_2.a(path, content.d.i() / 100.0f, content.e.i() / 100.0f, content.f.i() / 360.0f)
        }
    }

    /**
     * Writes at an index counted from the buffer's start without moving its position. For
     * array-backed buffers it writes into the backing array, adding arrayOffset so a slice lands
     * on the right element; otherwise it uses the indexed put, which checks index against the
     * limit.
     */
    open fun putByteAt(byteValue: Byte, index: Int) {
        val buffer = value as ByteBuffer
        if (buffer.hasArray()) {
            buffer.array()[buffer.arrayOffset() + index] = byteValue
        } else {
            buffer.put(index, byteValue)
        }
    }

    /**
     * writeByte2 and writeFloat2 append to the wrapped Parcel, and writeLongValue uses them in
     * that order.
     */
    open fun writeByte2(byteValue: Byte) {
        (value as Parcel).writeByte(byteValue)
    }

    open fun writeFloat2(number: Float) {
        (value as Parcel).writeFloat(number)
    }

    /**
     * value is expected to be a c1.q1_2, such as the one the ml.t_2 constructor creates.
     */
    open fun selectPage(page: Int) {
        (value as c1.q1_2).i(page)
    }

    /**
     * Looks up the input method service through the view's context and asks it to hide soft input
     * for the view's window with flags 0; a null value does nothing.
     */
    open fun hideKeyboard() {
        val view: View? = value as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Picks the view to post to: an anchor that is a text editor, or in edit mode, requests focus
     * and is used itself; otherwise the currently focused view in its hierarchy is used, with the
     * root's content view as the last fallback.
     */
    open fun showKeyboard() {
        val anchor: View? = value as View?
        if (anchor != null) {
            var view: View?
            if (!anchor.isInEditMode && !anchor.onCheckIsTextEditor()) {
                view = anchor.rootView.findFocus()
            } else {
                anchor.requestFocus()
                view = anchor
            }
            if (view == null) {
                view = anchor.rootView.findViewById(android.R.id.content)
            }
            // The runnable is posted only when the chosen view's window has focus; otherwise
            // nothing happens.
            if (view != null && view.hasWindowFocus()) {
                view.post(androidx.compose.material.ripple.a(view, 3))
            }
        }
    }

    /**
     * Sends the request through the wrapped client with ContentDecoder(4), and the returned state
     * is tagged ContentSource.DEFAULT whatever happens. When getOrNull gives null, the state
     * carries Content(true) in place of decoded content.
     */
    open suspend fun fetch(request: ContentRequest): ContentState {
        val source = ContentSource.DEFAULT
        val client = value as CalbedorClient
        val result = client.send(request, decoder = ContentDecoder(4))
        val content = result.getOrNull() as Content?
        val resolved = content ?: Content(true)
        return ContentState(request, source, resolved)
    }

    /**
     * Builds a request for url with the given headers and creates the socket object; unless the
     * caller already set Sec-WebSocket-Extensions, it then starts an upgrade call on a copy of the
     * shared client. Both branches end in the same tail, which returns the channel and the socket
     * together.
     */
    open suspend fun connectWebSocket(url: String, headers: List<*>): SocketConnection {
        val channel = eq.a.e(Int.MAX_VALUE, 6, null)
        val opened = uq.x_2.b()
        val requestBuilder = androidx.lifecycle.b1_2(8)
        requestBuilder.d0(url)
        requestBuilder.s = HeaderSet.of(headers).build()
        val request = requestBuilder.l()
        // value is the provider built by the or.r_2 constructor; getValue yields the shared client
        // whose settings are copied below.
        val factory = (value as op.o_2).getValue() as or.a0_2
        val listener = n6.e_2(opened, channel)
        val client = factory as or.r_2
        val webSocket = bs.g_2(rr.d_2.h, request, listener, Random(), 0, client.N)
        // A caller-supplied extensions header is refused: a ProtocolException is passed to
        // webSocket.c and no call is started.
        if ((request.d as or.l_2).b("Sec-WebSocket-Extensions") != null) {
            webSocket.c(ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"))
        } else {
            // copy of the client with its own event listener and the websocket protocols
            val clientBuilder = or.q_2()
            // Each setting is copied field by field into a new builder, with e then set to
            // m4.w_2(11), so the shared client object itself is never modified.
            clientBuilder.a = client.p
            clientBuilder.b = client.q
            val interceptors = clientBuilder.c
            pp.s_2.U(client.r, interceptors)
            val networkInterceptors = clientBuilder.d
            pp.s_2.U(client.s, networkInterceptors)
            clientBuilder.f = client.u
            clientBuilder.g = client.v
            clientBuilder.h = client.w
            clientBuilder.i = client.x
            clientBuilder.j = client.y
            clientBuilder.k = client.z
            clientBuilder.l = client.A
            clientBuilder.m = client.B
            clientBuilder.n = client.C
            clientBuilder.o = client.D
            clientBuilder.p = client.E
            clientBuilder.q = client.F
            clientBuilder.r = client.G
            clientBuilder.s = client.H
            clientBuilder.t = client.I
            clientBuilder.u = client.J
            clientBuilder.v = client.K
            clientBuilder.w = client.L
            clientBuilder.x = client.M
            clientBuilder.y = client.N
            clientBuilder.z = client.O
            clientBuilder.e = m4.w_2(11)
            // The checks run on a copy of bs.g_2.w: it needs h2_prior_knowledge or http/1.1,
            // h2_prior_knowledge cannot be combined with anything else, and http/1.0 and null are
            // refused, each with IllegalArgumentException. Example: [http/1.1] passes,
            // [h2_prior_knowledge, http/1.1] fails.
            val protocols = bs.g_2.w
            val protocolsCopy = pp.n_2.D0(protocols)
            val priorKnowledge = or.s_2.H2_PRIOR_KNOWLEDGE
            if (!protocolsCopy.contains(priorKnowledge) && !protocolsCopy.contains(or.s_2.HTTP_1_1)) {
                throw IllegalArgumentException("protocols must contain h2_prior_knowledge or http/1.1: $protocolsCopy")
            }
            if (protocolsCopy.contains(priorKnowledge) && protocolsCopy.size > 1) {
                throw IllegalArgumentException("protocols containing h2_prior_knowledge cannot use other protocols: $protocolsCopy")
            }
            if (protocolsCopy.contains(or.s_2.HTTP_1_0)) {
                throw IllegalArgumentException("protocols must not contain http/1.0: $protocolsCopy")
            }
            if (protocolsCopy.contains(null)) {
                throw IllegalArgumentException("protocols must not contain null")
            }
            // SPDY_3 is dropped silently; if the resulting list differs from the copied client's
            // list, z is cleared before the list is replaced with an unmodifiable view.
            protocolsCopy.remove(or.s_2.SPDY_3)
            if (protocolsCopy != clientBuilder.r) {
                clientBuilder.z = null
            }
            val unmodifiableProtocols = Collections.unmodifiableList(protocolsCopy)
            clientBuilder.r = unmodifiableProtocols
            val upgradeClient = or.r_2(clientBuilder)
            // The upgrade request keeps everything from the original request and adds the
            // handshake headers, with Sec-WebSocket-Key taken from webSocket.f and the version
            // fixed at 13.
            val upgradeBuilder = request.w()
            upgradeBuilder.F("Upgrade", "websocket")
            upgradeBuilder.F("Connection", "Upgrade")
            upgradeBuilder.F("Sec-WebSocket-Key", webSocket.f)
            upgradeBuilder.F("Sec-WebSocket-Version", "13")
            upgradeBuilder.F("Sec-WebSocket-Extensions", "permessage-deflate")
            val upgradeRequest = upgradeBuilder.l()
            // The call is stored on webSocket.g before call.e starts it with the x0.r_2 callback.
            val call = sr.h_2(upgradeClient, upgradeRequest, true)
            webSocket.g = call
            call.e(x0.r_2(4, webSocket, upgradeRequest))
        }
        // Reached on both branches, including after the extensions header was refused.
        opened.o()
        channel.c(q3_2(webSocket, 28))
        return SocketConnection(channel, webSocket)
    }

    /**
     * Resumes every entry from range.p to range.q of the range that h.a.O(0, queue.r) builds with
     * Result.success(Unit), then calls queue.g(). The index <= last check skips the loop when the
     * range is empty.
     */
    open fun resumeAllWaiters() {
        val queue = value as e1.f_2
        val range = h.a.O(0, queue.r)
        var index = range.p
        val last = range.q
        if (index <= last) {
            while (true) {
                (queue.p[index] as h0_2).b.resumeWith(Result.success(Unit))
                if (index == last) {
                    break
                }
                index++
            }
        }
        queue.g()
    }

    /**
     * Asks state.o for one handle per (index, constraints) pair that layoutInfo.k returns for
     * lineIndex and collects them in that order; when no layout info is available the list comes
     * back empty.
     */
    open fun createItems(lineIndex: Int): ArrayList<Any?> {
        val handles = ArrayList<Any?>()
        val state = value as h0.z_2
        val snapshot = lq.m_2.g()
        val readObserver = if (snapshot != null) snapshot.e() else null
        // The snapshot, its read observer and whatever lq.m_2.l returns are handed back to
        // lq.m_2.q in the finally block, so that call happens even if reading the state throws.
        val previous = lq.m_2.l(snapshot)
        try {
            // state.b chooses between the field state.c and the value held in state.e.
            val layoutInfo = if (state.b) state.c else state.e.getValue() as h0.o_2?
            if (layoutInfo != null) {
                // One counter object starting at 1 is shared by every l2_2 callback built in the
                // loop, together with the full pair list, lineIndex and layoutInfo.
                val completedCount = kotlin.jvm.internal.a0_2()
                completedCount.p = 1
                val itemSizes = layoutInfo.k.invoke(lineIndex) as List<*>
                val size = itemSizes.size
                for (i in 0 until size) {
                    val item = itemSizes[i] as Pair<*, *>
                    val prefetchState = state.o
                    // Each pair must hold a Number first and an l3.a second; the second's a field
                    // is passed as the constraints, with false as the third argument.
                    val itemIndex = (item.first as Number).toInt()
                    val constraints = (item.second as l3.a).a
                    val staticValue = h0.z_2.w
                    handles.add(
                        prefetchState.a(
                            itemIndex, constraints, false,
                            l2_2(null, completedCount, itemSizes, lineIndex, layoutInfo)
                        )
                    )
                }
            }
        } finally {
            lq.m_2.q(snapshot, previous, readObserver)
        }
        return handles
    }

    /**
     * The value from l3.o_2.b is matched with l3.p_2.a against three constants and mapped to type
     * byte 0, 1 or 2, with no match also giving 0. The byte is written first, then the float from
     * l3.o_2.c whenever that value does not match 0L.
     */
    open fun writeLongValue(packed: Long) {
        val type = l3.o_2.b(packed)
        val typeCode: Byte =
            if (l3.p_2.a(type, 0L))
                0.toByte()
            else if (l3.p_2.a(type, 4294967296L))
                1.toByte()
            else if (l3.p_2.a(type, 8589934592L))
                2.toByte()
            else
                0.toByte()

        writeByte2(typeCode)
        if (!l3.p_2.a(l3.o_2.b(packed), 0L)) {
            writeFloat2(l3.o_2.c(packed))
        }
    }

    /**
     * value starts null, so methods that cast it to a non-null type fail until something assigns
     * it.
     */
    constructor(marker: Char, tag: Int) {
        this.tag = tag
    }

    /**
     * Used with accept: the request becomes value and api is not kept.
     */
    constructor(api: eb.c_2, request: ka.e_2) {
        this.tag = 11
        this.value = request
    }

    /**
     * Accepts any object with any tag; nothing checks that the two agree.
     */
    constructor(target: Any?, tag: Int) {
        this.tag = tag
        this.value = target
    }

    /**
     * value is assigned before this is handed to source.u inside hc.b_2, so anything reaching back
     * through that wrapper during the call already sees the callback.
     */
    constructor(source: mr.f_2, callback: x0.r_2) {
        this.tag = 19
        this.value = callback
        source.u(hc.b_2(this, 1))
    }

    /**
     * Sets up the client that fetch reads from value.
     */
    constructor(calbedorClient: CalbedorClient) {
        this.tag = 1
        this.value = calbedorClient
    }

    /**
     * value holds mb.i_2.x applied to the client wrapped twice in e_2, with 22 and then 26;
     * connectWebSocket reads it back through getValue.
     */
    constructor(client: or.r_2) {
        this.tag = 18
        val clientProvider = e_2(client, 22)
        this.value = mb.i_2.x(e_2(clientProvider, 26))
    }

    /**
     * f and k invoke this callback; mapView is not stored.
     */
    constructor(mapView: mb.h_2, callback: q3_2) {
        this.tag = 9
        this.value = callback
    }

    /**
     * The tag decides what value becomes: 8 builds a d4 object around this, d4.f_2 on API 26 and
     * above and d4.e_2 below; 20 gives an empty ArrayList; every other tag gives an e1.f_2 built
     * from 0 and a 16-slot array, the shape that cancelRequests and resumeAllWaiters read.
     */
    constructor(marker: Byte, tag: Int) {
        this.tag = tag
        if (tag != 8) {
            if (tag == 20) {
                this.value = ArrayList<Any>()
                return
            }
            this.value = e1.f_2(0, arrayOfNulls<h0_2>(16))
        } else if (Build.VERSION.SDK_INT >= 26) {
            this.value = d4.f_2(this)
        } else {
            this.value = d4.e_2(this)
        }
    }

    constructor(source: m.v_2) {
        this.tag = 29
        this.value = o4.g_2(source)
    }

    /**
     * source is not stored; value starts as c1.q1_2(-1), which selectPage uses.
     */
    constructor(source: ml.t_2) {
        this.tag = 26
        this.value = c1.q1_2(-1)
    }

    /**
     * Starts with size counters at zero; the IntArray goes through xq.l_2.c and the result becomes
     * value, which incrementCountersFor treats as a MutableStateFlow.
     */
    constructor(size: Int) {
        this.tag = 2
        this.value = xq.l_2.c(IntArray(size))
    }

    companion object {
        /**
         * Parses path text one letter command at a time: numbers after a command are stored in
         * parser.value, which must already be a FloatArray with at least one slot, and are then
         * grouped by the command's arity into nodes. Example: "M10,20 L5 5" gives a node from
         * b2.p_2(10, 20) and one from b2.o_2(5, 5).
         */
        @JvmStatic
        fun parsePathData(parser: TaggedWrapper, pathData: String): ArrayList<Any> {
            val nodes = ArrayList<Any>()
            var end = pathData.length
            var index = 0
            // Characters at or below space are trimmed from both ends, so leading or trailing
            // whitespace and control characters never reach the parser.
            while (index < end && pathData[index] <= ' ') index++
            while (end > index && pathData[end - 1] <= ' ') end--
            var count = 0
            while (index < end) {
                var command = '\u0000'
                var next = index
                // find the next command letter (any letter except 'e')
                while (true) {
                    next = index + 1
                    command = pathData[index]
                    val lower = command.code or 0x20
                    // Folding with 0x20 makes the product at most zero exactly for codes 97..122,
                    // 'a' to 'z', and 'e' is left out because it belongs to exponents. Example:
                    // 'M' (77) folds to 109 and is a command, while '1' (49) gives (-73)·(-48) > 0
                    // and is skipped.
                    if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                        break
                    }
                    // If no command letter appears before the end, the remaining text is skipped.
                    if (next >= end) {
                        command = '\u0000'
                        break
                    }
                    index = next
                }
                if (command != '\u0000') {
                    // 'z' and 'Z' take no numbers, so the number loop is bypassed for them.
                    if ((command.code or 0x20) != 122) {
                        // count restarts for each command, so numbers left in the array by an
                        // earlier command are overwritten.
                        count = 0
                        while (true) {
                            if (next < end && pathData[next] <= ' ') {
                                next++
                                continue
                            }
                            // upper 32 bits: index after the number, lower 32 bits: float bits (NaN if none)
                            val packed: Long = run parse@{
                                // At the end of the text the result is NaN, which ends the number
                                // loop.
                                if (next == end) {
                                    return@parse (next.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                }
                                var ch = pathData[next].code
                                val negative = ch == '-'.code
                                var indexBits = 0L
                                var valueBits = 0L
                                run value@{
                                    var digitsStart: Int
                                    if (negative) {
                                        digitsStart = next + 1
                                        if (digitsStart == end) {
                                            return@parse (digitsStart.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                        }
                                        ch = pathData[digitsStart].code
                                        // A '-' not followed by a digit or '.' yields NaN at the
                                        // index just after the sign.
                                        if (((ch - 48) and 0xffff) >= 10 && ch != '.'.code) {
                                            indexBits = digitsStart.toLong() shl 32
                                            valueBits = Float.NaN.toRawBits().toLong()
                                            return@value
                                        }
                                    } else {
                                        digitsStart = next
                                    }
                                    val textLength = pathData.length
                                    var signBits = 0L
                                    var intEnd = digitsStart
                                    var mantissa = 0L
                                    while (intEnd != end) {
                                        val digit = ch - 48
                                        // Subtracting '0' and masking to 16 bits turns any
                                        // non-digit into 10 or more; for example ',' (44) gives
                                        // -4, masked to 65532, so the scan stops there.
                                        if ((digit and 0xffff) >= 10) {
                                            break
                                        }
                                        mantissa = mantissa * 10L + digit
                                        ch = if (++intEnd < textLength) pathData[intEnd].code else 0
                                    }
                                    var digitCount = intEnd - digitsStart
                                    var fractionEnd: Int
                                    val fractionStart: Int
                                    var exponent: Int
                                    if (intEnd != end && ch == '.'.code) {
                                        fractionStart = intEnd + 1
                                        fractionEnd = fractionStart
                                        // reads four fraction digits at once while all of them are digits
                                        while (end - fractionEnd >= 4) {
                                            val chunk = pathData[fractionEnd].code.toLong() or
                                                    (pathData[fractionEnd + 1].code.toLong() shl 16) or
                                                    (pathData[fractionEnd + 2].code.toLong() shl 32) or
                                                    (pathData[fractionEnd + 3].code.toLong() shl 48)
                                            val offsetChunk = chunk - 13511005043687472L
                                            val fourDigits =
                                                if ((((chunk + 19703549022044230L) or offsetChunk) and 0x7f007f007f007fL.inv()) != 0L) {
                                                    -1
                                                } else {
                                                    ((offsetChunk * 281475406208040961L) ushr 48).toInt()
                                                }
                                            // A negative value means one of the four characters
                                            // was not a digit; the single-digit loop below
                                            // continues from fractionEnd.
                                            if (fourDigits < 0) {
                                                break
                                            }
                                            mantissa = mantissa * 10000L + fourDigits
                                            fractionEnd += 4
                                        }
                                        ch = if (fractionEnd < textLength) pathData[fractionEnd].code else 0
                                        while (fractionEnd != end) {
                                            val digit = ch - 48
                                            if ((digit and 0xffff) >= 10) {
                                                break
                                            }
                                            mantissa = mantissa * 10L + digit
                                            if (++fractionEnd < textLength) {
                                                ch = pathData[fractionEnd].code
                                                continue
                                            }
                                            ch = 0
                                        }
                                        // exponent becomes minus the number of fraction digits and
                                        // digitCount gains them. Example: "12.5" gives mantissa
                                        // 125, exponent -1 and digitCount 3.
                                        exponent = fractionStart - fractionEnd
                                        digitCount -= exponent
                                    } else {
                                        fractionEnd = intEnd
                                        fractionStart = fractionEnd
                                        exponent = 0
                                    }
                                    val floatBits: Int
                                    // No digits at all, as in "." or "-.", gives NaN at
                                    // fractionEnd.
                                    if (digitCount == 0) {
                                        indexBits = fractionEnd.toLong() shl 32
                                        floatBits = Float.NaN.toRawBits()
                                    } else {
                                        var numberEnd: Int
                                        var explicitExponent: Int
                                        // An 'e' or 'E' after the digits adds a signed decimal
                                        // exponent; its digits keep being consumed but stop
                                        // changing the value once it reaches 1024, so very long
                                        // exponents cannot overflow Int. Example: "1e3" adds 3 to
                                        // exponent.
                                        if ((ch or 0x20) == 101) {
                                            numberEnd = fractionEnd + 1
                                            val sign = if (numberEnd < textLength) pathData[numberEnd].code else 0
                                            val exponentNegative = sign == '-'.code
                                            if (exponentNegative || sign == '+'.code) {
                                                numberEnd = fractionEnd + 2
                                            }
                                            var c = pathData[numberEnd].code
                                            explicitExponent = 0
                                            while (numberEnd != end) {
                                                c -= 48
                                                if ((c and 0xffff) >= 10) {
                                                    break
                                                }
                                                if (explicitExponent < 1024) {
                                                    explicitExponent = explicitExponent * 10 + c
                                                }
                                                c = if (++numberEnd < textLength) pathData[numberEnd].code else 0
                                            }
                                            if (exponentNegative) {
                                                explicitExponent = -explicitExponent
                                            }
                                            exponent += explicitExponent
                                        } else {
                                            numberEnd = fractionEnd
                                            explicitExponent = 0
                                        }
                                        // more than 19 significant digits: keep only the first ones
                                        var truncated = false
                                        // The mantissa keeps at most 19 digits, so longer inputs
                                        // are recounted without leading zeros and, if still too
                                        // long, rebuilt from the leading digits until it reaches
                                        // 10^18, with exponent adjusted for every digit dropped;
                                        // truncated then rules out the exact path.
                                        if (digitCount > 19) {
                                            var c = pathData[digitsStart].code
                                            var scan = digitsStart
                                            while (numberEnd != end && (c == '0'.code || c == '.'.code)) {
                                                if (c == '0'.code) {
                                                    digitCount--
                                                }
                                                scan++
                                                c = if (scan < textLength) pathData[scan].code else 0
                                            }
                                            if (digitCount > 19) {
                                                var intChar = pathData[digitsStart].code
                                                mantissa = 0L
                                                while (digitsStart != intEnd &&
                                                    java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) < 0
                                                ) {
                                                    mantissa = mantissa * 10L + (intChar - 48)
                                                    digitsStart++
                                                    intChar = if (digitsStart < textLength) pathData[digitsStart].code else 0
                                                }
                                                if (java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) >= 0) {
                                                    exponent = intEnd - digitsStart + explicitExponent
                                                } else {
                                                    var fractionChar = pathData[fractionStart].code
                                                    var scanFraction = fractionStart
                                                    while (scanFraction != fractionEnd &&
                                                        java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) < 0
                                                    ) {
                                                        mantissa = mantissa * 10L + (fractionChar - 48)
                                                        scanFraction++
                                                        fractionChar = if (scanFraction < textLength) pathData[scanFraction].code else 0
                                                    }
                                                    exponent = fractionStart - scanFraction + explicitExponent
                                                }
                                                truncated = true
                                            }
                                        }
                                        // Example: "12.5" has mantissa 125 and exponent -1, so the
                                        // result is 125f divided by b2.b_2.a[1], and the sign is
                                        // applied afterwards.
                                        if (-10 <= exponent && exponent < 11 && !truncated &&
                                            java.lang.Long.compareUnsigned(mantissa, 16777216L) <= 0
                                        ) {
                                            // exact: mantissa and power of ten both fit in a float
                                            val asFloat = mantissa.toFloat()
                                            val powersOfTen = b2.b_2.a
                                            var result: Float
                                            if (exponent < 0) {
                                                result = asFloat / powersOfTen[-exponent]
                                            } else {
                                                result = asFloat * powersOfTen[exponent]
                                            }
                                            if (negative) {
                                                result = -result
                                            }
                                            indexBits = numberEnd.toLong() shl 32
                                            floatBits = result.toRawBits()
                                        } else if (mantissa == 0L) {
                                            indexBits = numberEnd.toLong() shl 32
                                            floatBits = (if (negative) -0.0f else 0.0f).toRawBits()
                                        } else if (-126 <= exponent && exponent < 128) {
                                            // 128-bit product with a power-of-five table entry, falls back to parseFloat when ambiguous
                                            val factor = b2.b_2.b[exponent + 325]
                                            // The mantissa is shifted left until its top bit is
                                            // set, then multiplied by the 64-bit table entry; the
                                            // upper 64 bits of the product are assembled from
                                            // 32-bit partial products, because Long has no 128-bit
                                            // multiply.
                                            val leadingZeros = java.lang.Long.numberOfLeadingZeros(mantissa)
                                            val shifted = mantissa shl leadingZeros
                                            val shiftedLow = shifted and 0xffffffffL
                                            val shiftedHigh = shifted ushr 32
                                            val factorLow = factor and 0xffffffffL
                                            val factorHigh = factor ushr 32
                                            val cross = factorHigh * shiftedLow
                                            val product = shiftedHigh * factorHigh +
                                                    ((shiftedHigh * factorLow + ((shiftedLow * factorLow) ushr 32) + (cross and 0xffffffffL)) ushr 32) +
                                                    (cross ushr 32)
                                            // The product's top bit decides whether the
                                            // significand is taken one bit further right, and
                                            // binaryShift records that choice together with the
                                            // normalizing shift.
                                            val upperBit = (product ushr 63).toInt()
                                            val significand = product ushr (upperBit + 9)
                                            var binaryShift = leadingZeros + (upperBit xor 1)
                                            val lowBits = product and 0x1ffL
                                            // When the low nine bits are all ones, or all zeros
                                            // with a significand ending in binary 01, the product
                                            // is treated as ambiguous and the text is reparsed
                                            // with toFloat.
                                            if (lowBits != 511L && (lowBits != 0L || (significand and 3L) != 1L)) {
                                                // Rounding halves the significand; when that carries
                                                // into the next power of two, the value is reset to
                                                // the smallest such significand and binaryShift is
                                                // reduced to match.
                                                var rounded = (significand + 1L) ushr 1
                                                if (rounded >= 9007199254740992L) {
                                                    binaryShift--
                                                    rounded = 4503599627370496L
                                                }
                                                val fraction = rounded and 0x10000000000000L.inv()
                                                val biasedExponent = ((exponent * 217706L) shr 16) + 1024 + 63 - binaryShift
                                                // Results outside the normal double exponent range
                                                // are reparsed with toFloat; within it, the sign bit
                                                // is set first and the double is narrowed to float
                                                // last.
                                                if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                                    val doubleBits = (biasedExponent shl 52) or fraction
                                                    if (negative) {
                                                        signBits = Long.MIN_VALUE
                                                    }
                                                    val result = Double.fromBits(doubleBits or signBits).toFloat()
                                                    indexBits = numberEnd.toLong() shl 32
                                                    floatBits = result.toRawBits()
                                                } else {
                                                    // The substring starts at next, so a leading minus
                                                    // sign is part of the reparsed text.
                                                    val numberText = pathData.substring(next, numberEnd)
                                                    val parsed = numberText.toFloat()
                                                    indexBits = numberEnd.toLong() shl 32
                                                    floatBits = parsed.toRawBits()
                                                }
                                            } else {
                                                val numberText = pathData.substring(next, numberEnd)
                                                val parsed = numberText.toFloat()
                                                indexBits = numberEnd.toLong() shl 32
                                                floatBits = parsed.toRawBits()
                                            }
                                        } else {
                                            // Exponents outside -126..127 skip the table path and
                                            // are reparsed with toFloat.
                                            val numberText = pathData.substring(next, numberEnd)
                                            val parsed = numberText.toFloat()
                                            indexBits = numberEnd.toLong() shl 32
                                            floatBits = parsed.toRawBits()
                                        }
                                    }
                                    valueBits = floatBits.toLong()
                                }
                                indexBits or (valueBits and 0xffffffffL)
                            }
                            // next moves past the scanned text even when no value came out.
                            next = (packed ushr 32).toInt()
                            val parsedValue = Float.fromBits((packed and 0xffffffffL).toInt())
                            if (!parsedValue.isNaN()) {
                                val numbers = parser.value as FloatArray
                                val nextCount = count + 1
                                numbers[count] = parsedValue
                                // The array is doubled as soon as it fills, so the next store
                                // always has a slot. Example: with 2 slots, storing the second
                                // number makes nextCount 2 and the array grows to 4.
                                if (nextCount >= numbers.size) {
                                    val grown = FloatArray(nextCount * 2)
                                    parser.value = grown
                                    System.arraycopy(numbers, 0, grown, 0, numbers.size)
                                }
                                count = nextCount
                            }
                            // Any run of commas after a number is skipped; the end of the text or
                            // a NaN result ends this command's numbers.
                            while (next < end && pathData[next] == ',') next++
                            if (next >= end || parsedValue.isNaN()) {
                                break
                            }
                        }
                    }
                    val numbers = parser.value as FloatArray
                    when (command) {
                        'A' -> {
                            // Arcs take seven numbers per node, and the values at offsets 3 and 4
                            // become flags that are true unless compareTo with 0.0f gives 0.
                            // Example: count 14 gives last 7 and nodes at 0 and 7; numbers that do
                            // not fill a whole group are dropped, and count 0 gives an empty
                            // range.
                            val last = count - 7
                            for (i in 0..last step 7) {
                                nodes.add(
                                    b2.k_2(
                                        numbers[i], numbers[i + 1], numbers[i + 2],
                                        numbers[i + 3].compareTo(0.0f) != 0, numbers[i + 4].compareTo(0.0f) != 0,
                                        numbers[i + 5], numbers[i + 6]
                                    )
                                )
                            }
                        }

                        'C' -> {
                            // Six numbers per node; with count 9, last is 3, so only the group at
                            // 0 is used.
                            val last = count - 6
                            for (i in 0..last step 6) {
                                nodes.add(b2.m_2(numbers[i], numbers[i + 1], numbers[i + 2], numbers[i + 3], numbers[i + 4], numbers[i + 5]))
                            }
                        }

                        'H' -> {
                            // One number per node, so every stored number yields a node.
                            val last = count - 1
                            for (i in 0..last) {
                                nodes.add(b2.n_2(numbers[i]))
                            }
                        }

                        'L' -> {
                            val last = count - 2
                            for (i in 0..last step 2) {
                                nodes.add(b2.o_2(numbers[i], numbers[i + 1]))
                            }
                        }

                        'M' -> {
                            // Only the first pair becomes a b2.p_2 node; each following pair
                            // becomes the same b2.o_2 node that 'L' builds.
                            val last = count - 2
                            if (last >= 0) {
                                nodes.add(b2.p_2(numbers[0], numbers[1]))
                                for (i in 2..last step 2) {
                                    nodes.add(b2.o_2(numbers[i], numbers[i + 1]))
                                }
                            }
                        }

                        'Q' -> {
                            val last = count - 4
                            for (i in 0..last step 4) {
                                nodes.add(b2.q_2(numbers[i], numbers[i + 1], numbers[i + 2], numbers[i + 3]))
                            }
                        }

                        'S' -> {
                            val last = count - 4
                            for (i in 0..last step 4) {
                                nodes.add(b2.r_2(numbers[i], numbers[i + 1], numbers[i + 2], numbers[i + 3]))
                            }
                        }

                        'T' -> {
                            val last = count - 2
                            for (i in 0..last step 2) {
                                nodes.add(b2.s_2(numbers[i], numbers[i + 1]))
                            }
                        }

                        'V' -> {
                            val last = count - 1
                            for (i in 0..last) {
                                nodes.add(b2.c0_2(numbers[i]))
                            }
                        }

                        'Z', 'z' -> {
                            // Both close commands add the shared b2.l_2.c object and use no
                            // numbers.
                            nodes.add(b2.l_2.c)
                        }

                        'a' -> {
                            val last = count - 7
                            for (i in 0..last step 7) {
                                nodes.add(
                                    b2.t_2(
                                        numbers[i], numbers[i + 1], numbers[i + 2],
                                        numbers[i + 3].compareTo(0.0f) != 0, numbers[i + 4].compareTo(0.0f) != 0,
                                        numbers[i + 5], numbers[i + 6]
                                    )
                                )
                            }
                        }

                        'c' -> {
                            val last = count - 6
                            for (i in 0..last step 6) {
                                nodes.add(b2.u_2(numbers[i], numbers[i + 1], numbers[i + 2], numbers[i + 3], numbers[i + 4], numbers[i + 5]))
                            }
                        }

                        'h' -> {
                            val last = count - 1
                            for (i in 0..last) {
                                nodes.add(b2.v_2(numbers[i]))
                            }
                        }

                        'l' -> {
                            val last = count - 2
                            for (i in 0..last step 2) {
                                nodes.add(b2.w_2(numbers[i], numbers[i + 1]))
                            }
                        }

                        'm' -> {
                            // Same as 'M' with the lowercase node types: b2.x_2 for the first pair
                            // and b2.w_2, as in 'l', for the rest.
                            val last = count - 2
                            if (last >= 0) {
                                nodes.add(b2.x_2(numbers[0], numbers[1]))
                                for (i in 2..last step 2) {
                                    nodes.add(b2.w_2(numbers[i], numbers[i + 1]))
                                }
                            }
                        }

                        'q' -> {
                            val last = count - 4
                            for (i in 0..last step 4) {
                                nodes.add(b2.y_2(numbers[i], numbers[i + 1], numbers[i + 2], numbers[i + 3]))
                            }
                        }

                        's' -> {
                            val last = count - 4
                            for (i in 0..last step 4) {
                                nodes.add(b2.z_2(numbers[i], numbers[i + 1], numbers[i + 2], numbers[i + 3]))
                            }
                        }

                        't' -> {
                            val last = count - 2
                            for (i in 0..last step 2) {
                                nodes.add(b2.a0_2(numbers[i], numbers[i + 1]))
                            }
                        }

                        'v' -> {
                            val last = count - 1
                            for (i in 0..last) {
                                nodes.add(b2.b0_2(numbers[i]))
                            }
                        }

                        else -> throw IllegalArgumentException("Unknown command for: $command")
                    }
                    // The next command search starts where the last number ended.
                    index = next
                } else {
                    // Reached only when the search hit the end without a letter, which ends the
                    // outer loop.
                    index = next
                }
            }
            return nodes
        }

        /**
         * Reads the current layout info from state.f with the same snapshot save and restore as
         * createItems, restoring in finally, then asks state.p for a handle for index using
         * layoutInfo.j, state.d and di.a(index, layoutInfo).
         */
        @JvmStatic
        fun schedulePrefetch(owner: TaggedWrapper, index: Int): i0.j0_2 {
            val state = owner.value as g0.w_2
            val snapshot = lq.m_2.g()
            val readObserver = if (snapshot != null) snapshot.e() else null
            val previous = lq.m_2.l(snapshot)
            val layoutInfo = try {
                state.f.getValue() as g0.o_2
            } finally {
                lq.m_2.q(snapshot, previous, readObserver)
            }
            return state.p.a(index, layoutInfo.j, state.d, di.a(index, layoutInfo))
        }

        /**
         * Builds an object with name set to eventName and parameters holding one entry per Bundle
         * key. JSONObject.put throws JSONException for values it cannot hold, such as non-finite
         * numbers, and r catches it.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun bundleToJson(eventName: String, bundle: Bundle): String {
            val event = JSONObject()
            val parameters = JSONObject()
            for (key in bundle.keySet()) {
                parameters.put(key, bundle.get(key))
            }
            event.put("name", eventName)
            event.put("parameters", parameters)
            return event.toString()
        }
    }
}
