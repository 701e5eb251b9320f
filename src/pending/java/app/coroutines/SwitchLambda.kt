/*
 * Runs one of twenty-five small two-argument bodies chosen by the `selector` fixed at
 * construction, using up to three captured values plus the two call arguments. Each body casts the
 * captured values and arguments to the types it needs, so a mismatch surfaces as a
 * ClassCastException only when `invoke` runs. Some bodies track drags or scrolls and keep running
 * totals in the captured Ref or MutableState objects; those totals carry from one call to the
 * next, so calls must arrive in event order. Most other bodies forward to a composable function
 * with `p1` as the Composer. Every branch returns Unit.
 */
package app.coroutines

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.jalbebex.miriza.R
import com.jalbebex.miriza.hubnative.cloudmanager.CloudEnvironment
import com.jalbebex.miriza.ui.LauncherActivity
import com.jalbebex.miriza.ui.screens.quickstartguide.ui.QuickStartGuideContentType
import com.jalbebex.miriza.ui.screens.tutorials.syletia.config.FeatureInteraction
import kotlin.jvm.internal.Ref

/**
 * Several two-argument lambdas merged into one class; [selector] picks the body that runs.
 */
class SwitchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val selector: Int
) : Function2<Any?, Any?, Any> {

    /**
     * Drops its fourth argument and keeps the other values and the selector unchanged.
     */
    constructor(first: Any?, second: Any?, third: Any?, unused: Int, selector: Int) :
        this(first, second, third, selector)

    /**
     * The parameter order differs from the primary constructor: the SelectionManager becomes
     * `first` and the two LongRefs become `second` and `third`. The selector is fixed at 21, which
     * matches the casts in branch 21.
     */
    constructor(second: Ref.LongRef, third: Ref.LongRef, first: selection.SelectionManager) :
        this(first, second, third, 21)

    /**
     * Dispatches on `selector`. Any value other than 0–24, including negative ones, falls into the
     * else branch and shows the scan error screen. Most composable branches never cast `p2`, so
     * its type is unchecked there.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (selector) {
            0 -> {
                // Drag handler: `changed` holds the node's root position from the previous event,
                // and `task.dragOffset` is the accumulated drag offset that gets corrected for
                // node movement.
                val task = first as HexCodec
                val changed = second as Ref.LongRef
                val scope = third as velocity.VelocityTracker
                val change = p1 as pointer.PointerInputChange
                val consumed = p2 as geometry.Offset
                val position = node.NodeCoordinates.requireLayoutCoordinates(task).localToRoot(0L)
                // Node moved since the last event: shift the tracked offset by the same amount.
                if (!geometry.Offset.isEqual(position, changed.element)) {
                    // Example: last root position (10,20), now (15,20), so delta is (5,0) and
                    // dragOffset moves by +5 in x. Without this step, moving the layout would read
                    // as finger motion.
                    val delta = geometry.Offset.minus(position, changed.element)
                    task.dragOffset = geometry.Offset.plus(task.dragOffset, delta)
                }
                // Stored on every call, including the first, so the next event compares against
                // this position.
                changed.element = position
                // The velocity sample is recorded with the corrected dragOffset, after the
                // adjustment above.
                tracking.VelocityTracking.addPointerInputChange(scope, change, task.dragOffset)
                // A null channel skips the send because of the safe call. trySend never suspends,
                // and its result is discarded.
                task.channel?.trySend(DragDelta(consumed.packedValue))
                return Unit
            }
            1 -> {
                // Scroll driver: `value` holds the progress already applied, so only the
                // difference from the previous call is dispatched.
                val value = first as Ref.FloatRef
                val state = second as ScrollLogic
                val updater = third as ScrollHandler
                val progress = p1 as Float
                val offset = state.toOffset(state.reverseIfNeeded(progress - value.element))
                val logic = updater.logic
                val consumed = state.reverseIfNeeded(
                    state.offsetToFloat(logic.dispatchScroll(logic.scrollScope, offset, 1))
                )
                // Advances only by the amount actually consumed. Example: value 0, progress 30, 20
                // consumed gives value 20, so the remaining 10 is part of the next call's
                // difference.
                value.element += consumed
                return Unit
            }
            2 -> {
                // `p2` is never read here. The Composer comes from `p1`, as in the other
                // forwarding branches.
                cloud.CloudScreens.list_gesture_state(
                    first as List<*>,
                    second as CloudEnvironment,
                    third as Function1<*, *>,
                    p1 as runtime.Composer,
                    runtime.RuntimeHelpers.updateChangedFlags(1)
                )
                return Unit
            }
            3 -> {
                // Forwards the back-stack entry, the state holder and the content lambda to
                // `o0_2.e` with the Composer from `p1`.
                androidx.room.o0_2.e(
                    first as navigation.NavBackStackEntry,
                    second as saveable.SaveableStateHolder,
                    third as composable.ComposableLambda,
                    p1 as runtime.Composer,
                    runtime.RuntimeHelpers.updateChangedFlags(385)
                )
                return Unit
            }
            4 -> {
                val scope = first as coroutines.CoroutineScope
                val state = second as animation.SeekableTransitionState
                val translator = third as navigation.NavBackStackEntry
                val progress = p1 as Float
                // The cast only checks that the second argument is a Float; the value is not used.
                p2 as Float
                // Starts a coroutine in `scope` that runs SeekLambda with this progress, the
                // transition state and the entry. The call returns without waiting for the seek to
                // finish.
                coroutines.Builders.launch(
                    scope,
                    null,
                    null,
                    navhost.SeekLambda(progress, state, translator, null, 0),
                    3
                )
                return Unit
            }
            5 -> {
                // Horizontal drag accumulator: `heightRef` receives this event's x change,
                // `enabled` counts events, and `ratioRef` keeps a running sum of the changes.
                val enabled = first as Ref.IntRef
                val heightRef = second as runtime.MutableState
                val ratioRef = third as runtime.MutableState
                val frameChange = p1 as pointer.PointerInputChange
                val consumed = p2 as geometry.Offset
                // The x coordinate sits in the upper 32 bits of the packed position.
                heightRef.value = Float.fromBits((frameChange.position shr 32).toInt()) -
                    Float.fromBits((frameChange.previousPosition shr 32).toInt())
                // Example: previous x 100 and current x 112 set heightRef to 12; if ratioRef was 5
                // it becomes 17 below, and the counter goes up by one.
                enabled.element++
                val previous = (ratioRef.value as Number).toFloat()
                ratioRef.value = (heightRef.value as Number).toFloat() + previous
                return Unit
            }
            6 -> {
                device.DeviceScreens.DeviceScreen(
                    first as navigation.NavHostController,
                    second as appstate.AppState,
                    third as devicestate.DeviceViewModel,
                    p1 as runtime.Composer,
                    runtime.RuntimeHelpers.updateChangedFlags(1)
                )
                return Unit
            }
            7 -> {
                alerts.AlertScreens.AlertDialog(
                    first as alerts.AlertModel,
                    second as Function0<*>,
                    third as Function0<*>,
                    p1 as runtime.Composer,
                    runtime.RuntimeHelpers.updateChangedFlags(1)
                )
                return Unit
            }
            8 -> {
                tutorialui.TutorialScreens.InteractionPage(
                    first as tutorial.TutorialState,
                    second as Map<*, *>,
                    third as String,
                    p1 as runtime.Composer,
                    runtime.RuntimeHelpers.updateChangedFlags(1)
                )
                return Unit
            }
            9 -> {
                tutorialui.TutorialScreens.TutorialScreen(
                    first as navigation.NavHostController,
                    second as appstate.AppState,
                    third as tutorial.TutorialViewModel,
                    p1 as runtime.Composer,
                    runtime.RuntimeHelpers.updateChangedFlags(1)
                )
                return Unit
            }
            10 -> {
                val translator = first as navigation.NavHostController
                val scope = second as coroutines.CoroutineScope
                val pinRef: runtime.State = third as runtime.MutableState
                // Lifecycle observer body: events other than ON_START do nothing, and the owner
                // argument is unused.
                val owner = p1 as LifecycleOwner
                val event = p2 as Lifecycle.Event
                if (event == Lifecycle.Event.ON_START) {
                    val state = pinRef.value as tutorial.TutorialState
                    // `met` is true only when the back-stack entry, its handle and the looked-up
                    // value are all present and the value is Boolean true. A non-Boolean value
                    // throws at the cast.
                    val argsHub = translator.controller.currentBackStackEntry()
                    val met = (argsHub?.savedStateHandle?.value as androidx.lifecycle.SavedStateHandle?)
                        ?.a("ARG_FIT_TEST_RESULT") as Boolean?
                    if (state.getCurrentInteractions()?.featureInteraction == FeatureInteraction.FIT_TEST &&
                        met == true
                    ) {
                        // Runs only while the current interaction is the fit test. Afterwards `b`
                        // is called on the same handle with false and the same key, strictly after
                        // the interaction has been finished.
                        tutorialui.TutorialScreens.finishInteraction(state, scope, false)
                        (translator.controller.currentBackStackEntry()?.savedStateHandle?.value as androidx.lifecycle.SavedStateHandle?)
                            ?.b(false, "ARG_FIT_TEST_RESULT")
                    }
                }
                return Unit
            }
            11 -> {
                text.TextFields.TextFieldDecoration(
                    first as app.devicesync.Modifier,
                    second as textstate.FieldState,
                    third as composable.ComposableLambda,
                    p1 as runtime.Composer,
                    runtime.RuntimeHelpers.updateChangedFlags(385)
                )
                return Unit
            }
            12 -> {
                fitroute.FitTestRoutes.FitTestScreen(
                    first as navigation.NavHostController,
                    second as appstate.AppState,
                    third as fittest.FitTestViewModel,
                    p1 as runtime.Composer,
                    runtime.RuntimeHelpers.updateChangedFlags(1)
                )
                return Unit
            }
            13 -> {
                val activity = first as LauncherActivity
                val scope = second as Function1<*, *>
                val translator = third as navigation.NavHostController
                val outer = p1 as runtime.Composer
                // `p2` is not read. The captured Function1 and NavHostController are handed to the
                // activity's AppContent together with `p1` as the Composer.
                activity.AppContent(
                    scope,
                    translator,
                    outer,
                    runtime.RuntimeHelpers.updateChangedFlags(7)
                )
                return Unit
            }
            14 -> {
                widgets.Widgets.ItemList(
                    first as app.devicesync.Modifier,
                    second as List<*>,
                    third as composable.ComposableLambda,
                    p1 as runtime.Composer,
                    runtime.RuntimeHelpers.updateChangedFlags(385)
                )
                return Unit
            }
            15 -> {
                results.ResultScreens.ResultScreen(
                    first as appstate.AppState,
                    second as navigation.NavHostController,
                    third as results.ResultViewModel,
                    p1 as runtime.Composer,
                    runtime.RuntimeHelpers.updateChangedFlags(1)
                )
                return Unit
            }
            16 -> {
                tutorialui.TutorialScreens.TutorialHeader(
                    first as common.HeaderModel,
                    second as app.devicesync.Modifier,
                    third as String,
                    p1 as runtime.Composer,
                    runtime.RuntimeHelpers.updateChangedFlags(385)
                )
                return Unit
            }
            17 -> {
                // Composable body: `p2` carries the changed flags. `mask` is false only when the
                // low two bits equal 2; for example, flags 2 or 6 give false and flags 3 gives
                // true.
                val flags = p2 as Int
                val mask = (flags and 3) != 2
                val composer = p1 as runtime.ComposerImpl
                val message = first as String
                if (composer.shouldExecute(flags and 1, mask)) {
                    // Passes `message` and the two captured Function0 values along with the
                    // R.string.later and R.string.update_now resources. When execution is skipped,
                    // skipToGroupEnd leaves the previous output in place.
                    update.UpdateDialogs.UpdateDialog(
                        null,
                        R.string.later,
                        R.string.update_now,
                        message,
                        second as Function0<*>,
                        third as Function0<*>,
                        composer,
                        0,
                        9
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                // Forwards a Modifier, an Alignment and the content lambda to `b4_2.b` with `p1`
                // as the Composer.
                com.google.android.gms.internal.measurement.b4_2.b(
                    first as app.devicesync.Modifier,
                    second as app.devicesync.Alignment,
                    third as composable.ComposableLambda,
                    p1 as runtime.Composer,
                    runtime.RuntimeHelpers.updateChangedFlags(3073)
                )
                return Unit
            }
            19 -> {
                // Builds the layout by emitting nodes directly: an outer column, then a padded
                // inner column ended with end(true), then a full-width row. The final two
                // end(true) calls close the row and then the outer column, so every
                // startReusableNode must be matched in this order.
                val text = first as String?
                val closeIcon = second as composable.ComposableLambda
                val content = third as composable.ComposableLambda
                val outerPadding = p1 as runtime.Composer
                val flags = p2 as Int
                val integer = 6
                val mask = (flags and 3) != 2
                val composer = outerPadding as runtime.ComposerImpl
                if (composer.shouldExecute(flags and 1, mask)) {
                    val top = layout.Arrangements.Top
                    val columnPolicy = layout.ColumnMeasure.columnMeasurePolicy(top, app.devicesync.Alignments.Start, composer, 0)
                    val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val locals = composer.currentCompositionLocalMap()
                    val companion = app.context.ModifierCompanion.INSTANCE
                    val columnModifier = app.devicesync.ComposedModifiers.materializeModifier(composer, companion)
                    val constructor = node.UiNodeOps.Constructor
                    composer.startReusableNode()
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused and its properties are set again.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = node.UiNodeOps.SetMeasurePolicy
                    runtime.RuntimeHelpers.set(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = node.UiNodeOps.SetResolvedCompositionLocals
                    runtime.RuntimeHelpers.set(composer, setLocals, locals)
                    val setKeyHash = node.UiNodeOps.SetCompositeKeyHash
                    // The key hash is written only on insert or when the remembered value differs,
                    // which avoids redundant updates on recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composeutil.NodeKeys.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = node.UiNodeOps.SetModifier
                    runtime.RuntimeHelpers.set(composer, setModifier, columnModifier)

                    val spacing = theme.Dimensions.current(composer).spacingLarge
                    // Padding for the inner column: spacingXLarge and spacingLarge from the
                    // current theme dimensions.
                    val paddedModifier = androidx.compose.foundation.layout.a.m(
                        companion,
                        theme.Dimensions.current(composer).spacingXLarge,
                        spacing
                    )
                    val innerPolicy = layout.ColumnMeasure.columnMeasurePolicy(
                        top,
                        app.devicesync.Alignments.CenterHorizontally,
                        composer,
                        48
                    )
                    val innerKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val innerLocals = composer.currentCompositionLocalMap()
                    val innerModifier = app.devicesync.ComposedModifiers.materializeModifier(composer, paddedModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    runtime.RuntimeHelpers.set(composer, setMeasurePolicy, innerPolicy)
                    runtime.RuntimeHelpers.set(composer, setLocals, innerLocals)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        composeutil.NodeKeys.applyCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    runtime.RuntimeHelpers.set(composer, setModifier, innerModifier)
                    // The two branches use different replace-group keys so switching between a
                    // null and a non-null title replaces the group. The empty group keeps the
                    // group structure the same shape in both cases.
                    if (text != null) {
                        composer.startReplaceGroup(-1656796556)
                        widgets.Widgets.StyledText(
                            common.HeaderModel.withTag(companion, "confirmation_dialog_title"),
                            false,
                            0L,
                            font.FontWeight.Title,
                            style.TextAlign(3),
                            text,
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
                            16326
                        )
                        Spacers.verticalSpacer(companion, theme.Dimensions.current(composer).spacingLarge, composer, false)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1661389609)
                        composer.end(false)
                    }
                    // `closeIcon` is invoked in column scope inside the inner column, after the
                    // optional title and spacer.
                    closeIcon.invoke(layout.ColumnScopeInstance.INSTANCE, composer, integer)
                    composer.end(true)

                    val spaceBetween = layout.Arrangements.SpaceBetween
                    val centerVertically = app.devicesync.Alignments.CenterVertically
                    // The row fills the width and takes medium, small and medium spacing from the
                    // theme as padding, with 0 for the second side.
                    val rowModifier = androidx.compose.foundation.layout.a.p(
                        companion.fillMaxWidth(1.0f),
                        theme.Dimensions.current(composer).spacingMedium,
                        0.0f,
                        theme.Dimensions.current(composer).spacingMedium,
                        theme.Dimensions.current(composer).spacingSmall,
                        2
                    )
                    val rowPolicy = layout.RowMeasure.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54)
                    val rowKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val rowLocals = composer.currentCompositionLocalMap()
                    val rowMaterialized = app.devicesync.ComposedModifiers.materializeModifier(composer, rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    runtime.RuntimeHelpers.set(composer, setMeasurePolicy, rowPolicy)
                    runtime.RuntimeHelpers.set(composer, setLocals, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        composeutil.NodeKeys.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    runtime.RuntimeHelpers.set(composer, setModifier, rowMaterialized)
                    // `content` is invoked in row scope, so its children are spaced apart and
                    // centred vertically by the row policy.
                    content.invoke(layout.RowScopeInstance.INSTANCE, composer, integer)
                    composer.end(true)
                    composer.end(true)
                } else {
                    // Skipping reuses the whole nested layout from the previous composition.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val textColor = first as String
                val backIcon = second as pager.PagerState
                val outer = third as app.devicesync.Modifier
                val outerPadding = p1 as runtime.Composer
                // The cast only checks that `p2` is an Int. PagerTitle receives the String, the
                // PagerState and the Modifier with `p1` as the Composer.
                p2 as Int
                common.HeaderModel.PagerTitle(
                    textColor,
                    backIcon,
                    outer,
                    outerPadding,
                    runtime.RuntimeHelpers.updateChangedFlags(385)
                )
                return Unit
            }
            21 -> {
                // Cursor-handle drag: `steering` accumulates the total drag delta, and `zoomIndex`
                // holds the starting point it is added to.
                val steering = second as Ref.LongRef
                val dragged = first as selection.SelectionManager
                val zoomIndex = third as Ref.LongRef
                val drawScope = p1 as pointer.PointerInputChange
                val params = p2 as geometry.Offset
                steering.element = geometry.Offset.plus(steering.element, params.packedValue)
                // Example: start (50,10), accumulated (0,0), delta (5,-2) gives accumulated (5,-2)
                // and position (55,8).
                val prevSpread = geometry.Offset.plus(zoomIndex.element, steering.element)
                dragged.updateHandleDragging(text.Handle.Cursor, prevSpread)
                // The cursor is placed at the handle position after the drag update, so it follows
                // the handle's new location.
                dragged.placeCursor(dragged.cursorHandlePosition())
                return Unit
            }
            22 -> {
                val label = first as String
                val iconRes = second as Int?
                val title = third as Function0<*>
                val outerPadding = p1 as runtime.Composer
                p2 as Int
                // The Int? resource may be null and is forwarded as is, together with the label
                // and the Function0.
                guide.GuideScreens.GuideItem(
                    label,
                    iconRes,
                    title,
                    outerPadding,
                    runtime.RuntimeHelpers.updateChangedFlags(1)
                )
                return Unit
            }
            23 -> {
                // Animated content body: the remembered transition spec is created on first
                // composition only, when the slot still holds the Empty sentinel, and is reused
                // afterwards.
                val contentState = first as runtime.State
                val viewModel = second as guide.GuideViewModel
                val pageState = third as runtime.State
                val flags = p2 as Int
                val mask = (flags and 3) != 2
                val composer = p1 as runtime.ComposerImpl
                if (composer.shouldExecute(flags and 1, mask)) {
                    val value = contentState.value as QuickStartGuideContentType
                    var transitionSpec = composer.rememberedValue()
                    if (transitionSpec === runtime.ComposerCompanion.Empty) {
                        transitionSpec = transitions.TransitionLambda(21)
                        composer.updateRememberedValue(transitionSpec)
                    }
                    // The current QuickStartGuideContentType is the animation target. The content
                    // lambda is remembered under a fixed key and captures the view model and the
                    // page state.
                    androidx.compose.animation.a.a(
                        value,
                        null,
                        transitionSpec as Function1<*, *>,
                        null,
                        null,
                        null,
                        composable.ComposableLambdas.rememberComposableLambda(
                            1678907555,
                            guideui.GuideContentLambda(5, viewModel, pageState),
                            composer
                        ),
                        composer,
                        1573248,
                        58
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                // Forwards the PagerState, the MutableState and the Modifier with `p1` as the
                // Composer. `p2` is not read.
                scan.ScanScreens.PagerIndicator(
                    first as pager.PagerState,
                    second as runtime.MutableState,
                    third as app.devicesync.Modifier,
                    p1 as runtime.Composer,
                    runtime.RuntimeHelpers.updateChangedFlags(49)
                )
                return Unit
            }
            else -> {
                // Fallback for any selector not listed above. It expects a ScanState and two
                // Function0 values, and it throws if the captured values do not match.
                val content = first as scanstate.ScanState
                val letters = second as Function0<*>
                val rescan = third as Function0<*>
                val composer = p1 as runtime.Composer
                p2 as Int
                scan.ScanScreens.ScanErrorScreen(
                    content,
                    letters,
                    rescan,
                    composer,
                    runtime.RuntimeHelpers.updateChangedFlags(1)
                )
                return Unit
            }
        }
    }
}
