/*
 * Runs one of 29 numbered two-argument bodies through a single Function2 type, with the body
 * picked by selector, which is fixed for the instance. Each invoke call goes straight into one
 * when branch. Some branches treat the arguments as a composer and a changed mask and draw an
 * element. Some only pass the composer on, and some merge or describe CoroutineContext values. Two
 * pass a string on, one for navigation and one for a VIEW intent, and any selector outside 0 to 28
 * compares the two arguments. Every branch casts its arguments, so an unexpected type or a null
 * throws.
 */
package app.ui.compose

import app.devicecontent.ColorPalette
import app.devicecontent.SupportTheme
import app.fittest2.ComposeUtils
import app.login.ScreenHelpers
import app.navigation3.ServiceFactory
import app.navigation4.Destination
import app.navigation4.navigateWithArgs
import app.navigation4.webViewArgsMap
import app.quickguide.compose.SyleTiaUi
import ui.screen.SettingsComposables
import app.ui2.AlertIcon
import app.ui2.AnimatedIndicator
import app.ui2.AppScaffold
import app.ui2.EmptyScaffold
import app.ui2.EmptyScreenPreview
import app.ui2.NoInternetError
import app.ui2.PlaceholderBox
import app.ui2.PrivacyPolicyLink
import app.ui2.ResourceIcon
import com.jalbebex.miriza.R
import kotlin.coroutines.CoroutineContext

// Shared body for many two-argument lambdas; [selector] picks which one runs.
class ComposeLambdaDispatch(
    val selector: Int,
) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored.
    constructor(ignored: Int, selector: Int) : this(selector)

    /**
     * The result type depends on the branch. It is Unit for the drawing and navigation branches, a
     * String for 4, a context for 5, 20 and 21, and a Boolean for 6 to 9, 19 and the fallback. For
     * 27 and 28 it is whatever the h() or x7 code yields.
     */
    override fun invoke(anyPrimary: Any?, anySecondary: Any?): Any? = when (selector) {
        0 -> {
            val composer = anyPrimary as androidx.compose.runtime.ComposerImpl
            val changed = anySecondary as Int
            // R gets the low bit of changed and whether its low two bits differ from 2. For
            // changed = 2 that is (0, false), and for changed = 3 it is (1, true). When R returns
            // false, only composer.U() runs.
            if (com.jalbebex.miriza.R(changed and 1, (changed and 3) != 2)) {
                val paddedLabel = SupportTheme.currentDimensions(composer).labelPadding
                var remembered = composer.M()
                // A new ServiceFactory(15) is made and handed to l0 only when M() returns exactly
                // the object c1.m_2.a. Otherwise the value from M() is used as it is.
                if (remembered === c1.m_2.a) {
                    remembered = ServiceFactory(15)
                    composer.l0(remembered)
                }
                // If M() returned something that is not a no-argument function, this cast throws.
                val ctaHandler = remembered as () -> Unit
                // Only paddedLabel and ctaHandler vary between calls. The placeholder text, the
                // nulls, 0f, 0L and the two trailing ints are passed the same every time.
                ComposeHelpers.showTextDialog(
                    "Lorem ipsum dolor sit amet, consectetur adipiscing elit, " +
                        "sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.",
                    null,
                    null,
                    null,
                    paddedLabel,
                    0f,
                    0L,
                    ComposeHelpers.contentLambda,
                    ctaHandler,
                    composer,
                    113246214,
                    110,
                )
            } else {
                composer.U()
            }
            Unit
        }

        // Like 2, 3, 11, 15 to 18 and 26, this branch ignores the second argument and always
        // passes c1.b_2.E(1) with the composer.
        1 -> {
            ScreenHelpers.Content(anyPrimary as androidx.compose.runtime.Composer, c1.b_2.E(1))
            Unit
        }

        2 -> {
            ComposeUtils.showBasicPreview(anyPrimary as androidx.compose.runtime.Composer, c1.b_2.E(1))
            Unit
        }

        3 -> {
            ComposeUtils.showDefaultPreview(anyPrimary as androidx.compose.runtime.Composer, c1.b_2.E(1))
            Unit
        }

        4 -> {
            anyPrimary as String
            anySecondary as CoroutineContext.Element
            // For "" and element e this returns e.toString(), and for "a" and e it returns "a, e".
            // Folding elements this way gives a comma-separated list without a leading comma.
            if (anyPrimary.isEmpty()) anySecondary.toString() else "$anyPrimary, $anySecondary"
        }

        // Selectors 20 and 21 do the same. CoroutineContext.plus replaces any element in the
        // result that has the same key.
        5 -> {
            (anyPrimary as CoroutineContext).plus(anySecondary as CoroutineContext.Element)
        }

        // Selectors 6 to 9 ignore both arguments and always return true.
        6, 7 -> true

        8 -> true

        9 -> true

        10 -> {
            val composer = anyPrimary as androidx.compose.runtime.ComposerImpl
            val changed = anySecondary as Int
            if (com.jalbebex.miriza.R(changed and 1, (changed and 3) != 2)) {
                // Draws ic_replay tinted with ColorPalette.alertHighlight and passes null as the
                // second argument.
                ResourceIcon(R.drawable.ic_replay, null, ColorPalette.alertHighlight, composer, 384, 2)
            } else {
                composer.U()
            }
            Unit
        }

        11 -> {
            AlertIcon(anyPrimary as androidx.compose.runtime.Composer, c1.b_2.E(1))
            Unit
        }

        12 -> {
            val composer = anyPrimary as androidx.compose.runtime.ComposerImpl
            val changed = anySecondary as Int
            if (com.jalbebex.miriza.R(changed and 1, (changed and 3) != 2)) {
                PlaceholderBox(null, 0, composer, 1)
            } else {
                composer.U()
            }
            Unit
        }

        13 -> {
            val composer = anyPrimary as androidx.compose.runtime.ComposerImpl
            val changed = anySecondary as Int
            if (com.jalbebex.miriza.R(changed and 1, (changed and 3) != 2)) {
                // This body is identical to selector 12.
                PlaceholderBox(null, 0, composer, 1)
            } else {
                composer.U()
            }
            Unit
        }

        14 -> {
            val composer = anyPrimary as androidx.compose.runtime.ComposerImpl
            val changed = anySecondary as Int
            if (com.jalbebex.miriza.R(changed and 1, (changed and 3) != 2)) {
                // indicatorSize and indicatorStep are read from the current dimensions on each
                // call, with true passed as the third argument.
                AnimatedIndicator(
                    SupportTheme.currentDimensions(composer).indicatorSize,
                    SupportTheme.currentDimensions(composer).indicatorStep,
                    true,
                    null,
                    composer,
                    384,
                    8,
                )
            } else {
                composer.U()
            }
            Unit
        }

        15 -> {
            EmptyScaffold(anyPrimary as androidx.compose.runtime.Composer, c1.b_2.E(1))
            Unit
        }

        16 -> {
            PrivacyPolicyLink(anyPrimary as androidx.compose.runtime.Composer, c1.b_2.E(1))
            Unit
        }

        17 -> {
            EmptyScreenPreview(anyPrimary as androidx.compose.runtime.Composer, c1.b_2.E(1))
            Unit
        }

        18 -> {
            NoInternetError(anyPrimary as androidx.compose.runtime.Composer, c1.b_2.E(1))
            Unit
        }

        19 -> {
            // Returns the first argument unchanged, and a null or non-Boolean value throws.
            anyPrimary as Boolean
        }

        20 -> {
            (anyPrimary as CoroutineContext).plus(anySecondary as CoroutineContext.Element)
        }

        21 -> {
            (anyPrimary as CoroutineContext).plus(anySecondary as CoroutineContext.Element)
        }

        22 -> {
            val composer = anyPrimary as androidx.compose.runtime.ComposerImpl
            val changed = anySecondary as Int
            if (com.jalbebex.miriza.R(changed and 1, (changed and 3) != 2)) {
                // Selectors 22 and 23 differ only in the composable passed: footerComposable here
                // and actionComposable in 23.
                AppScaffold(null, 0L, null, false, false, false, SettingsComposables.footerComposable, composer, 1597440, 47)
            } else {
                composer.U()
            }
            Unit
        }

        23 -> {
            val composer = anyPrimary as androidx.compose.runtime.ComposerImpl
            val changed = anySecondary as Int
            if (com.jalbebex.miriza.R(changed and 1, (changed and 3) != 2)) {
                AppScaffold(null, 0L, null, false, false, false, SettingsComposables.actionComposable, composer, 1597440, 47)
            } else {
                composer.U()
            }
            Unit
        }

        24 -> {
            // The second argument is a String that webViewArgsMap turns into the arguments for
            // Destination.WebViewScreen on the given controller.
            navigateWithArgs(
                anyPrimary as androidx.navigation.NavHostController,
                Destination.WebViewScreen,
                webViewArgsMap(anySecondary as String),
            )
            Unit
        }

        25 -> {
            anyPrimary as android.content.Context
            // Opens the parsed URI with an ACTION_VIEW intent and null options. If no activity
            // handles it, Android throws ActivityNotFoundException, which this branch does not
            // catch.
            anyPrimary.startActivity(
                android.content.Intent(
                    "android.intent.action.VIEW",
                    android.net.Uri.parse(anySecondary as String),
                ),
                null,
            )
            Unit
        }

        26 -> {
            SyleTiaUi.ResponsiveSpacer(anyPrimary as androidx.compose.runtime.Composer, c1.b_2.E(1))
            Unit
        }

        // Ignores the first argument and returns h() called on the second argument's a_2.
        27 -> { (anySecondary as w.l1_2).a_2.h() }

        28 -> {
            val acc = anyPrimary as x7.l_2
            val element = anySecondary as x7.j
            // remaining is acc.b(element.key). When it is the very object x7.h_2.a, element is
            // returned alone. Otherwise element is paired with remaining in x7.e_2.
            val remaining = acc.b(element.key)
            if (remaining !== x7.h_2.a) x7.e_2(remaining, element) else element
        }

        else -> anyPrimary == anySecondary
    }
}
