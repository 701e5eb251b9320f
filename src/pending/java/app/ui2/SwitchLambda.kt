/*
 * Every branch casts key1 to the type it expects, so a mismatched argument throws
 * ClassCastException. Branches run only for side effects or type checks return Unit. The secondary
 * constructors discard their arguments and fix index at 18 or 16.
 */
package app.ui2

import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.ui.platform.LocalContext
import com.jalbebex.miriza.model.devicesettings.PolyDeviceSettingValue

/**
 * Holds several small functions in one class; [index] selects the one that runs.
 */
class SwitchLambda(val index: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(key1: Any?): Any? = when (index) {
        // Enables JavaScript, DOM storage, automatic image loading, built-in zoom and
        // mixed-content compatibility mode on the given WebView.
        0 -> {
            val view = key1 as WebView
            view.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            view.settings.loadsImagesAutomatically = true
            view.settings.domStorageEnabled = true
            view.settings.builtInZoomControls = true
            view.settings.javaScriptEnabled = true
            Unit
        }
        // The safe cast yields null when key1 is null or not a CoroutineDispatcher.
        1 -> (key1 as sp.f_2?) as? kotlinx.coroutines.CoroutineDispatcher
        // Like branches 3, 6, 7, 19 and 20, this only checks the argument's type and returns Unit.
        2 -> {
            key1 as String
            Unit
        }
        3 -> {
            key1 as String
            Unit
        }
        4 -> (key1 as vl.a).a_2
        5 -> {
            (key1 as x1.c_2 as n2.k0_2).a()
            Unit
        }
        6 -> {
            key1 as l2.e1_2
            Unit
        }
        7 -> {
            key1 as Long
            Unit
        }
        8 -> {
            val map = key1 as c1.z1_2
            w.k_2.a_2
            val context = c1.b_2.x(map, LocalContext) as Context
            val density = c1.b_2.x(map, o2.p1_2.h) as l3.c_2
            val configuration = c1.b_2.x(map, w.z0_2.a) as w.y0_2?
            if (configuration != null) {
                w.j(context, density, configuration.a_2, configuration.b)
            } else {
                null
            }
        }
        9 -> {
            v2.w_2.j(key1 as v2.z_2, v2.h_2.d)
            Unit
        }
        10 -> w.l1_2(key1 as Int)
        11 -> ep.f_2(d5.c_2(key1 as Throwable, 3), 1)
        // Keeps successful values in order and drops failures, so [success(a), failure(e),
        // success(b)] gives [a, b].
        12 -> (key1 as List<Result<PolyDeviceSettingValue>>).mapNotNull { it.getOrNull() }
        13 -> key1 as Int
        // Int.MIN_VALUE negates to itself because of overflow.
        14 -> -(key1 as Int)
        15 -> -(key1 as Int)
        16 -> {
            key1 as w0.e_2
            throw NullPointerException()
        }
        17 -> {
            (key1 as w0.e_2).b(null)
            Unit
        }
        18 -> {
            key1 as w0.e_2
            throw NullPointerException()
        }
        19 -> {
            key1 as List<*>
            Unit
        }
        20 -> {
            key1 as d3.j
            Unit
        }
        21 -> (key1 as u1.c_2?) == null
        // A null argument also yields true, since null is not an instance of y2.t_2.
        22 -> (key1 as y2.b_2?) !is y2.t_2
        23 -> {
            val range = key1 as y2.q_2
            "[${range.b}, ${range.c})"
        }
        24 -> {
            val list = key1 as List<Any?>
            val first = list[0]
            val restore = y2.d0_2.i.q as (Any) -> Any?
            val firstStyle = if (first == false || first == null) null else restore(first) as y2.f0_2
            val second = list[1]
            val secondStyle = if (second == false || second == null) null else restore(second) as y2.f0_2
            val third = list[2]
            val thirdStyle = if (third == false || third == null) null else restore(third) as y2.f0_2
            val fourth = list[3]
            val fourthStyle = if (fourth == false || fourth == null) null else restore(fourth) as y2.f0_2
            y2.l0_2(firstStyle, secondStyle, thirdStyle, fourthStyle)
        }
        25 -> {
            val list = key1 as List<Any?>
            val second = list[1]
            val restore = y2.d0_2.b.q as (Any) -> Any?
            val items = if (second == false || second == null) null else restore(second) as List<Nothing>
            // A null text makes the !! below throw NullPointerException.
            val text = list[0] as String?
            y2.g_2(items, text!!)
        }
        26 -> j3.l_2(key1 as Int)
        27 -> {
            val list = key1 as List<Float>
            // A list with fewer than two floats throws IndexOutOfBoundsException.
            j3.p_2(list[0], list[1])
        }
        28 -> {
            val list = key1 as List<Any>
            j3.q_2.c
            val first = list[0]
            l3.o_2.b
            val restore = y2.d0_2.s.q
            first == false
            // Here only null skips restore, so a false entry is still passed to restore. A null in
            // either slot makes the !! below throw.
            val firstUnit = if (first != null) restore(first) as l3.o_2 else null
            val second = list[1]
            second == false
            val secondUnit = if (second != null) restore(second) as l3.o_2 else null
            j3.q_2(firstUnit!!.a, secondUnit!!.a)
        }
        else -> {
            c3.s_2.q
            // Every index above 28, and any negative one, lands here.
            c3.s_2(key1 as Int)
        }
    }

    constructor(value: Int, mask: Int) : this(18)

    constructor(owner: x0.o_2, value: Int, mask: Int) : this(16)
}
