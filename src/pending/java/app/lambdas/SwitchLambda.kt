/*
 * Dispatches one single-argument lambda to one of many unrelated behaviours by the integer kind
 * given at construction, each casting the stored captured object and the incoming value to the
 * types that branch expects. Behaviours include top bar and menu setup, drawable and border
 * drawing, node traversal visitors, scroll delta consumption, drag-and-drop media type checks,
 * error handling and key comparison. A wrong kind for the captured or passed object fails with a
 * ClassCastException at the first cast. Kind 5 wraps another SwitchLambda, and the border branch
 * keeps its path, bitmap, canvas and draw scope in the node's cache so they can be reused across
 * calls.
 */
package app.lambdas

import actions.ActionLambda
import android.content.ClipDescription
import android.graphics.drawable.Drawable
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.viewModelScope
import animation.AnimationFrame
import animation.LayerAnimationState
import animation.VectorConverters
import app.bluetooth.permission.BluetoothPermissionViewModel
import callbacks.ErrorCallback
import callbacks.ErrorCallbackImpl
import checks.Preconditions
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.ui.composeUI.topbar.TopBarIcon
import contextmenu.ContextMenuNode
import contextmenu.TextContextMenuDataNode
import coroutines.CoroutineUtils
import corners.CornerRadii
import app.device.status.DeviceListProviderImpl
import disposables.DisposableLambda
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import drawlambdas.BorderDrawLambda
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import effects.EffectOwner
import filters.DeviceIdFilter
import androidx.compose.foundation.AbstractClickableNode
import foundation.BorderCache
import foundation.BorderNode
import androidx.compose.foundation.ClickableNode
import foundation.RectBorderDrawer
import foundation.RoundRectBorderDrawer
import foundation.ScrollValueState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import geometry.Sizes
import androidx.compose.foundation.gestures.ScrollableContainerNode
import graphics.AndroidPath
import graphics.BitmapConfigs
import androidx.compose.material.Colors
import graphics.GenericOutline
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import graphics.ImageBitmaps
import graphics.ImageConfig
import graphics.NativeCanvas
import graphics.PathFactory
import graphics.RectangleOutline
import graphics.ReusableLayerScope
import graphics.RoundedOutline
import graphics.TintColorFilter
import icons.IconAction
import input.InputEvent
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min
import androidx.compose.ui.layout.LayoutCoordinates
import markers.OverloadMarker
import mathutil.FloatRanges
import menu.MenuBuilder
import mime.MediaType
import node.CompositionLocalConsumers
import androidx.compose.ui.node.TraversableNode
import placeholders.PlaceholderDrawLambda
import refresh.Refreshable
import roundrects.RoundRects
import androidx.compose.runtime.DisposableEffectScope
import sizes.SizeConversions
import statekeys.StateKey
import storage.JournalStore
import app.navigation.CoroutineTask
import textfield.MediaTypesProvider
import textfield.TextFieldEventHandler
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import topbar.TopBarBuilder
import topbar.TopBarConfig
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.unit.Density
import unit.Dps
import androidx.compose.ui.unit.IntOffset

/**
 * Single-argument lambda whose behaviour is selected by [kind], operating on the [captured] value.
 */
class SwitchLambda(
    val captured: Any,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Wraps an existing SwitchLambda as the captured value with kind 5, so invoking the result
     * visits a TextContextMenuDataNode and runs the wrapped lambda on that node's builder; the
     * marker argument is ignored and only picks this overload.
     */
    constructor(other: SwitchLambda, marker: OverloadMarker?) : this(other, 5)

    /**
     * Every branch reads captured and value with unchecked casts, so the caller must pair each
     * kind with the argument types that branch expects; kinds outside 0 to 21 all fall through to
     * the StateKey comparison.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val owner = captured as TopBarOwner
                val builder = value as TopBarBuilder
                // The close icon supplies both the drawable and the talkback description, and the
                // action lambda built from the owner runs when the icon is pressed.
                val icon = TopBarIcon.CLOSE_ICON
                val closeAction = ActionLambda(owner, 26)
                val iconRes = icon.icon
                val description = icon.talkbackDescription
                val iconAction = IconAction(iconRes, description, closeAction)
                builder.setConfig(TopBarConfig(null, null, iconAction, 7))
                Unit
            }
            1 -> {
                val refreshable = captured as Refreshable
                // The Boolean argument is cast but not used, so every call refreshes whatever its
                // value.
                val pinned = value as Boolean
                refreshable.refresh()
                Unit
            }
            2 -> {
                val drawable = captured as Drawable
                val scope = value as DrawScope
                val canvas = scope.drawContext().canvas()
                // The size is packed as two floats: width in the high bits, height in the low bits.
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((scope.size() shr 32).toInt()).toInt(),
                    Float.fromBits((scope.size() and 0xffffffffL).toInt()).toInt()
                )
                // The bounds use truncated pixel sizes, so a 100.7 by 50.2 scope gives bounds 0,
                // 0, 100, 50, and the drawable then paints through the Android canvas obtained
                // from the scope's draw context.
                drawable.draw(NativeCanvas.from(canvas))
                Unit
            }
            3 -> {
                val node = captured as ContextMenuNode
                val builder = value as MenuBuilder
                // Hands the menu builder to the node's onShow callback together with a value read
                // from a composition local at this node.
                node.onShow.invoke(builder, CompositionLocalConsumers.currentValueOf(node, AndroidCompositionLocals_androidKt.b))
                Unit
            }
            4 -> {
                val builder = captured as MenuBuilder
                (value as (MenuBuilder) -> Any?).invoke(builder)
                Unit
            }
            5 -> {
                val inner = captured as SwitchLambda
                val node = value as TraversableNode
                if (node !is TextContextMenuDataNode) {
                    throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                // Runs the wrapped lambda on the builder of each matching node, then returns true
                // for every node visited.
                inner.invoke(node.builder)
                true
            }
            6 -> {
                val rect = captured as Rect
                value as Density
                // Left and top are truncated toward zero before packing, e.g. left 12.9 and top
                // -3.5 give the offset 12, -3; the mask keeps a negative y from spilling into the
                // x half. The Density argument is not used.
                val packed = (rect.left.toInt().toLong() shl 32) or (rect.top.toInt().toLong() and 0xffffffffL)
                IntOffset(packed)
            }
            7 -> {
                val animation = captured as LayerAnimationState
                val layerScope = value as GraphicsLayerScope
                val scale = animation.scale
                val floatValue = (scale.getValue() as Number).toFloat()
                val reusableScope = layerScope as ReusableLayerScope
                reusableScope.setScaleX(floatValue)
                // The scale state is read twice, once per axis, so both axes get the animation's
                // current scale.
                reusableScope.setScaleY((scale.getValue() as Number).toFloat())
                Unit
            }
            8 -> {
                val callback = captured as (Any?, Any?) -> Any?
                val converter = VectorConverters.defaultConverter
                val frame = value as AnimationFrame
                // Passes the frame's current value and its velocity, converted from the animation
                // vector by the default converter, to the two-argument callback.
                callback.invoke(frame.valueState.getValue(), converter.convertFromVector.invoke(frame.velocityVector))
                Unit
            }
            9 -> {
                val owner = captured as EffectOwner
                val effectScope = value as DisposableEffectScope
                // The returned lambda is what the effect runs on disposal; the effect scope itself
                // is not used.
                DisposableLambda(owner, 14)
            }
            10 -> {
                val store = captured as JournalStore
                val error = value as IOException
                // Only records that an I/O error happened; the exception itself is dropped.
                store.hasErrors = true
                Unit
            }
            11 -> {
                val callback = captured as ErrorCallback
                val error = value as Exception
                (callback as ErrorCallbackImpl).onError(error)
                Unit
            }
            12 -> {
                val provider = captured as DeviceListProviderImpl
                // A null device info maps to null, otherwise to a copy of it; the provider is cast
                // but unused.
                val info = value as DeviceInfo?
                if (info != null) {
                    DeviceListProviderImpl.copyDeviceInfo(info)
                } else {
                    null
                }
            }
            13 -> {
                val filter = captured as DeviceIdFilter
                (value as DeviceInfo).deviceId.value == filter.deviceId
            }
            14 -> {
                // Builds the border drawing for a node once per cache pass, picking a path,
                // rounded-rect or rectangle strategy by the outline the node's shape produces.
                val node = captured as BorderNode
                val scope = value as CacheDrawScope
                val width = node.width
                val result: DrawResult
                // Falls back to the placeholder drawing when the scaled width is negative or the
                // size has no area.
                if (scope.density() * width >= 0.0f && Sizes.minDimension(scope.cacheParams.size()) > 0.0f) {
                    // A zero dp width is drawn as a one pixel hairline, otherwise the scaled width
                    // is rounded up, e.g. 1.5 dp at density 2.75 gives ceil(4.125) = 5.
                    val strokeWidth = if (Dps.areEqual(node.width, 0.0f)) {
                        1.0f
                    } else {
                        ceil(scope.density() * node.width)
                    }
                    val minDimension = Sizes.minDimension(scope.cacheParams.size())
                    val two = 2f
                    // The stroke never exceeds half the smaller side, rounded up; with a minimum
                    // side of 8 the 5px stroke above becomes 4, so the half stroke is 2.
                    val strokeWidthPx = min(strokeWidth, ceil(minDimension / two))
                    val halfStroke = strokeWidthPx / two
                    // Offsets and sizes are packed as two floats in one long (x/width high, y/height low).
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // The inset size is the full size minus one whole stroke, so a stroke centred
                    // on the inset rectangle at the half-stroke offset has its outer edge on the
                    // node bounds, e.g. width 100 with stroke 4 gives 2 to 98.
                    val insetWidth = Float.fromBits((scope.cacheParams.size() shr 32).toInt()) - strokeWidthPx
                    val insetHeight = Float.fromBits((scope.cacheParams.size() and 0xffffffffL).toInt()) - strokeWidthPx
                    val insetWidthBits = insetWidth.toRawBits().toLong()
                    val borderSize = (insetHeight.toRawBits().toLong() and 0xffffffffL) or (insetWidthBits shl 32)
                    val doubleStroke = strokeWidthPx * two
                    // When two strokes would not fit inside the smaller side the border fills the
                    // whole shape instead, e.g. minimum side 7 gives stroke ceil(3.5) = 4 and 8 >
                    // 7.
                    val fillArea = doubleStroke > Sizes.minDimension(scope.cacheParams.size())
                    val outline = node.shape.createOutline_Pq9zytI(scope.cacheParams.size(), scope.cacheParams.getLayoutDirection(), scope)
                    if (outline is GenericOutline) {
                        val brush = node.brush
                        val outlinePath = outline.path
                        if (fillArea) {
                            result = scope.onDrawWithContent(BorderDrawLambda(20, outline, brush))
                        } else {
                            val config: Int
                            val colorFilter: TintColorFilter?
                            if (brush != null) {
                                val tint = Colors.withAlpha(brush.value, 1.0f)
                                colorFilter = TintColorFilter(5, tint)
                                config = 1
                            } else {
                                config = 0
                                colorFilter = null
                            }
                            val bounds = (outlinePath as AndroidPath).bounds()
                            val top = bounds.top
                            val left = bounds.left
                            // The cache, and the reusable path inside it, are created on first use
                            // and kept on the node for later draws.
                            if (node.cache == null) {
                                node.cache = BorderCache()
                            }
                            val pathCache = node.cache!!
                            var borderPath = pathCache.borderPath
                            if (borderPath == null) {
                                borderPath = PathFactory.create()
                                pathCache.borderPath = borderPath
                            }
                            borderPath.reset()
                            borderPath.addRect(bounds)
                            // Combines the outline's bounding rectangle with the outline into the
                            // mask path that is cleared after the stroke is drawn.
                            borderPath.op(borderPath, outlinePath, 0)
                            val bitmapRef = Ref.ObjectRef<ImageBitmap>()
                            val bitmapWidth = ceil(bounds.right - left).toInt()
                            // The bitmap size is the outline bounds rounded up, width in the high
                            // half, e.g. bounds from 0.5 to 50.2 wide give 50.
                            val bitmapSize = (ceil(bounds.bottom - top).toInt().toLong() and 0xffffffffL) or (bitmapWidth.toLong() shl 32)
                            val cache = node.cache!!
                            var imageBitmap = cache.imageBitmap
                            var canvas = cache.canvas
                            val currentConfig = if (imageBitmap != null) {
                                ImageConfig(BitmapConfigs.toImageConfig(imageBitmap.bitmap.config!!))
                            } else {
                                null
                            }
                            val configMatches: Int
                            // A cached bitmap whose config value is 0 counts as compatible with
                            // any requested config; otherwise its config must equal the requested
                            // one.
                            if (currentConfig == null || currentConfig.value != 0) {
                                val existingConfig = if (imageBitmap != null) {
                                    ImageConfig(BitmapConfigs.toImageConfig(imageBitmap.bitmap.config!!))
                                } else {
                                    null
                                }
                                configMatches = if (existingConfig == null || config != existingConfig.value) 0 else 1
                            } else {
                                configMatches = 1
                            }
                            // Reuse the cached bitmap only if it is large enough and has a compatible config.
                            if (imageBitmap == null || canvas == null ||
                                (bitmapSize shr 32).toInt() > imageBitmap.bitmap.width ||
                                (bitmapSize and 0xffffffffL).toInt() > imageBitmap.bitmap.height ||
                                configMatches == 0
                            ) {
                                // The new bitmap takes the outline's bounds size (rounded up),
                                // the same size the reuse test above compares against.
                                imageBitmap = ImageBitmaps.create((bitmapSize shr 32).toInt(), (bitmapSize and 0xffffffffL).toInt(), config)
                                cache.imageBitmap = imageBitmap
                                canvas = ImageBitmaps.canvasFor(imageBitmap)
                                cache.canvas = canvas
                            }
                            var drawScope = cache.canvasDrawScope
                            if (drawScope == null) {
                                drawScope = CanvasDrawScope()
                                cache.canvasDrawScope = drawScope
                            }
                            // The reused draw scope's density, layout direction, canvas and size
                            // are saved here and put back after the drawing, so the scope keeps
                            // its earlier state between uses.
                            val drawContext = drawScope.drawContextImpl
                            val drawParams = drawScope.drawParams
                            val drawSize = SizeConversions.toSize(bitmapSize)
                            val layoutDirection = scope.cacheParams.getLayoutDirection()
                            val bitmapScope: DrawScope = drawScope
                            val previousDensity = drawParams.density
                            val previousLayoutDirection = drawParams.layoutDirection
                            val previousCanvas = drawParams.canvas
                            val previousSize = drawParams.size
                            // Points the draw scope at the bitmap's canvas, sized to the bitmap,
                            // so the drawing below lands in the offscreen bitmap.
                            drawParams.density = scope
                            drawParams.layoutDirection = layoutDirection
                            drawParams.canvas = canvas
                            drawParams.size = drawSize
                            canvas.save()
                            // Clears the whole bitmap before the outline is drawn, so pixels
                            // left in a reused bitmap from an earlier draw don't show through.
                            DrawScope.drawRectDefault(bitmapScope, Colors.BLACK, 0L, drawSize, 0.0f, null, null, BlendMode.Clear, 58)
                            // Shifts drawing so the outline bounds' top-left corner lands at the
                            // bitmap origin; the finally block shifts back even if drawing throws.
                            val translateX = -left
                            val translateY = -top
                            (drawContext.transform as DrawTransform).translate(translateX, translateY)
                            try {
                                // The stroke is twice the border width and centred on the outline,
                                // so half of it lies inside the outline and gives the wanted
                                // border width; the outer half is then erased with the mask.
                                DrawScope.drawPathDefault(bitmapScope, outline.path, brush, 0.0f, Stroke(doubleStroke, 0, 0.0f, 0, 30), 52)
                                val widthPx = Float.fromBits((bitmapScope.size() shr 32).toInt())
                                val one = 1f
                                // Clears the mask path (the bounds outside the outline), scaled up
                                // by one pixel across each axis about the centre so no outer
                                // stroke remains, e.g. a 51px wide bitmap gives 52/51, about 1.0196.
                                val scaleX = (widthPx + one) / Float.fromBits((bitmapScope.size() shr 32).toInt())
                                val scaleY = (Float.fromBits((bitmapScope.size() and 0xffffffffL).toInt()) + one) /
                                    Float.fromBits((bitmapScope.size() and 0xffffffffL).toInt())
                                val pivot = bitmapScope.center()
                                val savedSize = drawContext.size()
                                // The scaling is saved and undone around the clear, and the draw
                                // size restored, so the translation set up before is left intact.
                                drawContext.canvas().save()
                                try {
                                    (drawContext.transform as DrawTransform).scale(scaleX, scaleY, pivot)
                                    DrawScope.drawPathDefault(bitmapScope, borderPath, brush, 0.0f, null, null, BlendMode.Clear, 28)
                                } finally {
                                    drawContext.canvas().restore()
                                    drawContext.setSize(savedSize)
                                }
                            } finally {
                                (drawContext.transform as DrawTransform).translate(-translateX, -translateY)
                            }
                            // Restores the canvas state saved before the clear, then hands the
                            // draw parameters back to what they held before this draw.
                            canvas.restore()
                            drawParams.density = previousDensity
                            drawParams.layoutDirection = previousLayoutDirection
                            drawParams.canvas = previousCanvas
                            drawParams.size = previousSize
                            // Asks Android to prepare the bitmap's drawing caches before it is
                            // drawn.
                            imageBitmap.bitmap.prepareToDraw()
                            // The bitmap is stored in the reference before the content-draw
                            // callback is built, and that callback also receives the bounds,
                            // bitmap size and colour filter.
                            bitmapRef.element = imageBitmap
                            result = scope.onDrawWithContent(
                                androidx.compose.material.pullrefresh.d_2(bounds, bitmapRef, bitmapSize, colorFilter, 3)
                            )
                        }
                    } else if (outline is RoundedOutline) {
                        val brush = node.brush
                        val roundRect = outline.roundRect
                        // A simple rounded rectangle is drawn with only its top-left corner
                        // radius, stroked at the half-stroke inset or filled when fillArea is set.
                        if (RoundRects.isSimple(roundRect)) {
                            val cornerRadius = roundRect.topLeftCornerRadius
                            val stroke = Stroke(strokeWidthPx, 0, 0.0f, 0, 30)
                            result = scope.onDrawWithContent(
                                RoundRectBorderDrawer(fillArea, brush, cornerRadius, halfStroke, strokeWidthPx, topLeft, borderSize, stroke)
                            )
                        } else {
                            // Non-simple rounded rectangles go through the cached path, rebuilt
                            // from the outline on each call.
                            if (node.cache == null) {
                                node.cache = BorderCache()
                            }
                            val pathCache = node.cache!!
                            var borderPath = pathCache.borderPath
                            if (borderPath == null) {
                                borderPath = PathFactory.create()
                                pathCache.borderPath = borderPath
                            }
                            borderPath.reset()
                            borderPath.addRoundRect(roundRect)
                            if (!fillArea) {
                                // Cut out the inner rounded rectangle so only the border ring remains.
                                val innerPath = PathFactory.create()
                                // The inner rectangle is inset by one stroke on each side from an
                                // origin of zero, e.g. a 100 by 40 shape with stroke 4 gives 4, 4,
                                // 96, 36, and each corner radius shrinks by the stroke.
                                val innerRight = roundRect.width() - strokeWidthPx
                                val innerBottom = roundRect.height() - strokeWidthPx
                                val topLeftRadius = CornerRadii.shrink(roundRect.topLeftCornerRadius, strokeWidthPx)
                                val topRightRadius = CornerRadii.shrink(roundRect.topRightCornerRadius, strokeWidthPx)
                                val bottomLeftRadius = CornerRadii.shrink(roundRect.bottomLeftCornerRadius, strokeWidthPx)
                                val bottomRightRadius = CornerRadii.shrink(roundRect.bottomRightCornerRadius, strokeWidthPx)
                                innerPath.addRoundRect(
                                    RoundRect(
                                        strokeWidthPx,
                                        strokeWidthPx,
                                        innerRight,
                                        innerBottom,
                                        topLeftRadius,
                                        topRightRadius,
                                        bottomRightRadius,
                                        bottomLeftRadius
                                    )
                                )
                                // When fillArea is set the inner cut is skipped, so the whole
                                // rounded rectangle is drawn.
                                borderPath.op(borderPath, innerPath, 0)
                            }
                            result = scope.onDrawWithContent(BorderDrawLambda(19, borderPath, brush))
                        }
                    } else {
                        // Any outline that is not generic, rounded or rectangular ends here with
                        // an exception.
                        if (outline !is RectangleOutline) {
                            throw NoWhenBranchMatchedException()
                        }
                        val brush = node.brush
                        // A filled rectangle covers the whole size from the origin; otherwise a
                        // stroke on the inset rectangle starts at the half-stroke offset.
                        val rectTopLeft = if (fillArea) 0L else topLeft
                        val rectSize = if (fillArea) scope.cacheParams.size() else borderSize
                        val style: DrawStyle = if (fillArea) Fill.INSTANCE else Stroke(strokeWidthPx, 0, 0.0f, 0, 30)
                        result = scope.onDrawWithContent(RectBorderDrawer(brush, rectTopLeft, rectSize, style))
                    }
                } else {
                    // Used when the scaled width is negative or either side is zero or less.
                    result = scope.onDrawWithContent(PlaceholderDrawLambda(5))
                }
                result
            }
            15 -> {
                val found = captured as Ref.BooleanRef
                val node = value as TraversableNode
                // Visits scrollable container nodes until an enabled one is seen; once the flag is
                // set, later visits skip the node check and keep it true.
                val enabled = if (!found.element) {
                    (node as ScrollableContainerNode).enabled
                } else {
                    true
                }
                found.element = enabled
                // Returns true to go on while no enabled node has been found and false from then
                // on, so the first enabled container ends the visit; a node that is not a
                // scrollable container fails the cast.
                !enabled
            }
            16 -> {
                val node: AbstractClickableNode = captured as ClickableNode
                val offset = value as Offset
                // The tap offset is ignored; a disabled node swallows the tap without calling
                // onClick.
                if (node.enabled) {
                    node.onClick.invoke()
                }
                Unit
            }
            17 -> {
                val scroll = captured as ScrollValueState
                val delta = value as Float
                val state = scroll.intState
                // Adds the delta and the carried fraction to the current position, then clamps to
                // zero through the maximum, e.g. position 10, carry 0.3 and delta 2.5 give 12.8.
                val target = state.getIntValue() + delta + scroll.accumulator
                val clamped = FloatRanges.coerceIn(target, 0.0f, scroll.maxState.getIntValue().toFloat())
                val consumedAll = target == clamped
                val consumed = clamped - state.getIntValue()
                // Only whole pixels move the state, e.g. 2.8 rounds to 3, giving position 13 and a
                // carry of -0.2.
                val rounded = Math.round(consumed)
                state.setIntValue(state.getIntValue() + rounded)
                // Keep the fractional remainder for the next delta.
                scroll.accumulator = consumed - rounded
                // An unclamped scroll reports the whole delta as used; a clamped one reports only
                // what was moved, e.g. at 99 of 100 a delta of 5 reports 1.
                if (consumedAll) delta else consumed
            }
            18 -> {
                (captured as TextFieldEventHandler).handle(value as InputEvent)
                Unit
            }
            19 -> {
                val selectionState = captured as TextFieldSelectionState
                val coordinates = value as LayoutCoordinates
                // Missing layout bounds count as an empty rectangle, but missing root coordinates
                // throw, and both go with the given coordinates to the helper that computes the
                // result.
                val bounds = (selectionState.layoutState.boundsState.getValue() as Rect?) ?: Rect.ZERO
                val rootCoordinates = selectionState.coordinatesHolder.coordinates()
                    ?: Preconditions.throwIllegalStateException("Required value was null.")
                androidx.compose.foundation.text.contextmenu.modifier.a.d(bounds, rootCoordinates, coordinates)
            }
            20 -> {
                val provider = captured as MediaTypesProvider
                val clipDescription: ClipDescription = (value as DragAndDropEvent).dragEvent.clipDescription
                val mediaTypes = provider.invoke() as Iterable<MediaType>
                // Accepts the drop when any provided type is the catch-all type or the clip
                // description reports that type's MIME string; an empty list of types rejects
                // every drop.
                mediaTypes.any { it == MediaType.ALL || clipDescription.hasMimeType(it.representation) }
            }
            21 -> {
                val viewModel = captured as BluetoothPermissionViewModel
                value as Boolean
                // The Boolean argument is not read, so each call launches the view model's
                // coroutine task in its scope.
                CoroutineUtils.launch(viewModel.viewModelScope, null, null, CoroutineTask(viewModel, null, 17), 3)
                Unit
            }
            else -> {
                // Two keys are equal here when their key() values are equal, whatever kind number
                // reached this branch.
                val key = captured as StateKey
                val other = value as StateKey
                key.key() == other.key()
            }
        }
    }
}
