/*
 * Implements a single Function2 whose invoke switches on index to one of 29 numbered bodies or a
 * fallback. Each body casts the two captured values and the two call arguments to the types it
 * expects. Most bodies call a composable with the captured values, the Composer passed as p1 and
 * updated changed flags. Several others read p2 as changed flags and either emit their content or
 * skip the group. Indexes 7, 24 and 26 are not composables but a lifecycle observer, a
 * float-change handler and a menu builder, and a mismatched index or argument type fails with
 * ClassCastException when invoke runs.
 */
package app.devicesettings

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.Window
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextRange
import androidx.lifecycle.Lifecycle
import quickguide.BatteryPresenter
import app.ui.util.HeadsetUtils
import app.datastore.PreferencesStore
import app.device2.DeviceDetailViewModel
import app.supporteddevices.model.SupportedDevice
import app.errors.ErrorReporter
import app.flows.MappedFlow
import app.flowstate.ComposeFlows
import app.imagemodel.ImageModel
import app.imagemodel.ImageStyle
import app.images.DrawableImage
import app.images.ImageComposables
import app.navhost.AppNavController
import app.lambdas.SyleTiaViewModel
import app.quickguide.compose.SyleTiaUi
import app.supporteddevices.model.SupportedDeviceItem
import app.ui.guide.QuickStartGuideScreen
import app.ui.guide.QuickStartGuideViewModel
import app.screens.NavHostUi
import app.screens.OnboardTopBarUi
import app.session.AppNavigator
import app.session.FitTestTopBar
import app.settings.OnboardState
import app.settings3.SettingsScreenKt
import app.settings3.ThemeScreenKt
import app.settings3.ThemeViewModel
import settingsitems.SettingCategoryItem
import app.settingslist.SettingsListViewModel
import app.settingsscreens.SettingsScreens
import app.settingsscreens.ThemeController
import ui.screen.SettingsComposables
import app.snackbar.SnackbarLabel
import app.devices.SupportedDevicesHelpers
import androidx.compose.foundation.text.input.TextFieldDecorator
import app.theme.AppColors
import app.theme.AppTheme
import app.themecontent.ThemedContent
import app.nav.IconType
import app.nav.TitleLayout
import app.nav.TopBarController
import app.ui2.UiComponentsKt
import com.jalbebex.miriza.ui.theme.ThemeType
import com.jalbebex.miriza.ui.LauncherActivity
import com.jalbebex.miriza.ui.MainActivity
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.runBlocking

/**
 * Two-argument callback whose body is chosen by [index]; most bodies render a composable
 * with the captured [firstArg] and [secondArg].
 */
class ComposeLambdaContent(
    val index: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * This constructor fixes index 28, stores the composable as firstArg and the click callback as
     * secondArg, and ignores the Int.
     */
    constructor(
        secondArg: () -> Unit,
        firstArg: ComposableLambda,
        unused: Int
    ) : this(28, firstArg, secondArg)

    /**
     * Reorders its parameters into the primary constructor and ignores the second Int.
     */
    constructor(
        firstArg: Any?,
        unused: Int,
        index: Int,
        secondArg: Any?
    ) : this(index, firstArg, secondArg)

    /**
     * Always returns Unit. p2 is read as changed flags in indexes 2, 3, 17, 19, 21 and 25, as a
     * Lifecycle.Event in 7 and as a Context in 26. Index 24 reads only p1.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            0 -> SupportedDevicesHelpers.SupportedDeviceCard(
                firstArg as SupportedDevice,
                secondArg as () -> Unit,
                p1 as Composer,
                updateChangedFlags(1)
            )
            1 -> SupportedDevicesHelpers.SupportedDevicesScreen(
                firstArg as TopBarController,
                secondArg as CommandResults,
                p1 as Composer,
                updateChangedFlags(1)
            )
            2 -> {
                val title = firstArg as String
                val item = secondArg as SupportedDeviceItem
                val changed = p2 as Int
                // The inline composable bodies cast p1 to ComposerImpl rather than Composer and
                // take their changed flags from p2 instead of computing them.
                val composer = p1 as ComposerImpl
                // The title is emitted only when the check on the low changed bits passes;
                // otherwise the whole group is skipped and its earlier output stays in place.
                if (com.jalbebex.miriza.R(changed and 1, changed and 3 != 2)) {
                    HeadsetUtils.PagerTitle(title, item.textStyle, Modifier.fillMaxWidth(1.0f), composer, 384)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val item = firstArg as SupportedDeviceItem
                val description = secondArg as y2.g_2
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                if (com.jalbebex.miriza.R(changed and 1, changed and 3 != 2)) {
                    val textStyle = item.textStyle
                    // The skip rule is the same as in index 2, and the description is padded
                    // vertically by the theme's verticalPadding, read through the same composer.
                    HeadsetUtils.PagerDescription(
                        Modifier.fillMaxWidth(1.0f)
                            .padding(vertical = AppTheme.dimens(composer).verticalPadding),
                        0L,
                        description,
                        textStyle,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Here firstArg is the receiver, and the decorator wraps the captured inner content.
            4 -> (firstArg as TextFieldDecorator).Decoration(
                secondArg as ComposableLambda,
                p1 as Composer,
                updateChangedFlags(7)
            )
            5 -> SettingsScreenKt.DeleteAccountDialog(
                firstArg as TopBarController,
                secondArg as OnboardState,
                p1 as Composer,
                updateChangedFlags(1)
            )
            6 -> ThemeScreenKt.ThemeScreen(
                firstArg as TopBarController,
                secondArg as ThemeViewModel,
                p1 as Composer,
                updateChangedFlags(1)
            )
            7 -> {
                // A null navigator means there is nothing to check, so the activity keeps running.
                val navigator = firstArg as AppNavigator?
                val activity = secondArg as MainActivity
                val event = p2 as Lifecycle.Event
                // Restart from the launcher when the session is no longer valid on resume
                if (event == Lifecycle.Event.ON_RESUME && navigator != null && !navigator.isSessionValid()) {
                    // finish runs before startActivity, so the current activity is already
                    // finishing when the launcher opens. Events other than ON_RESUME are ignored.
                    activity.finish()
                    activity.startActivity(Intent(activity, LauncherActivity::class.java))
                }
            }
            8 -> ErrorReporter.DeviceDetailScreen(
                firstArg as AppNavController,
                secondArg as DeviceDetailViewModel,
                p1 as Composer,
                updateChangedFlags(1)
            )
            9 -> SyleTiaUi.SyleTiaScreen(
                firstArg as TopBarController,
                secondArg as SyleTiaViewModel,
                p1 as Composer,
                updateChangedFlags(1)
            )
            // Indexes 10 and 11 take the lifecycle event from the captured secondArg, unlike index
            // 7, which reads it from p2.
            10 -> NavHostUi.FitTestTopBarEffect(
                firstArg as FitTestTopBar,
                secondArg as Lifecycle.Event,
                p1 as Composer,
                updateChangedFlags(1)
            )
            11 -> NavHostUi.ListLifecycleEffect(
                firstArg as List<*>,
                secondArg as Lifecycle.Event,
                p1 as Composer,
                updateChangedFlags(1)
            )
            12 -> ImageComposables.ImageContent(
                firstArg as ImageModel,
                secondArg as ImageStyle,
                p1 as Composer,
                updateChangedFlags(1)
            )
            // DrawableImage is the receiver and draws the captured Drawable.
            13 -> (firstArg as DrawableImage).Render(
                secondArg as Drawable,
                p1 as Composer,
                updateChangedFlags(49)
            )
            14 -> OnboardTopBarUi.TopBarIcon(
                firstArg as IconType,
                secondArg as Modifier,
                p1 as Composer,
                updateChangedFlags(1)
            )
            15 -> OnboardTopBarUi.TopBarTitle(
                firstArg as TitleLayout,
                secondArg as Modifier,
                p1 as Composer,
                updateChangedFlags(1)
            )
            16 -> NavHostUi.BatteryScreen(
                firstArg as TopBarController,
                secondArg as BatteryPresenter,
                p1 as Composer,
                updateChangedFlags(1)
            )
            17 -> {
                val content = firstArg as ComposableLambda
                val scope = secondArg as e0.u_2
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                if (com.jalbebex.miriza.R(changed and 1, changed and 3 != 2)) {
                    // The captured content runs with the captured scope and changed flags of 0, so
                    // it does not inherit this group's flags.
                    content.invoke(scope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> UiComponentsKt.AppSnackbarHost(
                firstArg as Modifier,
                secondArg as SnackbarHostState,
                p1 as Composer,
                updateChangedFlags(49)
            )
            19 -> {
                val snackbarData = firstArg as SnackbarData
                val message = secondArg as String
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                if (com.jalbebex.miriza.R(changed and 1, changed and 3 != 2)) {
                    val buttonColors = ButtonDefaults.textButtonColors(contentColor = AppColors.primary)
                    // The dismiss callback is remembered and rebuilt only when the snackbarData
                    // instance changes or nothing has been remembered yet, so recompositions with
                    // the same data reuse one lambda.
                    val dataChanged = composer.changedInstance(snackbarData)
                    var callback = composer.rememberedValue()
                    if (dataChanged || callback == Composer.Empty) {
                        callback = { snackbarData.dismiss() }
                        composer.updateRememberedValue(callback)
                    }
                    // The button label is the captured message, wrapped as a composable lambda
                    // under a fixed group key.
                    TextButton(
                        onClick = callback as () -> Unit,
                        colors = buttonColors,
                        content = k1.d_2.d(-2066150280, SnackbarLabel(message, 2), composer)
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            20 -> UiComponentsKt.SettingCategoryRow(
                firstArg as SettingCategoryItem,
                secondArg as (Any?) -> Unit,
                p1 as Composer,
                updateChangedFlags(1)
            )
            21 -> {
                val scrollState = firstArg as ScrollState
                val title = secondArg as String
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                if (com.jalbebex.miriza.R(changed and 1, changed and 3 != 2)) {
                    // Scrollable column layout node holding the setting title
                    val modifier = SupportedDevicesHelpers.verticalScroll(Modifier, scrollState, true)
                    val measurePolicy = e0.v_2.a(e0.m_2.c, o1.d_2.B, composer, 0)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = o1.a.c(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    // The node is created on first insertion and reused on recomposition, and the
                    // setters below then apply the current measure policy, locals and modifier to
                    // it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    c1.b_2.A(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    c1.b_2.A(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insertion or when it differs from the value
                    // remembered in the composer.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        t.a.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    c1.b_2.A(composer, ComposeUiNode.SetModifier, materializedModifier)
                    // The title is the only child emitted into this node, so it lies inside the
                    // vertical scroll driven by scrollState.
                    SettingsComposables.SettingTitle(title, composer, 0)
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> SettingsComposables.SettingItem(
                firstArg as String,
                secondArg as () -> Unit,
                p1 as Composer,
                updateChangedFlags(49)
            )
            23 -> SettingsScreens.SettingsListScreen(
                firstArg as SettingsListViewModel,
                secondArg as TopBarController,
                p1 as Composer,
                updateChangedFlags(1)
            )
            24 -> {
                val state = firstArg as MutableState<Float>
                val trigger = secondArg as MutableState<Boolean>
                // p1 carries the new float. For example, 0.4 is stored and leaves trigger
                // unchanged, while exactly 1.0 is stored and also sets trigger to false; values
                // that skip past 1.0 never reset it.
                val value = p1 as Float
                state.value = value
                if (value == 1.0f) {
                    trigger.value = false
                }
            }
            25 -> {
                // The entire theme and system-bar setup below is skipped unless the changed-flags
                // check passes.
                val themeController = firstArg as ThemeController
                val content = secondArg as ComposableLambda
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                if (com.jalbebex.miriza.R(changed and 1, changed and 3 != 2)) {
                    // runBlocking reads the theme once on the calling thread, so the stateIn below
                    // starts from the real value rather than a default.
                    val initialTheme: ThemeType =
                        runBlocking(EmptyCoroutineContext, a0.t2_2(themeController, null, 11))
                    val preferences = themeController.repository.preferences
                    // When no theme is stored, the string form of ThemeType.NONE serves as the
                    // default.
                    val storedTheme = preferences.observe(PreferencesStore.themeKey, ThemeType.NONE.stringType)
                    // The stored theme flow is mapped and shared in the controller's scope, then
                    // collected as Compose state, so a theme change recomposes this body.
                    val themeState = ComposeFlows.collectState(
                        MappedFlow(storedTheme, 6)
                            .stateIn(themeController.scope, xq.d1_2.a(2), initialTheme),
                        composer
                    )
                    composer.b0(-715745933)
                    composer.b0(1009281237)
                    // Window of the hosting dialog, else of the activity found through the context chain
                    val dialogWindowProvider = composer.consume(LocalView).parent as? p3.w_2
                    var window: Window? = dialogWindowProvider?.window
                    // The context chain is searched only when no window came from the view's
                    // parent.
                    if (window == null) {
                        var context: Context = composer.consume(LocalView).context
                        var activityWindow: Window? = null
                        while (true) {
                            // Activity is tested before ContextWrapper because an Activity is
                            // itself a ContextWrapper; a context that is neither ends the loop
                            // with a null window.
                            if (context is Activity) {
                                activityWindow = context.window
                            } else if (context is ContextWrapper) {
                                context = context.baseContext
                                continue
                            }
                            window = activityWindow
                            break
                        }
                    }
                    composer.r(false)
                    val view = composer.consume(LocalView)
                    composer.b0(-1044852491)
                    // The object built from view and window is remembered and rebuilt only when
                    // either of them changes.
                    val keysChanged = composer.changed(view) or composer.changed(window)
                    var remembered = composer.rememberedValue()
                    if (keysChanged || remembered == Composer.Empty) {
                        remembered = s9.a(view, window)
                        composer.updateRememberedValue(remembered)
                    }
                    val systemUiController = remembered as s9.a
                    composer.r(false)
                    composer.r(false)
                    // Masks uiMode down to its night-mode bits and compares them with the
                    // night-yes value.
                    val isSystemDark = (composer.consume(LocalConfiguration).uiMode and 0x30) == 32
                    // NONE and PHONE follow the system setting, while DARK and LIGHT override it.
                    // For example, LIGHT on a dark system gives isDark false and therefore dark
                    // icons.
                    val isDark = when (themeState.value) {
                        ThemeType.NONE, ThemeType.PHONE -> isSystemDark
                        ThemeType.DARK -> true
                        ThemeType.LIGHT -> false
                    }
                    val barColor = Color.i
                    val darkIcons = !isDark
                    val transform = s9.c_2.b
                    val insetsController = systemUiController.b
                    if (insetsController != null) {
                        insetsController.p.O(darkIcons)
                    }
                    val systemWindow = systemUiController.a
                    if (systemWindow != null) {
                        // In light mode the bar colour passes through transform unless an insets
                        // controller exists and its check returns true; in dark mode barColor is
                        // used unchanged.
                        systemWindow.statusBarColor = (
                            if (!isDark && (insetsController == null || !insetsController.p.B())) {
                                transform(barColor)
                            } else {
                                barColor
                            }
                            ).toArgb()
                    }
                    // The same colour, icon choice and transform are then passed to the remembered
                    // object.
                    systemUiController.a(barColor, darkIcons, transform)
                    // isDark selects the theme, and the captured content is wrapped in
                    // ThemedContent before being passed in.
                    AppTheme.ApplyTheme(
                        isDark,
                        k1.d_2.d(-1425348674, ThemedContent(content), composer),
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            26 -> {
                val selectionState = firstArg as y0.z_2
                val scope = secondArg as CoroutineScope
                val menuBuilder = p1 as p0.a
                val context = p2 as Context
                // The editable flag, text and selection are read when the menu is built, so the
                // menu reflects the field as it is at that moment.
                val editable = selectionState.l()
                val textFieldState = selectionState.a_2
                val text = textFieldState.b().r
                val selection = textFieldState.b().s
                b1.v_2.a(
                    menuBuilder,
                    context,
                    editable,
                    text,
                    TextRange(selection),
                    selectionState.j_2,
                    a0.i0_2(selectionState, scope, context, 26)
                )
            }
            27 -> QuickStartGuideScreen.QuickStartGuide(
                firstArg as TopBarController,
                secondArg as QuickStartGuideViewModel,
                p1 as Composer,
                updateChangedFlags(1)
            )
            // The stored order is swapped back here: secondArg, the click callback, goes first and
            // firstArg, the composable, second, matching the constructor that fixes index 28.
            28 -> QuickStartGuideScreen.QuickStartGuideLayout(
                secondArg as () -> Unit,
                firstArg as ComposableLambda,
                p1 as Composer,
                updateChangedFlags(49)
            )
            else -> (firstArg as z.e_2).a(secondArg as z.c_2, p1 as Composer, updateChangedFlags(1))
        }
        // Every branch, including the fallback for any index outside 0 to 28, ends here, so invoke
        // never returns a body's own result.
        return Unit
    }
}
