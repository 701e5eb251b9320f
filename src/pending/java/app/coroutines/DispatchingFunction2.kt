/*
 * Routes every call of one shared two-argument callback to a body chosen by caseIndex, from 0 to
 * 28, with every other value going to the last branch. Each body casts the two stored captures and
 * the two call arguments to the types it expects. Some bodies turn absolute float positions into
 * scroll or drag deltas, keeping the last consumed position in a Ref.FloatRef between calls. Most
 * others receive a Composer and an Int and call a composable screen, provider or dialog. The rest
 * clean up slot-table entries, merge download progress, or run subcompose measuring and return the
 * result.
 */
package app.coroutines

import android.content.Context
import android.view.View
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import app.runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import app.runtime.ComposerImpl
import com.jalbebex.miriza.R
import com.jalbebex.miriza.hubnative.equalizermanager.EqualizerConfiguration
import com.jalbebex.miriza.ui.screens.equalizer.EqualizerDialogUiState
import kotlin.jvm.internal.Ref
import androidx.navigation.NavController
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection

/**
 * Shared two-argument callback: [caseIndex] selects which captured lambda body runs
 * with [firstCapture] and [secondCapture].
 */
public class DispatchingFunction2 public constructor(
    public open val caseIndex: Int,
    public open val firstCapture: Any?,
    public open val secondCapture: Any?
) : Function2<Any, Any, Any> {

    /**
     * The Int in the second position is not stored; the two captures keep their positions, so (a,
     * 0, 7, b) builds the case-7 callback with a as firstCapture and b as secondCapture.
     */
    public constructor(firstCapture: Any?, ignored: Int, caseIndex: Int, secondCapture: Any?) :
        this(caseIndex, firstCapture, secondCapture)

    /**
     * The arguments are swapped on the way in: the scroller becomes firstCapture and the
     * accumulator becomes secondCapture. This is the order that case 1 casts them in.
     */
    public constructor(accumulator: Ref.FloatRef, scroller: DeltaScroller, caseIndex: Int) :
        this(caseIndex, scroller, accumulator)

    /**
     * Both arguments are typed Any, so each branch casts them. A capture or argument of the wrong
     * type throws ClassCastException at the cast, before any work is done. Most branches return
     * Unit, but cases 2, 6, 17 and 25 return the value they compute.
     */
    override fun invoke(p1: Any, p2: Any): Any = when (caseIndex) {
        0 -> {
            // The drag target must be a DragTargetImpl, because the body casts it a second time
            // before it calls dragTo.
            val dragTarget = firstCapture as DragTarget
            val previousValue = secondCapture as Ref.FloatRef
            val value = p1 as Float
            val velocity = p2 as Float
            (dragTarget as DragTargetImpl).dragTo(value, velocity)
            // The position is recorded only after dragTo returns, so the ref always holds the last
            // position that was handed to the target.
            previousValue.element = value
            Unit
        }
        // Turns absolute positions into deltas and keeps only what the scroller used. Example: if
        // the ref holds 10 and p1 is 25, scrollBy(15) runs. If it consumes 12, the ref becomes 22,
        // so a repeat call with 25 asks for only the remaining 3. p2 is not read.
        1 -> {
            val previousValue = secondCapture as Ref.FloatRef
            val scroller = firstCapture as DeltaScroller
            val value = p1 as Float
            val previous = previousValue.element
            previousValue.element = scroller.scrollBy(value - previous) + previous
            Unit
        }
        // Hands the ref, the pager and both floats to a helper and returns its result unchanged.
        2 -> androidx.compose.material3.carousel.a(
            secondCapture as Ref.FloatRef,
            firstCapture as app.lazylist.CarouselPager,
            p1 as Float,
            p2 as Float
        )
        3 -> {
            val context = firstCapture as app.context.Context2
            val content = secondCapture as app.lambdas.ComposableLambdaImpl
            val composer = p1 as Composer
            // p2 must be an Int or the cast throws, but its value is not used. The flags passed on
            // come from updateChangedFlags with a fixed argument. Most of the composable branches
            // below follow this same pattern.
            val changed = (p2 as Int).javaClass
                .let {
                    ComposeRuntime.updateChangedFlags(49)
                }
            com.google.android.gms.internal.measurement.b4_2.c(context, content, composer, changed)
            Unit
        }
        // Fills a text context menu for one text field. The field's editable flag, its current
        // text, its selection and its menu state all come from the selection state.
        4 -> {
            val selectionState = firstCapture as app.textfield.TextFieldSelectionState
            val scope = secondCapture as app.tasks.TaskScope
            val menuBuilder = p1 as app.menu.ContextMenuBuilder
            val context = p2 as Context
            // The editable state must hold a Boolean; a null value fails the cast.
            val booleanValue = selectionState.editableState.value as Boolean
            val currentText = selectionState.currentText()
            // The text passed on is null when currentText() returns null.
            val textValue = currentText?.text
            val selection = selectionState.selectionRange
            // The selection is kept in original-text offsets, but the menu needs offsets in the
            // displayed text. The packed Long holds the start in its high 32 bits and the end in
            // its low 32 bits. Both ends are mapped through offsetMapping and packed again; for
            // example, a range of 3 to 7 is split, mapped and rebuilt.
            val transformedSelection = if (selection != null) {
                val packed = selection.packedValue
                val offsetMapping = selectionState.offsetMapping
                val transformed = app.text.TextRanges.pack(
                    offsetMapping.originalToTransformed((packed shr 32).toInt()),
                    offsetMapping.originalToTransformed((packed and 0xffffffffL).toInt())
                )
                TextRange(transformed)
            } else {
                // With no selection, addItems gets null instead of a range.
                null
            }
            val action = ActionLambda(selectionState, scope, context, 5)
            app.textfield.TextContextMenu.addItems(
                menuBuilder,
                context,
                booleanValue,
                textValue,
                transformedSelection,
                selectionState.menuState,
                action
            )
            Unit
        }
        // Handles one slot-table value as it is removed: p1 is the slot index and p2 is the value
        // stored there. Node lifecycle callbacks are only queued on the dispatcher's releasing
        // list. Values of any other type are ignored.
        5 -> {
            val dispatcher = firstCapture as app.lambdas.RememberEventDispatcher
            val writer = secondCapture as app.runtime.SlotWriter
            val slotIndex = p1 as Int
            when (p2) {
                is app.runtime.NodeLifecycleCallback -> {
                    (dispatcher.releasing as app.tracking.ReleaseList).add(p2)
                }
                is app.runtime.RememberObserverHolder -> {
                    // A holder whose wrapped observer is reusable is left in its slot and is not
                    // reported as forgotten.
                    if (p2.wrapped !is app.runtime.ReusableRememberObserver) {
                        // The data is removed from the writer before the dispatcher is told, so
                        // the slot no longer refers to an observer that has been forgotten.
                        app.runtime.SlotOperations.removeData(writer, slotIndex, p2)
                        dispatcher.forgetting(p2)
                    }
                }
                is app.runtime.RecomposeScopeImpl -> {
                    // The scope is removed from its slot first and released afterward.
                    app.runtime.SlotOperations.removeData(writer, slotIndex, p2)
                    p2.release()
                }
            }
            Unit
        }
        // Merges one component's download result (p2) into the running progress (p1) and returns a
        // new DownloadProgress. The total count is the size of the captured download list.
        6 -> {
            val updateRules = firstCapture as dfu.UpdateRules
            val downloadList = secondCapture as java.util.ArrayList<*>
            val result = p1 as dfu.DownloadProgress
            val currentDownload = p2 as app.ota.DownloadResult
            val resultMap = result.downloadDetails
            val resultMap2 = result.downloadedData
            val component = currentDownload.component
            val bytes = currentDownload.data
            // Non-null data means this component has finished. Its bytes are stored under its name
            // in the data map and its detail in the details map. The stage is marked first only
            // when the component equals the first entry of the update rules' components.
            if (bytes != null) {
                component.let {
                    val isFirstStage = it == app.collections.ListUtils.firstItem(updateRules.components)
                    // A component with no name stops the merge with IllegalArgumentException.
                    val componentName = it.name ?: throw IllegalArgumentException("Required value was null.")
                    val data = app.collections.PairsToMap.withEntry(resultMap2, Pair(componentName, bytes))
                    // Integer percent of finished components: with 2 stored and 4 in the list, 200
                    // / 4 = 50. An empty download list makes this division throw
                    // ArithmeticException.
                    val progress = data.size * 100 / downloadList.size
                    val detail = currentDownload.detail
                    val details = app.collections.PairsToMap.withEntry(resultMap, Pair(componentName, detail))
                    dfu.DownloadProgress(progress, isFirstStage, data, details)
                }
            } else {
                // The current component is still downloading, so its own percent is added to the
                // finished share. With 1 finished, percent 40 and 4 in the list, (100 + 40) / 4 =
                // 35. Both maps are passed through as they are, and the first-stage flag is false.
                currentDownload.percent.let {
                    val downloaded = resultMap2
                    val progress = (downloaded.size * 100 + it) / downloadList.size
                    dfu.DownloadProgress(progress, false, downloaded, resultMap)
                }
            }
        }
        // Composable wrapper for the custom button screen; the flags come from a fixed
        // updateChangedFlags call.
        7 -> {
            val navController = firstCapture as NavController
            val viewModel = secondCapture as app.custombutton.CustomButtonViewModel
            val composer = p1 as Composer
            val changed = (p2 as Int).javaClass
                .let {
                    ComposeRuntime.updateChangedFlags(1)
                }
            app.custombutton.CustomButtonKt.CustomButtonScreen(navController, viewModel, composer, changed)
            Unit
        }
        // Composes a map node from the map state and then composes the captured content inside it.
        // When the low two bits of p2 equal 2, hasChanges is false. shouldExecute uses that and
        // the lowest bit to decide whether the body runs or the group is skipped.
        8 -> {
            val mapState = firstCapture as app.maps.MapUpdaterState
            val cameraPosition = mapState.cameraPosition
            val content = secondCapture as Function2<*, *, *>
            val composer = p1 as Composer
            val intValue = p2 as Int
            val hasChanges = intValue and 3 != 2
            val changedBit = intValue and 1
            composer as ComposerImpl
            val shouldRun = composer.shouldExecute(changedBit, hasChanges)
            val applier = composer.applier
            if (shouldRun) {
                composer.startReplaceGroup(-1929098053)
                val mapApplier = applier as app.maps.MapApplier
                val map = mapApplier.map
                val mapView: View = mapApplier.mapView
                // The value 4 is View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, which hides
                // the map's children from accessibility services. It is applied only when the flag
                // is true and is never cleared here.
                if (mapState.hideDescendants.value as Boolean) {
                    mapView.setImportantForAccessibility(4)
                }
                val density = composer.consume(LocalDensity) as Density
                val layoutDirection =
                    composer.consume(LocalLayoutDirection) as LayoutDirection
                // The non-short-circuit or makes every changed call run, so each of the four
                // inputs is compared and recorded on every pass, not only until the first change.
                val invalid = composer.changed(mapState) or composer.changedInstance(map) or
                    composer.changed(density) or composer.changedInt(layoutDirection.ordinal)
                var remembered = composer.rememberedValue()
                // A new node factory is remembered on the first composition or when any of the
                // four inputs changed; otherwise the stored factory is reused.
                if (invalid || remembered === Composer.Empty) {
                    remembered = app.maps.MapNodeFactory(mapState, map, density, layoutDirection)
                    composer.updateRememberedValue(remembered)
                }
                val nodeFactory = remembered as Function0<*>
                if (applier !is app.maps.MapApplier) {
                    ComposeRuntime.invalidApplier()
                    throw NullPointerException()
                }
                composer.start(
                    null,
                    125,
                    1,
                    null
                )
                composer.nodeExpected = true
                // A new node is built from the factory only while inserting; on recomposition the
                // existing node is reused and only its properties are set.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.setNodeProperty(composer, app.maps.MapSetters.DENSITY, density)
                ComposeRuntime.setNodeProperty(composer, app.maps.MapSetters.LAYOUT_DIRECTION, layoutDirection)
                val contentDescription = mapState.contentDescription.value as String?
                ComposeRuntime.setNodeProperty(composer, app.maps.MapSetters.CONTENT_DESCRIPTION, contentDescription)
                val contentPadding = mapState.contentPadding.value as PaddingValues?
                ComposeRuntime.setNodeProperty(composer, app.maps.MapPropertySetter(map, 16), contentPadding)
                if (mapState.locationSource.value != null) {
                    throw ClassCastException()
                }
                // Each MapPropertySetter number picks which map property it writes. Several
                // properties receive fixed values (null, false or true), while the rest are read
                // from properties(), uiSettings() or the state's own fields.
                ComposeRuntime.updateNodeProperty(composer, app.maps.MapPropertySetter(map, 17), null)
                mapState.properties()
                ComposeRuntime.updateNodeProperty(composer, app.maps.MapPropertySetter(map, 18), false)
                mapState.properties()
                ComposeRuntime.updateNodeProperty(composer, app.maps.MapPropertySetter(map, 19), false)
                val isMyLocationEnabled = mapState.properties().isMyLocationEnabled
                ComposeRuntime.updateNodeProperty(composer, app.maps.MapPropertySetter(map, 20), isMyLocationEnabled)
                mapState.properties()
                ComposeRuntime.updateNodeProperty(composer, app.maps.MapPropertySetter(map, 21), false)
                mapState.properties()
                ComposeRuntime.updateNodeProperty(composer, app.maps.MapPropertySetter(map, 0), null)
                val cameraBounds = mapState.properties().cameraBounds
                ComposeRuntime.updateNodeProperty(composer, app.maps.MapPropertySetter(map, 1), cameraBounds)
                val mapType = mapState.properties().mapType
                ComposeRuntime.updateNodeProperty(composer, app.maps.MapPropertySetter(map, 2), mapType)
                val maxZoom = mapState.properties().maxZoom
                ComposeRuntime.updateNodeProperty(composer, app.maps.MapPropertySetter(map, 3), maxZoom)
                val minZoom = mapState.properties().minZoom
                ComposeRuntime.updateNodeProperty(composer, app.maps.MapPropertySetter(map, 4), minZoom)
                val colorScheme = mapState.colorScheme.value as Int?
                ComposeRuntime.updateNodeProperty(composer, app.maps.MapPropertySetter(map, 5), colorScheme)
                val compassEnabled = mapState.uiSettings().compassEnabled
                ComposeRuntime.updateNodeProperty(composer, app.maps.MapPropertySetter(map, 6), compassEnabled)
                mapState.uiSettings()
                ComposeRuntime.updateNodeProperty(composer, app.maps.MapPropertySetter(map, 7), true)
                mapState.uiSettings()
                ComposeRuntime.updateNodeProperty(composer, app.maps.MapPropertySetter(map, 8), true)
                val myLocationButtonEnabled = mapState.uiSettings().myLocationButtonEnabled
                ComposeRuntime.updateNodeProperty(composer, app.maps.MapPropertySetter(map, 9), myLocationButtonEnabled)
                mapState.uiSettings()
                ComposeRuntime.updateNodeProperty(composer, app.maps.MapPropertySetter(map, 10), true)
                mapState.uiSettings()
                ComposeRuntime.updateNodeProperty(composer, app.maps.MapPropertySetter(map, 11), true)
                mapState.uiSettings()
                ComposeRuntime.updateNodeProperty(composer, app.maps.MapPropertySetter(map, 12), true)
                mapState.uiSettings()
                ComposeRuntime.updateNodeProperty(composer, app.maps.MapPropertySetter(map, 13), true)
                val zoomControlsEnabled = mapState.uiSettings().zoomControlsEnabled
                ComposeRuntime.updateNodeProperty(composer, app.maps.MapPropertySetter(map, 14), zoomControlsEnabled)
                mapState.uiSettings()
                ComposeRuntime.updateNodeProperty(composer, app.maps.MapPropertySetter(map, 15), true)
                val cameraValue = cameraPosition.value as app.maps.CameraPositionState?
                ComposeRuntime.setNodeProperty(composer, app.maps.MapSetters.CAMERA_POSITION, cameraValue)
                // Closes the node group first and then the replace group, in the reverse of the
                // order they were opened.
                composer.end(true)
                composer.end(false)
                app.shared.SharedComposables.MapLifecycle(composer, 0)
                // The content is composed with the current camera position provided as
                // LOCAL_CAMERA, so composables inside the map can read it.
                ComposeRuntime.provideLocal(
                    app.maps.CameraLocals.LOCAL_CAMERA.provides(cameraPosition.value as app.maps.CameraPositionState?),
                    content,
                    composer,
                    8
                )
            } else {
                // When shouldExecute returns false, the whole group is skipped and the map node
                // keeps its previous properties.
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Composable wrapper that passes the reference and the action on, with flags from a fixed
        // updateChangedFlags call.
        9 -> {
            val reference = firstCapture as kotlin.jvm.internal.p_2
            val action = secondCapture as Function0<*>
            val composer = p1 as Composer
            val changed = (p2 as Int).javaClass
                .let {
                    ComposeRuntime.updateChangedFlags(1)
                }
            app.shared.SharedComposables.RefContent(reference, action, composer, changed)
            Unit
        }
        10 -> {
            val content = secondCapture as Function3<*, *, *, *>
            val composer = p1 as Composer
            val changed = (p2 as Int).javaClass
                .let {
                    ComposeRuntime.updateChangedFlags(1)
                }
            // firstCapture is passed to Render without a cast, so this branch accepts a capture of
            // any type.
            app.fittest2.ValueContent.Render(firstCapture, content, composer, changed)
            Unit
        }
        11 -> {
            // Composable wrapper for the DFU screen, taking the nav controller and its view model.
            val navController = firstCapture as NavController
            val viewModel = secondCapture as app.coroutines2.DfuViewModel
            val composer = p1 as Composer
            val changed = (p2 as Int).javaClass
                .let {
                    ComposeRuntime.updateChangedFlags(1)
                }
            app.dfu.DfuScreens.DfuScreen(navController, viewModel, composer, changed)
            Unit
        }
        // Composable wrapper that provides the app colors to the captured content.
        12 -> {
            val colors = firstCapture as app.theme.AppColors
            val content = secondCapture as app.lambdas.ComposableLambdaImpl
            val composer = p1 as Composer
            val changed = (p2 as Int).javaClass
                .let {
                    ComposeRuntime.updateChangedFlags(49)
                }
            app.theme.ThemeProviders.ProvideColors(colors, content, composer, changed)
            Unit
        }
        // Composable wrapper that provides the app typography to the captured content.
        13 -> {
            val typography = firstCapture as app.theme.AppTypography
            val content = secondCapture as app.lambdas.ComposableLambdaImpl
            val composer = p1 as Composer
            val changed = (p2 as Int).javaClass
                .let {
                    ComposeRuntime.updateChangedFlags(49)
                }
            app.theme.ThemeProviders.ProvideTypography(typography, content, composer, changed)
            Unit
        }
        // Composable wrapper that provides the app dimensions to the captured content.
        14 -> {
            val dimensions = firstCapture as app.theme.AppDimensions
            val content = secondCapture as app.lambdas.ComposableLambdaImpl
            val composer = p1 as Composer
            val changed = (p2 as Int).javaClass
                .let {
                    ComposeRuntime.updateChangedFlags(49)
                }
            app.theme.ThemeProviders.ProvideDimensions(dimensions, content, composer, changed)
            Unit
        }
        // Applies MaterialTheme with the captured colors, a null typography argument, the shared
        // shape tokens and the captured content. When shouldExecute says nothing changed, the
        // group is skipped.
        15 -> {
            val colors = firstCapture as Colors
            val content = secondCapture as app.lambdas.ComposableLambdaImpl
            val composer = p1 as Composer
            val intValue = p2 as Int
            val hasChanges = intValue and 3 != 2
            val changedBit = intValue and 1
            composer as ComposerImpl
            if (composer.shouldExecute(changedBit, hasChanges)) {
                MaterialTheme(
                    colors,
                    null,
                    app.devicecontent.ShapeTokens.SHAPES,
                    content,
                    composer,
                    384,
                    2
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Composable wrapper that provides the spacing values to the captured content.
        16 -> {
            val spacing = firstCapture as app.units.Spacing
            val content = secondCapture as app.lambdas.ComposableLambdaImpl
            val composer = p1 as Composer
            val changed = (p2 as Int).javaClass
                .let {
                    ComposeRuntime.updateChangedFlags(49)
                }
            app.theme.ThemeProviders.ProvideSpacing(spacing, content, composer, changed)
            Unit
        }
        // Runs one subcompose measure pass. The content is wrapped with a scope built from the
        // measure scope and the constraints, then subcomposed under the Unit slot id, so every
        // pass reuses the same slot. The resulting measurables go to the policy, and its result is
        // returned.
        17 -> {
            val measurePolicy = firstCapture as MeasurePolicy
            val content = secondCapture as app.lambdas.ComposableLambdaImpl
            val scope = p1 as SubcomposeMeasureScope
            val constraints = p2 as Constraints
            val constraintsValue = constraints.value
            val boxScope = androidx.compose.foundation.layout.c_2(scope, constraintsValue)
            val wrapper = app.runtime.ComposableLambdaWrapper(1, content, boxScope)
            val slotContent = app.lambdas.ComposableLambdaImpl(wrapper, true, -431986394)
            measurePolicy.measure_3p2s80s(scope, scope.subcompose(Unit, slotContent), constraints.value)
        }
        // Composable wrapper for the update pages screen, taking the nav controller and the update
        // view model.
        18 -> {
            val navController = firstCapture as NavController
            val viewModel = secondCapture as app.update.UpdateViewModel
            val composer = p1 as Composer
            val changed = (p2 as Int).javaClass
                .let {
                    ComposeRuntime.updateChangedFlags(1)
                }
            app.dfu2.DfuPages.PagesScreen(navController, viewModel, composer, changed)
            Unit
        }
        // Composable wrapper that lists the items together with the collection of selected
        // entries.
        19 -> {
            val items = firstCapture as List<*>
            val selected = secondCapture as Collection<*>
            val composer = p1 as Composer
            val changed = (p2 as Int).javaClass
                .let {
                    ComposeRuntime.updateChangedFlags(1)
                }
            app.lists.ListScreens.ItemsList(items, selected, composer, changed)
            Unit
        }
        // Composable wrapper that hands the state holder and content to a helper.
        20 -> {
            val stateHolder = firstCapture as app.saveable.StateHolder
            val content = secondCapture as app.lambdas.ComposableLambdaImpl
            val composer = p1 as Composer
            val changed = (p2 as Int).javaClass
                .let {
                    ComposeRuntime.updateChangedFlags(1)
                }
            androidx.room.o0_2.i(stateHolder, content, composer, changed)
            Unit
        }
        // Shows an info dialog with an OK button whose text is resolved from the feedback's
        // description resource. The state must be EqualizerDialogUiState.Feedback, or the cast
        // throws. Dismissing the dialog calls onDismiss.
        21 -> {
            val dialogState = firstCapture as app.equalizer.EqualizerDialogState
            val onDismiss = secondCapture as Function0<*>
            val composer = p1 as Composer
            val intValue = p2 as Int
            val hasChanges = intValue and 3 != 2
            val changedBit = intValue and 1
            composer as ComposerImpl
            if (composer.shouldExecute(changedBit, hasChanges)) {
                val feedback = dialogState as EqualizerDialogUiState.Feedback
                app.dialogs.Dialogs.InfoDialog(
                    null,
                    R.string.ok,
                    androidx.room.o0_2.B(composer, feedback.descriptionResId),
                    false,
                    onDismiss,
                    composer,
                    0,
                    9
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Composable wrapper for the equalizer screen, taking the nav controller and the equalizer
        // view model.
        22 -> {
            val navController = firstCapture as NavController
            val viewModel = secondCapture as app.equalizer.EqualizerViewModel
            val composer = p1 as Composer
            val changed = (p2 as Int).javaClass
                .let {
                    ComposeRuntime.updateChangedFlags(1)
                }
            app.equalizer.EqualizerScreens.EqualizerScreen(navController, viewModel, composer, changed)
            Unit
        }
        // Composable wrapper that shows the levels section for the given configuration.
        23 -> {
            val configuration = firstCapture as EqualizerConfiguration
            val levels = secondCapture as app.equalizer.EqualizerLevels
            val composer = p1 as Composer
            val changed = (p2 as Int).javaClass
                .let {
                    ComposeRuntime.updateChangedFlags(1)
                }
            app.equalizer.EqualizerScreens.LevelsSection(configuration, levels, composer, changed)
            Unit
        }
        // Composable wrapper that shows the configuration header with the captured title.
        24 -> {
            val configuration = firstCapture as EqualizerConfiguration
            val title = secondCapture as String
            val composer = p1 as Composer
            val changed = (p2 as Int).javaClass
                .let {
                    ComposeRuntime.updateChangedFlags(1)
                }
            app.equalizer.EqualizerScreens.ConfigurationHeader(configuration, title, composer, changed)
            Unit
        }
        // Measures a lazy layout: the item provider and the subcompose scope are combined into one
        // measure scope, and the policy's result is returned.
        25 -> {
            val itemProvider = firstCapture as app.lazylist.LazyItemProvider
            val measurePolicy = secondCapture as app.lazylist.LazyMeasurePolicy
            val scope = p1 as SubcomposeMeasureScope
            val constraints = p2 as Constraints
            measurePolicy.measure(
                app.lazylist.LazyMeasureScopeImpl(itemProvider, scope),
                constraints.value
            )
        }
        // Composable wrapper for the find-device content; its flags use a different fixed argument
        // than the other screens.
        26 -> {
            val context = firstCapture as app.context.Context2
            val device = secondCapture as headset.findmydevice.FmdDevice
            val composer = p1 as Composer
            val changed = (p2 as Int).javaClass
                .let {
                    ComposeRuntime.updateChangedFlags(7)
                }
            app.util4.ComposeParcelUtils.FindDeviceContent(context, device, composer, changed)
            Unit
        }
        // Follows the same scheme as case 1, but dispatches through the scrolling logic. If the
        // ref holds 0 and p1 is 30, a dispatch that consumes 20 moves the ref to 20. A repeat with
        // 30 then dispatches only 10.
        27 -> {
            val previousValue = secondCapture as Ref.FloatRef
            val scrollingLogic = firstCapture as app.gestures.ScrollingLogic
            val value = p1 as Float
            val delta = value - previousValue.element
            val consumed = scrollingLogic.scrollScope.dispatchScroll(delta)
            previousValue.element += consumed
            Unit
        }
        // Composable wrapper for the support screen, taking the navigation host and its view
        // model.
        28 -> {
            val navigationHost = firstCapture as app.navigation.NavigationHost
            val viewModel = secondCapture as app.support2.ScreenArgsViewModel
            val composer = p1 as Composer
            val changed = (p2 as Int).javaClass
                .let {
                    ComposeRuntime.updateChangedFlags(1)
                }
            app.support2.SupportScreenKt.SupportScreen(navigationHost, viewModel, composer, changed)
            Unit
        }
        else -> {
            // Handles every caseIndex outside 0 to 28, negative values included. Both captures
            // must be FitTestViewModel instances, or the casts throw.
            val first = firstCapture as app.fittest.FitTestViewModel
            val second = secondCapture as app.fittest.FitTestViewModel
            val composer = p1 as Composer
            val changed = (p2 as Int).javaClass
                .let {
                    ComposeRuntime.updateChangedFlags(1)
                }
            app.fittest2.FitTestUtils.FitTestResults(first, second, composer, changed)
            Unit
        }
    }
}
