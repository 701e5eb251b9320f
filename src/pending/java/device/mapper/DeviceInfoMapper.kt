/*
 * Implements several unrelated interfaces in one class, with the variant number choosing what the
 * shared methods do. select combines a checker's two values into a ya.c_2 result, and a shortens
 * stack traces. f handles one step of a socket-backed selectable, and toString names one variant.
 * The companion holds a shared instance and helpers that encode protocol names and build default
 * settings. The variant is fixed at construction, and any variant without a branch of its own
 * takes each method's else branch.
 */
package device.mapper

import android.content.Context
import java.io.EOFException
import java.io.IOException
import java.nio.channels.SocketChannel
import org.apache.qpid.proton.engine.TransportException

// One class serves several roles; `variant` selects the behaviour of the shared interface methods.
class DeviceInfoMapper(@JvmField val variant: Int) : x7.k_2, w5.b_2, ya.b_2, yc.a, xs.d_2, xo.a {

    companion object {
        @Volatile
        @JvmField
        var instance: DeviceInfoMapper? = null

        /**
         * Drops every HTTP_1_0 entry and maps the rest to their p strings in input order, so
         * [HTTP_1_0, x, y] gives just the p of x and y.
         */
        fun toProtocolNames(protocolVersions: List<or.s_2>): List<String> {
            return protocolVersions
                .filter { it != or.s_2.HTTP_1_0 }
                .map { it.p }
        }

        // Each protocol name is written with a one-byte length prefix.
        @Throws(EOFException::class)
        fun encodeProtocols(protocolVersions: List<or.s_2>): ByteArray {
            val writer = okio.Buffer()
            // Names come in toProtocolNames order, so HTTP_1_0 never reaches the bytes.
            for (version in toProtocolNames(protocolVersions)) {
                writer.J0(version.length)
                writer.N0(version)
            }

            return writer.M(writer.q)
        }

        // Default settings, valid for one hour from now.
        fun defaultSettings(provider: oo.c_2): xc.b_2 {
            val sessionData = fs.a(8)
            val featureFlags = xc.a(true, false, false)
            // The expiry is wall-clock epoch milliseconds, so changing the system clock shifts how
            // long the settings stay valid.
            val expiresAtMillis = System.currentTimeMillis() + 3600000
            return xc.b_2(expiresAtMillis, sessionData, featureFlags, 10.0, 1.2, 60)
        }

        fun isDalvik(): Boolean {
            // A missing java.vm.name property yields null, and the comparison with the literal is
            // then false.
            return "Dalvik" == System.getProperty("java.vm.name")
        }
    }


    /**
     * Sets result.c to 1, -1 or 0 from the checker's d and e values; variant chooses which is read
     * first and whether both are read.
     */
    fun select(
        context: Context,
        permission: String,
        checker: ya.b_2
    ): ya.c_2 {
        when (variant) {
            // d is read first; a nonzero d gives c = 1 without calling e. Only a zero d leads to
            // e, and a nonzero e then gives c = -1. With both zero, c keeps the value a new ya.c_2
            // starts with.
            13 -> {
                val result = ya.c_2()
                result.b = checker.d(context, permission, true)
                if (result.b != 0) {
                    result.c = 1
                } else {
                    result.a = checker.e(context, permission)
                    if (result.a != 0) {
                        result.c = -1
                    }
                }
                return result
            }

            // Mirror of variant 13: e is read first, and a nonzero e gives c = -1 without calling
            // d.
            14 -> {
                val result = ya.c_2()
                result.a = checker.e(context, permission)
                if (result.a != 0) {
                    result.c = -1
                } else {
                    result.b = checker.d(context, permission, true)
                    if (result.b != 0) {
                        result.c = 1
                    }
                }
                return result
            }

            // Both values are read every time. c is 0 when both are zero, otherwise -1 when a >= b
            // and 1 when b is larger; a = 3, b = 3 gives -1, and a = 0, b = 2 gives 1.
            15 -> {
                val result = ya.c_2()
                result.a = checker.e(context, permission)
                val remote = checker.d(context, permission, true)
                result.b = remote
                val local = result.a
                if (local == 0 && remote == 0) {
                    result.c = 0
                    return result
                }
                result.c = if (local >= remote) -1 else 1
                return result
            }

            else -> {
                // Same outcome rule as variant 15, but d gets flag false when a is nonzero and
                // true when a is zero.
                val result = ya.c_2()
                result.a = checker.e(context, permission)
                val remote = if (result.a != 0) {
                    checker.d(context, permission, false)
                } else {
                    checker.d(context, permission, true)
                }
                result.b = remote
                val local = result.a
                if (local == 0 && remote == 0) {
                    result.c = 0
                    return result
                }
                result.c = if (local >= remote) -1 else 1
                return result
            }
        }
    }

    /**
     * Passes its arguments unchanged to ya.d_2.d.
     */
    override fun d(context: Context, permission: String, flag: Boolean): Int {
        return ya.d_2.d(context, permission, flag)
    }

    /**
     * Passes its arguments unchanged to ya.d_2.a.
     */
    override fun e(context: Context, permission: String): Int {
        return ya.d_2.a(context, permission)
    }

    @Suppress("UNCHECKED_CAST")
    override fun a(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        when (variant) {
            17 -> {
                // Keeps the first and last 512 frames of very deep traces.
                if (elements.size > 1024) {
                    // A 2000-frame trace keeps frames 0–511 followed by 1488–1999. Traces of 1024
                    // frames or fewer come back as the same array.
                    val trimmed = arrayOfNulls<StackTraceElement>(1024)
                    System.arraycopy(elements, 0, trimmed, 0, 512)
                    System.arraycopy(elements, elements.size - 512, trimmed, 512, 512)
                    return trimmed as Array<StackTraceElement>
                }
                return elements
            }

            else -> {
                // Collapses repeated frame sequences, keeping at most 10 repetitions of each.
                val lastIndexes = HashMap<StackTraceElement, Int>()
                val trimmed: Array<StackTraceElement?> = arrayOfNulls<StackTraceElement>(elements.size)
                var count = 0
                var repeats = 1
                var index = 0
                while (index < elements.size) {
                    val element = elements[index]
                    // A frame seen before hints at a loop as long as the distance between the two
                    // sightings. It counts as repeating only if a window of that length fits
                    // before the end and matches the previous window frame by frame.
                    val previousIndex: Int? = lastIndexes[element]
                    var repeating = false
                    if (previousIndex != null) {
                        val windowSize = index - previousIndex
                        if (index + windowSize <= elements.size) {
                            repeating = true
                            for (offset in 0 until windowSize) {
                                if (elements[previousIndex + offset] != elements[index + offset]) {
                                    repeating = false
                                    break
                                }
                            }
                        }
                    }
                    val lastHandled: Int
                    if (repeating) {
                        val windowSize = index - previousIndex!!
                        // repeats starts at 1, so at most nine further copies are kept, ten
                        // windows in all. Later repeats are skipped but still consumed.
                        if (repeats < 10) {
                            System.arraycopy(elements, index, trimmed, count, windowSize)
                            count += windowSize
                            ++repeats
                        }
                        lastHandled = windowSize - 1 + index
                    } else {
                        trimmed[count] = elements[index]
                        ++count
                        // Any non-repeating frame resets the counter, which all sequences share.
                        repeats = 1
                        lastHandled = index
                    }
                    // Only the frame at the start of each step is recorded, so frames inside a
                    // copied window keep their older indexes.
                    lastIndexes[element] = index
                    index = lastHandled + 1
                }
                val result: Array<StackTraceElement?> = arrayOfNulls<StackTraceElement>(count)
                System.arraycopy(trimmed, 0, result, 0, count)
                // The original array comes back when nothing was dropped. For A B A B A B C, both
                // A B repeats are copied, count reaches 7, and elements is returned.
                return if (count < elements.size) result as Array<StackTraceElement> else elements
            }
        }
    }

    /**
     * The casts on configuration.s, .t and .u throw ClassCastException when a value has another
     * type.
     */
    override fun c(
        configuration: ep.t_2
    ): w5.c_2 {
        return x5.g_2(
            (configuration.s as Context),
            (configuration.t as String),
            (configuration.u as kl.n_2),
            configuration.q,
            configuration.r
        )
    }

    override fun f(selectable: ys.f_2) {
        when (variant) {
            20 -> {
                val reactor = selectable.A
                val transport = selectable.B
                // Reads only when H.c() is positive. A read returning -1 (end of stream) leads to
                // transport.o(), and any other result leads to transport.A().
                transport.v()
                if (transport.H.c() > 0) {
                    val channel = selectable.y as SocketChannel
                    try {
                        transport.v()
                        if (channel.read(transport.H.H()) == -1) {
                            transport.o()
                        } else {
                            transport.A()
                        }
                    } catch (e: Exception) {
                        // Only IOException and TransportException become a "proton:io" error
                        // carrying the message, followed by transport.o(); anything else is
                        // rethrown unchanged.
                        if (e !is IOException && e !is TransportException) {
                            throw e
                        }
                        val protonError = ms.k_2()
                        protonError.b(`is`.f_2.a("proton:io"))
                        protonError.b = e.message
                        transport.E(protonError)
                        transport.o()
                    }
                }
                // Runs whether the read succeeded, failed or was skipped.
                ys.b_2.N(selectable)
                reactor.i(selectable)
            }

            21 -> {
                val reactor = selectable.A
                val transport = selectable.B
                // N and i run only when y() differs from its value before the write, so a step
                // that moved nothing leaves the selectable as it was.
                val pendingBefore = transport.y()
                if (pendingBefore > 0) {
                    val channel = selectable.y as SocketChannel
                    try {
                        transport.v()
                        val written = channel.write(transport.I.B())
                        if (written < 0) {
                            transport.I.k()
                        } else {
                            transport.z(written)
                        }
                    } catch (e: IOException) {
                        // Records the same "proton:io" error as the read branch, then calls I.k();
                        // other exceptions propagate.
                        val protonError = ms.k_2()
                        protonError.b(`is`.f_2.a("proton:io"))
                        protonError.b = e.message
                        transport.E(protonError)
                        transport.I.k()
                    }
                }
                if (transport.y() != pendingBefore) {
                    ys.b_2.N(selectable)
                    reactor.i(selectable)
                }
            }

            22 -> {
                val reactor = selectable.A
                selectable.C = true
                reactor.i(selectable)
            }

            23 -> {
                val reactor = selectable.A
                // x is refreshed first. v and w then record whether the first H.c() and y()
                // readings were positive. C is set only when a negative reading is followed by
                // fresh y() and H.c() readings that are both exactly -1.
                selectable.x = selectable.B.F(reactor.q)
                val transport2 = selectable.B
                transport2.v()
                val capacity = transport2.H.c()
                if (capacity < 0) {
                    val pendingNow = transport2.y()
                    transport2.v()
                    val capacityNow = transport2.H.c()
                    if ((pendingNow == -1) && (capacityNow == -1)) {
                        selectable.C = true
                    }
                }
                val transport = selectable.B
                val pending = transport.y()
                if (pending < 0) {
                    val pendingNow = transport.y()
                    transport.v()
                    val capacityNow = transport.H.c()
                    if ((pendingNow == -1) && (capacityNow == -1)) {
                        selectable.C = true
                    }
                }
                selectable.v = capacity > 0
                selectable.w = pending > 0
                reactor.i(selectable)
            }

            24 -> {
                // Close failures are swallowed, so this step never throws an IOException.
                val channel = selectable.y
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (e: IOException) {
                        // closing errors are ignored
                    }
                }
            }

            else -> try {
                selectable.y.close()
            } catch (e: IOException) {
                // closing errors are ignored
            }
        }
    }

    /**
     * Does nothing for every variant.
     */
    override fun run() {

    }

    /**
     * Only variant 29 has a fixed name; every other variant uses Any.toString.
     */
    override fun toString(): String {
        return when (variant) {
            29 -> "EmptyAction"
            else -> super.toString()
        }
    }

}
