/*
 * Packs many unrelated one-argument callbacks into one function object. The integer p selects a
 * branch of invoke, r and q hold the two captured values that branch uses, and the call argument
 * supplies the third. The branches cover span-based line measurement, database queries and inserts
 * over an SQLiteConnection, lifecycle and content-observer registration, layout placement,
 * text-link styling and clipping, pager flings, top bar updates, an in-app update flow, navigation
 * graph setup and permission results. Every branch casts r, q and the argument without checking,
 * so a k_2 must be built with the p and value types its branch expects, or the call throws
 * ClassCastException.
 */
package h0

import activity.ActivityHolder
import actions.LottieAction
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.install.InstallException
import com.jalbebex.miriza.cloud.data.SupportedProductCloudInfo
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.notification.devicestate.model.DeviceType
import com.jalbebex.miriza.productinfo.ProductInfo
import com.jalbebex.miriza.ui.MainActivity
import com.jalbebex.miriza.ui.composeUI.topbar.TopBarLottie
import com.jalbebex.miriza.ui.screens.tutorials.syletia.config.Arrow
import dao.DeviceLowBatteryShownDao_Impl
import dao.DeviceStateDao_Impl
import effects.ActivityLifecycleObserver
import entity.DeviceLowBatteryShown
import geometry.ArrowGeometry
import hardware.HardwareInfoRepository
import lambdas.ScreenActionLambda
import logging.Logger
import navigation.HomeScreenContent
import navigation.NavDialogContent
import navigation.NavDialogProperties
import navigation.NavGraph
import navigation.NavScreenContent
import navigation.SizedNavScreenContent
import navigation.TopBarScreenContent
import observers.ScreenLifecycleObserver
import product.ProductId
import routes.AboutRoute
import routes.AccountRoute
import routes.BatteryRoute
import routes.BluetoothDialogRoute
import routes.ButtonsRoute
import routes.CallsRoute
import routes.ConnectionLostDialogRoute
import routes.ConnectionsRoute
import routes.DeviceDetailsRoute
import routes.DeviceOnboardingRoute
import routes.DeviceSettingsRoute
import routes.DiagnosticsRoute
import routes.DisconnectDialogRoute
import routes.ErrorDialogRoute
import routes.ExportLogsDialogRoute
import routes.FactoryResetDialogRoute
import routes.FeedbackRoute
import routes.FindDeviceRoute
import routes.FirmwareUpdateRoute
import routes.HelpRoute
import routes.HomeRoute
import routes.InfoDialogRoute
import routes.LanguageRoute
import routes.LicensesRoute
import routes.LoadingDialogRoute
import routes.LocationDialogRoute
import routes.LogoutDialogRoute
import routes.LowBatteryDialogRoute
import routes.NoInternetDialogRoute
import routes.NotificationDialogRoute
import routes.NotificationsRoute
import routes.PairingRoute
import routes.PermissionDialogRoute
import routes.PrivacyRoute
import routes.ProductRegistrationRoute
import routes.ProfileRoute
import routes.RatingDialogRoute
import routes.RemoveDeviceDialogRoute
import routes.RenameDialogRoute
import routes.ResetDialogRoute
import routes.SettingsRoute
import routes.SoundRoute
import routes.SupportRoute
import routes.TermsRoute
import routes.ThemeRoute
import routes.TutorialDetailsRoute
import routes.TutorialsRoute
import routes.UpdateDialogRoute
import routes.UpdateProgressDialogRoute
import routes.WarningDialogRoute
import screens.ListScreenViewModel
import screens.ScreenViewModel
import screens.UpdateInstallListener
import theme.AppColors
import topbar.ModifyTopBarScope
import topbar.TopBarConfig
import topbar.TopBarState
import update.UpdateChecker
import kotlin.math.roundToInt

/**
 * Single-argument function whose behaviour is selected by [p]; [r] and [q] hold the captured values.
 */
class k_2(@JvmField val p: Int, @JvmField val r: Any?, @JvmField val q: Any?) : (Any?) -> Any? {

    /**
     * Fixes p to 1, so invoke measures a whole line: r holds the l_2 line provider and q holds the
     * m_2 measure policy.
     */
    constructor(q2: m_2, r1: l_2) : this(1, r1, q2)

    /**
     * Fixes p to 2, the low-battery row lookup, with the device uuid in r and the DeviceType in q;
     * the dao argument is not stored.
     */
    constructor(r1: String, dao: DeviceLowBatteryShownDao_Impl, q2: DeviceType) : this(2, r1, q2)

    /**
     * Fixes p to 17, the link restyling branch: r holds the text range and q holds the l1_2 whose
     * b field supplies the interaction bits; textLink is not stored.
     */
    constructor(textLink: n0.k2_2, r1: y2.e_2, q2: n0.l1_2) : this(17, r1, q2)

    /**
     * Dispatches on p and returns either a computed value or Unit. Branches 5, 6, 7, 13, 16 and 28
     * return the object built by their last call rather than Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o1: Any?): Any? {
        // Any p that is not 0 to 28, including a negative one, falls through to the else branch,
        // which handles a single permission result.
        return when (p) {
            0 -> {
                val spanProvider = r as v_2
                val measurePolicy = q as m_2
                // s returns the line for the given index: its a field is the index of the line's
                // first item and its b field is the list of that line's spans.
                val line = spanProvider.s(o1 as Int)
                var itemIndex = line.a
                val spans = line.b
                // Example: first item 10 with spans [1, 2, 1] yields (10, slot 0, span 1), (11,
                // slot 1, span 2) and (12, slot 3, span 1). slot is a running sum of the earlier
                // spans. An empty span list returns an empty list.
                val result = ArrayList<Pair<Int, l3.a>>(spans.size)
                val count = spans.size
                var slot = 0
                for (i in 0 until count) {
                    val span = (spans[i] as b_2).a.toInt()
                    // Each item's constraints come from measurePolicy.a with the item's starting
                    // slot and span width, wrapped in l3.a, and are paired with the item's
                    // absolute index.
                    result.add(Pair(itemIndex, l3.a(measurePolicy.a(slot, span))))
                    itemIndex++
                    slot += span
                }
                result
            }
            // Measures one whole line as a single block: the constraints span from slot 0 across
            // the full line size.
            1 -> {
                val measurePolicy = q as m_2
                val lineProvider = r as l_2
                val index = o1 as Int
                // The span provider comes from the measure policy's f field, not from r, so the
                // l_2 in r is used only for the final x call.
                val spanProvider = measurePolicy.f as v_2
                val lineSize = spanProvider.E(index)
                val constraints = measurePolicy.a(0, lineSize)
                // Returns whatever lineProvider.x yields for this index, start slot 0, the line
                // size, the provider's own t value and the computed constraints.
                lineProvider.x(index, 0, lineSize, lineProvider.t, constraints)
            }
            // Reads one device_low_battery_shown row for a uuid and type pair through the raw
            // connection and returns a DeviceLowBatteryShown, or null when no row matches.
            2 -> {
                val deviceUuid = r as String
                val deviceType = q as DeviceType
                val connection = o1 as SQLiteConnection
                // Both ? placeholders are bound by position below: the uuid goes in 1 and the
                // type's stored text goes in 2.
                val statement = connection.prepare(
                    "SELECT * FROM device_low_battery_shown WHERE device_uuid = ? AND device_type = ?"
                )
                try {
                    statement.bindText(1, deviceUuid)
                    // The enum is stored as its constant name, so the stored text must match the
                    // strings decoded further down.
                    val typeName = when (deviceType) {
                        DeviceType.HEADSET -> "HEADSET"
                        DeviceType.CHARGE_CASE -> "CHARGE_CASE"
                    }
                    statement.bindText(2, typeName)
                    // Columns are resolved by name, so the SELECT * column order does not matter.
                    // A missing column throws before step is called.
                    val uuidIndex = getColumnIndexOrThrow(statement, "device_uuid")
                    val typeIndex = getColumnIndexOrThrow(statement, "device_type")
                    val shownIndex = getColumnIndexOrThrow(statement, "low_battery_shown")
                    // Only the first matching row is read. If more rows match, the rest are
                    // ignored.
                    if (statement.step()) {
                        val uuid = statement.getText(uuidIndex)
                        val storedType = statement.getText(typeIndex)
                        // An unrecognised stored type throws IllegalArgumentException instead of
                        // returning null. The finally block still closes the statement.
                        val type = when (storedType) {
                            "HEADSET" -> DeviceType.HEADSET
                            "CHARGE_CASE" -> DeviceType.CHARGE_CASE
                            else -> throw IllegalArgumentException(
                                "Can't convert value to enum, unknown value: $storedType"
                            )
                        }
                        // The flag is stored as an integer. Any nonzero value, not only 1, reads
                        // as true.
                        val shown = statement.getLong(shownIndex).toInt() != 0
                        DeviceLowBatteryShown(uuid, type, shown)
                    } else {
                        // No row matched, so null is returned and no DeviceLowBatteryShown is
                        // built.
                        null
                    }
                } finally {
                    // The statement is closed on both the return path and the throwing path, so a
                    // failed bind or decode does not leave it open.
                    statement.close()
                }
            }
            // Inserts the captured list through the dao's insert adapter on the connection passed
            // in. Branch 4 does the same for DeviceStateDao_Impl.
            3 -> {
                val dao = r as DeviceLowBatteryShownDao_Impl
                val entities = q as List<*>
                val connection = o1 as SQLiteConnection
                dao.insertAdapter.insert(connection, entities)
                Unit
            }
            4 -> {
                val dao = r as DeviceStateDao_Impl
                val entities = q as List<*>
                val connection = o1 as SQLiteConnection
                dao.insertAdapter.insert(connection, entities)
                Unit
            }
            // Adds the observer immediately and returns an e0.d2_2 with tag 5 that keeps both the
            // lifecycle and the observer for the caller.
            5 -> {
                val lifecycle = r as androidx.lifecycle.Lifecycle
                val observer = q as ScreenLifecycleObserver
                lifecycle.addObserver(observer)
                e0.d2_2(5, lifecycle, observer)
            }
            6 -> {
                val observer = r as ActivityLifecycleObserver
                val contextState = q as c1.k1_2
                // Resolves the activity from the current context state value through q8.d_2.D. A
                // null result leaves lifecycle null.
                val activity = q8.d_2.D(contextState.value as Context)
                // With no activity, the safe calls skip registration, but a d2_2 holding a null
                // lifecycle is still returned.
                val lifecycle = activity?.p
                lifecycle?.a(observer)
                e0.d2_2(6, lifecycle, observer)
            }
            // Calls i on the holder's r_3 with the captured key, then returns a d2_2 with tag 7
            // that carries the holder and key.
            7 -> {
                val holder = r as i0.v0_2
                val key = q
                holder.r_3.i(key)
                e0.d2_2(7, holder, key)
            }
            8 -> {
                val registry = r as l1.e_2
                val saver = q as l1.c_2
                val restored = o1 as Map<*, *>
                // Builds a new i0.v0_2 from the registry, the map passed in as the argument and
                // the captured saver.
                i0.v0_2(registry, restored, saver)
            }
            // Places every placeable in q through b1.s0_2 while scope.p is true, then clears the
            // flag.
            9 -> {
                val state = r as c1.k1_2
                val placeables = q as ArrayList<*>
                val scope = o1 as l2.e1_2
                val placeAll = b1.s0_2(1, placeables)
                // scope.p is true only for the duration of placeAll. The flag is reset before the
                // state read below.
                scope.p = true
                placeAll.invoke(scope)
                scope.p = false
                // Read so that placement observes the state.
                state.value
                Unit
            }
            // Converts a fling distance into whole pages and asks the pager to target that page
            // from its current one.
            10 -> {
                val flingBehavior = r as j0.l0_2
                val scrollScope = q as a0.h3
                val delta = o1 as Float
                val pagerState = flingBehavior.b
                // A page size of zero gives 0 pages, which avoids dividing by zero. Example: delta
                // 240 and page size 100 give 2.4, which rounds to 2, so current page 3 targets
                // page 5. Delta 250 gives 2.5, which rounds to 3.
                val pages = (if (pagerState.`getPageSizeWithSpacing$foundation_release`() != 0)
                    delta / pagerState.`getPageSizeWithSpacing$foundation_release`() else 0.0f).roundToInt()
                pagerState.updateTargetPage(scrollScope, pagerState.getCurrentPage() + pages)
                Unit
            }
            // Handles a failure from the hardware-info fetch by logging it with the product id, at
            // user scope and app type. The Throwable is not rethrown, and Unit is returned.
            11 -> {
                val repository = r as HardwareInfoRepository
                val pid = q as ProductId
                val error = o1 as Throwable
                val logger = repository.logger as Logger
                logger.error(
                    LogScope.USER_SCOPE,
                    LogType.APP,
                    "Error fetching hardware info from Cloud, pid: $pid",
                    error,
                )
                Unit
            }
            // Draws three times with the pulse color. The first two draws use the animated radius
            // and alpha values.
            12 -> {
                val radius = r as u.c_2
                val alpha = q as u.c_2
                val drawScope = o1 as x1.e_2
                val color = AppColors.pulseColor
                // The inner draw uses the animated radius minus 25 and the same alpha. Example:
                // radius 60 gives 35 here and 60 in the next call.
                x1.e_2.y(
                    drawScope, color, (radius.e() as Number).toFloat() - 25.0f, drawScope.i0(),
                    (alpha.e() as Number).toFloat(), null, 0, 112,
                )
                x1.e_2.y(
                    drawScope, color, (radius.e() as Number).toFloat(), drawScope.i0(),
                    (alpha.e() as Number).toFloat(), null, 0, 112,
                )
                // The third draw uses a fixed 20 and alpha 0, so it does not follow the animation.
                x1.e_2.y(drawScope, color, 20.0f, drawScope.i0(), 0.0f, null, 0, 120)
                Unit
            }
            // Watches the system setting named show_password through the holder's a field.
            13 -> {
                val observerState = r as n0.p_2
                val observer = q as n0.q_2
                val uri: Uri = Settings.System.getUriFor("show_password")
                // Passing false for notifyForDescendants means only changes to this exact URI
                // reach the observer.
                observerState.a.registerContentObserver(uri, false, observer)
                // Returns a d2_2 with tag 8 that holds the state and the registered observer.
                e0.d2_2(8, observerState, observer)
            }
            // Forwards the new value only when it differs from the captured current value by
            // equals. An equal value calls nothing.
            14 -> {
                val current = r as d3.w_2
                val onValueChange = q as (Any?) -> Any?
                val value = o1 as d3.w_2
                if (current != value) {
                    onValueChange(value)
                }
                Unit
            }
            // Asks n0.r_2.o for placements built from the measurables and measureState.b. A null
            // result places nothing.
            15 -> {
                val measurables = r as List<*>
                val measureState = q as n0.m1_2
                val scope = o1 as l2.e1_2
                val placements = n0.r_2.o(measurables, measureState.b as () -> Any?)
                if (placements != null) {
                    val count = placements.size
                    for (i in 0 until count) {
                        // Each pair holds a placeable and an optional offset lambda. Without a
                        // lambda, the placeable goes at packed offset 0L.
                        val placement = placements[i] as Pair<*, *>
                        val placeable = placement.first as l2.f1_2
                        val offset = placement.second as (() -> Any?)?
                        l2.e1_2.p(scope, placeable, if (offset != null) (offset() as l3.j).a_2 else 0L)
                    }
                }
                Unit
            }
            // Builds no state itself and only returns a d2_2 with tag 9 wrapping the state and
            // interaction source.
            16 -> {
                val state = r as c1.k1_2
                val interactionSource = q as c0.m_2
                e0.d2_2(9, state, interactionSource)
            }
            // Merges the link's styles according to the interaction bits, then rewrites each range
            // of the text held by scope.a with the merged style.
            17 -> {
                var pressedStyle: y2.f0_2? = null
                val range = r as y2.e_2
                // The interaction state's h() is a bit set: bit 1 selects the style in field b,
                // bit 2 the style in field c and bit 4 the style in field d of link.a().
                val interactionState = (q as n0.l1_2).b
                val scope = o1 as n0.q1_2
                val link = range.a_2 as y2.n_2
                val styles = link.a()
                val baseStyle = styles?.a
                // Each step merges the next style onto the previous one with c, so a later style
                // is layered over an earlier one.
                var focusedStyle = if ((1 and interactionState.h()) != 0) link.a()?.b else null
                if (baseStyle != null) {
                    // The base style is merged even when the focus bit is clear, so focusedStyle
                    // becomes baseStyle.c(null) rather than staying null.
                    focusedStyle = baseStyle.c(focusedStyle)
                }
                // Example: with h() equal to 2, focusedStyle is base.c(null) and hoveredStyle is
                // that result merged with link.a()?.c, while pressedStyle stays null.
                var hoveredStyle = if ((interactionState.h() and 2) != 0) link.a()?.c else null
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.c(hoveredStyle)
                }
                // The pressed style is read only when bit 4 is set and link.a() is not null.
                // Otherwise pressedStyle remains null.
                if ((4 and interactionState.h()) != 0) {
                    val linkStyles = link.a()
                    if (linkStyles != null) {
                        pressedStyle = linkStyles.d
                    }
                }
                // When every earlier step gave null, the merged style is just pressedStyle, which
                // may itself be null.
                val mergedStyle = if (hoveredStyle != null) hoveredStyle.c(pressedStyle) else pressedStyle
                val ref = kotlin.jvm.internal.y_2()
                val text = scope.a
                val restyle = a0.i0_2(ref, range, mergedStyle, 13)
                val builder = y2.d_2(text)
                val ranges = builder.r
                val count = ranges.size
                for (i in 0 until count) {
                    // Each range is converted with a(Int.MIN_VALUE), passed through restyle, and
                    // rebuilt from the returned range's b, c, a_2 and d fields in the same slot.
                    val updated = restyle.invoke((ranges[i] as y2.c_2).a(Int.MIN_VALUE)) as y2.e_2
                    ranges[i] = y2.c_2(updated.b, updated.c, updated.a_2, updated.d)
                }
                // The rebuilt text replaces scope.b only after every range has been rewritten.
                scope.b = builder.e()
                Unit
            }
            // Builds a clip path around the link's characters and applies it to the semantics
            // node, but only when the current layout was made for this same text.
            18 -> {
                val textLink = r as n0.k2_2
                val range = q as y2.e_2
                val semantics = o1 as v1.y_2
                val text = textLink.b
                val layoutState = textLink.a_2
                // The layout state is read here to compare texts and again below. When the texts
                // differ or no layout exists, path is null and nothing is applied.
                val layout = layoutState.value as y2.k0_2?
                val path: v1.i_2? = if (text == (if (layout != null) layout.a_2.a_2 else null)) {
                    val currentLayout = layoutState.value as y2.k0_2?
                    if (currentLayout != null) {
                        val paragraph = currentLayout.b
                        // n0.k2_2.c limits the link range against the layout. A null result means
                        // no path. The end is exclusive, so for characters 5 to 9 the last index
                        // is 8.
                        val visibleRange = n0.k2_2.c(range, currentLayout)
                        if (visibleRange != null) {
                            val end = visibleRange.c
                            val start = visibleRange.b
                            // The path covers start to end, and the boxes of the first and last
                            // characters supply the offset used to shift it.
                            val linkPath = currentLayout.i(start, end)
                            val startBox = currentLayout.b(start)
                            val lastIndex = end - 1
                            val endBox = currentLayout.b(lastIndex)
                            // When the first and last characters give the same paragraph.d value,
                            // left is the smaller x of their boxes. Otherwise left is 0, so the
                            // path keeps its x position.
                            val left = if (paragraph.d(start) == paragraph.d(lastIndex)) {
                                Math.min(endBox.a_2, startBox.a_2)
                            } else {
                                0.0f
                            }
                            // top comes from the first character's box. Below, left fills the high
                            // 32 bits and top the low 32 bits, and the XOR flips each float's sign
                            // bit, so the shift is (-left, -top). Example: left 12 and top 40 move
                            // the path by (-12, -40).
                            val top = startBox.b
                            // Shift the path so that it starts at the link's top-left corner.
                            linkPath.l(
                                ((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
                                    xor 0x8000000080000000uL.toLong()
                            )
                            linkPath
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
                // The node is changed only when a path exists, so an unmatched layout leaves its
                // clip and flag untouched.
                val clipShape = if (path != null) n0.j2_2(path) else null
                if (clipShape != null) {
                    val node = semantics as v1.p0_2
                    node.p(clipShape)
                    node.d(true)
                }
                Unit
            }
            // Places two groups in order: first the fixed placements, whose offsets are always
            // present, then the lazy ones, whose offset lambdas may be null.
            19 -> {
                val fixedPlacements = r as List<*>?
                val lazyPlacements = q as List<*>?
                val scope = o1 as l2.e1_2
                // A null list is skipped, so either group can be missing without error.
                if (fixedPlacements != null) {
                    val count = fixedPlacements.size
                    for (i in 0 until count) {
                        val placement = fixedPlacements[i] as Pair<*, *>
                        l2.e1_2.p(scope, placement.first as l2.f1_2, (placement.second as l3.j).a_2)
                    }
                }
                if (lazyPlacements != null) {
                    val count = lazyPlacements.size
                    for (i in 0 until count) {
                        val placement = lazyPlacements[i] as Pair<*, *>
                        val placeable = placement.first as l2.f1_2
                        val offset = placement.second as (() -> Any?)?
                        l2.e1_2.p(scope, placeable, if (offset != null) (offset() as l3.j).a_2 else 0L)
                    }
                }
                Unit
            }
            20 -> {
                r as com.auth0.android.request.internal.a
                val products = q as List<*>
                val info = o1 as SupportedProductCloudInfo
                // Supported when any known product shares a product ID with the cloud entry.
                if (info.deviceName.length > 0) {
                    // An empty deviceName returns false whatever the IDs are. An empty product
                    // list also yields false.
                    products.any { product ->
                        (product as ProductInfo).productIDs.any { productId ->
                            info.pidDecimal.contains(productId)
                        }
                    }
                } else {
                    false
                }
            }
            // Replaces the top bar state: the drawer-to-back animation is wired to a click lambda
            // on the screen's view model, with null for the third TopBarState argument.
            21 -> {
                val config = r as TopBarConfig
                val viewModel = q as ScreenViewModel
                val scope = o1 as ModifyTopBarScope
                val lottie = TopBarLottie.DRAWER_TO_BACK_LOTTIE
                // Branch 23 is the same for a ListScreenViewModel, with selector 19 instead of 18.
                val onClick = ScreenActionLambda(viewModel, 18)
                val action = LottieAction(lottie, onClick)
                scope.update(TopBarState(config, action, null, 10))
                Unit
            }
            // Starts an update flow when the update info reports availability and carries a
            // pending intent. Otherwise the branch does nothing beyond calling vb.m_2.a().
            22 -> {
                val updateManager = r as vb.e_2
                val checker = q as UpdateChecker
                val info = o1 as vb.a
                // Availability depends on the info's b field being exactly 2. Any other value
                // skips the whole flow.
                val available = if (info.b == 2) 1 else 0
                vb.m_2.a()
                val pendingIntent: PendingIntent? = info.c
                if (pendingIntent != null && available != 0) {
                    val listener = UpdateInstallListener(checker, updateManager)
                    // The listener is added under the manager's lock and then the registry's lock,
                    // always in that order. The registry logs registerListener and then calls its
                    // a().
                    synchronized(updateManager) {
                        val registry = updateManager.b
                        synchronized(registry) {
                            registry.a.c("registerListener")
                            registry.d.add(listener)
                            registry.a()
                        }
                    }
                    // A missing activity throws IllegalArgumentException, but only after the
                    // listener is already registered.
                    val activity: Activity = (checker.activityProvider as ActivityHolder).activity
                        ?: throw IllegalArgumentException("Required value was null.")
                    vb.m_2.a()
                    // info.d marks this info as already used. A second call with the same info
                    // reports InstallException(-4) through ub.n_2().i instead of launching again.
                    if (info.d) {
                        ub.n_2().i(InstallException(-4))
                    } else if (info.c != null) {
                        // The flag is set before the activity starts, so a repeated call goes to
                        // the -4 branch even if this launch never finishes.
                        info.d = true
                        // The wrapper activity receives the pending intent as confirmation_intent
                        // and a result receiver built from the manager's d handler and a new
                        // ub.g_2.
                        val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                        intent.putExtra("confirmation_intent", info.c)
                        val completionSource = ub.g_2()
                        val handler: Handler = updateManager.d
                        intent.putExtra("result_receiver", vb.d_2(handler, completionSource))
                        activity.startActivity(intent)
                    } else {
                        ub.n_2().i(InstallException(-6))
                    }
                }
                Unit
            }
            // Same top bar update as branch 21, but for a ListScreenViewModel and with selector
            // 19.
            23 -> {
                val config = r as TopBarConfig
                val viewModel = q as ListScreenViewModel
                val scope = o1 as ModifyTopBarScope
                val lottie = TopBarLottie.DRAWER_TO_BACK_LOTTIE
                val onClick = ScreenActionLambda(viewModel, 19)
                val action = LottieAction(lottie, onClick)
                scope.update(TopBarState(config, action, null, 10))
                Unit
            }
            // Returns the arrow's current position as a u1.b_2, based on an animation fraction
            // read from the progress state.
            24 -> {
                val bounds = r as u1.c_2
                val progress = q as c1.h3
                val arrow = o1 as Arrow
                // Both ends are converted into offsets inside the same bounds, so the arrow moves
                // within them.
                var position = ArrowGeometry.toOffset(arrow.start, bounds)
                val end = ArrowGeometry.toOffset(arrow.end, bounds)
                // A fraction from 0 to 0.33 keeps the start. A fraction below 0, above 1 or NaN
                // also keeps the start, because neither later branch matches.
                val fraction = (progress.value as Number).toFloat()
                // Stays at the start for the first third, moves during the second and rests at the end.
                if (!(0.0f <= fraction) || !(fraction <= 0.33f)) {
                    if (0.33f <= fraction && fraction <= 0.66f) {
                        // Example: a fraction of 0.5 passes (0.5 - 0.33) / 0.33, about 0.515, to
                        // q8.d_2.F along with start and end. At 0.66 the value reaches 1.0.
                        position = q8.d_2.F(
                            position, end, ((progress.value as Number).toFloat() - 0.33f) / 0.33f
                        )
                    } else if (0.66f <= fraction && fraction <= 1.0f) {
                        position = end
                    }
                }
                u1.b_2(position)
            }
            // Registers every screen route and then every dialog route on the navigation builder,
            // using the activity's nav and top bar controllers.
            25 -> {
                val scope = r as e0.u_2
                val activity = q as MainActivity
                val builder = o1 as e5.b0_2
                val constraintsScope = scope as androidx.compose.foundation.layout.c_2
                // The maximum width and height come from the layout scope's b constraints and are
                // passed to the screens that take a size.
                val maxWidth = l3.a.i(constraintsScope.b)
                val maxHeight = l3.a.h(constraintsScope.b)
                val navController = activity.navController
                val topBarController = activity.topBarController
                // Screens
                NavGraph.screen(builder, HomeRoute, k1.c_2(HomeScreenContent(topBarController, maxHeight, maxWidth), true, -1235682765), 6)
                NavGraph.screen(builder, DeviceDetailsRoute, k1.c_2(NavScreenContent(navController, topBarController, 0), true, -741507748), 4)
                NavGraph.screen(builder, SettingsRoute, k1.c_2(TopBarScreenContent(topBarController, 6), true, 308361467), 6)
                NavGraph.screen(builder, DeviceSettingsRoute, k1.c_2(NavScreenContent(topBarController, navController, 4), true, 1358230682), 6)
                NavGraph.screen(builder, AboutRoute, k1.c_2(TopBarScreenContent(topBarController, 8), true, -1886867399), 6)
                NavGraph.screen(builder, FirmwareUpdateRoute, k1.c_2(NavScreenContent(topBarController, navController, 5), true, -836998184), 6)
                NavGraph.screen(builder, SupportRoute, k1.c_2(TopBarScreenContent(topBarController, 9), true, 212871031), 6)
                NavGraph.screen(builder, TutorialsRoute, k1.c_2(SizedNavScreenContent(navController, maxHeight, 2, topBarController), true, 1262740246), 6)
                NavGraph.screen(builder, ProductRegistrationRoute, k1.c_2(NavScreenContent(topBarController, navController, 6), true, -1982357835), 6)
                NavGraph.screen(builder, DeviceOnboardingRoute, k1.c_2(SizedNavScreenContent(topBarController, navController, maxHeight), true, -932488620), 6)
                NavGraph.screen(builder, TutorialDetailsRoute, k1.c_2(SizedNavScreenContent(navController, maxHeight, 0, topBarController), true, -667633454), 6)
                // Licenses uses the shared NavGraph.licensesScreenContent instead of a content
                // object built here.
                NavGraph.screen(builder, LicensesRoute, NavGraph.licensesScreenContent, 6)
                NavGraph.screen(builder, FeedbackRoute, k1.c_2(TopBarScreenContent(topBarController, 7), true, 1432104976), 6)
                NavGraph.screen(builder, HelpRoute, k1.c_2(SizedNavScreenContent(navController, maxHeight, 1, topBarController), true, -1812993105), 6)
                NavGraph.screen(builder, NotificationsRoute, k1.c_2(NavScreenContent(topBarController, navController, 7), true, -763123890), 6)
                NavGraph.screen(builder, PrivacyRoute, k1.c_2(NavScreenContent(topBarController, navController, 8), true, 286745325), 6)
                NavGraph.screen(builder, LanguageRoute, k1.c_2(TopBarScreenContent(topBarController, 10), true, 1336614540), 2)
                NavGraph.screen(builder, BatteryRoute, k1.c_2(NavScreenContent(topBarController, navController, 9), true, -1908483541), 6)
                NavGraph.screen(builder, AccountRoute, k1.c_2(TopBarScreenContent(topBarController, 11), true, -858614326), 6)
                NavGraph.screen(builder, ThemeRoute, k1.c_2(TopBarScreenContent(topBarController, 12), true, 191254889), 6)
                NavGraph.screen(builder, ProfileRoute, k1.c_2(TopBarScreenContent(topBarController, 0), true, 1813541139), 6)
                NavGraph.screen(builder, ConnectionsRoute, k1.c_2(NavScreenContent(topBarController, navController, 1), true, -1431556942), 6)
                NavGraph.screen(builder, PairingRoute, k1.c_2(NavScreenContent(navController, topBarController, 2), true, -381687727), 6)
                NavGraph.screen(builder, DiagnosticsRoute, k1.c_2(TopBarScreenContent(topBarController, 1), true, 668181488), 6)
                NavGraph.screen(builder, SoundRoute, k1.c_2(NavScreenContent(navController, topBarController, 3), true, 1718050703), 6)
                NavGraph.screen(builder, ButtonsRoute, k1.c_2(TopBarScreenContent(topBarController, 2), true, -1527047378), 6)
                NavGraph.screen(builder, CallsRoute, k1.c_2(TopBarScreenContent(topBarController, 3), true, -477178163), 6)
                NavGraph.screen(builder, FindDeviceRoute, k1.c_2(TopBarScreenContent(topBarController, 4), true, 572691052), 6)
                NavGraph.screen(builder, TermsRoute, k1.c_2(TopBarScreenContent(topBarController, 5), true, 1622560267), 6)
                // Dialogs
                val dialogProperties = NavDialogProperties.defaultProperties
                // Each NavDialogContent gets a different index, from 0 to 17. Loading, Info and
                // NoInternet use the shared contents stored on NavGraph instead.
                NavGraph.dialog(builder, DisconnectDialogRoute, dialogProperties, k1.c_2(NavDialogContent(navController, 0), true, -748959658))
                NavGraph.dialog(builder, ResetDialogRoute, dialogProperties, k1.c_2(NavDialogContent(navController, 1), true, -1152037185))
                NavGraph.dialog(builder, ErrorDialogRoute, dialogProperties, k1.c_2(NavDialogContent(navController, 2), true, -102167970))
                NavGraph.dialog(builder, UpdateDialogRoute, dialogProperties, k1.c_2(NavDialogContent(navController, 3), true, 947701245))
                NavGraph.dialog(builder, RemoveDeviceDialogRoute, dialogProperties, k1.c_2(NavDialogContent(navController, 4), true, 1997570460))
                NavGraph.dialog(builder, RenameDialogRoute, dialogProperties, k1.c_2(NavDialogContent(navController, 5), true, -1247527621))
                NavGraph.dialog(builder, PermissionDialogRoute, dialogProperties, k1.c_2(NavDialogContent(navController, 6), true, -197658406))
                NavGraph.dialog(builder, BluetoothDialogRoute, dialogProperties, k1.c_2(NavDialogContent(navController, 7), true, 852210809))
                // Only the update progress dialog uses progressProperties. Every other dialog
                // except Loading uses the default properties.
                val progressProperties = NavDialogProperties.progressProperties
                NavGraph.dialog(builder, UpdateProgressDialogRoute, progressProperties, k1.c_2(NavDialogContent(navController, 8), true, 1902080024))
                NavGraph.dialog(builder, LowBatteryDialogRoute, dialogProperties, k1.c_2(NavDialogContent(navController, 9), true, -1343018057))
                // Loading takes its own p3.v_2 properties built from 4, false and false rather
                // than either shared set.
                NavGraph.dialog(builder, LoadingDialogRoute, p3.v_2(4, false, false), NavGraph.loadingDialogContent)
                NavGraph.dialog(builder, ConnectionLostDialogRoute, dialogProperties, k1.c_2(NavDialogContent(navController, 10), true, 540725102))
                NavGraph.dialog(builder, FactoryResetDialogRoute, dialogProperties, k1.c_2(NavDialogContent(navController, 11), true, 1590594317))
                NavGraph.dialog(builder, LogoutDialogRoute, dialogProperties, k1.c_2(NavDialogContent(navController, 12), true, -1654503764))
                NavGraph.dialog(builder, LocationDialogRoute, dialogProperties, k1.c_2(NavDialogContent(navController, 13), true, -604634549))
                NavGraph.dialog(builder, NotificationDialogRoute, dialogProperties, k1.c_2(NavDialogContent(navController, 14), true, 445234666))
                NavGraph.dialog(builder, ExportLogsDialogRoute, dialogProperties, k1.c_2(NavDialogContent(navController, 15), true, 1495103881))
                NavGraph.dialog(builder, InfoDialogRoute, dialogProperties, NavGraph.infoDialogContent)
                NavGraph.dialog(builder, RatingDialogRoute, dialogProperties, k1.c_2(NavDialogContent(navController, 16), true, -700124985))
                NavGraph.dialog(builder, WarningDialogRoute, dialogProperties, k1.c_2(NavDialogContent(navController, 17), true, 349744230))
                NavGraph.dialog(builder, NoInternetDialogRoute, dialogProperties, NavGraph.noInternetDialogContent)
                Unit
            }
            // Unpacks a packed size: the high 32 bits are the width and the low 32 bits are the
            // height, each stored as a float. Example: width 300 in the high half and height 200
            // in the low half set 300.0 and 200.0.
            26 -> {
                val width = r as c1.i1_2
                val height = q as c1.i1_2
                val size = o1 as l3.l_2
                (width as c1.p1_2).i((size.a shr 32).toInt().toFloat())
                (height as c1.p1_2).i((size.a and 0xffffffffL).toInt().toFloat())
                Unit
            }
            // For each returned permission, calls e on its matching state before passing the whole
            // map to onResult.
            27 -> {
                val permissionsState = r as r9.c_2
                val onResult = q as (Any?) -> Any?
                val results = o1 as Map<*, *>
                // Keys with no matching state are skipped.
                for (permission in results.keys as Set<String>) {
                    val match = state(permissionsState, permission)
                    // The check is only that a result is present, so a false result also triggers
                    // e.
                    if (match != null && results[permission] as Boolean? != null) {
                        match.e()
                    }
                }
                // onResult receives the full map, including keys that matched no state.
                onResult(results)
                Unit
            }
            28 -> {
                val permissionsState = r as r9.c_2
                val launcher = q as e.h_2
                // The launcher is stored in permissionsState.f before e.b_2 builds the returned
                // value with selector 12.
                permissionsState.f = launcher
                e.b_2(permissionsState, 12)
            }
            else -> {
                // Handles a single permission result: calls e on that state, then forwards the
                // boolean unchanged.
                val permissionState = r as r9.f_2
                val onResult = q as (Any?) -> Any?
                val granted = o1 as Boolean
                permissionState.e()
                onResult(granted)
                Unit
            }
        }
    }

    /** Finds the state of [permission] among the states held by [permissionsState]. */
    private fun state(permissionsState: r9.c_2, permission: String): r9.f_2? {
        // Searches linearly over the states in permissionsState.a. If two states share a
        // permission string, the first one wins.
        val iterator = permissionsState.a.iterator()
        while (iterator.hasNext()) {
            val candidate = iterator.next()
            if ((candidate as r9.f_2).a == permission) {
                return candidate
            }
        }
        // Returns null when no state holds this permission, and the caller then skips that key.
        return null
    }
}
