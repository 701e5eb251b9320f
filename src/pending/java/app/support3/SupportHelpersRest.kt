/*
 * Holds helpers built on library and Compose runtime internals. They cover one-time renderer setup
 * through a creator object, layer lists built for an animation composition, coroutine startup for
 * text input, composables that drive the composer directly, column lookup by name, packing of size
 * limits, a navigator-name cache and lazy creation by mode. NavigationScaffold, CardList and
 * SettingsItemRow share a sequence: they open a group with c0, fold the result of each argument
 * check into a dirty bit mask, take either the composing branch or the U() branch, and end by
 * putting a new object built from their arguments into the d field of the scope from t().
 * initializeRenderer is synchronized and relies on rendererInitialized and rendererType keeping
 * their values between calls.
 */
package app.support3

import androidx.compose.ui.draw.alpha
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import app.coroutines.g0_2
import app.coroutines.m1_2
import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Build
import android.os.Parcel
import android.os.RemoteException
import android.text.Spanned
import android.util.Log
import android.view.View
import android.view.inputmethod.ExtractedText
import android.widget.TextView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.h1_2
import androidx.room.o0_2
import app.dispatch2.v0_2
import c1.b1_2
import c1.g2_2
import androidx.compose.runtime.MutableState
import c1.t_2
import c1.z1_2
import com.airbnb.lottie.compose.LottieAnimationSizeElement
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.jalbebex.miriza.R
import d3.k_2
import d3.w_2
import app.devicecontent.l_2
import e0.n1_2
import e0.r1_2
import androidx.navigation.NavHostController
import e5.k0_2
import e5.m0_2
import app.settings3.q_2
import qa.y_2
import app.util4.t1_2
import app.navigation4.i0_2
import uq.b0_2
import kotlinx.coroutines.coroutineScope
import app.multi.h0_2
import app.multi.u0_2
import app.multi.x0_2
import xq.t0_2
import y2.n0_2
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Collections
import app.cloud.r_2
import o2.q0_2
import o2.v2_2
import app.renbevex.z_2
import kotlin.NoWhenBranchMatchedException
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Members of SupportHelpers that still call minified library internals (kept out of the build).
 */
object SupportHelpersRest {
    /**
     * Once setup has succeeded, later calls only make the first check, log and return 0, because
     * rendererInitialized stays true. If Google Play services is unavailable, the exception's p
     * value is returned without setting the flag, so the next call tries again. A RemoteException
     * while fetching the two delegates also escapes before the flag is set, wrapped in
     * RuntimeRemoteException.
     */
    @JvmStatic
    @Synchronized
    fun initializeRenderer(context: Context): Int {
        y_2.h(context, "Context is null")
        Log.d("i", "preferredRenderer: " + null)
        if (!rendererInitialized) {
            val creator: nb.e_2
            try {
                creator = ec.b_2.y(context)
            } catch (e: GooglePlayServicesNotAvailableException) {
                return e.p
            }
            try {
                val cameraDelegate = creator.U()
                y_2.g(cameraDelegate)
                ot.d_2.c = cameraDelegate
                val descriptorDelegate = creator.W()
                // A descriptor delegate already held is kept, while the camera delegate above is
                // replaced every time this block runs.
                if (dc.a.a_2 == null) {
                    y_2.h(descriptorDelegate, "delegate must not be null")
                    dc.a.a_2 = descriptorDelegate
                }
            } catch (e2: RemoteException) {
                throw RuntimeRemoteException(e2)
            }
            // The flag is set before the renderer-type query, so a RemoteException in the block
            // below is only logged and does not make setup run again.
            rendererInitialized = true
            try {
                val reply: Parcel = creator.f(com.jalbebex.miriza.R(), 9)
                val readInt = reply.readInt()
                reply.recycle()
                // Only a reply of 2 changes rendererType. Any other reply leaves it as it was.
                if (readInt == 2) {
                    rendererType = 2
                }
                val contextWrapper = xa.b_2(context)
                val request: Parcel = com.jalbebex.miriza.R()
                jb.f_2.d(request, contextWrapper)
                // The request carries the context wrapper followed by int 0 and is sent through S.
                // No reply is read from it.
                request.writeInt(0)
                creator.S(request, 10)
            } catch (e3: RemoteException) {
                Log.e("i", "Failed to retrieve renderer type or log initialization.", e3)
            }
            val loaded = rendererType
            // Maps rendererType for the log: 1 prints LEGACY, 2 prints LATEST, and anything else
            // prints null.
            Log.d("i", "loadedRenderer: " + (if (loaded != 1) if (loaded != 2) "null" else "LATEST" else "LEGACY"))
        }
        // Both a first successful setup and an already-initialized call return 0. Only the Play
        // services path returns another value.
        return 0
    }

    /**
     * Builds through s7.p_2.a with s7.f_2.r and false as the last argument. scaled picks
     * u7.i_2.c() as the scale, otherwise 1.0. Unlike the other builders here, it returns a p7.b_2
     * with no leading int.
     */
    @JvmStatic
    fun buildTypeOneLayers(
        assetLayers: t7.c_2,
        composition: i7.a,
        scaled: Boolean,
    ): p7.b_2 {
        return p7.b_2(
            s7.p_2.a(
                assetLayers,
                composition,
                if (scaled) u7.i_2.c() else 1.0f,
                s7.f_2.r,
                false,
            ),
        )
    }

    /**
     * Uses a fixed scale of 1.0, s7.f_2.q and leading value 0 in p7.a. buildTypeTwoLayers follows
     * the same shape with 2, and buildTypeThreeLayers with 3.
     */
    @JvmStatic
    fun buildTypeZeroLayers(
        assetLayers: t7.d_2,
        composition: i7.a,
    ): p7.a {
        return p7.a(
            0,
            s7.p_2.a(
                assetLayers,
                composition,
                1.0f,
                s7.f_2.q,
                false,
            ),
        )
    }

    /**
     * Parses with a fresh fs.a whose p is set to pointCount. It then rewrites each item whose b
     * and c properties are both present and hold position arrays of different sizes, so that both
     * ends share one position set. Items with a null side or equal sizes are stored back
     * unchanged. The result is tagged 1.
     */
    @JvmStatic
    fun buildKeyframeLayers(
        assetLayers: t7.d_2,
        composition: i7.a,
        pointCount: Int,
    ): p7.a {
        val parser = fs.a()
        parser.p = pointCount
        val arrayList = s7.p_2.a(assetLayers, composition, 1.0f, parser, false)
        for (i in 0 until arrayList.size) {
            var item = arrayList[i] as v7.a
            val property1 = item.b as q7.c_2?
            val property2 = item.c as q7.c_2?
            if (property1 != null && property2 != null) {
                val positions1 = property1.a
                val positions2 = property2.a
                if (positions1.size != positions2.size) {
                    // Merge both position sets into one sorted list without duplicates
                    val total = positions1.size + positions2.size
                    // For example, [0, 0.5, 1] and [0, 1] are concatenated and sorted to [0, 0,
                    // 0.5, 1, 1], then collapsed to [0, 0.5, 1].
                    val mergedPositions = FloatArray(total)
                    System.arraycopy(positions1, 0, mergedPositions, 0, positions1.size)
                    System.arraycopy(positions2, 0, mergedPositions, positions1.size, positions2.size)
                    Arrays.sort(mergedPositions)
                    // NaN compares unequal to every float, so the first value is always kept.
                    var previous = Float.NaN
                    var uniqueCount = 0
                    for (index in 0 until total) {
                        val value = mergedPositions[index]
                        if (value != previous) {
                            // The compaction happens in place. uniqueCount never passes index, so
                            // entries not yet read are never overwritten.
                            mergedPositions[uniqueCount] = value
                            uniqueCount++
                            previous = mergedPositions[index]
                        }
                    }
                    val copyOfRange = Arrays.copyOfRange(mergedPositions, 0, uniqueCount)
                    // The b results of both properties on the merged positions become a new v7.a
                    // that replaces the item.
                    val startValue = property1.b(copyOfRange)
                    val endValue = property2.b(copyOfRange)
                    item = v7.a(startValue, endValue)
                }
            }
            arrayList[i] = item
        }
        return p7.a(1, arrayList)
    }

    /**
     * Same as buildTypeZeroLayers, but with s7.f_2.s and tag 2.
     */
    @JvmStatic
    fun buildTypeTwoLayers(
        assetLayers: t7.c_2,
        composition: i7.a,
    ): p7.a {
        return p7.a(
            2,
            s7.p_2.a(
                assetLayers,
                composition,
                1.0f,
                s7.f_2.s,
                false,
            ),
        )
    }

    /**
     * Tag 3, scaled by u7.i_2.c(), with true as the last argument where the other builders pass
     * false.
     */
    @JvmStatic
    fun buildTypeThreeLayers(
        assetLayers: t7.d_2,
        composition: i7.a,
    ): p7.a {
        return p7.a(
            3,
            s7.p_2.a(
                assetLayers,
                composition,
                u7.i_2.c(),
                s7.f_2.u,
                true,
            )
        )
    }

    /**
     * Never returns normally. The z_2 block is cast to return Nothing and runs inside
     * coroutineScope, which also waits for every child the block launches, so the call ends only
     * by exception or cancellation.
     */
    @JvmStatic
    suspend fun collectAndRender(
        composeView: q0_2,
        inputState: x0_2,
        inputSession: u0_2,
        imeOptions: k_2,
        onEditCommand: kotlin.jvm.functions.Function1,
        onImeAction: kotlin.jvm.functions.Function0,
        inputMethodManager: r_2,
        events: t0_2,
        viewConfiguration: v2_2,
    ): Nothing {
        coroutineScope(z_2(events, inputState, inputSession, inputMethodManager, composeView, imeOptions, onEditCommand, onImeAction, viewConfiguration, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Nothing)
    }

    /**
     * On API 34 and later the manager comes from x0.g_2(view), and on older versions from
     * r_2(view). Both paths then go to collectAndRender, so that choice is the only difference
     * between them.
     */
    @JvmStatic
    suspend fun startViewObserver(
        composeView: q0_2,
        inputState: x0_2,
        inputSession: u0_2,
        imeOptions: k_2,
        onEditCommand: hl.j,
        onImeAction: h0_2,
        events: t0_2,
        viewConfiguration: v2_2,
    ): Nothing {
        val view: View = composeView.p
        val inputMethodManager = if (Build.VERSION.SDK_INT >= 34) x0.g_2(view) else r_2(view)
        collectAndRender(composeView, inputState, inputSession, imeOptions, onEditCommand, onImeAction, inputMethodManager, events, viewConfiguration)
    }

    /**
     * Returns null when source.b() is false. Otherwise it copies p, q, r and s, in that order,
     * into a new vi.h_2.
     */
    @JvmStatic
    fun toBoundsOrNull(source: wi.c_2): vi.h_2? {
        return if (source.b()) {
            vi.h_2(source.p, source.q, source.r, source.s)
        } else {
            null
        }
    }

    /**
     * navController puts 4 or 2 into the mask by i(), colorCustom puts 32 or 16, and 0x80 is
     * always set for viewModel. 146 is 0x80 + 16 + 2, the masked value when both i() checks return
     * false and bit 1 is clear. So any true check makes the second argument of R true.
     */
    @JvmStatic
    fun NavigationScaffold(
        navController: NavHostController,
        colorCustom: en.c_2,
        viewModel: q_2?,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as t_2
        composerImpl.c0(12078283)
        val dirty = changed or (if (composerImpl.i(navController)) 4 else 2) or (if (composerImpl.i(colorCustom)) 32 else 16) or 0x80
        val resolvedViewModel: q_2?
        if (com.jalbebex.miriza.R(dirty and 1, (dirty and 0x93) != 146)) {
            composerImpl.W()
            val shiftedDirty: Int
            // When bit 1 of changed is set and z() is false, the passed viewModel is used as
            // given. Otherwise an owner must come from a5.a.a or an IllegalStateException is
            // thrown, and the view model is obtained from i4_2.z.
            if ((changed and 1) != 0 && !composerImpl.z()) {
                composerImpl.U()
                // Clears bits 0x380, which include the always-set 0x80, leaving the colorCustom
                // bits for the shift at the wr.d_2.t call.
                shiftedDirty = dirty and 0x380.inv()
                resolvedViewModel = viewModel
            } else {
                val owner: h1_2 = a5.a.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = i4_2.n(owner, composerImpl)
                // Owners implementing HasDefaultViewModelProviderFactory supply their own creation
                // extras, and all others get z4.a.b.
                val extras: z4.c_2 = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else z4.a.b
                resolvedViewModel = i4_2.z(q_2::class, owner, factory, extras, composerImpl) as q_2
                shiftedDirty = dirty and 0x380.inv()
            }
            composerImpl.s()
            val topAppBarTitles = en.j(
                o0_2.B(composerImpl, R.string.app_name),
                o0_2.B(composerImpl, R.string.menu)
            )
            val route = i0_2.f.a()
            val invalid = composerImpl.g(topAppBarTitles) or composerImpl.i(navController)
            // The nl.p_2 callback is rebuilt and written with l0 only when g(topAppBarTitles) or
            // i(navController) is true, or when the stored value is Composer.Empty. Otherwise the
            // stored one is reused.
            var onNavItemSelect = composerImpl.M()
            val empty: b1_2 = Composer.Empty
            if (invalid || onNavItemSelect === empty) {
                onNavItemSelect = nl.p_2(topAppBarTitles, navController, 0)
                composerImpl.l0(onNavItemSelect)
            }
            // shiftedDirty shr 3 and 0xe moves colorCustom's 16 and 32 bits down to 2 and 4.
            wr.d_2.t(colorCustom, route, null, onNavItemSelect as kotlin.jvm.functions.Function1, composerImpl, shiftedDirty shr 3 and 0xe, 4)
            val cards = resolvedViewModel!!.s
            val viewModelChanged = composerImpl.i(resolvedViewModel)
            var onCardClick = composerImpl.M()
            // The same reuse rule applies here: a new ml.u_2 reference to onCardClick is made only
            // when i(resolvedViewModel) is true or the slot is Composer.Empty.
            if (viewModelChanged || onCardClick === empty) {
                val reference = ml.u_2(
                    1, resolvedViewModel, q_2::class.java, "onCardClick",
                    "onCardClick(Lcom/jalbebex/miriza/ui/screens/navigation/Screen;)V", 0, 4
                )
                composerImpl.l0(reference)
                onCardClick = reference
            }
            CardList(cards, (onCardClick as jq.e_2) as kotlin.jvm.functions.Function1, composerImpl, 0)
        } else {
            // On this branch only U() runs, and the incoming viewModel is passed on to the scope
            // unchanged.
            composerImpl.U()
            resolvedViewModel = viewModel
        }
        val scope: g2_2? = composerImpl.t()
        if (scope != null) {
            // The m1_2 receives the original changed value, not the computed mask.
            scope.d = m1_2(navController, colorCustom, resolvedViewModel, changed, 12)
        }
    }

    /**
     * Keeps an i7.k_2 and a Matrix in slots, each created once when its slot reads Composer.Empty.
     * A MutableState from c1.b_2.w(null) is recreated whenever g(composition) is true. A null
     * composition, or one whose b() is 0, takes the e0.r_2.a path instead of drawing.
     */
    @JvmStatic
    fun LottieProgressAnimation(
        composition: i7.a?,
        progress: kotlin.jvm.functions.Function0,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as t_2
        composerImpl.c0(382909894)
        composerImpl.b0(185152185)
        var drawableSlot = composerImpl.M()
        val empty: b1_2 = Composer.Empty
        if (drawableSlot === empty) {
            drawableSlot = i7.k_2()
            composerImpl.l0(drawableSlot)
        }
        val lottieDrawable = drawableSlot as i7.k_2
        composerImpl.r(false)
        composerImpl.b0(185152232)
        var matrixSlot = composerImpl.M()
        if (matrixSlot === empty) {
            matrixSlot = Matrix()
            composerImpl.l0(matrixSlot)
        }
        val matrix = matrixSlot as Matrix
        composerImpl.r(false)
        composerImpl.b0(185152312)
        val compositionChanged = composerImpl.g(composition)
        var stateSlot = composerImpl.M()
        if (compositionChanged || stateSlot === empty) {
            stateSlot = c1.b_2.w(null)
            composerImpl.l0(stateSlot)
        }
        val state = stateSlot as MutableState
        composerImpl.r(false)
        composerImpl.b0(185152364)
        // The modifier is sized from the composition's k bounds, so a Rect of 200 by 100 yields
        // LottieAnimationSizeElement(200, 100). Every slot value is handed to m7.i_2.
        if (composition != null && composition.b() != 0.0f) {
            composerImpl.r(false)
            val bounds: Rect = composition.k
            val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
            val width = bounds.width()
            val height = bounds.height()
            wr.d_2.l(
                modifier.then(LottieAnimationSizeElement(width, height)),
                m7.i_2(bounds, matrix, lottieDrawable, composition, context, progress, state),
                composerImpl,
                0
            )
            val scope: g2_2? = composerImpl.t()
            if (scope != null) {
                scope.d = m7.h_2(composition, progress, modifier, changed, 1)
                return
            }
        } else {
            // changed shr 6 and 0xe moves the modifier bits 0x380 down to 2, 4 and 8. m7.h_2 gets
            // 0 as its last argument here and 1 on the drawing path.
            e0.r_2.a(modifier, composerImpl, changed shr 6 and 0xe)
            composerImpl.r(false)
            val scope: g2_2? = composerImpl.t()
            if (scope != null) {
                scope.d = m7.h_2(composition, progress, modifier, changed, 0)
            }
        }
    }

    /**
     * cardInfoList puts 4 or 2 into the mask by i(), and onCardClick puts 32 or 16. 18 is 16 + 2,
     * so R's second argument is false only when both checks return false and bit 1 is clear. The
     * list goes to um.d_2.s inside a k1.d_2.d block around bl.a(2, cardInfoList, onCardClick).
     */
    @JvmStatic
    fun CardList(
        cardInfoList: List<*>,
        onCardClick: kotlin.jvm.functions.Function1,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as t_2
        composerImpl.c0(-1934371477)
        val dirty = (if (composerImpl.i(cardInfoList)) 4 else 2) or changed or (if (composerImpl.i(onCardClick)) 32 else 16)
        if (com.jalbebex.miriza.R(dirty and 1, (dirty and 0x13) != 18)) {
            um.d_2.s(
                null, l_2.i(composerImpl), null, false, false, false,
                k1.d_2.d(-1407737118, bl.a(2, cardInfoList, onCardClick), composerImpl), composerImpl,
                1597440, 45
            )
        } else {
            composerImpl.U()
        }
        val scope: g2_2? = composerImpl.t()
        if (scope != null) {
            scope.d = jl.b_2(cardInfoList, onCardClick, changed, 4)
        }
    }

    /**
     * The constant 6 stands for modifier. title adds 32 or 16, actionText 256 or 128, tag 2048 or
     * 1024, state 16384 or 8192, and onClick 131072 or 65536. 74898 is 65536 + 8192 + 1024 + 128 +
     * 16 + 2, the sum of each slot's lower value, and the 6 always contributes the 2.
     */
    @JvmStatic
    fun SettingsItemRow(
        modifier: Modifier?,
        title: String,
        actionText: String?,
        tag: String,
        state: nb.d_2,
        onClick: kotlin.jvm.functions.Function0,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as t_2
        composerImpl.c0(-650644523)
        var dirty = changed or 6 or (if (composerImpl.g(title)) 32 else 16) or (if (composerImpl.g(actionText)) 256 else 128)
        // When changed already carries bits in 0xc00 for tag, g(tag) is not checked and those bits
        // are kept. State is treated the same way with 0x6000.
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.g(tag)) 2048 else 1024)
        }
        val fullDirty = (if ((changed and 0x6000) == 0) dirty or (if (composerImpl.g(state)) 16384 else 8192) else dirty) or
            (if (composerImpl.i(onClick)) 131072 else 65536)
        val usedModifier: Modifier?
        if (com.jalbebex.miriza.R(fullDirty and 1, (fullDirty and 0x12493) != 74898)) {
            val show = actionText != null
            val centerVertically = o1.d_2.z
            val companion = o1.q_2.p
            // The outer row fills the width and is padded vertically by the d value from
            // l_2.n(composerImpl).
            val rowModifier = companion.fillMaxWidth(1.0f).padding(vertical = l_2.n(composerImpl).d)
            val rowPolicy = n1_2.a(e0.m_2.a, centerVertically, composerImpl, 48)
            val compositeKey = composerImpl.T.hashCode()
            val locals: z1_2 = composerImpl.m()
            val materializedModifier = o1.a.c(composerImpl, rowModifier)
            val nodeFactory = n2.j.b
            // The inner actions row below repeats this sequence: e0(), then l(nodeFactory) or o0()
            // depending on S, then the measure policy, locals, composite key and modifier. The key
            // is written only when S is true or the stored value differs.
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = n2.j.f
            c1.b_2.A(composerImpl, setMeasurePolicy, rowPolicy)
            val setLocals = n2.j.e
            c1.b_2.A(composerImpl, setLocals, locals)
            val setCompositeKey = n2.j.g
            if (composerImpl.S || composerImpl.M() != compositeKey) {
                t.a.o(compositeKey, composerImpl, compositeKey, setCompositeKey)
            }
            val setModifier = n2.j.d
            c1.b_2.A(composerImpl, setModifier, materializedModifier)
            val rowScope = r1_2.a_2
            // The title modifier gets the string card_item_settings_item_title_ plus tag, so tag
            // "sound" gives card_item_settings_item_title_sound. fullDirty shl 12 and 0x70000
            // moves title's 16 and 32 bits to 65536 and 131072.
            qk.j.d(
                q8.d_2.s(rowScope.weight(companion, 1.0f, true), "card_item_settings_item_title_" + tag), false,
                l_2.o(composerImpl).b.a_2.b, null, null, title, null, null, false, false, 0, 0, 0L, null, composerImpl,
                fullDirty shl 12 and 0x70000, 0, 16346
            )
            // The actions row is composed when show is true or R() returns true. Otherwise a group
            // is opened and closed with nothing in it.
            if (!show && !com.jalbebex.miriza.R()) {
                composerImpl.a0(-1986409623)
                composerImpl.r(false)
            } else {
                composerImpl.a0(-1984376612)
                e0.g_2.d(composerImpl, androidx.compose.foundation.layout.d_2.t(companion, l_2.n(composerImpl).e))
                val actionsModifier = rowScope.weight(companion, 1.0f, true)
                val actionsPolicy = n1_2.a(e0.m_2.b, centerVertically, composerImpl, 54)
                val actionsKey = composerImpl.T.hashCode()
                val actionsLocals: z1_2 = composerImpl.m()
                val actionsMaterialized = o1.a.c(composerImpl, actionsModifier)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                c1.b_2.A(composerImpl, setMeasurePolicy, actionsPolicy)
                c1.b_2.A(composerImpl, setLocals, actionsLocals)
                if (composerImpl.S || composerImpl.M() != actionsKey) {
                    t.a.o(actionsKey, composerImpl, actionsKey, setCompositeKey)
                }
                c1.b_2.A(composerImpl, setModifier, actionsMaterialized)
                // f2.c_2.b runs only when R() is true, and the spacer sized by h only when R() is
                // true and show is also true.
                if (com.jalbebex.miriza.R()) {
                    composerImpl.a0(-290734158)
                    f2.c_2.b(composerImpl, 0)
                } else {
                    composerImpl.a0(-293056182)
                }
                composerImpl.r(false)
                if (com.jalbebex.miriza.R() && show) {
                    composerImpl.a0(-290605973)
                    e0.g_2.d(composerImpl, androidx.compose.foundation.layout.d_2.t(companion, l_2.n(composerImpl).h))
                } else {
                    composerImpl.a0(-293056182)
                }
                composerImpl.r(false)
                if (show) {
                    composerImpl.a0(-290460769)
                    // Alpha is 1.0 only when state equals ym.b_2.r, and 0.5 otherwise. shr 3 and
                    // 0x70 moves actionText's 128 and 256 bits to 16 and 32. shr 12 and 0x70 moves
                    // onClick's 65536 and 131072 bits to the same places.
                    qk.f_2.a(
                        q8.d_2.s(
                            companion.alpha(if (state == ym.b_2.r) 1.0f else 0.5f),
                            "card_item_settings_item_actionButton_" + tag
                        ), actionText, 0L, false, false, false, false, 0L,
                        0L, 0L, null, onClick, composerImpl, fullDirty shr 3 and 0x70, fullDirty shr 12 and 0x70, 2044
                    )
                } else {
                    composerImpl.a0(-293056182)
                }
                composerImpl.r(false)
                composerImpl.r(true)
                composerImpl.r(false)
            }
            composerImpl.r(true)
            // The scope gets o1.q_2.p on this path and the argument modifier on the U() path.
            usedModifier = companion
        } else {
            composerImpl.U()
            usedModifier = modifier
        }
        val scope: g2_2? = composerImpl.t()
        if (scope != null) {
            scope.d = an.c_2(usedModifier, title, actionText, tag, state, onClick, changed, 0)
        }
    }

    /**
     * Returns t1_2.z applied to a new ai.b_2 built from scope and 22.
     */
    @JvmStatic
    fun createLazyTask(scope: b0_2): q3.l_2 =
        t1_2.z(ai.b_2(scope, 22))

    /**
     * Calls h() and then sets r. A builder whose q is 0 or less is replaced by the shared
     * qp.b_2.s.
     */
    @JvmStatic
    fun finishBuilder(builder: qp.b_2): qp.b_2 {
        builder.h()
        builder.r = true
        return if (builder.q > 0) builder else qp.b_2.s
    }

    /**
     * Tries three lookups in order: the exact name, then the name in backticks, then, on API 25
     * and below with a non-empty name, a scan of the column names. The scan only considers names
     * at least two characters longer than name, so "id" needs four or more. Each is matched by
     * lq.w_2.H against ".name" or, for names starting with a backtick, against on.a.e('`', ".",
     * name). It returns -1 when all three fail.
     */
    @JvmStatic
    fun findColumnIndex(
        statement: v5.c_2,
        name: String
    ): Int {
        indexOfColumn(statement, name)
            .let { index ->
                if (index >= 0) return index
            }
        indexOfColumn(statement, "`$name`")
            .let { index ->
                if (index >= 0) return index
            }
        if (Build.VERSION.SDK_INT <= 25 && name.isNotEmpty()) {
            // Older platforms may report column names with a table qualifier
            repeat(statement.getColumnCount()) {
                val columnName = statement.getColumnName(it)
                if (columnName.length >= name.length + 2
                    && (lq.w_2.H(columnName, ".$name", false)
                            || columnName[0] == '`' && lq.w_2.H(columnName, on.a.e('`', ".", name), false))) {
                    return it
                }
            }
        }
        return -1
    }

    @JvmStatic
    fun indexOfColumn(
        cursor: v5.c_2,
        name: String,
    ): Int {
        // Uses exact, case-sensitive equality, and the first match wins, so duplicate names
        // resolve to the lowest index.
        for (index in 0 until cursor.getColumnCount()) {
            if (name == cursor.getColumnName(index)) {
                return index
            }
        }
        return -1
    }

    @JvmStatic
    fun getColumnIndexOrThrow(
        cursor: v5.c_2,
        name: String,
    ): Int {
        val index = findColumnIndex(cursor, name)
        if (index >= 0) {
            return index
        }
        // Column names are collected only on failure, to list them in the message, so a successful
        // lookup does no extra work.
        val columnCount = cursor.getColumnCount()
        val columnNames = ArrayList<String>(columnCount)
        for (column in 0 until columnCount) {
            columnNames.add(cursor.getColumnName(column))
        }
        val available = pp.n_2.m0(columnNames, null, null, null, null, 63)
        throw IllegalArgumentException("Column '$name' does not exist. Available columns: [$available]")
    }

    @JvmStatic
    fun newBuffer(): qp.b_2 = qp.b_2(10)

    /**
     * Caps each size at 262142, then caps the width further by the height band. Heights below 8191
     * keep 262142, heights up to 32766 allow 65534, up to 65534 allow 32766, and above that 8190.
     * The height that decides is maxHeight, or minHeight when maxHeight is Int.MAX_VALUE. For
     * example, height 40000 gives a limit of 32766, so minWidth 50000 becomes 32766. A max of
     * Int.MAX_VALUE stays unbounded.
     */
    @JvmStatic
    fun packBufferSizes(
        minWidth: Int,
        maxWidth: Int,
        minHeight: Int,
        maxHeight: Int
    ): Long {
        var widthLimit = 262142
        val clampedMinHeight = Math.min(minHeight, 262142)
        val clampedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxHeight, 262142)
        val heightSize = if (clampedMaxHeight == Int.MAX_VALUE) clampedMinHeight else clampedMaxHeight
        if (heightSize >= 8191) {
            if (heightSize < 32767) {
                widthLimit = 65534
            } else if (heightSize < 65535) {
                widthLimit = 32766
            } else {
                if (heightSize >= 262143) {
                    l3.b_2.l(heightSize)
                }
                widthLimit = 8190
            }
        }
        val clampedMaxWidth = if (maxWidth != Int.MAX_VALUE) Math.min(widthLimit, maxWidth) else Int.MAX_VALUE
        return l3.b_2.a(
            Math.min(widthLimit, minWidth),
            clampedMaxWidth,
            clampedMinHeight,
            clampedMaxHeight
        )
    }

    /**
     * Mirrors packBufferSizes with the roles swapped, so the width band caps the heights. For
     * example, maxWidth 10000 falls between 8191 and 32766, so heights are capped at 65534.
     */
    @JvmStatic
    fun packBufferSizesAlt(
        minWidth: Int,
        maxWidth: Int,
        minHeight: Int,
        maxHeight: Int
    ): Long {
        var heightLimit = 262142
        val clampedMinWidth = Math.min(minWidth, 262142)
        val clampedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
        val widthSize = if (clampedMaxWidth == Int.MAX_VALUE) clampedMinWidth else clampedMaxWidth
        if (widthSize >= 8191) {
            if (widthSize < 32767) {
                heightLimit = 65534
            } else if (widthSize < 65535) {
                heightLimit = 32766
            } else {
                if (widthSize >= 262143) {
                    l3.b_2.l(widthSize)
                }
                heightLimit = 8190
            }
        }
        val clampedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else Int.MAX_VALUE
        return l3.b_2.a(
            clampedMinWidth,
            clampedMaxWidth,
            Math.min(heightLimit, minHeight),
            clampedMaxHeight
        )
    }

    /**
     * Results are cached per class in m0_2.b, so the k0_2 annotation is read only on the first
     * call for each class. A missing annotation or an empty value throws, and nothing is cached
     * for that class.
     */
    @JvmStatic
    fun getNavigatorName(
        navigatorClass: Class<*>
    ): String {
        val cache = m0_2.b

        val existingName = cache[navigatorClass] as String?
        if (existingName != null) {
            return existingName
        }

        val navigatorNameAnnotation = navigatorClass
            .getAnnotation(k0_2::class.java)

        val actualName = navigatorNameAnnotation?.value

        if (actualName.isNullOrEmpty()) {
            throw IllegalArgumentException(
                "No @Navigator.Name annotation found for ${navigatorClass.simpleName}"
            )
        }

        cache[navigatorClass] = actualName
        return actualName
    }

    /**
     * Mode ordinals 0, 1 and 2 map to op.o_2, op.n_2 and c9.o_2. The last two keep the initializer
     * in one field and op.w_2.a in the other. Any other ordinal throws
     * NoWhenBranchMatchedException.
     */
    @JvmStatic
    fun createLazyByMode(
        mode: op.h_2,
        initializer: kotlin.jvm.functions.Function0,
    ): op.g_2 {
        val uninitialized = op.w_2.a
        when (mode.ordinal) {
            0 -> return op.o_2(initializer)
            1 -> {
                val lazy = op.n_2()
                lazy.p = initializer
                lazy.q = uninitialized
                return lazy
            }
            2 -> {
                val lazy = c9.o_2(2)
                lazy.q = initializer
                lazy.r = uninitialized
                return lazy
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
