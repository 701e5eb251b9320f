/*
 * Implements three factory interfaces in one class, and the type code fixed at construction picks
 * the branch each method takes. buildComponent calls one of three TransportRegistrar functions.
 * computeSegment derives a NoArgs state from a segment. construct returns a new empty collection.
 * No state is shared between the methods beyond type.
 */
package factories

import android.view.WindowInsets
import android.view.textclassifier.TextClassifier
import app.dispatch2.BuildRules
import app.dispatch2.CountContinuation
import app.dispatch2.DownloadJob
import app.dispatch2.GenesFetcher
import app.dispatch2.NoArgs
import com.google.android.gms.internal.measurement.h4_2
import com.google.firebase.datatransport.TransportRegistrar
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import registry.InstanceFactory
import supply.ValueSupplier
import util.Helpers
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

class DispatchFactory(@JvmField val type: Int) : InstanceFactory, ValueSupplier, ObjectConstructor<Any> {

    companion object {
        @JvmStatic
        fun consumedInsets(): WindowInsets = WindowInsets.CONSUMED

        @JvmStatic
        fun toTextClassifier(obj: Any?): TextClassifier? = obj as TextClassifier?
    }

    override fun buildComponent(context: com.auth0.android.request.internal.a): Any =
        when (type) {
            1 -> TransportRegistrar.c(context)
            2 -> TransportRegistrar.b(context)
            else -> TransportRegistrar.a(context)
        }

    /**
     * Codes 7 to 10 return at once. Any other code re-anchors one end of the NoArgs held in
     * segment.r: the start when segment.q is true, and the end otherwise. It builds a new NoArgs
     * only when that anchor moved and returns the old one unchanged otherwise.
     */
    fun computeSegment(segment: h4_2): NoArgs {
        when (type) {
            7 -> (segment.s as CountContinuation).let { g -> return NoArgs(g.resolve(g.startKey), g.resolve(g.endKey), segment.i() == DownloadJob.CROSSED) }
            8 -> (segment.s as CountContinuation).let { g -> return Helpers.withSegment(NoArgs(g.resolve(g.startKey), g.resolve(g.endKey), segment.i() == DownloadJob.CROSSED), segment) }
            9 -> return Helpers.initialState(segment, BuildRules.PRIMARY)
            10 -> return Helpers.initialState(segment, BuildRules.SECONDARY)
        }
        // When segment.r is null there is no previous state to re-anchor, so the primary initial
        // state is returned.
        val old = segment.r as NoArgs? ?: return Helpers.initialState(segment, BuildRules.PRIMARY)

        var a = old.end
        var b = old.start
        val g = segment.s as CountContinuation
        val c: GenesFetcher
        val d: GenesFetcher

        if (segment.q) {
            c = Helpers.resolveAnchor(segment, g, b)
            d = a
            a = b
            b = c
        } else {
            d = Helpers.resolveAnchor(segment, g, a)
            c = d
        }

        // A new state is built only when the recomputed anchor differs from the previous one
        if (c != a) {
            // Example: q is false, the old start offset is 10, the re-anchored end offset is 5,
            // and the mode is COLLAPSED. Since 10 > 5 the result is crossed; the same offsets
            // under any mode other than COLLAPSED or CROSSED are not crossed.
            val isCrossed = segment.i() == DownloadJob.CROSSED
                    || (segment.i() == DownloadJob.COLLAPSED && b.offset > d.offset)
            return Helpers.withSegment(NoArgs(b, d, isCrossed), segment)
        }
        return old
    }

    /**
     * Each call returns a fresh empty instance, and codes outside 17 to 24 get an ArrayDeque.
     */
    override fun construct(): Any =
        when (type) {
            17 -> LinkedTreeMap<Any, Any>(true)
            18 -> LinkedHashMap<Any?, Any?>()
            19 -> TreeMap<Any?, Any?>()
            20 -> ConcurrentHashMap<Any?, Any?>()
            21 -> ConcurrentSkipListMap<Any?, Any?>()
            22 -> ArrayList<Any?>()
            23 -> LinkedHashSet<Any?>()
            24 -> TreeSet<Any?>()
            else -> ArrayDeque<Any?>()
        }

    /**
     * Always throws, whatever the type code.
     */
    override fun get(): Any {
        throw IllegalStateException()
    }

}
