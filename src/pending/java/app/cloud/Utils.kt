package app.cloud

import androidx.compose.ui.draw.alpha
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import app.coroutines.l2_2
import app.coroutines.y1_2

import android.content.Context
import android.graphics.Canvas
import android.os.LocaleList
import android.text.InputType
import android.text.Layout
import android.text.Spanned
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.compose.material.IconKt
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.room.o0_2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ComposerImpl

import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.i4_2
import com.microsoft.azure.sdk.iot.device.transport.ProtocolException
import com.microsoft.azure.sdk.iot.device.transport.mqtt.exceptions.MqttBadUsernameOrPasswordException
import com.microsoft.azure.sdk.iot.device.transport.mqtt.exceptions.MqttIdentifierRejectedException
import com.microsoft.azure.sdk.iot.device.transport.mqtt.exceptions.MqttRejectedProtocolVersionException
import com.microsoft.azure.sdk.iot.device.transport.mqtt.exceptions.MqttServerUnavailableException
import com.microsoft.azure.sdk.iot.device.transport.mqtt.exceptions.MqttUnauthorizedException
import com.microsoft.azure.sdk.iot.device.transport.mqtt.exceptions.MqttUnexpectedErrorException
import com.jalbebex.miriza.R

import e0.n1_2
import e0.v_2

import java.io.Closeable
import java.lang.ref.WeakReference
import java.net.NoRouteToHostException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.suspendCancellableCoroutine

import kr.k0_2

import app.ui.home.u_2

import org.eclipse.paho.client.mqttv3.MqttException

import app.navigation4.a1_2

import kotlinx.coroutines.withContext

import y2.n0_2

const val INITIAL_VALUE = 0

/**
 * Fields are written in a fixed order because later steps OR bits into earlier values: keyboard
 * type 2 adds IME_FLAG_FORCE_ASCII to the imeOptions the action mapping set, so that mapping must
 * run first or the flag would be lost.
 */
fun configureEditorInfo(
    outAttrs: EditorInfo,
    textFieldCharSequence: CharSequence,
    selection: Long,
    imeOptions: d3.k_2
) {
    val imeAction = imeOptions.e
    val keyboardType = imeOptions.d
    val singleLine = imeOptions.a_2

    outAttrs.imeOptions = when (imeAction) {
        // A single-line field gets IME_ACTION_DONE for action 1, and a multi-line one gets
        // IME_ACTION_UNSPECIFIED. Any action outside 0 to 7 throws.
        1 -> if (!singleLine) EditorInfo.IME_ACTION_UNSPECIFIED else EditorInfo.IME_ACTION_DONE
        0 -> EditorInfo.IME_ACTION_NONE
        2 -> EditorInfo.IME_ACTION_GO
        6 -> EditorInfo.IME_ACTION_NEXT
        5 -> EditorInfo.IME_ACTION_PREVIOUS
        3 -> EditorInfo.IME_ACTION_SEARCH
        4 -> EditorInfo.IME_ACTION_SEND
        7 -> EditorInfo.IME_ACTION_DONE
        else -> throw IllegalStateException("invalid ImeAction")
    }

    // Hint Locales
    val hintLocales = imeOptions.f
    // If the option equals f3.b_2.r, hintLocales is set to null. Otherwise each element's a
    // becomes one Locale, in list order.
    if (hintLocales == f3.b_2.r) {
        outAttrs.hintLocales = null
    } else {
        val locales = (hintLocales.p as List<f3.a>).map { it.a }
        outAttrs.hintLocales = LocaleList(*locales.toTypedArray())
    }

    // Only keyboard types 1 to 9 are accepted, and any other value throws before inputType is
    // written. Types 7 and 8 are the password types checked again at the end.
    val keyboardInputType = when (keyboardType) {
        1 -> InputType.TYPE_CLASS_TEXT
        2 -> {
            outAttrs.imeOptions = outAttrs.imeOptions or EditorInfo.IME_FLAG_FORCE_ASCII
            InputType.TYPE_CLASS_TEXT
        }
        3 -> InputType.TYPE_CLASS_NUMBER
        4 -> InputType.TYPE_CLASS_PHONE
        5 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
        6 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        7 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        8 -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        9 -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        else ->
            throw IllegalStateException("Invalid Keyboard Type")
    }
    outAttrs.inputType = keyboardInputType

    // This runs before the capitalization step, so that step reads inputType with the multi-line
    // flag already added.
    if (!singleLine && (keyboardInputType and InputType.TYPE_CLASS_TEXT) == InputType.TYPE_CLASS_TEXT) {
        outAttrs.inputType = keyboardInputType or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        // For a multi-line field, action 1 was mapped to IME_ACTION_UNSPECIFIED above. This flag
        // then keeps the Enter key from being turned into an action.
        if (imeOptions.e == 1) {
            outAttrs.imeOptions = outAttrs.imeOptions or EditorInfo.IME_FLAG_NO_ENTER_ACTION
        }
    }

    val inputType = outAttrs.inputType
    if ((inputType and InputType.TYPE_CLASS_TEXT) == InputType.TYPE_CLASS_TEXT) {
        // Modes 1, 2 and 3 add character, word or sentence capitalization. Any other value leaves
        // inputType unchanged.
        when (imeOptions.b) {
            1 -> outAttrs.inputType = inputType or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            2 -> outAttrs.inputType = inputType or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            3 -> outAttrs.inputType = inputType or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        }

        if (imeOptions.c) {
            outAttrs.inputType = outAttrs.inputType or InputType.TYPE_TEXT_FLAG_AUTO_CORRECT
        }
    }

    // The selection holds its start in the high and its end in the low 32 bits.
    outAttrs.initialSelStart = (selection shr 32).toInt()
    // Example: a selection of (3L shl 32) or 7 gives a start of 3 and an end of 7.
    outAttrs.initialSelEnd = (selection and 0xffffffffL).toInt()
    dc.a.t(outAttrs, textFieldCharSequence)
    // This is set after every other imeOptions assignment, so every field gets it whatever its
    // action and keyboard type.
    outAttrs.imeOptions = outAttrs.imeOptions or EditorInfo.IME_FLAG_NO_FULLSCREEN

    // Not enabled for the password keyboard types.
    if (v0.b_2.a && keyboardType != 7 && keyboardType != 8) {
        // This branch passes true and also calls c4.p_2.x. Every other case, including both
        // password types, reaches dc.a.u with false.
        dc.a.u(outAttrs, true)
        c4.p_2.x(outAttrs)
        return
    }
    dc.a.u(outAttrs, false)
}

/**
 * Matching ignores case, and the first matching header wins. The result is null when nothing
 * matches or the list is empty.
 */
fun getContentTypeHeader(headers: ArrayList<y7.c_2>): String? {
    return headers.firstOrNull { it.a.equals("Content-Type", ignoreCase = true) }?.b
}

fun unitScale(): l3.d_2 = l3.d_2(1.0f, 1.0f)

/**
 * The width comes from the first go.i_2 span's Layout, else from the first go.j span's TextView,
 * else from the Canvas. Text that is not Spanned goes straight to the Canvas width. Example: a
 * TextView 300 wide with paddings of 16 and 24 gives 260.
 */
fun Canvas.getTextWidth(stringToMeasure: CharSequence): Int {
    if (stringToMeasure is Spanned) {
        val staticLayoutSpan = stringToMeasure.getSpans(0, stringToMeasure.length, go.i_2::class.java)
        val layout = if (staticLayoutSpan != null && staticLayoutSpan.isNotEmpty()) {
            // A null from a.get() falls through to the TextView span instead of failing.
            staticLayoutSpan[0].a.get() as Layout?
        } else {
            null
        }
        if (layout != null) {
            return layout.width
        }
        val textViewSpan = stringToMeasure.getSpans(0, stringToMeasure.length, go.j::class.java)
        val textView = if (textViewSpan != null && textViewSpan.isNotEmpty()) {
            textViewSpan[0].a.get() as TextView?
        } else {
            null
        }
        if (textView != null) {
            return textView.width - textView.paddingLeft - textView.paddingRight
        }
    }
    return width
}

fun ToggleContent(enabled: Boolean, onToggle: kotlin.jvm.functions.Function2, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.c0(1818896922)
    val dirty = (if (composerImpl.h(enabled)) 4 else 2) or changed or (if (composerImpl.i(onToggle)) 32 else 16)
    // Example: with h and i both false and changed 0, dirty is 18 and passes this test. U() then
    // replaces the i4_2.c call if B() also returns true.
    if ((dirty and 0x13) == 18 && composerImpl.B()) {
        composerImpl.U()
    } else {
        // Only the bits under 0x7e are forwarded, so the lowest bit of dirty is dropped.
        i4_2.c(enabled, onToggle, composerImpl, dirty and 0x7e)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // The scope is given the original changed value, not dirty, so a rerun starts again from
        // the caller's bits.
        scope.d = dl.c_2(enabled, onToggle, changed, 1)
    }
}

/**
 * The card is faded to alpha 0.5 and is not clickable when disabled. The divider's start padding
 * is startPadding + iconSize + iconSpacing, the same values the Row uses for its start padding,
 * first icon and first spacer.
 */
fun SettingItemCard(
    item: vl.a,
    enabled: Boolean,
    onClick: kotlin.jvm.functions.Function1,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.c0(-532893145)
    // item adds 4 or 2, enabled adds 32 or 16, and onClick adds 256 or 128.
    val dirty = changed or (if (composerImpl.g(item)) 4 else 2) or
            (if (composerImpl.h(enabled)) 32 else 16) or (if (composerImpl.i(onClick)) 256 else 128)
    // 0x93 keeps bits 1, 2, 16 and 128. The comparison fails only when the lower bit of each
    // parameter is set and bit 1 is clear.
    if (com.jalbebex.miriza.R(dirty and 1, (dirty and 0x93) != 146)) {
        val startPadding = dn.l_2.n(composerImpl).e
        val iconSize = dn.l_2.n(composerImpl).i
        val iconSpacing = dn.l_2.n(composerImpl).h
        val modifier = androidx.compose.ui.Modifier
        val clickModifier: o1.t_2
        if (enabled) {
            // Each branch opens its own group with a0 and closes it with r(false), so the nesting
            // is balanced before the Column is emitted.
            composerImpl.a0(-1220198534)
            // The lambda is rebuilt only when the item or onClick bits show a change or the slot
            // holds c1.m_2.a. Otherwise the lambda stored earlier by l0 is reused.
            val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256)
            var onClickAction = composerImpl.M()
            if (invalid || onClickAction === c1.m_2.a) {
                onClickAction = sk.a(10, onClick, item)
                composerImpl.l0(onClickAction)
            }
            clickModifier = modifier.clickable(onClick = onClickAction as kotlin.jvm.functions.Function0)
            composerImpl.r(false)
        } else {
            composerImpl.a0(-1220098621)
            composerImpl.r(false)
            clickModifier = modifier
        }
        val cardModifier = (b4_2.j(
                androidx.compose.foundation.layout.a.p(
                    modifier, dn.l_2.n(composerImpl).e, 0.0f, dn.l_2.n(composerImpl).j, 0.0f, 10
                ),
                m0.i_2.b(dn.l_2.n(composerImpl).d)
            )).alpha(if (enabled) 1.0f else 0.5f).then(clickModifier)

        // Column
        val columnPolicy = v_2.a(e0.m_2.c, o1.d_2.B, composerImpl, 0)
        // The Row below repeats this node sequence. It creates the node with l(constructor) when S
        // is true and calls o0() otherwise, then applies the measure policy, locals, key hash and
        // modifier in that order.
        val columnKeyHash = composerImpl.T.hashCode()
        val columnLocals = composerImpl.m()
        val columnModifier = o1.a.c(composerImpl, cardModifier)
        val constructor = n2.j.b
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.o0()
        }
        val setMeasurePolicy = n2.j.f
        c1.b_2.A(composerImpl, setMeasurePolicy, columnPolicy)
        val setLocals = n2.j.e
        c1.b_2.A(composerImpl, setLocals, columnLocals)
        val setKeyHash = n2.j.g
        // The key hash is written only when S is true or the remembered slot differs from it.
        if (composerImpl.S || composerImpl.M() != columnKeyHash) {
            t.a.o(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        val setModifier = n2.j.d
        c1.b_2.A(composerImpl, setModifier, columnModifier)

        // Row
        val centerVertically = o1.d_2.z
        val rowPadding = androidx.compose.foundation.layout.a.p(
            androidx.compose.foundation.layout.a.p(
                modifier.fillMaxWidth(1.0f),
                0.0f, dn.l_2.n(composerImpl).h, 0.0f, dn.l_2.n(composerImpl).h, 5
            ),
            startPadding, 0.0f, 0.0f, 0.0f, 14
        )
        val rowPolicy = n1_2.a(e0.m_2.a, centerVertically, composerImpl, 48)
        val rowKeyHash = composerImpl.T.hashCode()
        val rowLocals = composerImpl.m()
        val rowModifier = o1.a.c(composerImpl, rowPadding)
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.o0()
        }
        c1.b_2.A(composerImpl, setMeasurePolicy, rowPolicy)
        c1.b_2.A(composerImpl, setLocals, rowLocals)
        if (composerImpl.S || composerImpl.M() != rowKeyHash) {
            t.a.o(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        c1.b_2.A(composerImpl, setModifier, rowModifier)

        um.d_2.E(item.d, androidx.compose.foundation.layout.d_2.o(modifier, iconSize), 0L, 0L, composerImpl, 0)
        e0.g_2.d(composerImpl, androidx.compose.foundation.layout.d_2.t(modifier, iconSpacing))
        val painter = a9.l_2.n(item.c, composerImpl, 0)
        // The tint reads the Boolean local dn.l_2.d: false selects dn.a.y and true selects dn.a.m.
        val tint = if (!(composerImpl.k(dn.l_2.d) as Boolean)) dn.a.y else dn.a.m
        IconKt.Icon_ww6aTOc_3(
            painter, null,
            androidx.compose.foundation.layout.d_2.o(modifier, dn.l_2.n(composerImpl).i),
            tint, composerImpl, 48, 0
        )
        e0.g_2.d(composerImpl, androidx.compose.foundation.layout.d_2.t(modifier, dn.l_2.n(composerImpl).l))
        val title = item.b
        qk.j.d(
            null, false, dn.l_2.o(composerImpl).d.a_2.b, null, null, title, null, null, false, false,
            0, 0, 0L, null, composerImpl, 0, 0, 16347
        )
        // This r(true) closes the Row, and the later r(true) closes the Column. The divider is
        // therefore emitted inside the Column, below the Row.
        composerImpl.r(true)
        qk.j.c(
            (androidx.compose.foundation.layout.a.p(
                        modifier, startPadding + iconSize + iconSpacing, 0.0f, 0.0f, 0.0f, 14
                    ).fillMaxWidth(1.0f)).height(1),
            0L, composerImpl, 0, 2
        )
        composerImpl.r(true)
    } else {
        composerImpl.U()
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = dn.h_2(item, enabled, onClick, changed, 4)
    }
}

fun QuickSettingsScreen(
    viewModel: vl.g_2?,
    navController: en.c_2,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.c0(-214050946)
    // The constant 2 fills the view model's bits, so that argument never marks a change.
    // navController adds 32 or 16.
    val dirty = changed or 2 or (if (composerImpl.i(navController)) 32 else 16)
    var model = viewModel
    if (com.jalbebex.miriza.R(dirty and 1, (dirty and 0x13) != 18)) {
        composerImpl.W()
        // If bit 1 of changed is set and z() is false, the passed viewModel is kept. Otherwise a
        // model is obtained from the owner and replaces it.
        if ((changed and 1) != 0 && !composerImpl.z()) {
            composerImpl.U()
        } else {
            val owner = a5.a.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = i4_2.n(owner, composerImpl)
            // Owners that implement HasDefaultViewModelProviderFactory supply their own creation
            // extras. Other owners fall back to z4.a.b.
            val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else z4.a.b
            model = i4_2.z(vl.g_2::class, owner, factory, extras, composerImpl) as vl.g_2
        }
        // Clearing 0xe removes the view model's bits and leaves navController's bits for the shift
        // below.
        val changedWithoutModel = dirty and 0xe.inv()
        val screenModel = model!!
        composerImpl.s()
        // E, B and z are read as the item list, the enabled flag and the title String.
        val quickSettingsState = wr.l_2.x(screenModel.E, composerImpl)
        val enabledState = wr.l_2.x(screenModel.B, composerImpl)
        val titleState = wr.l_2.x(screenModel.z, composerImpl)
        val save = o0_2.B(composerImpl, R.string.save)
        val cancel = o0_2.B(composerImpl, R.string.cancel)
        val route = a1_2.f.a()
        val titleArgs = arrayOf<Any?>(titleState.value as String)
        val invalid = composerImpl.g(titleState) or composerImpl.g(save) or
                composerImpl.i(screenModel) or composerImpl.g(cancel)
        var onAction = composerImpl.M()
        val empty = c1.m_2.a
        if (invalid || onAction === empty) {
            onAction = l2_2(save, screenModel, cancel, titleState, 15)
            composerImpl.l0(onAction)
        }
        // Example: a changed navController sets bit 32, and (32 shr 3) and 0xe gives 4, the
        // first-parameter bit for wr.d_2.t.
        wr.d_2.t(navController, route, titleArgs, onAction as kotlin.jvm.functions.Function1, composerImpl, (changedWithoutModel shr 3) and 0xe, 0)

        val quickSettings = quickSettingsState.value as List<vl.a>
        val quickSettingsEnabled = enabledState.value as Boolean
        val clickChanged = composerImpl.i(screenModel)
        var onItemClick = composerImpl.M()
        if (clickChanged || onItemClick === empty) {
            // This references the model's method by name and JVM signature and is kept until
            // screenModel changes. The enable callback below is built the same way.
            onItemClick = u_2(
                1, screenModel, vl.g_2::class.java, "onQuickSettingClick",
                "onQuickSettingClick(Lcom/jalbebex/miriza/ui/screens/quicksettings/QuickSettingItem;)V",
                0, 11
            )
            composerImpl.l0(onItemClick)
        }
        val onQuickSettingClick = onItemClick as jq.e_2
        val enableChanged = composerImpl.i(screenModel)
        var onEnable = composerImpl.M()
        if (enableChanged || onEnable === empty) {
            onEnable = qc.c_2(
                0, screenModel, vl.g_2::class.java, "onQuickSettingsEnableClick",
                "onQuickSettingsEnableClick()V", 0, 11
            )
            composerImpl.l0(onEnable)
        }
        QuickSettingsList(
            0, composerImpl, onEnable as kotlin.jvm.functions.Function0, onQuickSettingClick as kotlin.jvm.functions.Function1,
            quickSettings, quickSettingsEnabled
        )
        // The resolved model is stored so that the restart lambda gets it instead of the argument,
        // which may be null.
        model = screenModel
    } else {
        composerImpl.U()
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = km.b_2(model, changed, 23, navController)
    }
}

fun QuickSettingsList(
    changed: Int,
    composer: androidx.compose.runtime.Composer,
    onEnable: kotlin.jvm.functions.Function0,
    onQuickSettingClick: kotlin.jvm.functions.Function1,
    quickSettings: List<vl.a>,
    enabled: Boolean
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.c0(1499837222)
    // quickSettings adds 4 or 2, enabled 32 or 16, onEnable 256 or 128, and onQuickSettingClick
    // 2048 or 1024.
    val dirty = changed or (if (composerImpl.i(quickSettings)) 4 else 2) or
            (if (composerImpl.h(enabled)) 32 else 16) or
            (if (composerImpl.i(onEnable)) 256 else 128) or
            (if (composerImpl.i(onQuickSettingClick)) 2048 else 1024)
    // The test fails only when the lower bit of all four parameters is set and bit 1 is clear.
    if (com.jalbebex.miriza.R(dirty and 1, (dirty and 0x493) != 1170)) {
        um.d_2.s(
            null, dn.l_2.h(composerImpl), null, false, false, false,
            k1.d_2.d(-154226787, km.d_2(quickSettings, enabled, onQuickSettingClick, onEnable), composerImpl),
            composerImpl, 1600512, 37
        )
    } else {
        composerImpl.U()
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // km.e_2 gets the arguments in a different order from this function's own parameter order.
        scope.d = km.e_2(quickSettings, enabled, onEnable, onQuickSettingClick, changed)
    }
}

/**
 * The pool size is the processor count minus one, capped at 4 and raised to at least 2, so it
 * always lies between 2 and 4. Examples: 1 processor gives 2, 4 processors give 3, and 8 give 4.
 */
fun createWorkerExecutor(
    isDaemon: Boolean
): ExecutorService {
    val factory = e6.c_2(
        isDaemon
    )
    return Executors.newFixedThreadPool(
        Math.max(
            2,
            Math.min(
                java.lang.Runtime.getRuntime().availableProcessors() - 1,
                4
            )
        ),
        factory,
    )
}

/**
 * The call suspends until the task calls one of its listeners. Then the en.e_2 step runs if d is
 * not empty, followed by the m7.p_2 step if f is not empty, both on Dispatchers.IO. The same
 * composition object is returned.
 */
suspend fun loadComposition(
    context: Context,
    spec: m7.n_2,
    imageAssetsFolder: String?,
    fontAssetsFolder: String?,
    fontFileExtension: String?,
    cacheKey: String?
): i7.a {
    val task = loadCompositionTask(context, spec, cacheKey)
    val composition = suspendCancellableCoroutine<i7.a> { continuation ->
        task.b(m7.o_2(continuation, 0))
        task.a(m7.o_2(continuation, 1))
    }
    if (composition.d.isNotEmpty()) {
        withContext(kotlinx.coroutines.Dispatchers.IO, en.e_2(composition, context, imageAssetsFolder, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
    }
    if (composition.f.isNotEmpty()) {
        withContext(kotlinx.coroutines.Dispatchers.IO, m7.p_2(composition, context, fontAssetsFolder, fontFileExtension, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
    }
    return composition
}

/**
 * This only builds the text and does not check whether index exceeds size. A negative index is
 * reported first whatever size is, so index -1 with size -5 gives the negative text rather than
 * the exception.
 */
fun outOfBoundsMessage(desc: String, index: Int, size: Int): String {
    return when {
        index < 0 ->
            nb.d_2.V(
                "%s (%s) must not be negative",
                desc,
                index,
            )
        size < 0 ->
            throw IllegalArgumentException(e5.t_2.e(size, "negative size: "))
        else ->
            nb.d_2.V(
                "%s (%s) must not be greater than size (%s)",
                desc,
                index,
                size,
            )
    }
}

/**
 * Valid indices run from 0 up to but not including size, so index 3 with size 3 fails. Index 0
 * with size -1 throws IllegalArgumentException instead.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val desc = if (index >= 0) {
        if (size < 0) {
            throw IllegalArgumentException(e5.t_2.e(size, "negative size: "))
        }
        nb.d_2.V("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        nb.d_2.V("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(desc)
}

/**
 * Index 3 with size 3 passes here, unlike in checkElementIndex.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(outOfBoundsMessage("index", index, size))
    }
}

fun checkStartEndIndices(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        val desc = when {
            // The start is named before the end, and the order text appears only when both lie
            // within size. Examples with size 5: start 2 and end 1 give the order text, while
            // start 6 and end 7 name the start index.
            start < 0 || start > size -> outOfBoundsMessage("start index", start, size)
            end < 0 || end > size -> outOfBoundsMessage("end index", end, size)
            else ->
                nb.d_2.V(
                    "end index (%s) must not be less than start index (%s)",
                    end,
                    start
                )
        }
        throw IndexOutOfBoundsException(desc)
    }
}

/**
 * With no pending throwable, a failure in close() propagates. With one, the failure is added to it
 * through addSuppressed and is not thrown.
 */
fun Closeable?.closeAndAddSuppressed(throwableFromBlock: Throwable?) {
    if (this == null) return
    if (throwableFromBlock == null) {
        close()
    } else {
        try {
            close()
        } catch (throwableFromClose: Throwable) {
            throwableFromBlock.addSuppressed(throwableFromClose)
        }
    }
}

/**
 * The exception type depends on reasonCode. Codes 1, 2, 4 and 5 get their own subclasses without
 * p. Code 3 and the listed large codes set p, and code 0 sets it only for the listed causes.
 */
fun mapMqttException(
    mqttException: MqttException,
    achTopic: String?
): ProtocolException {
    when (mqttException.reasonCode) {
        0 -> {
            val cause = mqttException.cause
            // SocketTimeoutException is listed separately because it does not extend
            // SocketException.
            if (cause is UnknownHostException
                || cause is NoRouteToHostException
                || cause is InterruptedException
                || cause is SocketTimeoutException
                || cause is SocketException
            ) {
                val ex = ProtocolException(achTopic, mqttException)
                ex.p = true
                return ex
            }
            return ProtocolException(achTopic, mqttException)
        }
        1 ->
            return MqttRejectedProtocolVersionException(achTopic, mqttException)
        2 ->
            return MqttIdentifierRejectedException(achTopic, mqttException)
        3 -> {
            val ex = MqttServerUnavailableException(achTopic, mqttException)
            ex.p = true
            return ex
        }
        4 -> return MqttBadUsernameOrPasswordException(
            achTopic,
            mqttException,
        )
        5 ->
            return MqttUnauthorizedException(achTopic, mqttException)
        128, 32000, 32002, 32103, 32104, 32109, 32110, 32201, 32202 -> {
            val ex = ProtocolException(achTopic, mqttException)
            ex.p = true
            return ex
        }
    }
    // 128 never reaches this check because the when already returned for it. Example: 130 gives
    // MqttUnexpectedErrorException, while 32001 gives a plain ProtocolException without p.
    if (mqttException.reasonCode >= 6 && mqttException.reasonCode <= 255) {
        return MqttUnexpectedErrorException(achTopic, mqttException)
    }
    return ProtocolException(achTopic, mqttException)
}

/**
 * throwOnFailure below throws the p field of any op.l_2 it is given.
 */
fun wrapFailure(exception: Throwable): op.l_2 {
    return op.l_2(exception)
}

fun <T> buildDatabase(
    context: Context,
    klass: Class<T>,
    name: String
): androidx.room.d0_2<T> {
    if (lq.p_2.d0(name)) {
        throw IllegalArgumentException(
            "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
        )
    }
    // The comparison is exact, so only the literal ":memory:" is refused.
    if (name == ":memory:") {
        throw IllegalArgumentException(
            "Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
        )
    }
    return androidx.room.d0_2(context, klass, name)
}

fun getDomainInstance(accountId: String?, domain: String): androidx.lifecycle.b1_2 {
    var url: okhttp3.HttpUrl? = null
    var normalizedDomain = domain.lowercase(Locale.ROOT)
    if (normalizedDomain.startsWith("http://")) {
        throw IllegalArgumentException(
            "Invalid domain url: '$domain'. Only HTTPS domain URLs are supported. If no scheme is passed, " +
                    "HTTPS will be used."
        )
    }
    if (!normalizedDomain.startsWith("https://")) {
        normalizedDomain = "https://$normalizedDomain"
    }
    // A parse failure leaves url null, so the single check below reports it.
    try {
        val builder = or.m_2()
        builder.d(normalizedDomain, null)
        url = builder.b()
    } catch (e: IllegalArgumentException) {
        // an unparsable url is reported below
    }
    if (url == null) {
        throw IllegalArgumentException(String.format("Invalid domain url: '%s'", domain))
    }
    val instance = androidx.lifecycle.b1_2.v
    // The stored instance is reused only when its q equals accountId (two nulls count as equal)
    // and both urls' d fields match. Otherwise a new instance replaces it for every later caller.
    if (instance != null && instance.q as String? == accountId) {
        val current = androidx.lifecycle.b1_2.v
        val currentHost = if (current != null) (current.r as okhttp3.HttpUrl).d else null
        if (currentHost == url.d) {
            return androidx.lifecycle.b1_2.v!!
        }
    }
    androidx.lifecycle.b1_2.v = androidx.lifecycle.b1_2(accountId, url)
    return androidx.lifecycle.b1_2.v!!
}

/**
 * If d().c() is true, the receiver is returned as it is, with only its type widened. Otherwise it
 * is wrapped in a new k0_2.
 */
fun <T : Any> gr.a<T>.wrapInCache(): gr.a<T?> {
    if (d().c()) {
        @Suppress("UNCHECKED_CAST")
        return this as gr.a<T?>
    }
    return k0_2(this)
}

fun d3.w_2.getSelectedText(): y2.g_2 = a_2.subSequence(n0_2.g(b), n0_2.f(b))

/**
 * The start is clamped at 0: with g 2 and n 5, the range is 0 to 2.
 */
fun d3.w_2.getTextBeforeCursor(n: Int): y2.g_2 = a_2.subSequence(
    Math.max(0, n0_2.g(b) - n),
    n0_2.g(b)
)

/**
 * The end is clamped at the text length: with f 8, n 10 and a length of 12, the range is 8 to 12.
 */
fun d3.w_2.getTextAfterCursor(n: Int): y2.g_2 = a_2.subSequence(
    n0_2.f(b),
    Math.min(n0_2.f(b) + n, a_2.q.length)
)

/**
 * A value from o7.e_2.b is wrapped in a new task, but a task already in i7.d_2.a replaces it. A
 * new task is built only when neither exists.
 */
fun loadCompositionTask(context: Context, spec: m7.n_2, cacheKey: String?): i7.p_2<i7.a> {
    if (cacheKey == "__LottieInternalDefaultCacheKey__") {
        val rawRes = spec.a
        // The default key is replaced by one that keeps day and night resources apart.
        val key: String? = StringBuilder("rawRes")
            .append(if ((context.resources.configuration.uiMode and 0x30) == 32) "_night_" else "_day_")
            .append(rawRes).toString()
        // The context is held only weakly, next to the application context.
        val contextReference = WeakReference(context)
        val applicationContext = context.applicationContext
        val loader = i7.b_2(contextReference, applicationContext, rawRes, key)
        val taskCache = i7.d_2.a
        val cached = if (key == null) null else o7.e_2.b.a(key)
        var task: i7.p_2<i7.a>? = null
        if (cached != null) {
            task = i7.p_2(cached)
        }
        if (key != null && taskCache.containsKey(key)) {
            task = taskCache[key] as i7.p_2<i7.a>?
        }
        if (task != null) {
            return task
        }
        val newTask = i7.p_2<i7.a>(loader)
        if (key != null) {
            val resultAlreadyCalled = AtomicBoolean(false)
            newTask.b(i7.c_2(key, resultAlreadyCalled, 0))
            newTask.a(i7.c_2(key, resultAlreadyCalled, 1))
            // If the shared flag is already true once both listeners are registered, the task is
            // not cached. i7.d_2.d() runs only when the cache size becomes exactly 1.
            if (!resultAlreadyCalled.get()) {
                taskCache[key] = newTask
                if (taskCache.size == 1) {
                    i7.d_2.d()
                }
            }
        }
        return newTask
    }
    val rawRes = spec.a
    val contextReference = WeakReference(context)
    val applicationContext = context.applicationContext
    val loader = i7.b_2(contextReference, applicationContext, rawRes, cacheKey)
    val taskCache = i7.d_2.a
    // A null cacheKey skips both lookups and the caching below, so each such call returns a new
    // task.
    val cached = if (cacheKey == null) null else o7.e_2.b.a(cacheKey)
    var task: i7.p_2<i7.a>? = null
    if (cached != null) {
        task = i7.p_2(cached)
    }
    if (cacheKey != null && taskCache.containsKey(cacheKey)) {
        task = taskCache[cacheKey] as i7.p_2<i7.a>?
    }
    if (task != null) {
        return task
    }
    val newTask = i7.p_2<i7.a>(loader)
    if (cacheKey != null) {
        val resultAlreadyCalled = AtomicBoolean(false)
        newTask.b(i7.c_2(cacheKey, resultAlreadyCalled, 0))
        newTask.a(i7.c_2(cacheKey, resultAlreadyCalled, 1))
        if (!resultAlreadyCalled.get()) {
            taskCache[cacheKey] = newTask
            if (taskCache.size == 1) {
                i7.d_2.d()
            }
        }
    }
    return newTask
}

fun readForeignKeyFieldMappings(statement: v5.c_2): List<r5.f_2> {
    val idColumnIndex = mb.i_2.k(statement, "id")
    val seqColumnIndex = mb.i_2.k(statement, "seq")
    val fromColumnIndex = mb.i_2.k(statement, "from")
    val toColumnIndex = mb.i_2.k(statement, "to")
    val mappings = mb.i_2.m()
    while (statement.x0()) {
        // id and seq are read as Long and narrowed to Int.
        val id = statement.getLong(idColumnIndex).toInt()
        val sequence = statement.getLong(seqColumnIndex).toInt()
        val from = statement.i0(fromColumnIndex)
        val to = statement.i0(toColumnIndex)
        // The arguments are passed as from, id, to, sequence, not in the order the columns are
        // read.
        mappings.add(r5.f_2(from, id, to, sequence))
    }
    return pp.n_2.w0(mb.i_2.h(mappings))
}

fun readIndex(connection: v5.a, name: String, unique: Boolean): r5.i_2? {
    return connection.F0("PRAGMA index_xinfo(`$name`)").use { statement ->
        val seqnoColumnIndex = mb.i_2.k(statement, "seqno")
        val cidColumnIndex = mb.i_2.k(statement, "cid")
        val nameColumnIndex = mb.i_2.k(statement, "name")
        val descColumnIndex = mb.i_2.k(statement, "desc")
        // use is inline, so this early return still closes the statement.
        if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
            return null
        }
        val columnsMap = LinkedHashMap<Int, String>()
        val ordersMap = LinkedHashMap<Int, String>()
        while (statement.x0()) {
            // rows with a negative column id are skipped
            if (statement.getLong(cidColumnIndex).toInt() < 0) {
                continue
            }
            val seq = statement.getLong(seqnoColumnIndex).toInt()
            val columnName = statement.i0(nameColumnIndex)
            // Any desc value above 0 gives "DESC", and 0 or below gives "ASC".
            val order = if (statement.getLong(descColumnIndex) > 0L) "DESC" else "ASC"
            // Both maps are keyed by seqno, so a repeated seqno keeps only the last row's values.
            columnsMap[seq] = columnName
            ordersMap[seq] = order
        }
        val columns = pp.n_2.C0(pp.n_2.x0(columnsMap.entries, af.b_2(11)).map { it.value })
        val orders = pp.n_2.C0(pp.n_2.x0(ordersMap.entries, af.b_2(12)).map { it.value })
        r5.i_2(name, unique, columns, orders)
    }
}

/**
 * The state is reset to a new m7.m_2 whenever spec changes. The task is remembered per spec and
 * the default key, and the value returned is whatever the state holds at this composition.
 */
fun rememberLottieComposition(spec: m7.n_2, composer: androidx.compose.runtime.Composer): m7.m_2 {
    val composerImpl = composer as ComposerImpl
    composerImpl.b0(-1248473602)
    val onRetry = y1_2(3, null, 3)
    val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
    composerImpl.b0(1388713953)
    val specChanged = composerImpl.g(spec)
    var resultState = composerImpl.M()
    val empty = c1.m_2.a
    if (specChanged || resultState === empty) {
        resultState = c1.b_2.w(m7.m_2())
        composerImpl.l0(resultState)
    }
    val result = resultState as MutableState
    composerImpl.r(false)
    composerImpl.b0(1388714244)
    val taskChanged = composerImpl.g(spec) or composerImpl.g("__LottieInternalDefaultCacheKey__")
    var task = composerImpl.M()
    if (taskChanged || task === empty) {
        task = loadCompositionTask(context, spec, "__LottieInternalDefaultCacheKey__")
        composerImpl.l0(task)
    }
    composerImpl.r(false)
    c1.b_2.g(
        spec,
        "__LottieInternalDefaultCacheKey__",
        m7.r_2(onRetry, context, spec, result, null),
        composerImpl
    )
    val value = result.value as m7.m_2
    // This closes the outer group, the last of three b0 groups, each closed by one r(false).
    composerImpl.r(false)
    return value
}

/** Mixes the bits of a hash code. */
fun smear(hashCode: Int): Int {
    // The product is computed in Long and truncated, which keeps the low 32 bits, the same as Int
    // multiplication with wrap-around. Example: 0 maps to 0.
    return ((hashCode * -862048943L).toInt().rotateLeft(15) * 461845907L).toInt()
}

fun throwOnFailure(value: Any?) {
    // A null value or any other type passes without effect.
    if (value is op.l_2) {
        throw value.p
    }
}
