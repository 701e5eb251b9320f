/*
 * One Function3 class runs one of ten bodies, chosen by caseIndex, and each body casts its two
 * captured values and three call arguments to its own types. Most bodies emit Compose UI through
 * the Composer. Some open a layout node, write its policy, locals, hash and modifier, then close
 * it. Others keep callbacks in composer slots with a read-then-store pattern, so a callback is
 * rebuilt only when a tracked input changed. The other bodies send a size into a channel, apply a
 * typeface span to a Spannable, or pick a pager snap offset from a fling velocity.
 */
package app.coroutines

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import kotlinx.coroutines.launch
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.material.FloatingActionButtonKt
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.SliderState
import com.google.android.gms.internal.measurement.e5_2
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.MainActivity
import java.util.ArrayList
import kotlin.math.abs
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import androidx.compose.ui.Modifier
import androidx.compose.foundation.pager.PagerState

/**
 * caseIndex selects the body in invoke, and capturedA and capturedB hold the two values that body
 * casts; an index paired with captures of the wrong types fails with ClassCastException at the
 * first cast of that body.
 */
@Suppress("UNCHECKED_CAST")
public final class ComposeContentLambda(
    @JvmField public val caseIndex: Int,
    @JvmField public val capturedA: Any?,
    @JvmField public val capturedB: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * p1, p2 and p3 mean something different in each case, and every case except 4 falls through
     * to return Unit, while case 4 returns its chosen snap offset directly.
     */
    public override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val state = this.capturedA as t1_2
                val offsets = this.capturedB as h8.d_2
                val scope = p1 as h2.s_2
                val content = p2 as h2.s_2
                val constraints = p3 as u1.b_2
                // w_3 is cleared on every call, before the predicate check, so it is reset even
                // when the rest of this case is skipped.
                state.w_3 = 0L
                // When state.q returns false for this scope nothing below runs, so no channel is
                // opened and no size is sent.
                val isVertical = state.q.invoke(scope) as Boolean
                if (isVertical) {
                    // Opens the event channel and starts its consumer once
                    if (!state.v) {
                        // The channel is only created while state.t is null, so a channel already
                        // stored on state is kept and reused.
                        if (state.t == null) {
                            state.t = eq.a.e(
                                Int.MAX_VALUE,
                                6,
                                null,
                            )
                        }
                        // v is set before launch, so a later call sees true and never starts a
                        // second consumer for the same state.
                        state.v = true
                        state.getCoroutineScope().launch(block = s1_2(state, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                    }
                    ot.d_2.f(offsets, scope, 0L)
                    // The size sent below is derived from content.c and constraints.a through
                    // u1.b_2.e.
                    val viewportSize = u1.b_2.e(content.c, constraints.a)
                    // Reading state.t into a local lets the null check cover the send; when no
                    // channel exists the size is dropped without error.
                    val channel = state.t
                    if (channel != null) {
                        channel.h(w0_2(viewportSize))
                    }
                }
            }
            1 -> {
                val onUpdateAll = this.capturedA as Function1<Any?, Unit>
                val updatingFw = this.capturedB as ArrayList<*>
                val column = p1 as t.a0_2
                val composer = p2 as Composer
                val rowModifier = o1.q_2.p.fillMaxWidth(1.0f)
                val rowPolicy = e0.n1_2.a(e0.m_2.g, o1.d_2.z, composer, 54)
                val composerImpl = composer as c1.t_2
                // The composer's key T is hashed here and compared with the stored slot below, so
                // the hash is only written when the node is being inserted or the stored value
                // differs.
                val hashCode = java.lang.Long.hashCode(composerImpl.T)
                val localMap = composerImpl.m()
                val materialized = o1.a.c(composer, rowModifier)
                val factory = n2.j.b
                // e0 opens the node that r(true) closes at the end of this case; while S reports
                // inserting, a new node is made from factory, otherwise o0 reuses the existing
                // one.
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.o0()
                }
                // Measure policy, locals, hash and modifier are written in this order through
                // c1.b_2.A with the setters from n2.j, and the hash step is skipped when nothing
                // changed.
                c1.b_2.A(composer, n2.j.f, rowPolicy)
                c1.b_2.A(composer, n2.j.e, localMap)
                val setHash = n2.j.g
                if (composerImpl.S || composerImpl.M() != hashCode) {
                    t.a.o(hashCode, composerImpl, hashCode, setHash)
                }
                c1.b_2.A(composer, n2.j.d, materialized)
                val titleModifier = o1.q_2.p.padding(vertical = dn.l_2.n(composer).d)
                // The title text is looked up from the string resource through the composer, then
                // drawn by qk.j.d with vertical padding from dn.l_2.n(composer).d.
                val title = androidx.room.o0_2.B(composer, R.string.update_needed)
                qk.j.d(
                    titleModifier,
                    false,
                    dn.l_2.o(composer).b.a_2.b,
                    c3.s_2.C,
                    null,
                    title,
                    null,
                    null,
                    false,
                    false,
                    0,
                    0,
                    0L,
                    null,
                    composer,
                    3072,
                    0,
                    16338,
                )
                // The tag is a fixed prefix plus the result of s8.n0_2.I on the key, and q8.d_2.s
                // attaches it to the button modifier.
                val updateAllPrefix = "device_settings_dfu_option_button_${s8.n0_2.I("update_all_devices")}"
                val updateAllMod = q8.d_2.s(o1.q_2.p, updateAllPrefix)
                val updateAllLabel = androidx.room.o0_2.B(composer, R.string.update_all)
                // updateAllCond is true when either onUpdateAll or updatingFw differs from what
                // the composer recorded, because the cached lambda captures both values.
                val updateAllCond = composerImpl.g(onUpdateAll) or composerImpl.i(updatingFw)
                var updateAll = composerImpl.M()
                // Rebuilt only when an input changed or the slot holds Composer.Empty. Otherwise the
                // stored lambda is reused.
                if (updateAllCond || updateAll === Composer.Empty) {
                    updateAll = b1.n1_2(4, onUpdateAll, updatingFw)
                    composerImpl.l0(updateAll)
                }
                // The cached lambda becomes the button's action, so a tap runs the version built
                // from the latest onUpdateAll and updatingFw.
                qk.f_2.a(
                    updateAllMod,
                    updateAllLabel,
                    0L,
                    false,
                    false,
                    false,
                    false,
                    0L,
                    0L,
                    0L,
                    null,
                    updateAll as Function0<Unit>,
                    composer,
                    0,
                    0,
                    2044,
                )
                // Closes the row node opened by e0; every path in this case reaches it, which
                // keeps the open and close calls balanced.
                composerImpl.r(true)
            }
            2 -> {
                val panelState = this.capturedA as u.c_2
                val isDragging = this.capturedB as MutableState
                val sliderState = p1 as SliderState
                val composer = p2 as Composer
                val flags = p3 as Int
                // flag is false only when bit 4 is set and bit 0 is clear: flags 16 gives false,
                // while 17 or 0 give true. Together with bit 0 it goes to R, which decides whether
                // the body is emitted.
                val flag = (flags and 0x11) != 16
                val composerImpl = composer as c1.t_2
                if (com.jalbebex.miriza.R(flags and 1, flag)) {
                    val loadingModifier = androidx.compose.foundation.layout.d_2.o(
                        o1.q_2.p,
                        dn.l_2.n(composerImpl).q0,
                    )
                    // Only panelState is checked, because dragHandler captures panelState and
                    // nothing else from this scope.
                    val enabled = composerImpl.i(panelState)
                    var dragHandler = composerImpl.M()
                    if (enabled || dragHandler === Composer.Empty) {
                        dragHandler = q3_2(panelState, 22)
                        composerImpl.l0(dragHandler)
                    }
                    val disabledModifier = androidx.compose.ui.draw.a.a(
                        loadingModifier,
                        dragHandler as Function1<Any?, Unit>,
                    )
                    // Slots are read in call order, so the three M and l0 pairs must keep this
                    // order. The press and release handlers are built only when their slots hold
                    // Composer.Empty and are never rebuilt here, so they keep the isDragging
                    // instance first seen.
                    var startHandler = composerImpl.M()
                    if (startHandler === Composer.Empty) {
                        startHandler = ee.c_2(isDragging, 1)
                        composerImpl.l0(startHandler)
                    }
                    val onPress = startHandler as Function0<Unit>
                    var endHandler = composerImpl.M()
                    if (endHandler === Composer.Empty) {
                        endHandler = ee.c_2(isDragging, 2)
                        composerImpl.l0(endHandler)
                    }
                    val onRelease = endHandler as Function0<Unit>
                    // onPress and onRelease are handed together to b1.h0_2, whose result is
                    // attached to the modifier with Unit as key, and e0.r_2.a emits the element
                    // with that modifier.
                    e0.r_2.a(
                        h2.c0_2.b(
                            disabledModifier,
                            Unit,
                            b1.h0_2(1, onPress, onRelease),
                        ),
                        composerImpl,
                        0,
                    )
                } else {
                    // When the R check fails the body emits nothing and only U is called.
                    composerImpl.U()
                }
            }
            3 -> {
                val spannable = this.capturedA as Spannable
                val fontHolder = this.capturedB as el.e_2
                val style = p1 as y2.f0_2
                val start = p2 as Int
                val end = p3 as Int
                val fontFamily = style.f
                // Missing style fields fall back before resolution: weight to c3.s_2.z, style to 0
                // and synthesis to 65535.
                val weight = style.c ?: c3.s_2.z
                val fontStyle = style.d
                val styleValue = if (fontStyle != null) fontStyle.a else 0
                val fontSynthesis = style.e
                val synthesisValue = if (fontSynthesis != null) fontSynthesis.a else 65535
                val resolver = fontHolder.q as g3.c_2
                // resolver.t turns the four values into either a c3.g0_2, whose p is used as the
                // typeface directly, or another result that is combined with the previous
                // resolver.y through k8.a.
                val resolved = resolver.t.b(fontFamily, weight, styleValue, synthesisValue)
                val typeface: Typeface
                // For a result that is not c3.g0_2, the new holder replaces resolver.y, so the
                // next call combines with it, and its s field supplies the typeface.
                if (resolved !is c3.g0_2) {
                    val previous = resolver.y
                    val holder = k8.a(resolved, previous)
                    resolver.y = holder
                    typeface = holder.s as Typeface
                } else {
                    typeface = resolved.p as Typeface
                }
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted exactly at start or end
                // is not covered by the typeface span.
                spannable.setSpan(
                    b3.b_2(typeface, 1),
                    start,
                    end,
                    33,
                )
            }
            4 -> {
                val pagerState = this.capturedA as PagerState
                val orientation = this.capturedB as l3.m_2
                val velocity = p1 as Float
                val lowerBound = p2 as Float
                val upperBound = p3 as Float
                // Picks the snap target from the fling velocity and the current page offset
                var shouldReverse = wr.d_2.N(pagerState, velocity)
                // The result of N is inverted only when the layout orientation is not Vertical and
                // orientation is anything other than Ltr.
                if ((pagerState.getLayoutInfo() as j0.u_2).e != w2_2.Vertical && orientation != l3.m_2.Ltr) {
                    shouldReverse = !shouldReverse
                }
                val pageSize = (pagerState.getLayoutInfo() as j0.u_2).b
                // pageWithOffset is the scroll position measured in pages, and a pageSize of 0
                // gives 0 instead of dividing by zero; with B at 250 and pageSize 100 it is 2.5
                // and fraction is 0.5.
                val pageWithOffset = if (pageSize == 0) 0.0f else wr.d_2.B(pagerState) / pageSize
                // toInt truncates toward zero, so fraction keeps the sign of pageWithOffset: -1.25
                // gives -0.25.
                val fraction = pageWithOffset - pageWithOffset.toInt()
                val density = pagerState.`getDensity$foundation_release`()
                // direction is 1 for a fast positive fling, 2 for a fast zero-or-negative one, and
                // 0 when the speed is below the threshold converted by density.T. The negated
                // comparison means a speed equal to the threshold counts as fast.
                val direction = if (!(abs(velocity) < density.T(b0.k_2.a_2))) {
                    if (velocity > 0.0f) {
                        1
                    } else {
                        2
                    }
                } else {
                    0
                }
                // The upperBound default covers direction 1, and direction 2 switches to
                // lowerBound below.
                var resultEntry = upperBound
                if (direction == 0) {
                    // With no fling, a fraction over half a page takes lowerBound unless reversed.
                    // Otherwise, an offset at or past the position threshold takes lowerBound only
                    // when reversed, and below it the bound nearer zero wins. Example: bounds -30
                    // and 70, pageWithOffset and fraction 0.2, threshold 0.5: the third branch
                    // picks -30, since 30 is less than 70.
                    val takeLower = if (abs(fraction) > 0.5f) {
                        !shouldReverse
                    } else if (abs(pageWithOffset) >= abs(pagerState.`getPositionThresholdFraction$foundation_release`())) {
                        shouldReverse
                    } else {
                        abs(lowerBound) < abs(upperBound)
                    }
                    if (takeLower) {
                        resultEntry = lowerBound
                    }
                } else if (direction != 1) {
                    resultEntry = if (direction == 2) {
                        lowerBound
                    } else {
                        0.0f
                    }
                }
                return resultEntry
            }
            5 -> {
                val currentAction = this.capturedA as List<*>
                val onSettings = this.capturedB as Function1<Any?, Unit>
                val paddingValues = p1 as e0.i1_2
                val composer = p2 as Composer
                val flags = p3 as Int
                val flag = (flags and 0x11) != 16
                val composerImpl = composer as c1.t_2
                // Uses the same flag rule as the slider case, with bit 0 and the result passed to
                // R.
                if (com.jalbebex.miriza.R(flags and 1, flag)) {
                    val listModifier = androidx.compose.foundation.a.a(
                        o1.q_2.p.fillMaxSize(1.0f),
                        dn.l_2.i(composerImpl),
                        v1.o0_2.a,
                    )
                    val lazyListState = g0.z_2.a(0, composerImpl, 3)
                    // or keeps both i and g running every time. The action is rebuilt on a change
                    // or when the slot holds Composer.Empty.
                    val enabled = composerImpl.i(currentAction) or composerImpl.g(onSettings)
                    var action = composerImpl.M()
                    if (enabled || action === Composer.Empty) {
                        // jm.n_2 captures both currentAction and onSettings, which is why the
                        // check above tracks both.
                        action = jm.n_2(currentAction, onSettings, 0)
                        composerImpl.l0(action)
                    }
                    e6.c0_2.b(
                        listModifier,
                        lazyListState,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        action as Function1<Any?, Unit>,
                        composerImpl,
                        0,
                        508,
                    )
                } else {
                    composerImpl.U()
                }
            }
            6 -> {
                val activity = this.capturedA as MainActivity
                val snackbarHostState = this.capturedB as SnackbarHostState
                val boxScope = p1 as e0.u_2
                val composer = p2 as Composer
                var flags = p3 as Int
                // When bits 1 and 2 are both zero the caller gave no change state for boxScope, so
                // it is computed here: 4 if g reports boxScope changed, 2 otherwise.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as c1.t_2).g(boxScope)) 4 else 2)
                }
                // This test is false only when bits 4 and 1 are set and bit 0 is clear, as with
                // 18; 20 masks to 16 and so gives true.
                val flag = (flags and 0x13) != 18
                val composerImpl = composer as c1.t_2
                if (com.jalbebex.miriza.R(flags and 1, flag)) {
                    val navController = activity.navController
                    // (flags and 0xe) equal to 4 means boxScope was reported changed, and i adds a
                    // check on activity; observerFactory captures both, so either change rebuilds
                    // it.
                    val paddingValuesHasChanged = ((flags and 0xe) == 4) or composerImpl.i(activity)
                    var observerFactory = composerImpl.M()
                    // Rebuilt on that condition or when the slot holds Composer.Empty.
                    if (paddingValuesHasChanged || observerFactory === Composer.Empty) {
                        observerFactory = h0.k_2(25, boxScope, activity)
                        composerImpl.l0(observerFactory)
                    }
                    // The navigation host starts at the "home" route, and the cached factory is
                    // passed as its function argument.
                    e5_2.b(
                        navController,
                        "home",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        observerFactory as Function1<Any?, Unit>,
                        composerImpl,
                        0,
                    )
                    val topBarController = activity.topBarController
                    val topBarFlow = topBarController.a.d
                    // topBarState comes from wr.l_2.y over the controller's flow, first passed
                    // through dj.c_2 and then joined with o_2 by xq.l_2.A, with en.f_2(null, null,
                    // null, 15) as the other argument; its current value is read on each run and
                    // passed to s8.n0_2.v.
                    val topBarState = wr.l_2.y(
                        xq.l_2.A(
                            dj.c_2(topBarFlow, 28),
                            o_2(null, topBarController, 1),
                        ),
                        en.f_2(null, null, null, 15),
                        composerImpl,
                        0,
                    )
                    val rowModifier = o1.a.a(
                        androidx.compose.foundation.layout.b_2.a.a(
                            o1.q_2.p,
                            o1.d_2.w,
                        ),
                        e0.g2_2(1),
                    )
                    // The snackbar host is emitted before the top bar call, so it comes earlier
                    // among the box's children.
                    um.d_2.u(
                        rowModifier,
                        snackbarHostState,
                        composerImpl,
                        48,
                    )
                    s8.n0_2.v(
                        topBarState.getValue() as en.l_2,
                        composerImpl,
                        0,
                    )
                } else {
                    composerImpl.U()
                }
            }
            7 -> {
                val label = this.capturedA as String
                val onClick = this.capturedB as Function0<Unit>
                val visibilityScope = p1 as t.a0_2
                val composer = p2 as Composer
                // This case uses the same node open, write and close sequence as the row case,
                // here with a column policy and the bare modifier.
                val columnPolicy = e0.v_2.a(e0.m_2.c, o1.d_2.C, composer, 48)
                val composerImpl = composer as c1.t_2
                val hashCode = java.lang.Long.hashCode(composerImpl.T)
                val localMap = composerImpl.m()
                val baseModifier = o1.q_2.p
                val materialized = o1.a.c(composer, baseModifier)
                val factory = n2.j.b
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.o0()
                }
                c1.b_2.A(composer, n2.j.f, columnPolicy)
                c1.b_2.A(composer, n2.j.e, localMap)
                val setHash = n2.j.g
                if (composerImpl.S || composerImpl.M() != hashCode) {
                    t.a.o(hashCode, composerImpl, hashCode, setHash)
                }
                c1.b_2.A(composer, n2.j.d, materialized)
                val color = dn.a.s
                val buttonModifier = androidx.compose.foundation.layout.d_2.o(baseModifier, dn.l_2.n(composer).a0)
                val labelChanged = composerImpl.g(label)
                var semantics = composerImpl.M()
                // semantics is rebuilt only when label changed or the slot holds Composer.Empty.
                if (labelChanged || semantics === Composer.Empty) {
                    // semantics captures only label, which is why label is the single input
                    // checked.
                    semantics = com.jalbebex.miriza.persistence.model.dao.e_2(label, 10, 0.toByte())
                    composerImpl.l0(semantics)
                }
                // The button gets the cached semantics lambda and the fixed test tag
                // quick_guide_replay_button, while onClick comes straight from the captures
                // without caching.
                FloatingActionButtonKt.FloatingActionButton_bogVsAg(
                    onClick,
                    q8.d_2.s(
                        v2.o_2.c(
                            buttonModifier,
                            false,
                            semantics as Function1<Any?, Unit>,
                        ),
                        "quick_guide_replay_button",
                    ),
                    null,
                    null,
                    color,
                    0L,
                    null,
                    tm.a.a_2,
                    composer,
                    12607488,
                    108,
                )
                // The label text follows the button in the column, with top padding from
                // dn.l_2.n(composer).d.
                qk.j.d(
                    androidx.compose.foundation.layout.a.p(
                        baseModifier,
                        0.0f,
                        dn.l_2.n(composer).d,
                        0.0f,
                        0.0f,
                        13,
                    ),
                    false,
                    0L,
                    c3.s_2.z,
                    j3.k_2(3),
                    label,
                    null,
                    null,
                    false,
                    false,
                    3,
                    0,
                    0L,
                    null,
                    composer,
                    3072,
                    6,
                    15302,
                )
                // Closes the column node opened by e0, balancing it on the only path through this
                // case.
                composerImpl.r(true)
            }
            8 -> {
                val navController = this.capturedA as NavHostController
                val handler = this.capturedB as ok.c_2
                val entry = p1 as e5.k_2
                val composer = p2 as Composer
                val message = androidx.room.o0_2.B(composer, R.string.bluetooth_usage_explanation)
                val composerImpl = composer as c1.t_2
                // Only handler is tracked because onAllow captures handler alone; navController is
                // passed straight through.
                val handlerChanged = composerImpl.g(handler)
                var onAllow = composerImpl.M()
                // onAllow is rebuilt only when handler changed or the slot holds Composer.Empty.
                if (handlerChanged || onAllow === Composer.Empty) {
                    onAllow = ul.b_2(handler, 2)
                    composerImpl.l0(onAllow)
                }
                um.d_2.l(
                    null,
                    null,
                    message,
                    navController,
                    false,
                    onAllow as Function0<Unit>,
                    composerImpl,
                    0,
                    19,
                )
            }
            else -> {
                val tag = this.capturedA as String
                val modifier = this.capturedB as Modifier
                val value = p1 as Float
                val composer = p2 as Composer
                var flags = p3 as Int
                // When the caller gave no change state for value, d compares it with the stored
                // one: 4 if changed, 2 otherwise.
                if ((flags and 6) == 0) {
                    flags = flags or (if (!(composer as c1.t_2).d(value)) 2 else 4)
                }
                val shouldCompose = (flags and 0x13) != 18
                val composerImpl = composer as c1.t_2
                if (com.jalbebex.miriza.R(flags and 1, shouldCompose)) {
                    q8.d_2.p(
                        tag,
                        value,
                        modifier,
                        composerImpl,
                        (flags shl 3) and 0x70,
                    )
                } else {
                    composerImpl.U()
                }
            }
        }
        return Unit
    }
}
