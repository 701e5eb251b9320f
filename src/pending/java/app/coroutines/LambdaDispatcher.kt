/*
 * Packs many small callbacks into one function object. The constructor fixes a case number and two
 * captured values, and each call to invoke casts those values and its single input to the types
 * that case expects, then runs that case's body. The casts are never checked against caseIndex, so
 * a caller must pair every case number with captured, argument and input of matching types, or the
 * call throws. The cases cover scroll and drag deltas, sheet dismissal, recomposer shutdown, font
 * resolution and its result cache, settings database access, top-bar setup, layout placement,
 * insets listeners, navigation options and list items. Any case number not listed, including a
 * negative one, falls to the final branch.
 */
package app.coroutines

import kotlinx.coroutines.launch
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.view.View
import com.google.android.gms.internal.measurement.e5_2
import com.jalbebex.miriza.cloud.data.HardwareProduct
import com.jalbebex.miriza.deviceupdate.errors.DfuErrorCase
import com.jalbebex.miriza.deviceupdate.errors.FirmwareUpdateError
import com.jalbebex.miriza.persistence.model.dao.SettingPoliciesDao_Impl
import com.jalbebex.miriza.persistence.model.entity.PolicyEntity
import com.jalbebex.miriza.ui.composeUI.topbar.TopBarLottie
import com.jalbebex.miriza.ui.shared.settings.EnableStatus.Disabled.DisabledStatusReason
import java.util.concurrent.CancellationException
import kotlin.NoWhenBranchMatchedException
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

/**
 * Runs one of several single-argument lambda bodies, chosen by [caseIndex],
 * with up to two captured values.
 */
class LambdaDispatcher(
    @JvmField val caseIndex: Int,
    @JvmField val captured: Any?,
    @JvmField val argument: Any?
) : (Any?) -> Any? {

    /**
     * Returns Unit for side-effect cases and a computed object for cases 8, 10, 13, 14, 15, 22 and
     * 25 to 27. A failed cast, a null cast to a non-null type, or an error thrown inside a case
     * reaches the caller unchanged.
     */
    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val state = captured as t_2
                val onDelta = argument as a
                val velocity = (input as v0_2).a
                // The direction factor is -1.0 when the state reports reverse direction and 1.0
                // otherwise. One packed value covering both axes is built here, before any axis is
                // picked.
                val directed = if (state.isReverseDirection()) {
                    u1.b_2.g(velocity, -1.0f)
                } else {
                    u1.b_2.g(velocity, 1.0f)
                }
                // The packed value holds x in the high and y in the low 32 bits
                val delta = Float.fromBits(
                    (if (state.z == w2_2.Vertical) directed and 0xffffffffL else directed shr 32).toInt()
                )
                // A Vertical orientation keeps the low 32 bits and any other orientation keeps the
                // high 32 bits. For example, high bits 0x3F800000 (1.0f) and low bits 0x40000000
                // (2.0f) give 2.0f when Vertical and 1.0f otherwise. The chosen float goes through
                // state.y.d, and the result reaches onDelta through a.a.
                a.a(onDelta, state.y.d(delta))
                return Unit
            }
            1 -> {
                // The node is handed to the owner's q after a cast to e1.f_2, so q must hold that
                // type or the call throws.
                val owner = captured as a0_2
                val node = argument as h0_2
                (owner.q as e1.f_2).j(node)
                return Unit
            }
            2 -> {
                val dragState = captured as u1_2
                val node = argument as b2_2
                val velocity = (input as v0_2).a
                // Unlike case 0, the reverse flag comes from the node's D field rather than from
                // the state.
                val directed = if (node.D) {
                    u1.b_2.g(velocity, -1.0f)
                } else {
                    u1.b_2.g(velocity, 1.0f)
                }
                val orientation = node.z
                z1_2.a
                // The axis is picked as in case 0: Vertical uses the low 32 bits and any other
                // orientation the high 32 bits. The float goes straight to dragBy with no further
                // mapping.
                dragState.dragBy(
                    Float.fromBits(
                        (if (orientation == w2_2.Vertical) directed and 0xffffffffL else directed shr 32).toInt()
                    )
                )
                return Unit
            }
            3 -> {
                val scrollScope = captured as a4_2
                val node = argument as c4_2
                val delta = (input as v0_2).a
                // The scalar delta is placed on a single axis. The value built by u1.b_2.a gets 1
                // when the node's d is Horizontal and 2 otherwise, with 0.0f as the other input.
                scrollScope.a(
                    1,
                    if (node.d == w2_2.Horizontal) u1.b_2.a(0.0f, 1, delta) else u1.b_2.a(0.0f, 2, delta)
                )
                return Unit
            }
            4 -> {
                val accumulator = captured as u4_2
                val onDelta = argument as (Any?) -> Any?
                val pending = accumulator.e
                // The pending amount is read and e is zeroed before onDelta runs. A later call
                // therefore cannot hand out the same amount twice, and anything onDelta adds to e
                // waits for the next call.
                accumulator.e = 0.0f
                onDelta(pending)
                return Unit
            }
            5 -> {
                val onDismiss = captured as () -> Any?
                val shouldClose = argument as (() -> Any?)?
                val sheet = input as q0.g_2
                // onDismiss always runs first. The sheet closes when no check was given or when
                // the check returns true, so a check returning false keeps it open. A non-Boolean
                // result from the check fails the cast.
                onDismiss()
                if (shouldClose == null || shouldClose() as Boolean) {
                    sheet.close()
                }
                return Unit
            }
            6 -> {
                val composition = captured as c1.a0_2
                val observer = argument as r.l0_2?
                composition.A(input)
                // The observer receives the same input after the composition's A call, and a null
                // observer is skipped.
                observer?.a(input)
                return Unit
            }
            7 -> {
                val recomposer = captured as c1.m2_2
                val cause = argument as Throwable?
                val error = input as Throwable?
                synchronized(recomposer.b) {
                    // Builds the stored cause. With no cause, null is stored whatever the error
                    // is. With a cause, a non-cancellation error is passed with it to f6.t_2.e,
                    // while a CancellationException error is dropped. For example, cause =
                    // IOException with error = CancellationException stores the IOException and
                    // skips f6.t_2.e.
                    var closeCause = cause
                    if (closeCause != null) {
                        if (error != null) {
                            var suppressed: Throwable? = error
                            if (suppressed is CancellationException) {
                                suppressed = null
                            }
                            if (suppressed != null) {
                                f6.t_2.e(closeCause, suppressed)
                            }
                        }
                    } else {
                        closeCause = null
                    }
                    // The cause and the ShutDown state are both written while holding the lock on
                    // recomposer.b. Code that synchronizes on the same lock sees the two updates
                    // together.
                    recomposer.d = closeCause
                    recomposer.t.o(null, c1.i2_2.ShutDown)
                }
                return Unit
            }
            8 -> {
                // Resolves a typeface for the request. A c3.j family picks a font from its own
                // list, loads it through a cache and always produces a result. Any other family
                // falls to the platform lookup after this block, which throws
                // IllegalStateException when it finds nothing.
                val resolver = captured as c3.h_2
                val request = argument as c3.e0_2
                val onAsyncCompletion = input as (Any?) -> Any?
                val adapter = resolver.d
                val loader = resolver.a_2
                val createDefaultTypeface = resolver.f
                var result: Any? = null
                val family = request.a_2
                if (family is c3.j) {
                    var fonts: List<*> = family.u
                    val weight = request.b
                    val style = request.c
                    // First pass: keep fonts whose weight equals the requested weight. The style
                    // test passes only for a requested style of 0, so any other style leaves this
                    // list empty.
                    var matching = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        if ((font as c3.b0_2).b == weight && style == 0) {
                            matching.add(font)
                        }
                    }
                    if (matching.isEmpty()) {
                        // When style is 0 every font qualifies, so the list stays unchanged.
                        // Otherwise styleMatching is empty and the full family list is kept for
                        // the weight search.
                        val styleMatching = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            font as c3.b0_2
                            if (style == 0) {
                                styleMatching.add(font)
                            }
                        }
                        if (!styleMatching.isEmpty()) {
                            fonts = styleMatching
                        }
                        // The search branch is chosen by weight.a comparisons. A negative result
                        // against c3.s_2.s takes the light branch, a positive result against
                        // c3.s_2.t the bold branch, and anything else the regular branch.
                        val weightComparison = weight.a(c3.s_2.s)
                        val targetWeight = weight.p
                        if (weightComparison < 0) {
                            // Light request: prefer the closest lighter weight
                            var lower: c3.s_2? = null
                            var higher: c3.s_2? = null
                            // Each scan keeps lower as the heaviest weight below the target and
                            // higher as the lightest weight above it. An exact match sets both and
                            // stops the scan. For example, target 300 with weights 100, 200 and
                            // 500 gives lower 200 and higher 500.
                            for (i in 0 until fonts.size) {
                                val candidate = (fonts[i] as c3.b0_2).b
                                val candidateWeight = candidate.p
                                if (candidateWeight < targetWeight) {
                                    if (lower == null || candidateWeight > lower.p) {
                                        lower = candidate
                                    }
                                } else {
                                    if (candidateWeight <= targetWeight) {
                                        lower = candidate
                                        higher = lower
                                        break
                                    }
                                    if (higher == null || candidateWeight < higher.p) {
                                        higher = candidate
                                    }
                                }
                            }
                            // A light request takes lower, and falls back to higher only when
                            // nothing lighter exists. With the example above it picks 200, and
                            // every font with that exact weight object is collected.
                            if (lower == null) {
                                lower = higher
                            }
                            matching = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                if ((font as c3.b0_2).b == lower) {
                                    matching.add(font)
                                }
                            }
                        } else {
                            val boldThreshold = c3.s_2.t
                            if (weight.a(boldThreshold) > 0) {
                                // Bold request: prefer the closest heavier weight
                                var lower: c3.s_2? = null
                                var higher: c3.s_2? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as c3.b0_2).b
                                    val candidateWeight = candidate.p
                                    if (candidateWeight < targetWeight) {
                                        if (lower == null || candidateWeight > lower.p) {
                                            lower = candidate
                                        }
                                    } else {
                                        if (candidateWeight <= targetWeight) {
                                            lower = candidate
                                            higher = lower
                                            break
                                        }
                                        if (higher == null || candidateWeight < higher.p) {
                                            higher = candidate
                                        }
                                    }
                                }
                                // A bold request takes higher whenever one exists, otherwise
                                // lower. Target 700 with weights 400 and 900 picks 900, and with
                                // only 400 and 500 it picks 500.
                                if (higher != null) {
                                    lower = higher
                                }
                                matching = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as c3.b0_2).b == lower) {
                                        matching.add(font)
                                    }
                                }
                            } else {
                                // Regular request: first look up to the bold threshold
                                var lower: c3.s_2? = null
                                var higher: c3.s_2? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as c3.b0_2).b
                                    // A regular request first considers only weights at or below
                                    // the bold threshold's p, again preferring higher over lower.
                                    // If 300 and 500 both lie within the threshold, target 400
                                    // picks 500.
                                    if (candidate.p <= boldThreshold.p) {
                                        val candidateWeight = candidate.p
                                        if (candidateWeight < targetWeight) {
                                            if (lower == null || candidateWeight > lower.p) {
                                                lower = candidate
                                            }
                                        } else {
                                            if (candidateWeight <= targetWeight) {
                                                lower = candidate
                                                higher = lower
                                                break
                                            }
                                            if (higher == null || candidateWeight < higher.p) {
                                                higher = candidate
                                            }
                                        }
                                    }
                                }
                                if (higher != null) {
                                    lower = higher
                                }
                                matching = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as c3.b0_2).b == lower) {
                                        matching.add(font)
                                    }
                                }
                                // Only when nothing at or below the threshold matched does a
                                // second scan run over weights at or above it, with the same
                                // preference for higher.
                                if (matching.isEmpty()) {
                                    // Then fall back to weights from the bold threshold upwards
                                    val minimum = c3.s_2.t
                                    var lowerFallback: c3.s_2? = null
                                    var higherFallback: c3.s_2? = null
                                    for (i in 0 until fonts.size) {
                                        val candidate = (fonts[i] as c3.b0_2).b
                                        if (minimum == null || candidate.p >= minimum.p) {
                                            val candidateWeight = candidate.p
                                            if (candidateWeight < targetWeight) {
                                                if (lowerFallback == null || candidateWeight > lowerFallback.p) {
                                                    lowerFallback = candidate
                                                }
                                            } else {
                                                if (candidateWeight <= targetWeight) {
                                                    lowerFallback = candidate
                                                    higherFallback = lowerFallback
                                                    break
                                                }
                                                if (higherFallback == null || candidateWeight < higherFallback.p) {
                                                    higherFallback = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (higherFallback != null) {
                                        lowerFallback = higherFallback
                                    }
                                    matching = ArrayList(fonts.size)
                                    for (i in 0 until fonts.size) {
                                        val font = fonts[i]
                                        if ((font as c3.b0_2).b == lowerFallback) {
                                            matching.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    val cache = adapter.a
                    val resolved: Pair<Any?, Any?>
                    // The first matching font wins. With no match at all, the default-typeface
                    // function builds one from the request.
                    if (matching.size > 0) {
                        val font = matching[0] as c3.b0_2
                        // The lookup holds the lock on cache.s and uses a key built from the font.
                        // It tries cache.q first and then cache.r_3, and any entry found there
                        // skips loading entirely.
                        var loaded: Any?
                        val cached = synchronized(cache.s as hd.d_2) {
                            val key = c3.e_2(font)
                            (cache.q as r.u_2).c(key) as c3.d_2?
                                ?: (cache.r_3 as r.k0_2).g(key) as c3.d_2?
                        }
                        if (cached != null) {
                            loaded = cached.a
                        } else {
                            // Loading runs outside the lock, so two callers can load the same font
                            // at once. On API 26 and above the typeface goes with the font's c to
                            // c3.d0_2.a, and below that it is used as is. Any exception, including
                            // the one from !! on a null typeface, yields the default typeface
                            // instead.
                            loaded = try {
                                val context = loader.a
                                if (font is c3.b0_2) {
                                    val typeface = u3.l_2.a(context, font.a_2)!!
                                    val variationSettings = font.c
                                    if (Build.VERSION.SDK_INT >= 26) {
                                        c3.d0_2.a(typeface, variationSettings, context)
                                    } else {
                                        typeface
                                    }
                                } else {
                                    null
                                }
                            } catch (e: Exception) {
                                createDefaultTypeface.invoke(request)
                            }
                            val key = c3.e_2(font)
                            synchronized(cache.s as hd.d_2) {
                                // Under the same lock, a null load is recorded in cache.r_3 and a
                                // real typeface in cache.q. Either kind is then found by the
                                // lookup above on the next request for this font.
                                if (loaded == null) {
                                    (cache.r_3 as r.k0_2).m(key, c3.d_2(null))
                                } else {
                                    (cache.q as r.u_2).d(key, c3.d_2(loaded))
                                }
                            }
                        }
                        // A null load, fresh or cached, still ends up with a typeface here through
                        // the default function.
                        val typeface = loaded ?: createDefaultTypeface.invoke(request)
                        val styled = e5_2.C(request.d, typeface, font, request.b, request.c)
                        resolved = Pair(null, styled)
                    } else {
                        val typeface = createDefaultTypeface.invoke(request)
                        resolved = Pair(null, typeface)
                    }
                    val pending = resolved.first as List<*>?
                    val initial = resolved.second
                    // A null first element wraps the ready typeface in c3.g0_2 with true. A list
                    // would instead start c3.c_2 in adapter.b without dispatching, so it runs on
                    // this thread until it first suspends, and the result would wrap that loader
                    // in c3.f0_2.
                    if (pending == null) {
                        result = c3.g0_2(initial, true)
                    } else {
                        val asyncLoader = c3.c_2(pending, initial, request, adapter.a, onAsyncCompletion, loader)
                        adapter.b.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED, block = t2_2(asyncLoader, null, 4) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                        result = c3.f0_2(asyncLoader)
                    }
                }
                // Families other than c3.j reach here. A null or c3.f_2 family uses the platform
                // resolver's d, a c3.u_2 family its e, and a c3.v_2 family supplies its own
                // Typeface. Any other family type yields null and the exception below.
                if (result == null) {
                    val platformResolver = resolver.e.q as c3.z_2
                    val requestFamily = request.a_2
                    val style = request.c
                    val weight = request.b
                    result = run {
                        val typeface: Typeface = if (requestFamily == null || requestFamily is c3.f_2) {
                            platformResolver.d(weight, style)
                        } else if (requestFamily is c3.u_2) {
                            platformResolver.e(requestFamily, weight, style)
                        } else if (requestFamily is c3.v_2) {
                            requestFamily.u.p as Typeface
                        } else {
                            return@run null
                        }
                        c3.g0_2(typeface, true)
                    }
                    if (result == null) {
                        throw IllegalStateException("Could not load font")
                    }
                }
                return result
            }
            9 -> {
                val cache = captured as n6.e_2
                val request = argument as c3.e0_2
                val fontResult = input as c3.h0_2
                synchronized(cache.p as hd.d_2) {
                    // A result whose a() is true is stored for the request, and any other result
                    // removes the request's entry. Both happen under the lock on cache.p.
                    if (fontResult.a()) {
                        (cache.q as r.u_2).d(request, fontResult)
                    } else {
                        (cache.q as r.u_2).e(request)
                    }
                }
                return Unit
            }
            10 -> {
                val provider = captured as ch.d_2
                val productId = argument as Int
                val product = input as HardwareProduct
                // Looks up rules for the product id and the product's available software. A failed
                // lookup, where getOrNull gives null, becomes a FirmwareUpdateError with
                // POPULATING_UPDATE_RULES_FAILED.
                val updateRules = provider.d.a(productId, product.availableProductSoftware).getOrNull()
                    ?: throw FirmwareUpdateError(DfuErrorCase.POPULATING_UPDATE_RULES_FAILED)
                return updateRules
            }
            11 -> {
                val viewModel = captured as cl.v_2
                val title = argument as String
                val topBar = input as en.d_2
                val lottie = TopBarLottie.DRAWER_TO_BACK_LOTTIE
                val onBack = viewModel::onBackArrowClick
                // The back action is bound to this view model's onBackArrowClick and shown with
                // the drawer-to-back animation. The title is built by en.j from the given string
                // and an empty one.
                val action = sk.b_2(lottie, onBack)
                val titleText = en.j(title, "")
                topBar.a(en.f_2(titleText, action, null, 8))
                return Unit
            }
            12 -> {
                val setting = captured as ym.z_2
                val onStatus = argument as (Any?) -> Any?
                val items = input as List<*>
                val status = setting.a_2
                // A disabled status forwards its reason to onStatus, and a ym.b_2 status forwards
                // the input items. Any other status type throws NoWhenBranchMatchedException.
                if (status is ym.a) {
                    val reason: DisabledStatusReason = status.r
                    onStatus(ym.i_2(reason))
                } else if (status is ym.b_2) {
                    onStatus(ym.h_2(items))
                } else {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            13 -> {
                // Runs the DAO's static helper with the connection last and returns its result as
                // is, as case 14 also does.
                return SettingPoliciesDao_Impl.b(captured as String, argument as SettingPoliciesDao_Impl, input as v5.a)
            }
            14 -> {
                return SettingPoliciesDao_Impl.d(captured as SettingPoliciesDao_Impl, argument as PolicyEntity, input as v5.a)
            }
            15 -> {
                val factory = captured as (Any?, Any?) -> Any?
                val initialValue = argument as () -> Any?
                val context = input as Context
                // initialValue is called on every invocation, and its value is passed with the
                // context to the factory. The result must be an mb.h_2, or the cast throws before
                // anything is registered.
                val holder = factory(context, initialValue()) as mb.h_2
                val callbacks = de.m_2(holder, 0)
                // The component callbacks are registered on the context. The callbacks and the
                // lifecycle observer are then both kept in the holder's tag, and the observer is
                // also wrapped in an attach-state listener on the holder.
                context.registerComponentCallbacks(callbacks)
                val observer = androidx.lifecycle.h_2(holder)
                holder.setTag(de.s0_2(callbacks, observer))
                holder.addOnAttachStateChangeListener(de.n_2(observer))
                return holder
            }
            16 -> {
                val dao = captured as di.c_2
                val entities = argument as ArrayList<*>
                val connection = input as v5.a
                // Inserts the whole list in one call on the given connection. Case 17 inserts a
                // single entity through the same inserter.
                dao.b.insert(connection, entities)
                return Unit
            }
            17 -> {
                val dao = captured as di.c_2
                val entity = argument as ei.a
                val connection = input as v5.a
                dao.b.insert(connection, entity)
                return Unit
            }
            18 -> {
                val title = captured as en.j
                val screen = argument as dl.f_2
                val topBar = input as en.d_2
                val lottie = TopBarLottie.DRAWER_TO_BACK_LOTTIE
                // Builds the same bar as case 11, but with a ready-made title and a back action
                // created by e_2 from the screen.
                val onBack = e_2(screen, 16)
                val action = sk.b_2(lottie, onBack)
                topBar.a(en.f_2(title, action, null, 10))
                return Unit
            }
            19 -> {
                val offset = captured as e0.e1_2
                val placeable = argument as l2.f1_2
                val scope = input as l2.e1_2
                // The r flag picks one of two placement calls. Both take offset.p and offset.q
                // converted through scope.c0, and only the second passes an explicit 0.0f.
                if (offset.r) {
                    l2.e1_2.q(scope.c0(offset.p), placeable, scope.c0(offset.q), scope)
                } else {
                    scope.j(placeable, scope.c0(offset.p), scope.c0(offset.q), 0.0f)
                }
                return Unit
            }
            20 -> {
                val offset = captured as e0.f1_2
                val placeable = argument as l2.f1_2
                val scope = input as l2.e1_2
                // The offset lambda is evaluated with the scope on each placement. Its packed
                // result holds x in the high and y in the low 32 bits. For example, x = 10 and y =
                // -3 pack to 0x0000000AFFFFFFFD and unpack to 10 and -3, because toInt keeps the
                // low bits and their sign. The q flag chooses between t and z.
                val position = (offset.p.invoke(scope) as l3.j).a_2
                if (offset.q) {
                    l2.e1_2.t(scope, placeable, (position shr 32).toInt(), (position and 0xffffffffL).toInt(), null, 12)
                } else {
                    l2.e1_2.z(scope, placeable, (position shr 32).toInt(), (position and 0xffffffffL).toInt(), null, 12)
                }
                return Unit
            }
            21 -> {
                val offset = captured as e0.h1_2
                val placeable = argument as l2.f1_2
                val scope = input as l2.e1_2
                // This case matches case 19, except that the flag is read from t.
                if (offset.t) {
                    l2.e1_2.q(scope.c0(offset.p), placeable, scope.c0(offset.q), scope)
                } else {
                    scope.j(placeable, scope.c0(offset.p), scope.c0(offset.q), 0.0f)
                }
                return Unit
            }
            22 -> {
                val insetsHolder = captured as e0.e2_2
                val view = argument as View
                val listener = insetsHolder.u
                // Only the first user attaches the insets listener to the view
                if (insetsHolder.t == 0) {
                    c4.b0_2.a
                    c4.v_2.g(view, listener)
                    // Insets are requested only when the view is already attached. A detached view
                    // gets no request here.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    c4.b0_2.f(view, listener)
                }
                // The count rises on every call, including the first. The returned e0.d2_2 is
                // built with 0, the holder and the view.
                insetsHolder.t++
                return e0.d2_2(0, insetsHolder, view)
            }
            23 -> {
                val destination = captured as e5.y_2
                val navController = (argument as NavHostController).b
                val builder = input as e5.i0_2
                // Options e and f are reset to 0 before any branch, so they are cleared even when
                // the destination is not an e5.a0_2.
                val options = builder.a
                options.e = 0
                options.f = 0
                if (destination is e5.a0_2) {
                    e5.y_2.t
                    // Walks the destination's ancestors as given by eq.a.z. If any ancestor equals
                    // the current entry's r, nothing more is set. Only when the walk ends without
                    // a match are builder.d, f and g set from the controller's i().
                    val iterator = eq.a.z(destination).iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            e5.a0_2.v
                            builder.d = f2.c_2.l(navController.i()).q.a
                            builder.f = false
                            builder.g = true
                            break
                        }
                        val ancestor = iterator.next() as e5.y_2
                        val current = navController.h()
                        if (ancestor == current?.r) {
                            break
                        }
                    }
                }
                return Unit
            }
            24 -> {
                val uiState = captured as MutableState<Any?>
                val viewModel = argument as ln.d_2
                val topBar = input as en.d_2
                // When the current UI state's a().m is true, the bar shows a back action built by
                // el.a from the view model. Otherwise the fixed en.g_2.a configuration is applied.
                if ((uiState.value as ln.j).a().m) {
                    val lottie = TopBarLottie.DRAWER_TO_BACK_LOTTIE
                    val onBack = el.a(viewModel, 1)
                    val action = sk.b_2(lottie, onBack)
                    topBar.a(en.f_2(null, action, null, 11))
                } else {
                    topBar.a(en.g_2.a)
                }
                return Unit
            }
            25 -> {
                val key = captured as String
                val state = argument as MutableState<Any?>
                // Returns a new e0.d2_2 built with 1 and the two values. Case 26 builds one with 3
                // instead.
                return e0.d2_2(1, key, state)
            }
            26 -> {
                val state = captured as c1.h3
                val entry = argument as f5.i_2
                return e0.d2_2(3, state, entry)
            }
            27 -> {
                val backStackEntry = captured as NavHostController
                val owner = argument as androidx.lifecycle.x_2
                val controller = backStackEntry.b
                val observer = controller.s
                // Switching owners moves the observer: it is removed from the previous owner's
                // lifecycle before being added to the new one, so this path never leaves it on two
                // owners. Passing the same owner again changes nothing.
                if (owner != controller.o) {
                    val previousOwner = controller.o
                    if (previousOwner != null) {
                        val lifecycle = previousOwner.lifecycle
                        lifecycle?.c(observer)
                    }
                    controller.o = owner
                    owner.lifecycle.a(observer)
                }
                // A new f5.a0_2 is returned on every call, whether or not the owner changed.
                return f5.a0_2()
            }
            28 -> {
                val items = captured
                val itemContent = argument as (Any?, Any?) -> Any?
                val scope = input as g0.r_2
                // The item count, the key function and the content built from the list are passed
                // together to the scope's o. The list is given to fl.q_2 twice, once on each side
                // of itemContent.
                val count = (items as List<*>).size
                val key = fl.p_2(items, 0)
                val content = fl.q_2(items, itemContent, items)
                val composable = k1.c_2(content, true, 2039820996)
                (scope as g0.h_2).o(count, null, key, composable)
                return Unit
            }
            else -> {
                val onValueChange = captured as (Any?) -> Any?
                val state = argument as MutableState<Any?>
                val value = input as Float
                // The state is written before onValueChange runs, so the callback already sees the
                // new value in the state.
                state.value = value
                onValueChange(value)
                return Unit
            }
        }
    }
}
