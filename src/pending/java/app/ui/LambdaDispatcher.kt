/*
 * Acts as many single-argument callbacks in one class, picking the body by the kind fixed at
 * construction. It has explicit branches for kinds 0 through 28 and a fallback for any other
 * value. Each branch casts its argument to the type it expects, so a mismatch throws
 * ClassCastException; several branches only do that cast and return Unit or false. Kinds 20 to 25
 * share a pattern: they take an offset from the low 32 bits of f and find a boundary. If no
 * boundary is found they return null; otherwise they pass the distance to d3.e_2.
 */
package app.ui

import android.content.Context
import app.logs.DeviceItem
import app.navigation3.ServiceFactory
import kotlin.jvm.functions.Function1

class LambdaDispatcher(
    val kind: Int,
) : Function1 {

    /**
     * kind is read on every call and never changes. Values outside 0 to 28, including negatives,
     * reach the else branch.
     */
    override operator fun invoke(value: Any?): Any? =
        when (kind) {

            // value!! throws NullPointerException on a null argument before op.m_2 is called.
            0 -> op.m_2(value!!)

            // Keeps the element at index 1 of match.a() and appends a fixed tail; an element "10"
            // gives "10.xxx.xxx".
            1 -> buildString {
                val match = value as lq.l_2
                val groups = match.a() as lq.k_2
                append(groups.get(1))
                append(".xxx.xxx")
            }

            // Like kind 1, but the tail has no leading separator, so an element "ab:" gives
            // "ab:xx:xx:xx".
            2 -> buildString {
                val match = value as lq.l_2
                val groups = match.a() as lq.k_2
                append(groups.get(1))
                append("xx:xx:xx")
            }

            3 -> {

                // Needs at least two elements, an Int at index 0 and a Float at index 1. The whole
                // list also goes to j0.b_2 with 0.
                val list = value as List<*>
                j0.c_2(
                    list[0] as Int,
                    list[1] as Float,
                    j0.b_2(0, list),
                )
            }

            4 ->
                (value as bj.a).a

            5 -> {

                // Checks the type only; the result is always false.
                value as zd.a
                false
            }

            6 -> {

                value as DeviceItem
                Unit
            }

            7 -> {

                value as DeviceItem
                Unit
            }

            // True only for a null argument.
            8 ->
                value == null

            9 -> {

                val sink = value as v2.z_2
                (sink as v2.l_2).f(v2.u_2.e, Unit)
                Unit
            }

            10 ->
                l1.d_2(value as Map<*, *>)

            // Returns the argument unchanged.
            11 ->
                value

            12 -> {

                // Calls ir.a.a five times on the same builder in a fixed order: JsonPrimitive,
                // JsonNull, JsonLiteral, JsonObject, JsonArray. Each name is paired with lr.l_2
                // over ServiceFactory kinds 3 through 7.
                val builder = value as ir.a

                val primitiveDescriptor = lr.l_2(ServiceFactory(3))
                ir.a.a(builder, "JsonPrimitive", primitiveDescriptor)

                val nullDescriptor = lr.l_2(ServiceFactory(4))
                ir.a.a(builder, "JsonNull", nullDescriptor)

                val literalDescriptor = lr.l_2(ServiceFactory(5))
                ir.a.a(builder, "JsonLiteral", literalDescriptor)

                val objectDescriptor = lr.l_2(ServiceFactory(6))
                ir.a.a(builder, "JsonObject", objectDescriptor)

                val arrayDescriptor = lr.l_2(ServiceFactory(7))
                ir.a.a(builder, "JsonArray", arrayDescriptor)

                Unit
            }

            // mr.p_2.a writes the key into this builder first, so its output comes before the
            // colon and the element's string form.
            13 -> buildString {
                val entry = value as Map.Entry<*, *>
                val key = entry.key as String
                val element = entry.value as lr.i_2
                mr.p_2.a(key, this)
                append(':')
                append(element)
            }

            14 -> {

                // Holds the lock on m1.m_2.c for the whole loop and reads the size once. Each
                // element of m1.m_2.i is invoked with the same value, in list order.
                synchronized(m1.m_2.c) {
                    val listeners = m1.m_2.i as List<*>
                    val size = listeners.size
                    for (index in 0 until size) {
                        (listeners[index] as Function1).invoke(value)
                    }
                }
                Unit
            }

            15 -> {

                value as m1.k_2
                Unit
            }

            16 -> {

                val sink = value as v2.z_2
                val query = v2.u_2.q
                query.a(sink, p1.k_2.b)
                Unit
            }

            17 ->
                n0.p_2((value as Context).contentResolver)

            18 -> {

                value as y2.k0_2
                Unit
            }

            19 -> {

                value as d3.w_2
                Unit
            }

            20 -> {

                // Distance back from the selection end to the preceding break.
                val translator = value as b1.w0_2
                val text = translator.g.q
                // The mask keeps the low 32 bits of f, so an f of 0x0000000500000003 gives start
                // 3.
                val start = (translator.f and 0xffffffffL).toInt()
                // If n0.r_2.v() returns null, or provider.b returns a negative value, the code
                // steps back one code point from start. A surrogate pair therefore counts as one
                // step.
                val end = if (start <= 0) {
                    -1
                } else {
                    val provider = n0.r_2.v()
                    if (provider == null) {
                        if (start <= 0) -1
                        else Character.offsetByCodePoints(text, start, -1)
                    } else {
                        val found = provider.b(start - 1, text)
                        if (found < 0) {
                            if (start <= 0) -1
                            else Character.offsetByCodePoints(text, start, -1)
                        } else found
                    }
                }
                // start 7 and end 4 give d3.e_2(3, 0); an end of -1 gives null.
                if (end == -1) null else d3.e_2(start - end, 0)
            }

            21 -> {

                val translator = value as b1.w0_2
                val text = translator.g.q
                val start = (translator.f and 0xffffffffL).toInt()
                // Kind 21 mirrors kind 20 going forward: -1 from n0.r_2.r means no boundary, and
                // end - start goes in the second argument.
                val end = n0.r_2.r(start, text)
                if (end == -1) null else d3.e_2(0, end - start)
            }

            22 -> {

                val translator = value as b1.w0_2
                // Kinds 22 to 25 use e(), d(), c() and b() in turn, and a null number gives null.
                // Kinds 22 and 24 pass start - number first; kinds 23 and 25 pass number - start
                // second.
                val number = translator.e()
                if (number == null) {
                    null
                } else {

                    d3.e_2((translator.f and 0xffffffffL).toInt() - number.toInt(), 0)
                }
            }

            23 -> {

                val translator = value as b1.w0_2
                val number = translator.d()
                if (number == null) {
                    null
                } else {

                    d3.e_2(0, number.toInt() - (translator.f and 0xffffffffL).toInt())
                }
            }

            24 -> {

                val translator = value as b1.w0_2
                val number = translator.c()
                if (number == null) {
                    null
                } else {

                    d3.e_2((translator.f and 0xffffffffL).toInt() - number.toInt(), 0)
                }
            }

            25 -> {

                val translator = value as b1.w0_2
                val number = translator.b()
                if (number == null) {
                    null
                } else {

                    d3.e_2(0, number.toInt() - (translator.f and 0xffffffffL).toInt())
                }
            }

            26 -> {

                val parts = value as List<*>
                // parts[1] true selects Vertical and false selects Horizontal; parts[0] is the
                // Float passed with it.
                val orientation =
                    if (parts[1] as Boolean) {
                        a0.w2_2.Vertical
                    } else {
                        a0.w2_2.Horizontal
                    }
                n0.g2_2(
                    orientation,
                    parts[0] as Float,
                )
            }

            27 -> {

                val annotated = value as y2.e_2
                // Passes only the annotation to mb.i_2.e unless it is y2.n_2 with a non-null a()
                // that has at least one of a, b, c or d set. In that case it also passes a new
                // y2.e_2 with the same b and c. That new value uses a's style, or a default
                // y2.f0_2 when a is null.
                if (!(annotated.a_2 is y2.n_2)) {
                    mb.i_2.e(*arrayOf(annotated))
                } else {
                    val link = (annotated.a_2 as y2.n_2).a()
                    if (link == null || (
                            link.a == null &&
                                link.b == null &&
                                link.c == null &&
                                link.d == null
                            )
                    ) {
                        mb.i_2.e(*arrayOf(annotated))
                    } else {

                        val baseStyle = (annotated.a_2 as y2.n_2).a()?.a ?: y2.f0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                        mb.i_2.e(*arrayOf(annotated, y2.e_2(baseStyle, annotated.b, annotated.c)))
                    }
                }
            }

            28 -> {

                // Same as kind 9, but passes v2.u_2.z to f instead of v2.u_2.e.
                val sink = value as v2.z_2
                (sink as v2.l_2).f(v2.u_2.z, Unit)
                Unit
            }

            else -> {

                // Any unmatched kind only checks that the argument is x1.e_2 and returns Unit.
                value as x1.e_2
                Unit
            }
        }
}
