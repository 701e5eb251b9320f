/*
 * Bundles seven unrelated single-argument callbacks into one class, chosen by caseIndex: cases 0
 * to 5 plus a fallback for every other number. Each instance holds five captured values, and
 * invoke casts them and its argument to the types its case expects before acting. The cases poll
 * headset messages into slider state, register a device request, reset pager-related state, send
 * navigation back-stack entries, draw a text cursor, apply animated scale and translation to a
 * graphics layer, and fill a session state. The captured refs and states are shared with the code
 * that built the instance, so most cases report their work by mutating them rather than through
 * the return value.
 */
package app.coroutines

import android.os.Bundle
import animation.AnimatedFloat
import devices.DeviceRepository
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import editing.SelectionHandles
import editing.SessionHolder
import editing.SessionState
import kotlin.jvm.functions.Function1
import geometry.BoxHolder
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import graphics.LayerScopeImpl
import input.CoroutineScopeHolder
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Ref
import location.FlowMapper
import navigation.NavBackStackEntry
import navigators.Navigator
import node.NodeDrawScope
import node.SuspendDelegate
import androidx.compose.foundation.pager.PagerState
import platform.KeyboardController
import platform.SuspendKey
import queue.MessageQueue
import requests.DeviceRequest
import results.ResultBox
import results.ResultThunk
import runtime.MutableFloatValue
import androidx.compose.runtime.MutableState
import runtime.ScaledValue
import runtime.StateRecordHolder
import textfield.CursorWidth
import textfield.TextLayoutHolder
import androidx.compose.ui.text.TextRange

/**
 * Single-argument action whose behaviour is chosen by [caseIndex]; the captured
 * values are interpreted differently for each case.
 */
class ActionDispatcher(
    val value0: Any?,
    val value1: Any?,
    val value2: Any?,
    val value3: Any?,
    val value4: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any> {
    /**
     * Builds a case 3 dispatcher, storing the arguments in a different order from their
     * parameters: the list becomes value0, the index ref value1, the navigator value2, the bundle
     * value3 and the boolean ref value4, which is where case 3 reads them.
     */
    constructor(
        booleanRef: Ref.BooleanRef,
        list: ArrayList<Any>,
        intRef: Ref.IntRef,
        navigator: Navigator,
        bundle: Bundle,
    ) : this(list, intRef, navigator, bundle, booleanRef, 3)

    /**
     * A wrong argument type fails with a ClassCastException at the first cast that does not match.
     */
    override fun invoke(arg: Any?): Any {
        var changed = false
        when (caseIndex) {
            0 -> {
                val headset = value0 as HeadsetSettings
                val messageRef = value1 as Ref.ObjectRef<Any?>
                val floatRef = value2 as Ref.FloatRef
                val slider = value3 as SliderState
                val boolRef = value4 as Ref.BooleanRef
                val floatValue = arg as Float
                // At most one message is taken per call; when none is available no ref is touched
                // and the call returns false.
                val message = HeadsetSettings.pollMessage(headset.messageQueue as MessageQueue)
                if (message != null) {
                    headset.applyMessage(message)
                    val updated = (messageRef.element as MessageUpdate).merge(message)
                    messageRef.element = updated
                    // The merged value goes through the slider's mapping and then its float
                    // conversion, so floatRef holds the slider's own value rather than the raw
                    // message value.
                    floatRef.element = slider.toFloatValue(slider.mapValue(updated.value))
                    // boolRef is set true only when the difference between the recomputed value
                    // and the argument is not treated as zero by FloatUtil.isZero.
                    boolRef.element = !FloatUtil.isZero(floatRef.element - floatValue)
                }
                return if (message != null) true else changed
            }
            1 -> {
                val resultBox = value0 as ResultBox
                val resolver = value1 as DeviceRepository
                val deviceId = value2 as String
                val device = value3 as DeviceRequest
                val state = value4 as MutableState<*>
                // The argument is only cast, never read; the registration is stored on resultBox,
                // and the returned thunk wraps that same box.
                val unusedState = arg as StateRecordHolder
                resultBox.registration = resolver.register(deviceId, device, FlowMapper(state, 14))
                return ResultThunk(resultBox, 0)
            }
            2 -> {
                val intRef0 = value0 as Ref.IntRef
                val intRef1 = value1 as Ref.IntRef
                val pagerState = value2 as PagerState
                val floatState = value3 as MutableState<Float>
                val intState = value4 as MutableState<Int>
                val unusedBox = arg as BoxHolder
                // Resets the float and the first counter to zero, records the pager's current page
                // in intRef1, and sets intState to -1, which no page index uses.
                floatState.value = 0.0f
                intRef0.element = 0
                intRef1.element = pagerState.currentPage
                intState.value = -1
                return Unit
            }
            3 -> {
                val booleanRef = value4 as Ref.BooleanRef
                val list = value0 as ArrayList<NavBackStackEntry>
                val intRef = value1 as Ref.IntRef
                val navigator = value2 as Navigator
                val bundle = value3 as Bundle
                val entry = arg as NavBackStackEntry
                booleanRef.element = true
                // intRef holds the index just past the last entry already sent. For example, with
                // intRef at 0 and the entry at index 2, entries 0 to 2 are sent and intRef becomes
                // 3; a later entry at index 4 then sends entries 3 and 4.
                val index = list.indexOf(entry)
                val entries: List<NavBackStackEntry>
                if (index != -1) {
                    val start = intRef.element
                    val end = index + 1
                    // subList gives a view backed by list, not a copy, so later changes to list
                    // show through entries.
                    entries = list.subList(start, end)
                    intRef.element = end
                } else {
                    // An entry not found in the list is still navigated to, with no accompanying
                    // entries, and intRef is left unchanged.
                    entries = emptyList()
                }
                navigator.navigate(entry.destinationId, bundle, entry, entries)
                return Unit
            }
            4 -> {
                val selection = value0 as SelectionHandles
                val offsetMapping = value1 as OffsetMapping
                val fieldValue = value2 as TextFieldValue
                val layoutHolder = value3 as TextLayoutHolder
                val overlay = value4 as Brush
                val scope = (arg as ContentDrawScope) as NodeDrawScope
                scope.prepare()
                // A fully transparent handle skips all geometry and drawing; this alpha is also
                // the one the line is drawn with.
                val handleAlpha = selection.handles.alpha()
                if (handleAlpha != 0.0f) {
                    val selectionBits = fieldValue.selection
                    val rangeFlag = TextRange.stableFlag
                    // The high 32 bits of the packed selection give an offset in the original
                    // text, which is mapped into the transformed text the layout describes.
                    val transformed = offsetMapping.originalToTransformed((selectionBits shr 32).toInt())
                    val layout = layoutHolder.layoutResult()
                    val rect = if (layout != null) {
                        layout.result.cursorRect(transformed)
                    } else {
                        // Without a layout result, the cursor collapses to a zero-size rect at the
                        // origin.
                        Rect(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // Thickness is floored to whole pixels with a minimum of 1, so a 0.6 px
                    // thickness draws as 1 px.
                    var width = kotlin.math.floor(scope.toPx(CursorWidth.thickness)).toFloat()
                    if (width < 1.0f) {
                        width = 1.0f
                    }
                    val rectX = rect.left
                    val half = width / 2
                    var x = rectX + half
                    // The high 32 bits of the packed draw size are the width as float bits. The
                    // centre is clamped first to half a stroke inside the right edge, then to at
                    // least half a stroke from the left, so the left bound wins when the area is
                    // narrower than the stroke.
                    val maxX = Float.fromBits((scope.delegate.size() shr 32).toInt()) - half
                    if (x > maxX) {
                        x = maxX
                    }
                    var x2 = half
                    if (!(x < half)) {
                        x2 = x
                    }
                    // Odd widths are centred on half pixels, even widths on whole pixels.
                    val cursorX = if ((width.toInt()) % 2 == 1) {
                        // With width 3 and rect.left 10.2, x is 11.7 and the line sits at 11.5;
                        // with width 2, x is 11.2 and rint gives 11.
                        kotlin.math.floor(x2).toFloat() + 0.5f
                    } else {
                        Math.rint(x2.toDouble()).toFloat()
                    }
                    val rectB = rect.top
                    // Offsets are packed as x in the high 32 bits and y in the low 32 bits.
                    val start = (cursorX.toRawBits().toLong() shl 32) or (rectB.toRawBits().toLong() and 0xffffffffL)
                    val rectD = rect.bottom
                    val end = (cursorX.toRawBits().toLong() shl 32) or (rectD.toRawBits().toLong() and 0xffffffffL)
                    // Draws a vertical line at cursorX from the rect's top to its bottom, using
                    // the overlay brush and the handle alpha.
                    DrawScope.drawLine(
                        scope,
                        overlay,
                        start,
                        end,
                        width,
                        handleAlpha,
                        432,
                    )
                }
                return Unit
            }
            5 -> {
                val scaleAnim = value0 as AnimatedFloat
                val transXAnim = value1 as AnimatedFloat
                val transYAnim = value2 as AnimatedFloat
                val sizeX = value3 as ScaledValue
                val sizeY = value4 as ScaledValue
                val layer = arg as GraphicsLayerScope
                val floatValue = (scaleAnim.animatedValue() as Number).toFloat()
                val layerScope = layer as LayerScopeImpl
                // Scale is uniform, with the animated value read once for each axis.
                layerScope.setScaleX(floatValue)
                layerScope.setScaleY((scaleAnim.animatedValue() as Number).toFloat())
                // Translation values act as percentages of the captured size: a value of 25 with a
                // size of 200 moves the layer by 50.
                val offsetX = (transXAnim.animatedValue() as Number).toFloat() / 100.0f
                layerScope.setTranslationX((sizeX as MutableFloatValue).floatValue() * offsetX)
                val offsetY = (transYAnim.animatedValue() as Number).toFloat() / 100.0f
                layerScope.setTranslationY((sizeY as MutableFloatValue).floatValue() * offsetY)
                return Unit
            }
            else -> {
                val textFieldValue = value0 as TextFieldValue
                val holder = value1 as SessionHolder
                val scopeHolder = value2 as CoroutineScopeHolder
                val actionLambda = value3 as ActionLambda
                val action = value4 as Function1<Any?, Any?>
                val state = arg as SessionState
                // Each call overwrites all seven state fields, so nothing from an earlier call
                // survives.
                val session = holder.session
                state.textFieldValue = textFieldValue
                state.coroutineScope = scopeHolder
                state.actionLambda = actionLambda
                state.action = action
                // With no session, the field state, selection manager and keyboard controller are
                // all set to null.
                state.textFieldState = session?.textFieldState
                state.selectionManager = session?.selectionManager
                state.keyboardController = if (session != null) {
                    // The keyboard controller is looked up through SuspendDelegate under the
                    // keyboard key and cast, so a value of another type there fails the cast.
                    SuspendDelegate.currentValueOf(session, SuspendKey.keyboard) as KeyboardController
                } else {
                    null
                }
                return Unit
            }
        }
    }
}
