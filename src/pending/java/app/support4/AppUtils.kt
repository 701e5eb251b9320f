/*
 * Collects unrelated helpers: an abstract base class whose companion holds process-wide mutable
 * fields, percent-encoding, a cached thread class-loader lookup, reduce and filter over
 * interpreter array values, several Compose-style UI functions, float unpacking, time-unit
 * conversion, TLS name mapping, coroutine-context element helpers and scanners for link
 * destinations and brackets. The only state shared between functions is the companion's
 * dynamiteThread and dynamiteClassLoader, which getDynamiteClassLoader reads and fills. The UI
 * functions all follow one shape: build a flag word from the caller's value and per-argument
 * checks, run the body or call U() depending on masked bits, then store a lambda built from the
 * original arguments into t()?.d. The scanning functions share one escape rule: a backslash skips
 * the next character only when z8.c_2.x accepts that position.
 */
package app.support4

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import android.content.res.Configuration
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Looper
import android.text.InputFilter
import android.widget.EdgeEffect

import androidx.compose.material3.q3_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.room.o0_2

import app.compat.s_2

import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.t_2
import com.jalbebex.miriza.R
import com.jalbebex.miriza.deviceupdate.utils.UpdateType
import com.jalbebex.miriza.ui.composeUI.BottomSheetCardState
import com.jalbebex.miriza.ui.composeUI.detailedlist.DetailedListCardState

import app.devicecontent.l_2

import e0.i1_2
import e0.r_2
import e0.v_2
import e0.y_2

import app.lazylist.z_2

import graphics.brush.k_2

import java.util.Locale
import java.util.concurrent.CancellationException

import app.context.q_2

import o2.p1_2

import app.collections.u_2

import qd.x_2

import app.ui.compose.j

import app.navigation4.h0_2

import u.u1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * Subclasses supply the five abstract members; the companion's nullable fields are global, so
 * every subclass and caller sees the same values.
 */
abstract class AppUtils {

    constructor()

    constructor(value: Int)

    abstract fun setVisible(lifecycle: Boolean)

    abstract fun build(name: z8.y_2, body: z8.f_2): z8.m_2

    abstract fun create(name: z8.x_2, path: z8.f_2): j9.r_2

    abstract fun applyFilters(inputFilters: Array<InputFilter>): Array<InputFilter>

    abstract fun setEnabled(lifecycle: Boolean)

    companion object {
        const val defaultFlagsA = 0
        const val defaultFlagsB = 0

        // Written only by getDynamiteClassLoader after its lookup or creation; it can be set to
        // null when lookup fails, in which case the next call retries.
        @JvmField
        var dynamiteThread: Thread? = null

        // Null means nothing is cached, so each call repeats the lookup; a freshly created thread
        // has its context loader set to null, so this stays null until that thread gets a loader.
        @JvmField
        var dynamiteClassLoader: ClassLoader? = null

        @JvmField
        var holder: x1.b_2? = null

        @JvmField
        var loaderFactory: v1.f_2? = null

        @JvmField
        var loaderProvider: v1.c_2? = null
    }
}

/**
 * Encodes the bytes of str in the lq.a.a charset, keeping the unreserved set a-z, A-Z, 0-9, '-',
 * '.', '_' and '~' and writing every other byte as '%' plus two uppercase hex digits, e.g. a space
 * byte 0x20 becomes "%20".
 */
fun percentEncode(str: String): String {
    val sb = StringBuilder()
    for (b in str.toByteArray(lq.a.a)) {
        // Masking turns the signed byte into 0..255; without it a byte of -61 would format as
        // "-3d" instead of "C3".
        val i = b.toInt() and 0xFF
        if (i in 'a'.code..'z'.code || i in 'A'.code..'Z'.code || i in '0'.code..'9'.code || i == '-'.code || i == '.'.code || i == '_'.code || i == '~'.code) {
            sb.append(i.toChar())
        } else {
            var hex = i.toString(16).uppercase(Locale.ROOT)
            // Pads values below 16, e.g. byte 0x0A gives "a", then "A", then "0A", then "%0A".
            if (hex.length == 1) hex = "0$hex"
            sb.append("%$hex")
        }
    }
    return sb.toString()
}

// Caches the context class loader of the "GmsDynamite" thread, creating the thread if needed
@Synchronized
fun getDynamiteClassLoader(): ClassLoader? {
    // The whole function is synchronized, so the check-then-fill of the cache runs for one caller
    // at a time.
    if (AppUtils.dynamiteClassLoader == null) {
        var thread = AppUtils.dynamiteThread
        var loader: ClassLoader? = null
        if (thread == null) {
            // The lookup group lives under the main looper thread's group; if that group is null,
            // no thread is found and the cached thread stays null.
            val mainGroup = Looper.getMainLooper().thread.threadGroup
            thread = if (mainGroup == null) null else {
                synchronized(Void::class.java) {
                    var threadDynamite: Thread? = null
                    try {
                        val threads = arrayOfNulls<ThreadGroup>(mainGroup.activeGroupCount())
                        mainGroup.enumerate(threads)
                        // Reuses an existing "dynamiteLoader" group so repeated lookups do not
                        // create a new group each time.
                        var find = threads.firstOrNull { it!!.name == "dynamiteLoader" }
                        if (find == null) find = ThreadGroup(mainGroup, "dynamiteLoader")

                        val arrayOfThreads = arrayOfNulls<Thread>(find.activeCount())
                        find.enumerate(arrayOfThreads)
                        // A thread already named "GmsDynamite" in that group is reused; only when
                        // none exists is a new one made, given a null context loader and started.
                        threadDynamite = arrayOfThreads.firstOrNull { it!!.name == "GmsDynamite" }
                        if (threadDynamite == null) {
                            threadDynamite = cs.c_2(find, "GmsDynamite")
                            threadDynamite.contextClassLoader = null
                            threadDynamite.start()
                        }
                    } catch (e: SecurityException) {
                        android.util.Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup ${e.message}")
                    }
                    threadDynamite
                }
            }
            AppUtils.dynamiteThread = thread
        }
        if (thread != null) {
            // Reads the context loader while holding the thread's monitor; a SecurityException
            // leaves loader null.
            synchronized(thread) {
                try {
                    loader = thread.contextClassLoader
                } catch (e: SecurityException) {
                    android.util.Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader ${e.message}")
                }
            }
        }
        // Caching null here means the next call skips thread lookup but re-reads the cached
        // thread's loader.
        AppUtils.dynamiteClassLoader = loader
    }
    return AppUtils.dynamiteClassLoader
}

/**
 * Folds the array with a callback, ascending when left is true and descending otherwise; the first
 * parameter must evaluate to an h_2 callback and the optional second to a non-f_2 initial value.
 */
fun reduceArray(array: com.google.android.gms.internal.measurement.d_2, env: n6.i_2, params: ArrayList<n_2>, left: Boolean): n_2? {
    h.a.Q("reduce", 1, params)
    h.a.R(2, "reduce", params)
    val callback = (env.r as t_2).c(env, params[0])
    if (callback !is com.google.android.gms.internal.measurement.h_2) throw IllegalArgumentException("Callback should be a method")

    var result: n_2? = if (params.size == 2) {
        val init = (env.r as t_2).c(env, params[1])
        if (init is com.google.android.gms.internal.measurement.f_2) throw IllegalArgumentException("Failed to parse initial value")
        init
    } else {
        // Without an initial value an empty array has no seed, so it fails; with one, an empty
        // array returns the initial value unchanged because the loop never runs.
        if (array.o() == 0) throw IllegalStateException("Empty array with no initial value error")
        null
    }

    val i = callback
    val size = array.o()
    // Left runs from 0 to size-1 with step 1; right runs from size-1 down to 0 with step -1.
    val f = if (left) 0 else size - 1
    val endIdx = if (left) size - 1 else 0
    val step = if (left) 1 else -1

    var currentIdx = f
    // With no initial value, the element at the start index becomes the seed and is not passed to
    // the callback, so a one-element array returns that element directly.
    if (result == null) {
        result = array.p(currentIdx)
        currentIdx += step
    }

    // The product stays non-negative until the index passes the end; e.g. right with size 3 visits
    // 1 then 0, and at -1 gives (0-(-1))*-1 = -1 and stops.
    while ((endIdx - currentIdx) * step >= 0) {
        // Positions where r returns false are skipped; the callback gets accumulator, element,
        // index as a g_2 double and the array, and an f_2 result aborts.
        if (array.r(currentIdx)) {
            val help = array.p(currentIdx)
            result = i.a(env, java.util.Arrays.asList<n_2?>(result, help, com.google.android.gms.internal.measurement.g_2(currentIdx.toDouble()), array))
            if (result is com.google.android.gms.internal.measurement.f_2) throw IllegalStateException("Reduce operation failed")
        }
        currentIdx += step
    }
    return result
}

/**
 * Builds a new array holding, at each original index m, the callback's result rather than the
 * original element.
 */
fun filterArray(array: com.google.android.gms.internal.measurement.d_2, env: n6.i_2, callback: com.google.android.gms.internal.measurement.m_2, skipKeyword: Boolean?, matchKeyword: Boolean?): com.google.android.gms.internal.measurement.d_2 {
    val helper = com.google.android.gms.internal.measurement.d_2()
    val iterator = array.n()
    while (iterator.hasNext()) {
        val m = iterator.next() as Int
        // Iterated values are cast to Int indices; indices where r is false are not passed to the
        // callback.
        if (!array.r(m)) continue

        val result = callback.a(env, java.util.Arrays.asList<n_2?>(array.p(m), com.google.android.gms.internal.measurement.g_2(m.toDouble()), array))
        // Equality comparison, so a null skipKeyword breaks only on a null g(); when it matches,
        // the whole scan stops and later entries are not examined.
        if (result.g() == skipKeyword) break
        // A null matchKeyword keeps every result; otherwise only results whose g() equals it are
        // stored.
        if (matchKeyword != null && result.g() != matchKeyword) continue

        helper.q(m, result)
    }
    return helper
}

fun LabelText(text: String, modifier: Composer?, position: Int) {
    val composable = modifier as c1.t_2
    composable.c0(447812840)
    // Adds 4 or 2 to the caller's flags depending on g(text); the branch is skipped only when bit
    // 0 is clear and the low two bits equal exactly 2, e.g. position 0 with g false.
    val isStringColor = position or if (composable.g(text)) 4 else 2
    if (com.jalbebex.miriza.R(isStringColor and 1, isStringColor and 3 != 2)) {
        // The shift and mask move the flag's 0xE bits into 0x70000, e.g. a flag of 4 becomes
        // 0x20000.
        j.d(
            q_2.p.fillMaxWidth(1.0f).padding(l_2.n(composable).r),
            false, 0L, null, k_2(3), text, null, null, false, false, 0, 0, 0L, null, composable,
            (isStringColor shl 15) and 0x70000, 0, 16334
        )
    } else composable.U()
    // Stores a kl.e_2 built from the original text and position; Subtitle uses the same type with
    // 2 as the third argument.
    composable.t()?.d = kl.e_2(text, position, 1)
}

fun DetailedListCardContent(element: Modifier, weight: Float, contentPadding: i1_2, cardState: DetailedListCardState, content: ComposableLambda, composer: Composer?, hashcode: Int) {
    val composable = composer as c1.t_2
    composable.c0(-175795376)
    // Each argument owns a two-bit slot (6, 0x30, 0x180, 0xC00, 0x6000); a slot is filled from a
    // check only when the caller left it zero, taking the higher value when the check is true.
    var dirty = if (hashcode and 6 == 0) (if (composable.g(element)) 4 else 2) or hashcode else hashcode
    if (hashcode and 0x30 == 0) dirty = dirty or if (composable.d(weight)) 32 else 16
    if (hashcode and 0x180 == 0) dirty = dirty or if (composable.g(contentPadding)) 256 else 128
    if (hashcode and 0xC00 == 0) dirty = dirty or if (composable.e(cardState.ordinal)) 2048 else 1024
    if (hashcode and 0x6000 == 0) dirty = dirty or if (composable.i(content)) 16384 else 8192
    // 0x2493 covers bit 0 and the lower bit of each slot; it equals 0x2492 only when bit 0 is
    // clear and every slot holds its lower value, e.g. all checks false gives 2|16|128|1024|8192 =
    // 0x2492, which runs U() instead.
    if (com.jalbebex.miriza.R(dirty and 1, dirty and 0x2493 != 0x2492)) {
        val sheetDesiredSpaceBs = composable.k(p1_2.h) as l3.c_2
        val operation = sheetDesiredSpaceBs.E(weight)
        // The when covers both DetailedListCardState values, mapping LIST to COLLAPSED and DETAILS
        // to EXPANDED.
        val flavor = when (cardState) {
            DetailedListCardState.LIST -> BottomSheetCardState.COLLAPSED
            DetailedListCardState.DETAILS -> BottomSheetCardState.EXPANDED
        }
        val visible = u1_2.e(flavor, "", composable, 0x30, 0)
        val offset = q3_2(Float.NaN, visible, operation)
        val op1 = o1.a.a(q_2.p, offset)
        val op2 = androidx.compose.foundation.layout.d_2.g(op1, Float.NaN, operation)
        val op3 = r_2.d(o1.d_2.p, false)
        // The hash of T is compared with M() below; t.a.o runs when they differ or S is true.
        val id = java.lang.Long.hashCode(composable.T)
        val od = composable.m()
        val c_ = o1.a.c(composable, op2)
        val composeNode = n2.j.b
        // Each of the two blocks runs e0, then l or o0 depending on S, then sets four A slots; the
        // two r(true) calls after content follow them.
        composable.e0()
        if (composable.S) composable.l(composeNode) else composable.o0()
        c1.b_2.A(composable, n2.j.f, op3)
        c1.b_2.A(composable, n2.j.e, od)
        if (composable.S || composable.M() != id) t.a.o(id, composable, id, n2.j.g)
        c1.b_2.A(composable, n2.j.d, c_)

        val op4 = androidx.compose.animation.c_2.a(element).padding(contentPadding)
        val op5 = v_2.a(e0.m_2.c, o1.d_2.C, composable, 0x30)
        val idx = java.lang.Long.hashCode(composable.T)
        val od1 = composable.m()
        val c_1 = o1.a.c(composable, op4)
        composable.e0()
        if (composable.S) composable.l(composeNode) else composable.o0()
        c1.b_2.A(composable, n2.j.f, op5)
        c1.b_2.A(composable, n2.j.e, od1)
        if (composable.S || composable.M() != idx) t.a.o(idx, composable, idx, n2.j.g)
        c1.b_2.A(composable, n2.j.d, c_1)

        // Shifting right by 9 moves the content slot 0x6000 into 0x30, then 6 is added, e.g. 16384
        // gives 0x20 | 6 = 0x26.
        content.invoke(y_2.a_2, composable, (dirty shr 9 and 0x70) or 6)
        composable.r(true)
        composable.r(true)
    } else composable.U()
    // Captures the caller's hashcode, not the computed dirty flags.
    composable.t()?.d = rk.a(element, weight, contentPadding, cardState, content, hashcode)
}

fun DeviceImage(deviceId: Int, modifier: Composer?, position: Int) {
    val composable = modifier as c1.t_2
    composable.c0(1450553083)
    // The low bits come from e(deviceId); the masked value xc and 0xE is what a9.l_2.n receives.
    val xc = position or if (composable.e(deviceId)) 4 else 2
    if (com.jalbebex.miriza.R(xc and 1, xc and 3 != 2)) {
        val configurationLocal = AndroidCompositionLocals_androidKt.a_2
        val widthDp = (composable.k(configurationLocal) as Configuration).screenWidthDp.toFloat()
        l_2.n(composable)
        // Uses 60% of screenWidthDp and 50% of screenHeightDp, e.g. a 400 by 800 dp screen gives
        // 240 and 400; the l_2.n results on the lines above are discarded.
        val screenWidth = widthDp * 0.6f
        val heightDp = (composable.k(configurationLocal) as Configuration).screenHeightDp.toFloat()
        l_2.n(composable)
        val screenHeight = heightDp * 0.5f
        val surfaceMod = r_2.d(o1.d_2.t, false)
        val idx = java.lang.Long.hashCode(composable.T)
        val composeNode = composable.m()
        val modifier1 = o1.a.c(composable, q_2.p)

        val composer = n2.j.b
        composable.e0()
        if (composable.S) composable.l(composer) else composable.o0()
        c1.b_2.A(composable, n2.j.f, surfaceMod)
        c1.b_2.A(composable, n2.j.e, composeNode)
        if (composable.S || composable.M() != idx) t.a.o(idx, composable, idx, n2.j.g)
        c1.b_2.A(composable, n2.j.d, modifier1)

        val sizeModifier = androidx.compose.foundation.layout.d_2.u(q_2.p, 0.0f, screenWidth, 1).let { offsets ->
            androidx.compose.foundation.layout.d_2.h(offsets, 0.0f, screenHeight, 1)
        }
        z8.c_2.g(
            a9.l_2.n(deviceId, composable, xc and 0xE),
            o0_2.B(composable, R.string.talkback_device_image),
            sizeModifier,
            null, l2.j.b, 0.0f, null, composable, 0x6000, 104
        )
        composable.r(true)
    } else composable.U()
    composable.t()?.d = qm.c_2(deviceId, position, 0)
}

fun ContinueScreen(modifier: en.c_2, viewModel: qm.d_2?, composer: Composer?, hashcode: Int) {
    val composable = composer as c1.t_2
    composable.c0(2056693659)
    // 0x10 is always set, so the 0x13 test reduces to bit 0 being set or the low two bits not
    // equalling 2.
    val changed = hashcode or 0x10 or if (composable.i(modifier)) 4 else 2
    var waitViewModel = viewModel
    if (com.jalbebex.miriza.R(changed and 1, changed and 0x13 != 0x12)) {
        composable.W()
        var capturedChanged = changed
        // The view model is fetched from the composition's ViewModelStoreOwner when bit 0 of
        // hashcode is clear or z() is true; otherwise the passed viewModel is kept, and the !!
        // below throws if it is null.
        if (hashcode and 1 == 0 || composable.z()) {
            val viewModelStoreOwner = a5.a.a(composable) ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = i4_2.n(viewModelStoreOwner, composable)
            // Owners implementing HasDefaultViewModelProviderFactory supply their own creation
            // extras; others get z4.a.b.
            val extras = if (viewModelStoreOwner is androidx.lifecycle.HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else z4.a.b
            waitViewModel = i4_2.z(qm.d_2::class, viewModelStoreOwner, factory, extras, composable) as qm.d_2
            // Both branches clear the 0x70 bits, so only the modifier slot is passed on to
            // wr.d_2.t below.
            capturedChanged = changed and 0x70.inv()
        } else {
            composable.U()
            capturedChanged = changed and 0x70.inv()
        }
        composable.s()

        val state = wr.l_2.x(waitViewModel!!.x, composable)
        val captured2 = h0_2.f.a()

        val blockScale = composable.i(waitViewModel)
        val scale = composable.M()
        val com = Composer.Empty
        // The value from M() is reused unless i reports the view model changed or M() returns
        // Composer.Empty; then a new qm.a lambda is created and stored with l0.
        val modifier2 = (if (blockScale || scale == com) {
            qm.a(waitViewModel, 0).also { composable.l0(it) }
        } else scale) as kotlin.jvm.functions.Function1

        wr.d_2.t(modifier, captured2, null, modifier2, composable, capturedChanged and 0xE, 4)

        // The state value is cast to qm.e_2 three times, taking a, b and c as title, message and
        // button text.
        val title = (state.value as qm.e_2).a
        val message = (state.value as qm.e_2).b
        val buttonText = (state.value as qm.e_2).c
        val ctaClicked = composable.i(waitViewModel)
        val state2 = composable.M()
        // Same reuse rule as above: a new qc.c_2 referring to the view model's onContinueClick is
        // created only when the view model changed or nothing was stored.
        val action = (if (ctaClicked || state2 == com) {
            qc.c_2(0, waitViewModel, qm.d_2::class.java, "onContinueClick", "onContinueClick()V", 0, 1).also { composable.l0(it) }
        } else state2) as kotlin.jvm.functions.Function0

        InfoDialog(title, message, action, buttonText, composable, 0)
    } else {
        composable.U()
    }
    composable.t()?.d = km.b_2(modifier, hashcode, 9, waitViewModel)
}

fun InfoDialog(title: String, message: String, onContinueClick: kotlin.jvm.functions.Function0, buttonText: Int?, composer: Composer?, hashcode: Int) {
    composer as c1.t_2
    composer.c0(192430082)
    // Unlike DetailedListCardContent, every slot is ORed in regardless of the caller's bits; all
    // checks false with hashcode 0 gives 0x492, which skips the body.
    val id = hashcode or (if (composer.g(title)) 4 else 2) or (if (composer.g(message)) 32 else 16) or (if (composer.i(onContinueClick)) 256 else 128) or (if (composer.g(buttonText)) 2048 else 1024)
    if (com.jalbebex.miriza.R(id and 1, id and 0x493 != 0x492)) {
        // The dialog content is a qm.b_2 lambda capturing all four values, handed to um.d_2.s.
        val k1 = k1.d_2.d(947605035, qm.b_2(title, buttonText, message, onContinueClick), composer)
        um.d_2.s(null, 0L, null, false, false, true, k1, composer, 0x1B0000, 31)
    } else {
        composer.U()
    }
    composer.t()?.d = z_2(title, message, onContinueClick, buttonText, hashcode)
}

/**
 * Each Long packs two floats, high 32 bits first; size gives left and top, and position's floats
 * are added to them, e.g. (10, 20) and (30, 40) give (10, 20, 40, 60).
 */
fun toRect(size: Long, position: Long): u1.c_2 {
    val left = java.lang.Float.intBitsToFloat((size shr 32).toInt())
    val top = java.lang.Float.intBitsToFloat((size and 0xFFFFFFFFL).toInt())
    val right = left + java.lang.Float.intBitsToFloat((position shr 32).toInt())
    val bottom = top + java.lang.Float.intBitsToFloat((position and 0xFFFFFFFFL).toInt())
    return u1.c_2(left, top, right, bottom)
}

fun Subtitle(text: String, composer: Composer?, position: Int) {
    val composable = composer as c1.t_2
    composable.c0(245878412)
    val isStringColor = position or if (composable.g(text)) 4 else 2
    if (com.jalbebex.miriza.R(isStringColor and 1, isStringColor and 3 != 2)) {
        // Vertical padding comes from l_2.n(composable).m; the style values passed below differ
        // from LabelText, which passes 0L and null there.
        val modifier = l_2.n(composable).m
        val op1 = q_2.p.fillMaxWidth(1.0f).padding(vertical = modifier)
        val type = s_2.C

        j.d(
            op1, false, l_2.o(composable).f.a_2.b, type, k_2(3), text, null, null, false, false, 0, 0, 0L, null, composable,
            ((isStringColor shl 15) and 0x70000) or 0xC00, 0, 16322
        )
    } else composable.U()
    composable.t()?.d = kl.e_2(text, position, 2)
}

fun edgeAbsorbVelocity(edgeEffect: EdgeEffect, velocity: Float, overscrollFactor: Float, density: l3.c_2): Float {
    // Estimated fling distance from the spline deceleration model
    val physicalCoefficient = (density.b() * 386.0878f * 160.0f * 0.84f).toDouble()
    val flingAbs = (Math.abs(velocity) * 0.35f).toDouble()
    val flingDeceleration = w.z_2.a * physicalCoefficient
    val ln = Math.log(flingAbs / flingDeceleration)
    val distance = (Math.exp(w.z_2.b / w.z_2.c * ln) * flingDeceleration).toFloat()
    val sdk = Build.VERSION.SDK_INT
    // Below SDK 31 the threshold is zero, so this branch runs only when the estimated distance is
    // not positive.
    if (distance <= (if (sdk >= 31) c3.w_2.c(edgeEffect) else 0.0f) * overscrollFactor) {
        // eq.a.L turns the float velocity into the value onAbsorb takes.
        val absorbVelocity = eq.a.L(velocity)
        if (sdk >= 31) {
            edgeEffect.onAbsorb(absorbVelocity)
            return velocity
        }
        // Below SDK 31 the velocity is handed over only when the effect has finished; velocity is
        // returned either way, while a fling reaching past the threshold returns 0.
        if (edgeEffect.isFinished) {
            edgeEffect.onAbsorb(absorbVelocity)
        }
        return velocity
    }
    return 0.0f
}

fun <T> projectSchemaWorker(task: ub.n_2<T>, continuation: x_2<T>): Any? {
    // A finished task answers at once: a non-null d() is thrown, the d flag gives a
    // CancellationException, and otherwise e() is returned.
    if (task.f()) {
        val result = task.d()
        if (result != null) throw result
        if (task.d) throw CancellationException("Task $task was cancelled normally.")
        return task.e()
    }
    // Otherwise the continuation is wrapped, a k_2 listener tied to it is registered on task.b,
    // n() is called, and s() on the wrapper is returned.
    val cancellable = uq.g_2(1, nb.d_2.Q(continuation))
    cancellable.t()
    task.b.m(ub.k_2(er.a.p, br.a(cancellable)))
    task.n()
    return cancellable.s()
}

fun timeOpenValidationScriptService(duration: Double, sourceUnit: mq.c_2, targetUnit: mq.c_2): Double {
    // When one source unit converts to at least one target unit, multiply, e.g. 1000 for seconds
    // to milliseconds turns 2.5 into 2500; when it converts to 0, divide by the reverse count
    // instead.
    val targetScalar = targetUnit.p.convert(1, sourceUnit.p)
    return if (targetScalar > 0) duration * targetScalar else duration / sourceUnit.p.convert(1, targetUnit.p)
}

fun convertLongTime(duration: Long, sourceUnit: mq.c_2, targetUnit: mq.c_2): Long {
    return targetUnit.p.convert(duration, sourceUnit.p)
}

/**
 * Same result as convertLongTime for every input.
 */
fun convertLongDuration(duration: Long, sourceUnit: mq.c_2, targetUnit: mq.c_2): Long {
    return targetUnit.p.convert(duration, sourceUnit.p)
}

/**
 * Maps the JSSE protocol names to or.z_2 constants; any other name, including "TLSv1.0", throws.
 */
fun fromJavaName(javaName: String): or.z_2 {
    return when (javaName) {
        "SSLv3" -> or.z_2.SSL_3_0
        "TLSv1" -> or.z_2.TLS_1_0
        "TLSv1.1" -> or.z_2.TLS_1_1
        "TLSv1.2" -> or.z_2.TLS_1_2
        "TLSv1.3" -> or.z_2.TLS_1_3
        else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
    }
}

/**
 * Returns the element only when its own key equals the requested key.
 */
fun getElement(element: sp.f_2, key: sp.g_2<*>): sp.f_2? {
    return if (element.key == key) element else null
}

fun selectUpdateActions(updateType: UpdateType, firstAction: xi.l_2?, secondAction: xi.l_2?, optionalAction: xi.l_2?): List<*> {
    // Switches on the ordinal, so reordering UpdateType constants changes which actions are
    // chosen; ordinal 4 with a null optionalAction and ordinals 5 and 6 give u_2.p.
    val list = when (updateType.ordinal) {
        0 -> mb.i_2.y(firstAction)
        2 -> mb.i_2.y(secondAction)
        4 -> if (optionalAction != null) mb.i_2.y(optionalAction) else u_2.p
        1 -> pp.l_2.K(firstAction, optionalAction)
        3 -> pp.l_2.K(secondAction, optionalAction)
        5, 6 -> u_2.p
        else -> throw NoWhenBranchMatchedException()
    }
    return list
}

fun cachedDatabase(refHolder: o8.b_2, database: SQLiteDatabase): x5.b_2 {
    // Reuses the cached x5.b_2 only when it wraps this same database; otherwise a new wrapper
    // replaces it in refHolder.q.
    val cached = refHolder.q as x5.b_2?
    if (cached != null && cached.p == database) return cached
    val created = x5.b_2(database)
    refHolder.q = created
    return created
}

fun handleCoroutineException(exception: Throwable, context: sp.h_2) {
    // Cancellation is ignored; other exceptions go to ec.b_2.u, and if that throws, both are
    // passed to f6.t_2.e before falling back to kotlinx.coroutines.handleCoroutineException.
    if (exception is CancellationException) return
    try {
        ec.b_2.u(exception)
    } catch (cause: Throwable) {
        f6.t_2.e(exception, cause)
        kotlinx.coroutines.handleCoroutineException(context, exception)
    }
}

fun minusKey(element: sp.f_2, key: sp.g_2<*>): sp.h_2 {
    // Removing an element's own key leaves sp.i_2.p; any other key leaves the element unchanged.
    return if (element.key == key) sp.i_2.p else element
}

fun plusContext(element: sp.f_2, context: sp.h_2): sp.h_2 {
    // Adding to sp.i_2.p (checked by identity) yields the element itself; otherwise the context is
    // folded onto the element with qk.i_2(5).
    return if (context === sp.i_2.p) element else context.fold(element, qk.i_2(5)) as sp.h_2
}

// Returns the end index of a link destination starting at start, or -1 if none is valid
fun findNameEnd(start: Int, sequence: CharSequence): Int {
    if (start >= sequence.length) return -1
    // Angle form: returns the index after '>', e.g. "<a>b" from 0 gives 3; a newline, another '<'
    // or no '>' before the end gives -1.
    if (sequence[start] == '<') {
        var i = start + 1
        while (i < sequence.length) {
            when (sequence[i]) {
                '\n', '<' -> return -1
                '>' -> return i + 1
                '\\' -> if (z8.c_2.x(i + 1, sequence)) i++
            }
            i++
        }
        return -1
    }
    // Plain form: parentheses must balance, a depth over 32 gives -1, and an unmatched ')' ends
    // the destination, e.g. "a(b)c d" from 0 gives 5.
    var nestingEscaped = 0
    var i = start
    while (i < sequence.length) {
        val ch = sequence[i]
        when (ch) {
            '\u0000', ' ' -> return if (i == start) -1 else i
            '\\' -> if (z8.c_2.x(i + 1, sequence)) i++
            '(' -> {
                nestingEscaped++
                if (nestingEscaped > 32) return -1
            }
            ')' -> {
                if (nestingEscaped == 0) return i
                nestingEscaped--
            }
            else -> if (Character.isISOControl(ch)) return if (i != start) i else -1
        }
        i++
    }
    // Running off the end while parentheses are still open still returns the length.
    return sequence.length
}

/**
 * Returns the index of the first unescaped ']', -1 if an unescaped '[' comes first, or the length
 * if neither appears, e.g. "ab]c" from 0 gives 2.
 */
fun findBracketEnd(start: Int, sequence: CharSequence): Int {
    var i = start
    while (i < sequence.length) {
        when (sequence[i]) {
            '[' -> return -1
            ']' -> return i
            '\\' -> if (z8.c_2.x(i + 1, sequence)) i++
        }
        i++
    }
    return sequence.length
}

/**
 * Returns the first unescaped terminator's index or the length; for ')' an unescaped '(' seen
 * first gives -1.
 */
fun indexOfUnescaped(sequence: CharSequence, start: Int, terminator: Char): Int {
    var i = start
    while (i < sequence.length) {
        val ch = sequence[i]
        if (ch == '\\' && z8.c_2.x(i + 1, sequence)) {
            i++
        } else {
            if (ch == terminator) return i
            if (terminator == ')' && ch == '(') return -1
        }
        i++
    }
    return sequence.length
}
