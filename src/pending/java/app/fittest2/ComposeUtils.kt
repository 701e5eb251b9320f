/*
 * Holds assorted top-level helpers and Compose UI pieces that share no state except the lazily
 * filled session repository. A reflection path runs preview composables: invokePreviewComposable
 * loads a class, findMethodForArgs and findMatchingMethod pick a method from the argument types,
 * and invokeComposable builds the full argument array, including the Composer and int flag slots.
 * The quick guide overlay flows from QuickGuide through QuickGuideOverlay into either exit content
 * or animated button actions, which render gesture markers drawn by DrawContent. Firmware update
 * options flow from OptionsMenu through DfuList into DfuItem or DfuOption rows. DeviceList renders
 * ConnectionStatus rows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.fittest2

import android.net.Uri
import android.os.BadParcelableException
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.InputEvent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.devicecontent.darkThemeLocal as LocalDarkTheme
import app.devicecontent.LocalSizeUnit
import app.devicecontent.SupportTheme
import app.dfu2.DeviceUpdateData
import app.dfu.DeviceUpdateItem
import app.dfu.DfuOptionsEvent
import settingsitems.DfuOptionsItem
import app.dfu2.UnsupportedUpdateData
import app.dfu.UpdateAllHeader
import app.nav.TopBarController
import app.nav.TopBarState
import app.nodes.NodeApplier
import app.nodes.NodeRoot
import app.parcel.ParcelReader
import app.parcel.SavedParcelable
import app.quickguide.ButtonQuickGuide
import quickguide.QuickGuideState
import app.quickguide.SwipeQuickGuide
import app.resources.ResourceProvider
import app.sessions.PolicyRepository
import app.sessions.SessionsComponent
import app.text.TextFieldLayoutState
import app.ui2.AppButton
import app.ui2.ListDivider
import app.ui2.PlaceholderBox
import app.ui2.TextButton
import app.ui2.withTag
import app.util3.HexDigits
import app.util3.formatTestTagName
import coil.compose.rememberAsyncImagePainter
import com.google.firebase.FirebaseApp
import com.jalbebex.miriza.R
import com.jalbebex.miriza.lens.model.dfu.DfuDeviceType
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.config.Action
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.config.ButtonAction
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.config.Exit
import headset.findmydevice.FmdDevice
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.pow
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import okhttp3.Protocol

const val DEFAULT_INDEX = 0

/**
 * Set on the first call to displayTutorialProcess and reused after that. Reading it before that
 * call throws UninitializedPropertyAccessException.
 */
lateinit var sharedSessionRepository: PolicyRepository

/**
 * Declares the three suspend operations without implementing them. getApiStatus returns a raw Int
 * whose meaning is left to subclasses.
 */
abstract class AdMeasurementApi {
    abstract suspend fun getApiStatus(): Int

    abstract suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?)

    abstract suspend fun registerTrigger(trigger: Uri)
}

/**
 * Throws IllegalArgumentException when the character at index is not '-'. An index outside the
 * string fails earlier, with the string's own index exception.
 */
fun checkHyphenAt(index: Int, uuidString: String) {
    if (uuidString[index] != '-') {
        throw IllegalArgumentException(
            "Expected '-' (hyphen) at index $index, but was '${uuidString[index]}'"
        )
    }
}

/**
 * Rounds half up to one decimal place and returns the Float's toString. For example, 2.25f scales
 * to 22.5, whose fraction 0.5 rounds it up to 23, giving "2.3". NaN and the infinities return
 * fixed words before any arithmetic runs.
 */
fun formatFloat(f: Float): String {
    if (f.isNaN()) {
        return "NaN"
    }
    if (f.isInfinite()) {
        return if (f < 0.0f) "-Infinity" else "Infinity"
    }

    val decimalDigits = 0
    // The digit count is clamped to at least 1, so the multiplier below is 10.
    val clampedDigits = max(1, decimalDigits)
    val multiplier = 10.0.pow(clampedDigits).toFloat()
    val scaled = (f * multiplier)
    // Comparing the fractional part with 0.5 rounds halves away from the floor. For negatives,
    // -2.25f scales to -22.5, whose floor -23 has fraction 0.5, so it rounds to -22 and gives
    // "-2.2".
    val rounded = if (scaled - floor(scaled) >= 0.5f) {
        floor(scaled) + 1f
    } else {
        floor(scaled)
    }
    val result = rounded / multiplier
    return if (clampedDigits > 0) {
        result.toString()
    } else {
        result.toInt().toString()
    }
}

/**
 * Decodes the lowest four BCD nibbles, least significant first, into a decimal number, or returns
 * -1 as soon as a nibble above 9 is met. For example, 0x1234 gives 4 + 30 + 200 + 1000 = 1234.
 * Bits above the lowest 16 are never read.
 */
fun bcdToInt(v: Int): Int {
    var currentValue = v
    var result = 0
    var place = 0
    while (place < 4) {
        // Only the low nibble is read before shifting, so the sign bit of a negative input never
        // reaches a tested digit.
        val digit = currentValue and 0x0F
        if (digit > 9) {
            return -1
        }
        currentValue = currentValue shr 4
        // Place values are 1, 10, 100 and 1000, computed through a double power and truncated to
        // Int.
        result += digit * 10.0.pow(place).toInt()
        place++
    }
    return result
}

// Writes the bytes of value from startIndex to endIndex as two hex characters each.
fun writeHexBytes(value: Long, destination: ByteArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    // Byte positions count from the most significant byte (0) to the least significant (7), and
    // endIndex is exclusive. For example, startIndex 6 and endIndex 8 give shiftIndex 1 and
    // lastIndex 0, so the two lowest bytes are written as four characters. The destination needs 2
    // * (endIndex - startIndex) free bytes from destinationOffset.
    var offset = destinationOffset
    var shiftIndex = 7 - startIndex
    val lastIndex = 8 - endIndex
    // When startIndex >= endIndex, lastIndex exceeds shiftIndex and nothing is written.
    if (lastIndex <= shiftIndex) {
        while (true) {
            // shiftIndex shl 3 turns a byte position into a bit shift: position 1 shifts by 8
            // bits.
            val byteValue = ((value shr (shiftIndex shl 3)) and 0xFFL).toInt()
            val digits = HexDigits.BYTE_TO_HEX[byteValue]
            // Each table entry packs two characters: the first in bits 8 to 15 and the second in
            // the low byte.
            destination[offset] = (digits shr 8).toByte()
            destination[offset + 1] = digits.toByte()
            offset += 2
            if (shiftIndex == lastIndex) {
                return
            }
            shiftIndex--
        }
    }
}

/**
 * Maps a point from the decoration box's coordinate space into the text layout's space. The offset
 * comes back unchanged when either set of coordinates is missing or detached, because
 * localPositionOf needs both attached.
 */
fun convertToTextLayoutPosition(state: TextFieldLayoutState, offset: Offset): Offset {
    val textCoordinates = state.textLayoutCoordinates()
    if (textCoordinates != null) {
        val decorationCoordinates = state.decorationCoordinates
        val converted = if (decorationCoordinates != null) {
            if (textCoordinates.isAttached && decorationCoordinates.isAttached) {
                textCoordinates.localPositionOf(decorationCoordinates, offset)
            } else {
                offset
            }
        } else {
            null
        }
        if (converted != null) {
            return converted
        }
    }
    return offset
}

/**
 * Maps OkHttp protocol identifier strings to their Protocol constants. Any other string, including
 * a differently cased one, throws IOException so that callers parsing network input see an I/O
 * failure.
 */
@Throws(IOException::class)
fun parseProtocol(protocol: String): Protocol = when (protocol) {
    "http/1.0" -> Protocol.HTTP_1_0
    "http/1.1" -> Protocol.HTTP_1_1
    "h2_prior_knowledge" -> Protocol.H2_PRIOR_KNOWLEDGE
    "h2" -> Protocol.HTTP_2
    "spdy/3.1" -> Protocol.SPDY_3
    "quic" -> Protocol.QUIC
    else -> throw IOException("Unexpected protocol: $protocol")
}

/**
 * Returns the method the reflection invoker should call, or null. It first looks for an exact
 * signature of the argument types, then a Composer, then int flag slots. If that lookup fails, it
 * takes the first method with a matching name.
 */
fun findMethodForArgs(c: Class<*>, name: String, vararg args: Any?): Method? {
    var method: Method? = null
    val argTypes: Array<Class<*>>
    var argJClasses: MutableList<Class<*>>? = null
    // Null arguments contribute no type, so a call with a null argument searches for a shorter
    // signature than the method really has.
    for (arg in args) {
        if (arg != null) {
            if (argJClasses == null) {
                argJClasses = mutableListOf()
            }
            argJClasses.add(arg.javaClass)
        }
    }
    argTypes = argJClasses?.toTypedArray() ?: arrayOf()
    try {
        val paramCount = argTypes.size
        // One int slot per ten arguments, with at least one. Three arguments give ceil(0.3) = 1
        // slot, and twelve give ceil(1.2) = 2.
        val defaultsCount = if (paramCount == 0) 1 else ceil((paramCount / 10.0)).toInt()
        val dpArgs = mutableListOf<Class<*>>()
        for (i in 0 until defaultsCount) { dpArgs.add(Int::class.java) }
        val dpArgs2 = dpArgs.toTypedArray()

        val allMethods = c.declaredMethods
        val toFind = mutableListOf<Class<*>>()
        toFind.addAll(argTypes)
        toFind.add(Composer::class.java)
        toFind.addAll(dpArgs2)
        val composableWithDefaults = toFind.toTypedArray()

        // findMatchingMethod throws NoSuchMethodException, a ReflectiveOperationException, so a
        // miss lands in the fallback below instead of returning null.
        val methodToInvoke = findMatchingMethod(allMethods, name, *composableWithDefaults)
        return methodToInvoke
    } catch (e: ReflectiveOperationException) {
        // Fall back to the first method whose name matches
        try {
            val allMethods = c.declaredMethods
            // The fallback ignores parameter types entirely and takes the first declared method
            // with that name or a dashed suffix. Which overload it gets depends on the order of
            // declaredMethods.
            for (it in allMethods) { if (it.name == name || it.name.startsWith("$name-")) { method = it; break } }
        } catch (e: ReflectiveOperationException) {
        }
        return method
    }
}

@Throws(NoSuchMethodException::class)
fun findMatchingMethod(
    methods: Array<Method>,
    name: String,
    vararg paramTypes: Class<*>
): Method {
    // Scans methods in order and returns the first whose name and parameter list fit paramTypes.
    // It throws NoSuchMethodException when none does.
    var methodToInvoke: Method? = null
    for (method in methods) {
        // Methods with default parameters carry a "-" suffix after the name
        if (name != method.name && !method.name.startsWith("$name-")) {
            continue
        }

        val argTypes = method.parameterTypes
        // Parameter counts must be equal, so the caller has to include every Composer and flag
        // slot in paramTypes.
        if (argTypes.size != paramTypes.size) {
            continue
        }
        // Check each param type individually
        val argChecks = mutableListOf<Boolean>()
        var index = 0
        for (it in argTypes) {
            // Comparing Kotlin classes lets a boxed argument class such as Integer match a
            // primitive int parameter. isAssignableFrom also accepts subclasses and interface
            // implementations.
            argChecks.add(it.getKotlinClass() == paramTypes[index].getKotlinClass() || it.isAssignableFrom(paramTypes[index]))
            index += 1
        }
        // The fold needs every check to be true. A method with zero parameters passes when
        // paramTypes is empty too.
        val allValid = argChecks.fold(true) { acc: Boolean, b: Boolean -> acc && b }
        if (allValid) {
            methodToInvoke = method
            break
        }
    }
    return methodToInvoke ?: throw NoSuchMethodException("$name not found")
}

/**
 * Loads className and finds the method through findMethodForArgs. A static method is invoked with
 * no receiver. For an instance method, the class must have a public no-argument constructor, which
 * is used to build a fresh instance. Any failure is logged with the class and method name and then
 * rethrown unchanged.
 */
fun invokePreviewComposable(className: String, name: String, composer: Composer, vararg args: Any?) {
    try {
        val c = Class.forName(className)
        val composableFun = findMethodForArgs(c, name, *args)
        if (composableFun == null) {
            throw NoSuchMethodException("Composable $className.$name not found")
        }
        // Makes private composables callable through invoke.
        composableFun.isAccessible = true
        if (java.lang.reflect.Modifier.isStatic(composableFun.modifiers)) {
            invokeComposable(composableFun, null, composer, *args)
        } else {
            invokeComposable(composableFun, c.getConstructor().newInstance(), composer, *args)
        }
    } catch (e: Exception) {
        Log.w("PreviewLogger", "Failed to invoke Composable Method '$className.$name'", null)
        throw e
    }
}

/**
 * Builds the full positional argument array for a method whose explicit parameters are followed by
 * a Composer, then int flag slots, then int default masks. For example, (String, Int, Composer,
 * int, int) with a null instance gives realParams 2, one flag slot at index 3, and one mask at
 * index 4. The total of 5 matches, so the call proceeds.
 */
@Throws(IllegalAccessException::class, InvocationTargetException::class)
fun invokeComposable(
    method: Method,
    instance: Any?,
    composer: Composer,
    vararg args: Any?
) {
    // Index of the last Composer parameter; the real arguments come before it
    val parameterTypes = method.parameterTypes
    // Stays -1 when the method has no Composer parameter.
    var realParams = -1
    for (index in parameterTypes.indices.reversed()) {
        if (parameterTypes[index] == Composer::class.java) {
            realParams = index
            break
        }
    }

    val changedParams = if (realParams != 0) {
        // One flag slot per ten explicit parameters, with the receiver counted when instance is
        // non-null. A method with no explicit parameters still gets one slot.
        ceil((((if (instance != null) 1 else 0) + realParams) / 10.0)).toInt()
    } else {
        1
    }
    val changedStart = realParams + 1
    val defaultsStart = changedParams + changedStart
    val totalParams = method.parameterTypes.size
    // Mask slots exist only when parameters remain after the flag slots, at one per 31 explicit
    // parameters. Three explicit parameters give one mask.
    val defaultParams = if (totalParams != defaultsStart) ceil((realParams / 31.0)).toInt() else 0
    // Rejects any signature that this layout does not account for before invoke is attempted.
    if (defaultParams + defaultsStart != totalParams) {
        throw IllegalStateException("params don't add up to total params")
    }

    val convertedArgs = Array<Any?>(totalParams) { index ->
        when (index) {
            in 0 until realParams -> {
                // Explicit parameters that are not supplied get zero for primitives and null
                // otherwise. Reflective invoke cannot unbox null into a primitive parameter.
                if (index in 0 until args.size) {
                    args[index]
                } else {
                    when (method.parameterTypes[index].name) {
                        "double" -> 0.0
                        "int" -> 0
                        "byte" -> 0.toByte()
                        "char" -> '\u0000'
                        "long" -> 0L
                        "boolean" -> false
                        "float" -> 0f
                        "short" -> 0.toShort()
                        else -> null
                    }
                }
            }
            realParams -> composer
            in changedStart until defaultsStart -> 0
            // Every $default bit set, so all parameters use their default values
            in defaultsStart until totalParams -> 0b111111111111111111111
            else -> {
                throw IllegalStateException("Unexpected index")
            }
        }
    }

    method.invoke(instance, *convertedArgs)
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.getJavaClass(): Class<T> {
    return (this as ClassBasedDeclarationContainer).jClass as Class<T>
}

/**
 * Returns the wrapper class for a primitive, such as Integer for int or Void for void.
 * Non-primitive classes come back as they are.
 */
fun KClass<*>.getBoxedJavaClass(): Class<*> {
    val primitiveClass = (this as ClassBasedDeclarationContainer).jClass
    return if (primitiveClass.isPrimitive) {
        when (primitiveClass.name) {
            "double" -> java.lang.Double::class.java
            "int" -> java.lang.Integer::class.java
            "byte" -> java.lang.Byte::class.java
            "char" -> java.lang.Character::class.java
            "long" -> java.lang.Long::class.java
            "void" -> java.lang.Void::class.java
            "boolean" -> java.lang.Boolean::class.java
            "float" -> java.lang.Float::class.java
            "short" -> java.lang.Short::class.java
            else -> primitiveClass
        }
    } else {
        primitiveClass
    }
}

/**
 * Wraps a Java class as a KClass. findMatchingMethod uses this so that primitive and boxed forms
 * compare equal.
 */
fun Class<*>.getKotlinClass(): KClass<*> {
    return Reflection.getOrCreateKotlinClass(this)
}

/**
 * Picks the x component of upDownDifference for a horizontal pager and the y component otherwise,
 * so the result is along the pager's scroll axis.
 */
fun getDragDistance(pagerState: PagerState): Float =
    if (pagerState.layoutInfo.orientation == Orientation.Horizontal)
        pagerState.upDownDifference.x
    else pagerState.upDownDifference.y

/**
 * Without a gesture, the negated delta is tested; during a gesture, the drag distance is tested.
 * The result is true unless that value is positive. For example, delta 5f with no gesture gives
 * distance -5f, which returns true. A NaN distance also returns true, because NaN > 0f is false.
 */
fun canScrollInDirection(pagerState: PagerState, delta: Float): Boolean {
    pagerState.layoutInfo
    val distance = if (pagerState.isNotGestureAction()) -delta else getDragDistance(pagerState)
    return !(distance > 0f)
}

/**
 * Reads a Parcelable that must be a SavedParcelable. On API 34 and later this goes through
 * ParcelReader.readSavedParcelable. Earlier levels read without a type, then check the type.
 */
fun readTypedParcelable(receiver: Parcel, loader: ClassLoader?): Parcelable? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        return ParcelReader.readSavedParcelable(receiver, loader)
    }
    val result = receiver.readParcelable<Parcelable>(loader)
    // A null result passes through. Any other type throws BadParcelableException naming both
    // classes.
    if (result != null && !SavedParcelable::class.java.isInstance(result)) {
        throw BadParcelableException(
            "Parcelable " + result.javaClass + " is not a subclass of required class " +
                    SavedParcelable::class.java.name + " provided in the parameter"
        )
    }
    return result
}

/**
 * Fetches the shared repository from the default FirebaseApp's SessionsComponent once, then calls
 * startAndContinue only while it reports running.
 */
fun displayTutorialProcess() {
    try {
        // If the fetch throws, the property stays uninitialized and the next call tries again.
        if (!::sharedSessionRepository.isInitialized) {
            sharedSessionRepository =
                FirebaseApp.getInstance().get(SessionsComponent::class.java).sharedSessionRepository
        }
        if (sharedSessionRepository.isRunning) {
            sharedSessionRepository.startAndContinue()
        }
    } catch (e: Exception) {
        // Session errors are ignored
    }
}

fun resolveString(resId: Int, resourceProvider: ResourceProvider): String {
    return resourceProvider.getString(resId)
}

/**
 * Clamps each axis separately into the rectangle, edges included. For example, (-5, 20) in a
 * rectangle from (0, 0) to (10, 10) becomes (0, 10).
 */
fun coerceInRect(offset: Offset, rect: Rect): Offset {
    val x = if (offset.x < rect.left) rect.left else if (offset.x > rect.right) rect.right else offset.x
    val y = if (offset.y < rect.top) rect.top else if (offset.y > rect.bottom) rect.bottom else offset.y
    return Offset(x, y)
}

// Draws the press pattern for the given gesture
@Composable
fun String.TutorialStep() {
    Box(
        modifier = Modifier
            .fillMaxWidth(0.15f)
            .height(SupportTheme.dimensions.indicatorHeight)
    ) {
        when (this@TutorialStep) {
            "short1" -> ShowStepIndicator(1)
            "short2" -> ShowStepIndicator(2)
            "short3" -> ShowStepIndicator(3)
            "long1" -> ShowDefaultPreview()
        }
    }
}

@Composable
fun List<Action>?.ShowActionButtons() {
    if (this == null) return
    this.forEach { action ->
        Row(modifier = Modifier.fillMaxWidth(0.7f)) {
            action.gesture.TutorialStep()
            Box {
                TextButton(
                    text = action.description,
                    textAlign = TextAlign.Start,
                )
            }
        }
    }
}

@Composable
fun Exit.ShowExitStep() {
    TextButton(
        text = this.title,
        color = SupportTheme.colors.highlight.content.primary,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
    )
    Spacer(
        modifier = Modifier.height(SupportTheme.dimensions.titleSpacing)
    )
    TextButton(
        text = this.description,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun QuickGuideState.showInteractionContent(transition: Transition<QuickGuideState>) {
    // The height is updated by onSizeChanged below. It starts at 0, so before the first
    // measurement there is no slide offset.
    var contentHeight by remember { mutableStateOf(0) }
    // The animation is set up before the null check, so the same animated value stays in place
    // whether or not interaction is present.
    val progress by transition.animateFloat(transitionSpec = { tween(400) }) { state ->
        if (state.isHidden) 0f else 1f
    }
    val interaction = this.interaction
    if (interaction != null) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize()
                    .padding(SupportTheme.dimensions.largeSpacing)
                    .graphicsLayer {
                        alpha = progress
                        translationY = contentHeight * (1f - progress)
                    }
                    .onSizeChanged { contentHeight = it.height },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                interaction.exit.ShowExitStep()
            }
        }
    }
}

// Short press marker
@Composable
fun BasicPreview() {
    // The remembered lambda keeps the same draw block across recompositions.
    val onDraw = remember<DrawScope.() -> Unit> { { drawCircle(color = Color.Gray, radius = 4.dp.toPx()) } }
    DrawContent(Modifier, onDraw)
}

@Composable
fun ShowStepIndicator(
    steps: Int
) {
    Row {
        for (index in 1..steps) {
            BasicPreview()
            val spacing = if (index == steps) {
                SupportTheme.dimensions.indicatorEndSpacing
            } else {
                SupportTheme.dimensions.indicatorSpacing
            }
            Spacer(
                modifier = Modifier.width(spacing)
            )
        }
    }
}

// Long press marker
@Composable
fun ShowDefaultPreview() {
    val onDraw = remember<DrawScope.() -> Unit> {
        { drawRoundRect(color = Color.Gray, cornerRadius = CornerRadius(size.height / 2)) }
    }
    DrawContent(Modifier, onDraw)
}

@Composable
fun ShowButtonAction(
    buttonAction: ButtonAction
) {
    Column(modifier = Modifier.padding(SupportTheme.dimensions.contentPadding)) {
        buttonAction.title.ShowLabelText()
        buttonAction.actions.ShowActionButtons()
    }
}

@Composable
fun String.ShowLabelText() {
    Box(
        modifier = Modifier.fillMaxWidth(0.7f),
        contentAlignment = Alignment.Center
    ) {
        TextButton(
            text = this@ShowLabelText,
            color = SupportTheme.colors.highlight.content.primary,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
    Spacer(
        modifier = Modifier.height(SupportTheme.dimensions.titleSpacing)
    )
}

@Composable
fun ShowButtonList(options: List<ButtonAction>) {
    // show each button action
    options.forEach { buttonAction ->
        ShowButtonAction(buttonAction)
    }
}

@Composable
fun ShowAnimatedActions(
    transition: Transition<QuickGuideState>,
    actions: List<ButtonAction>,
    highlightBounds: Rect?,
) {
    var contentHeight by remember { mutableStateOf(0) }
    val progress by transition.animateFloat(transitionSpec = { tween(400) }) { state ->
        if (state.isHidden) 0f else 1f
    }
    val density = LocalDensity.current
    // Place the actions below the highlighted area
    val topPadding = if (highlightBounds != null) with(density) { highlightBounds.bottom.toDp() } else 0.dp
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = topPadding)
            .animateContentSize()
            .verticalScroll(rememberScrollState())
            .graphicsLayer {
                alpha = progress
                translationY = contentHeight * (1f - progress)
            }
            .onSizeChanged { contentHeight = it.height },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ShowButtonList(actions)
    }
}

@Composable
fun DrawContent(
    modifier: Modifier,
    onDraw: DrawScope.() -> Unit
) {
    Spacer(
        modifier.drawBehind(onDraw)
    )
}

@Composable
fun ConnectionStatus(
    device: FmdDevice,
    showDivider: Boolean,
    onClick: () -> Unit,
) {
    val statusRes = if (device.isConnected) R.string.connected else R.string.disconnected
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .height(SupportTheme.dimensions.rowHeight)
            .padding(horizontal = SupportTheme.dimensions.horizontalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextButton(
            modifier = Modifier.testTag("find_my_device_collapsed_headset"),
            color = SupportTheme.colors.text.content.primary,
            text = device.displayName,
        )
        Spacer(
            modifier = Modifier.weight(1.0f)
        )
        TextButton(
            modifier = Modifier.testTag("find_my_device_collapsed_connection_status"),
            color = SupportTheme.colors.text.content.primary,
            text = stringResource(statusRes),
            secondary = !device.isConnected,
        )
    }
    if (showDivider) {
        ListDivider()
    }
}

@Composable
fun DfuItem(
    updateData: DeviceUpdateData,
    onUpdateClick: (DeviceUpdateData) -> Unit,
    onReleaseNotesClick: (DfuDeviceType, String?) -> Unit,
) {
    val imageUrl = updateData.imageUrl
    val deviceType = updateData.deviceType
    // The product placeholder is shown both while the image loads and when loading fails,
    // including when imageUrl is null.
    val painter = rememberAsyncImagePainter(
        model = imageUrl,
        error = painterResource(SupportTheme.productPlaceholder),
        placeholder = painterResource(SupportTheme.productPlaceholder),
    )
    Row {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.width(SupportTheme.dimensions.largeSpacing),
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = SupportTheme.dimensions.imageTextSpacing)
        ) {
            TextButton(
                modifier = Modifier.padding(bottom = SupportTheme.dimensions.textSpacing),
                color = SupportTheme.colors.text.content.primary,
                fontWeight = FontWeight.SemiBold,
                text = updateData.deviceName,
                testTag = updateData.nameTestTag,
            )
            TextButton(
                modifier = Modifier.padding(bottom = SupportTheme.dimensions.textSpacing),
                color = SupportTheme.colors.text.content.primary,
                text = updateData.description,
                secondary = true,
            )
            // update available
            val releaseNotes = updateData.currentUpdateInfo
            if (releaseNotes != null) {
                Row(horizontalArrangement = Arrangement.Center) {
                    TextButton(
                        color = SupportTheme.colors.text.content.primary,
                        text = stringResource(id = R.string.update_available_colon),
                        secondary = true,
                    )
                    // The test tag ends with the formatted device type name, so each device's link
                    // can be told apart in tests.
                    val linkTag = "device_settings_dfu_option_release_notes_link_" + formatTestTagName(deviceType.name)
                    TextButton(
                        modifier = Modifier.padding(
                            start = SupportTheme.dimensions.textSpacing,
                            end = SupportTheme.dimensions.contentPadding
                        ),
                        isLink = true,
                        color = SupportTheme.colors.text.content.primary,
                        fontWeight = FontWeight.SemiBold,
                        text = releaseNotes,
                        testTag = linkTag,
                        onClick = { onReleaseNotesClick(updateData.deviceType, updateData.currentUpdateInfo) },
                    )
                }
                val updateLabel = stringResource(id = R.string.update)
                val buttonColor = SupportTheme.colors.button.content.primary
                val buttonModifier = Modifier.padding(top = SupportTheme.dimensions.buttonTopPadding)
                val buttonTag = "device_settings_dfu_option_button_" + formatTestTagName(deviceType.name)
                // The click hands back the whole updateData, which DfuList wraps into a one-item
                // list.
                AppButton(
                    modifier = buttonModifier.withTag(buttonTag),
                    text = updateLabel,
                    color = buttonColor,
                    onClick = { onUpdateClick(updateData) },
                )
            }
        }
    }
}

@Composable
fun DfuList(
    dfuList: ArrayList<DeviceUpdateItem>,
    isUpdate: Boolean,
    onUpdateAction: (List<DeviceUpdateItem>) -> Unit,
    onDesktopAppClick: (UnsupportedUpdateData) -> Unit,
    onReleaseNotesClick: (DfuDeviceType, String?) -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = SupportTheme.dimensions.horizontalPadding)
    ) {
        AnimatedVisibility(
            visible = isUpdate,
            modifier = Modifier.padding(top = SupportTheme.dimensions.contentPadding)
        ) {
            // The header receives the whole list, while a single row's update click passes just
            // that item.
            UpdateAllHeader(dfuList, onUpdateAction)
        }
        Spacer(modifier = Modifier.height(SupportTheme.dimensions.listSpacing))
        // add the iteration for each device update item
        for (item in dfuList) {
            Spacer(
                modifier = Modifier.height(SupportTheme.dimensions.largeSpacing)
            )
            when (item) {
                is DeviceUpdateData -> {
                    DfuItem(
                        updateData = item,
                        onUpdateClick = { updateData -> onUpdateAction(listOf(updateData)) },
                        onReleaseNotesClick = onReleaseNotesClick
                    )
                }

                is UnsupportedUpdateData -> {
                    DfuOption(
                        dfuOption = item,
                        onClick = onDesktopAppClick
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(SupportTheme.dimensions.listBottomSpacing))
    }
}

@Composable
fun DfuOptionsItem.OptionsMenu(
    onClick: (DfuOptionsEvent) -> Unit
) = DfuList(
    dfuList = data,
    isUpdate = isHeaderVisible,
    onUpdateAction = { items -> onClick(DfuOptionsEvent.Update(this, items)) },
    onDesktopAppClick = { item -> onClick(DfuOptionsEvent.DesktopApp(item)) },
    onReleaseNotesClick = { deviceType, releaseNotes ->
        onClick(DfuOptionsEvent.ReleaseNotes(deviceType, releaseNotes))
    }
)

@Composable
fun LoadingIndicator() {
    Spacer(
        modifier = Modifier
            .height(LocalSizeUnit.current.unit * 3f)
            .width(LocalSizeUnit.current.unit * 48f)
            .background(
                if (!LocalDarkTheme.current) Color.LightGray else Color.Gray,
                RoundedCornerShape(LocalSizeUnit.current.unit * 2f)
            )
    )
}

@Composable
fun DeviceList(
    isLoading: Boolean,
    devices: List<FmdDevice>,
    onDeviceSelected: (FmdDevice) -> Unit,
) {
    val listState = rememberScrollState()

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.height(SupportTheme.dimensions.contentPadding))
        if (isLoading) {
            LoadingIndicator()
            Spacer(modifier = Modifier.height(SupportTheme.dimensions.contentPadding))
        }
        Column(
            modifier = Modifier.verticalScroll(listState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (devices.isEmpty()) {
                // show no devices found
                Spacer(modifier = Modifier.height(SupportTheme.dimensions.contentPadding))
                PlaceholderBox()
                Spacer(modifier = Modifier.height(SupportTheme.dimensions.emptyStateSpacing))
                TextButton(
                    modifier = Modifier.padding(horizontal = SupportTheme.dimensions.emptyTextPadding),
                    textAlign = TextAlign.Center,
                    text = stringResource(id = R.string.no_devices_found),
                )
                Spacer(modifier = Modifier.height(SupportTheme.dimensions.emptyStateBottomSpacing))
            } else {
                // add all devices
                devices.forEachIndexed { index, device ->
                    ConnectionStatus(
                        device = device,
                        showDivider = devices.size > (index + 1),
                        onClick = { onDeviceSelected(device) },
                    )
                }
            }
        }
    }
}

@Composable
fun RootEffect(key: Any?, block: suspend CoroutineScope.(NodeRoot) -> Unit) {
    // Works only inside a composition whose applier is a NodeApplier; any other applier makes the
    // cast throw ClassCastException.
    val root = (currentComposer.applier as NodeApplier).root
    LaunchedEffect(key) {
        block(root)
    }
}

@Composable
fun UpdateTopBar(
    topBarController: TopBarController,
    routeKey: String,
    keys: Array<out Any?> = arrayOf(Unit),
    modify: (TopBarState) -> TopBarState,
) {
    // Keeping the controller in updated state lets both effects use the latest controller without
    // restarting when the controller changes.
    val controllerState = rememberUpdatedState(topBarController)
    LaunchedEffect(*keys) {
        controllerState.value.update(routeKey, modify)
    }
    // Keyed on Unit, so the clear runs only on final disposal and not whenever keys change.
    DisposableEffect(Unit) {
        onDispose { controllerState.value.clear(routeKey) }
    }
}

@Composable
fun BoxScope.QuickGuide(
    quickGuideState: QuickGuideState,
    transition: Transition<QuickGuideState>,
    stepIndex: Int,
    stateUpdated: (QuickGuideState) -> Unit,
) {
    val swipe = quickGuideState.interaction?.entry?.swipe
    // On the swipe path nothing here writes this state, so it keeps its last value.
    val highlightBounds = remember { mutableStateOf<Rect?>(null) }
    if (swipe != null) {
        SwipeQuickGuide(quickGuideState, transition, stepIndex, stateUpdated)
    } else {
        ButtonQuickGuide(quickGuideState, transition, stepIndex, stateUpdated, highlightBounds)
    }
    QuickGuideOverlay(quickGuideState, transition, highlightBounds)
}

@Composable
fun DfuOption(
    dfuOption: UnsupportedUpdateData,
    onClick: (UnsupportedUpdateData) -> Unit
) {
    val painter = rememberAsyncImagePainter(
        model = dfuOption.imageUrl,
        error = painterResource(SupportTheme.productPlaceholder),
        placeholder = painterResource(SupportTheme.productPlaceholder),
    )
    Row {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.width(SupportTheme.dimensions.largeSpacing),
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = SupportTheme.dimensions.imageTextSpacing)
        ) {
            TextButton(
                modifier = Modifier.padding(vertical = SupportTheme.dimensions.listSpacing),
                color = SupportTheme.colors.text.content.primary,
                fontWeight = FontWeight.SemiBold,
                text = dfuOption.deviceName,
                testTag = dfuOption.nameTestTag,
            )
            TextButton(
                color = SupportTheme.colors.text.content.primary,
                text = dfuOption.description,
                secondary = true,
            )
            Spacer(modifier = Modifier.height(SupportTheme.dimensions.indicatorSpacing))
            TextButton(
                modifier = Modifier.padding(end = SupportTheme.dimensions.contentPadding),
                isLink = true,
                color = SupportTheme.colors.text.content.primary,
                fontWeight = FontWeight.SemiBold,
                text = stringResource(id = R.string.poly_studio_desktop_app_label),
                onClick = { onClick(dfuOption) },
            )
        }
    }
}

@Composable
fun QuickGuideOverlay(
    quickGuideState: QuickGuideState,
    transition: Transition<QuickGuideState>,
    highlightBounds: MutableState<Rect?>,
) {
    val actions = quickGuideState.interaction?.entry?.buttonActions
    if (actions == null) {
        quickGuideState.showInteractionContent(transition)
    } else {
        ShowAnimatedActions(transition, actions, highlightBounds.value)
    }
}
