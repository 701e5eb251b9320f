/*
 * Holds one two-argument function object whose `kind`, set at construction, chooses which of
 * several bodies runs, with `captured` cast to the type that body needs. Most kinds call a
 * composable with the captured view model or item and the composer passed as `first`. The rest
 * handle a snackbar's text, joining the text of pasted clip items, comparing two rectangles,
 * counting coroutine context elements, and testing a page against a pager's current page. Each
 * kind casts its arguments directly, so a mismatched `captured`, `first` or `second` fails with a
 * `ClassCastException`.
 */
package app.login

import android.graphics.RectF
import androidx.compose.material.SnackbarData
import settingsitems.NoAction
import c1.b_2
import androidx.compose.runtime.Composer
import c1.t_2
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.config.ButtonAction
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.config.Exit
import components.TextComponents
import errors.ErrorReporter
import j0.f0_2
import kotlin.coroutines.CoroutineContext
import o2.k1_2
import app.model2.OnboardingScreens
import onboarding.OnboardingState
import app.bluetooth.permission.BluetoothPermissionViewModel
import app.bluetooth.permission.LicenseAgreementsScreens
import app.ui2.UiComponents
import theme.SupportColors
import app.devicecontent.SupportTheme
import u.h0_2
import uq.f1_2
import uq.z0_2
import v1.o0_2
import androidx.compose.ui.graphics.Color
import rename.VolumePresenter
import volumeui.VolumeScreens
import app.multi.n0_2
import app.multi.x0_2
import yq.p_2
import zq.s_2

/**
 * Two-argument function shared by several lambdas; [kind] selects which one runs on [captured].
 */
class SwitchLambda(@JvmField val captured: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {

    constructor(captured: Any?, ignored: Int, kind: Int) : this(captured, kind)

    /**
     * Kinds that fall through the `when` return Unit; the others return their own value.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> LoginScreens.LoginContent(captured as LoginViewModel, first as Composer, b_2.E(1))
            1 -> LoginScreens.LoginSessionContent(captured as LoginSessionViewModel, first as Composer, b_2.E(1))
            2 -> UiComponents.ExitItem(captured as Exit, first as Composer, b_2.E(1))
            3 -> UiComponents.ButtonActionItem(captured as ButtonAction, first as Composer, b_2.E(1))
            4 -> (captured as h0_2).a(first as Composer, b_2.E(1))
            5 -> {
                val snackbarData = captured as SnackbarData
                val composer = first as Composer
                // `second` holds the change bits. With 3, `(3 and 3) != 2` passes true; with 2 it
                // passes false.
                val changed = second as Int
                val composerImpl = composer as t_2
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    val message = snackbarData.message
                    // The text color follows the dark-theme local read from the composer.
                    val color = if ((composerImpl.k(SupportTheme.LocalDarkTheme) as Boolean)) {
                        SupportColors.SnackbarTextDark
                    } else {
                        SupportColors.SnackbarTextLight
                    }
                    TextComponents.AppText(
                        null, false, 0L, null, null, message, null, Color(color), false, false, 0, 0, 0L, null,
                        composerImpl, 0, 0, 16223
                    )
                } else {
                    // Taken when the check on the change bits fails; no text is drawn.
                    composerImpl.U()
                }
                return Unit
            }
            6 -> VolumeScreens.VolumeScreen(captured as VolumePresenter, first as Composer, b_2.E(1))
            7 -> {
                val manager = captured as n0_2
                val transferable = first as k1_2
                manager.o0()
                manager.r.c()
                val clipData = transferable.a
                val itemCount = clipData.itemCount
                var hasText = false
                // Scans every item, so a clip whose items all lack text leaves `hasText` false and
                // `pastedText` null.
                for (index in 0 until itemCount) {
                    hasText = hasText || clipData.getItemAt(index).text != null
                }
                val pastedText: String?
                if (hasText) {
                    // Joins the text of all items, one per line.
                    val builder = StringBuilder()
                    val textItemCount = clipData.itemCount
                    var appended = false
                    // Items without text are skipped; for items "a", none, "b" the result is
                    // "a\nb".
                    for (index in 0 until textItemCount) {
                        val text = clipData.getItemAt(index).text
                        if (text != null) {
                            if (appended) {
                                builder.append("\n")
                            }
                            builder.append(text)
                            appended = true
                        }
                    }
                    pastedText = builder.toString()
                } else {
                    pastedText = null
                }
                y.b_2.a(manager)
                if (pastedText != null) {
                    x0_2.e(manager.p, 14)
                    throw NullPointerException()
                }
                return true
            }
            8 -> {
                val comparison = captured as v3.c_2
                // Both rectangles are converted the same way before comparing, so the result
                // depends only on `comparison.p` and the converted values.
                val firstRect = o0_2.B(first as RectF)
                val secondRect = o0_2.B(second as RectF)
                return when (comparison.p) {
                    14 -> firstRect.h(secondRect)
                    else -> secondRect.a(firstRect.c())
                }
            }
            9 -> LicenseAgreementsScreens.BluetoothPermissionScreen(
                captured as BluetoothPermissionViewModel, first as Composer, b_2.E(1)
            )
            10 -> {
                // Counts matching context elements and rejects emissions from a foreign coroutine.
                val collector = captured as p_2
                var count = first as Int
                val element = second as CoroutineContext.Element
                val key = element.key
                // The collector's element under the same key is the expected one; a missing entry
                // yields null.
                val collectElement = collector.q.get(key)
                if (key === uq.r_2.q) {
                    val collectJob = collectElement as z0_2?
                    var emissionParentJob: z0_2? = element as z0_2
                    // Climbs the emitting job's parent chain while each job is an `s_2`. It stops
                    // at the collector's job, at a job of another type, or at the top.
                    while (true) {
                        if (emissionParentJob == null) {
                            break
                        }
                        if (emissionParentJob === collectJob || emissionParentJob !is s_2) {
                            break
                        }
                        val parentHandle = f1_2.q.get(emissionParentJob) as uq.j?
                        if (parentHandle != null) {
                            emissionParentJob = parentHandle.parent
                            continue
                        }
                        emissionParentJob = null
                    }
                    // The walk must end at the collector's job, and a null job matches only when
                    // the collector has none; otherwise the emission came from another coroutine
                    // and is rejected.
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + emissionParentJob + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString()
                        )
                    }
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // A differing element of any other key sets the count to `Int.MIN_VALUE`,
                    // which later additions cannot bring back near a real count.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                return count
            }
            11 -> {
                val pagerState = captured as f0_2
                val page = second as Int
                // `first` is unused here; the result is true only for the pager's current page.
                return page == pagerState.currentPage
            }
            12 -> OnboardingScreens.OnboardingScreen(captured as OnboardingState, first as Composer, b_2.E(1))
            else -> ErrorReporter.ErrorContent(captured as NoAction, first as Composer, b_2.E(1))
        }
        return Unit
    }
}
