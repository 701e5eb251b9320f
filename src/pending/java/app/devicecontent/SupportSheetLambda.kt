/*
 * Packs several composable bodies into one Function2 object: a kind number, a Boolean and three
 * untyped slots are set by one of three constructors, and invoke casts the slots back to the types
 * its branch needs. invoke takes the composer as its first argument and a change-flags Int as its
 * second. Kind 0 wraps content in ProvideTypography with a ThemeContentLambda, and kind 2 lays out
 * a device-information sheet. The other kinds forward the Boolean and slots to infoRow,
 * licenseAgreementsScreen or licenseAgreementsContent. A slot cast only succeeds when the
 * constructor's arguments match the types of the branch chosen by kind.
 */
package app.devicecontent

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material.Colors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambda
import com.jalbebex.miriza.R
import e0.v_2
import devicelist.HubDevice
import app.support2.deviceInformation
import app.support2.infoRow
import app.support2.sectionHeader
import app.support2.supportActionButton
import androidx.compose.ui.Modifier
import kotlin.Unit
import app.ui.compose.themedDivider
import app.ui2.sheetTopBar
import app.bluetooth.permission.licenseAgreementsContent
import app.bluetooth.permission.licenseAgreementsScreen

/**
 * Composable bodies selected by [kind]. Kinds 0 and 2 render content; kinds 1, 3 and 4
 * run their screen again with refreshed change flags.
 */
class SupportSheetLambda : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * Kinds 0 and 2 come from the typed constructors; any other value comes only from the last
     * constructor, and any kind outside 0 through 3 runs the else branch.
     */
    val kind: Int
    /**
     * The slot meaning depends on kind; for kind 2, for example, primary is the device, secondary
     * the close callback and tertiary the action callback.
     */
    val primary: Any?
    val enabled: Boolean
    val secondary: Any?
    val tertiary: Any?

    constructor(typography: TypographyTokens, isDark: Boolean, colors: Colors, content: ComposableLambda) {
        // enabled holds isDark here and is later handed to ThemeContentLambda together with colors
        // and content.
        kind = 0
        primary = typography
        enabled = isDark
        secondary = colors
        tertiary = content
    }

    override fun invoke(o: Any?, o2: Any?): Any? {
        when (kind) {
            0 -> {
                val typography = primary as TypographyTokens
                val colors = secondary as Colors
                val content = tertiary as ComposableLambda
                // parametersChanged is false only when the low two bits are exactly 2: changed 6
                // gives 6 and 3 = 2, so false, while changed 5 gives 1, so true; flags keeps only
                // bit 0.
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composer = o as ComposerImpl
                if (com.jalbebex.miriza.R(flags, parametersChanged)) {
                    // The typography is provided around a ThemeContentLambda built from enabled,
                    // colors and content, so content reads this typography through
                    // currentTypography.
                    ProvideTypography(
                        typography,
                        k1.d_2.d(1399335885, ThemeContentLambda(enabled, colors, content), composer),
                        composer,
                        48
                    )
                } else {
                    composer.U()
                }
            }
            1 -> {
                val onBack = primary as kotlin.jvm.functions.Function0<*>
                val onIconClick = secondary as kotlin.jvm.functions.Function0<*>
                val onSettingsClick = tertiary as kotlin.jvm.functions.Function0<*>
                // o2 is not read in this branch; the flags passed on are always c1.b_2.E(1),
                // whatever the caller gave.
                infoRow(enabled, onBack, onIconClick, onSettingsClick, o as Composer, c1.b_2.E(1))
            }
            2 -> {
                val device = primary as HubDevice?
                val onClose = secondary as kotlin.jvm.functions.Function0<*>
                val onAction = tertiary as kotlin.jvm.functions.Function0<*>
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composer = o as ComposerImpl
                if (com.jalbebex.miriza.R(flags, parametersChanged)) {
                    // A null device is allowed: it only takes the a0(-136178666) call, so the
                    // sheet draws nothing without a device.
                    if (device == null) {
                        composer.a0(-136178666)
                    } else {
                        composer.a0(-136178665)
                        // The sheet fills its max size, and its children are emitted in this
                        // order: top bar, header, divider, device information, a weight-1 element,
                        // the action button and a bottom spacer.
                        val modifier = Modifier
                        val columnModifier = modifier.fillMaxSize(1.0f)
                        val measurePolicy = v_2.a(e0.m_2.c, o1.d_2.B, composer, 0)
                        // keyHash is read from composer.T before the node is emitted and is
                        // written through t.a.o only when composer.S is set or composer.M()
                        // differs from it.
                        val keyHash = composer.T.hashCode()
                        val localMap = composer.m()
                        val materializedModifier = o1.a.c(composer, columnModifier)
                        val factory = n2.j.b
                        composer.e0()
                        if (composer.S) {
                            composer.l(factory)
                        } else {
                            composer.o0()
                        }
                        c1.b_2.A(composer, n2.j.f, measurePolicy)
                        c1.b_2.A(composer, n2.j.e, localMap)
                        val setKeyHash = n2.j.g
                        if (composer.S || composer.M() != keyHash) {
                            t.a.o(keyHash, composer, keyHash, setKeyHash)
                        }
                        c1.b_2.A(composer, n2.j.d, materializedModifier)
                        sheetTopBar(onClose, composer, 0)
                        sectionHeader(
                            R.string.support_bottom_sheet_device_information_title,
                            R.string.support_details_description,
                            composer,
                            0
                        )
                        themedDivider(null, 0L, composer, 0, 3)
                        // enabled here is the isDarkTheme value stored by the kind-2 constructor.
                        deviceInformation(device, enabled, composer, 0)
                        if (!(1.0f > 0.0)) {
                            f0.a.a("invalid weight; must be greater than zero")
                        }
                        e0.g_2.d(composer, LayoutWeightElement(1.0f, true))
                        supportActionButton(onAction, composer, 0)
                        // The bottom gap comes from currentDimensions, so it follows the width
                        // bucket chosen by ScreenAdaptiveTheme, or regularDimensions outside it.
                        e0.g_2.d(
                            composer,
                            modifier.height(currentDimensions(composer).bottomSpacing)
                        )
                        composer.r(true)
                    }
                    // Runs after the a0 call on both the null and the non-null device path.
                    composer.r(false)
                } else {
                    composer.U()
                }
            }
            3 -> {
                val onBack = primary as kotlin.jvm.functions.Function0<*>
                val onContactUs = secondary as kotlin.jvm.functions.Function1<*, *>
                val onSubmitContactDetails = tertiary as kotlin.jvm.functions.Function1<*, *>
                // Kind 3 expects Function1 values in secondary and tertiary, while kind 1 expects
                // Function0 in all three slots.
                licenseAgreementsScreen(enabled, onBack, onContactUs, onSubmitContactDetails, o as Composer, c1.b_2.E(1))
            }
            else -> {
                // Any unmatched kind lands here and casts tertiary to o1.t_2, so a slot of another
                // type fails with ClassCastException at that cast.
                val onBack = primary as kotlin.jvm.functions.Function1<*, *>
                val onRefresh = secondary as kotlin.jvm.functions.Function1<*, *>
                val modifier = tertiary as o1.t_2
                licenseAgreementsContent(enabled, onBack, onRefresh, modifier, o as Composer, c1.b_2.E(1))
            }
        }
        // Unit is returned for every kind, matching the Any? result of Function2.
        return Unit
    }

    /**
     * The argument order differs from the storage order: isDarkTheme, the third parameter, goes to
     * enabled, while onAction, the fourth, goes to tertiary.
     */
    constructor(device: HubDevice?, onClose: kotlin.jvm.functions.Function0<*>, isDarkTheme: Boolean, onAction: kotlin.jvm.functions.Function0<*>) {
        kind = 2
        primary = device
        secondary = onClose
        enabled = isDarkTheme
        tertiary = onAction
    }

    /**
     * kind is stored as given, and first and second end up in primary and secondary, which invoke
     * casts to Function0 or Function1 depending on that kind.
     */
    constructor(enabled: Boolean, first: op.e_2<*>, second: op.e_2<*>, third: Any?, changed: Int, kind: Int) {
        this.kind = kind
        this.enabled = enabled
        primary = first
        secondary = second
        tertiary = third
    }
}
