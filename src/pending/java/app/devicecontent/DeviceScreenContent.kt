/*
 * Serves many composable lambdas from one class, picking the body by the kind fixed at
 * construction. p2 is always the composer. p3 carries changed flags where a branch needs them. p1
 * is the branch's input: a modifier for kind 0, HeadsetDetails for kind 2, an e5.k_2 entry for
 * kinds 7 and 12, and SnackbarData for kind 17. Most kinds forward straight to one screen
 * composable with null and 0. Kind 2 decides which device images to show and which tags to use
 * from connection state.
 */
package app.devicecontent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import android.content.Context
import androidx.compose.material.SnackbarData
import androidx.compose.material.TextKt
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.about.AboutScreens
import app.deviceimage.DeviceImages
import app.devicestate.HeadsetDetails
import app.feedback.FeedbackScreens
import app.legal.LegalScreens
import app.notifications.NotificationScreens
import app.placeholder.Placeholders
import app.support.SupportScreens
import app.tips.TipsScreens
import app.web.WebScreens
import androidx.compose.runtime.Composer
import com.jalbebex.miriza.R
import com.jalbebex.miriza.model.EarCushionType
import com.jalbebex.miriza.model.FormFactor
import kotlin.jvm.functions.Function3
import e0.n1_2
import e0.r1_2
import n2.j
import androidx.compose.ui.Modifier
import app.context.t_2
import kotlin.Unit
import v1.o0_2

/**
 * kind picks the content. 0 returns a modifier, and all other kinds emit UI and return Unit.
 */
class DeviceScreenContent(private val kind: Int) : Function3 {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        // Any kind outside 0 to 18, negative values included, falls to the else branch, which
        // shows the OK text.
        return when (kind) {
            0 -> {
                val content = p1 as t_2
                val composer = p2 as androidx.compose.runtime.ComposerImpl
                composer.a0(1493002452)
                // The large-screen flag is read from the composer, so the background follows the
                // current theme value. The modifier built from it is returned to the caller in
                // place of Unit.
                val isLargeScreenDevice = composer.k(AppTheme.LocalIsLargeScreen) as Boolean
                val shape = o0_2.a

                val background = if (!isLargeScreenDevice) {
                    content.background(AppColors.defaultBackground, shape)
                } else {
                    content.background(AppColors.largeScreenBackground, shape)
                }
                // r(false) runs after either background choice, pairing it with the a0 call made
                // on entry.
                composer.r(false)
                background
            }

            1 -> {
                val flags = p3 as Int
                // With mask 0x11, flags of 16 give false, while 17 or 0 give true.
                val parametersChanged = (flags and 0x11) != 16
                val changedFlags = flags and 1
                val composer = p2 as androidx.compose.runtime.ComposerImpl
                if (com.jalbebex.miriza.R(changedFlags, parametersChanged)) {
                    Placeholders.PlaceholderContent(composer, 0)
                } else {
                    composer.U()
                }
                Unit
            }

            2 -> {
                val uiState = p1 as HeadsetDetails
                val composer = p2 as androidx.compose.runtime.ComposerImpl

                val baseModifier = Modifier
                val commonModifier = baseModifier.fillMaxSize(1.0f)
                // When q8.d_2.M returns true for uiState, each earbud gets its own image.
                // Otherwise a single image stands for the whole device.
                if (q8.d_2.M(uiState)) {

                    composer.a0(-1995506638)

                    val informationDetail = uiState.earbuds
                    val leftInfo = informationDetail.left
                    val rightInfo = informationDetail.right

                    // A side with no info counts as disconnected. For example, left connected and
                    // right null yield "device_page_left_device_image" and
                    // "device_page_right_device_image_disconnected".
                    val leftConnected = leftInfo != null && leftInfo.status.connected
                    val rightConnected = rightInfo != null && rightInfo.status.connected

                    val leftDeviceImageTag = if (leftConnected) {
                        "device_page_left_device_image"
                    } else {
                        "device_page_left_device_image_disconnected"
                    }

                    val rightDeviceImageTag = if (rightConnected) {
                        "device_page_right_device_image"
                    } else {
                        "device_page_right_device_image_disconnected"
                    }

                    // Row node: measure policy, composition locals, then the modifier
                    val measurePolicy = n1_2.a(
                        e0.m_2.a,
                        o1.d_2.y,
                        composer,
                        0
                    )
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = o1.a.c(composer, baseModifier)
                    val constructor = j.b
                    composer.e0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.o0()
                    }
                    c1.b_2.A(composer, j.f, measurePolicy)
                    c1.b_2.A(composer, j.e, localMap)
                    val setCompositeKeyHash = j.g
                    if (composer.S || composer.M() != compositeKeyHash) {
                        t.a.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    c1.b_2.A(composer, j.d, materialized)

                    val rowScope = r1_2.a_2
                    // Both images take weight 1.0f with fill true, so they split the row width
                    // left after the gap node into two equal shares. A null from imageFor passes a
                    // null url.
                    DeviceImages.DeviceImage(
                        rowScope.weight(commonModifier, 1.0f, true),
                        uiState.imageFor(FormFactor.LEFT)?.url,
                        leftDeviceImageTag,
                        leftConnected,
                        composer,
                        0
                    )

                    // Separates the two images with a node whose modifier is padded by the theme's
                    // imageGap.
                    e0.g_2.d(
                        composer,
                        baseModifier.padding(AppTheme.spacing(composer).imageGap)
                    )

                    DeviceImages.DeviceImage(
                        rowScope.weight(commonModifier, 1.0f, true),
                        uiState.imageFor(FormFactor.RIGHT)?.url,
                        rightDeviceImageTag,
                        rightConnected,
                        composer,
                        0
                    )

                    // r(true) follows the row's children, and r(false) then closes this branch.
                    // Each branch opens with its own a0 key and ends with r(false).
                    composer.r(true)

                    composer.r(false)

                } else {

                    composer.a0(-1994135136)

                    val deviceImageTag = if (uiState.isConnected) {
                        "device_page_device_image"
                    } else {
                        "device_page_device_image_disconnected"
                    }

                    val hardwareModelImages = uiState.images
                    // A null or NONE cushion type skips this lookup. Otherwise the first image
                    // whose earCushionType equals the requested one is taken.
                    val foundByEarCushionType = uiState.earCushionType?.takeIf { it != EarCushionType.NONE }
                        ?.let { requestedEarCushionType ->
                            hardwareModelImages.firstOrNull { it.earCushionType == requestedEarCushionType }
                        }

                    // The first non-null candidate wins. For example, with cushion type NONE, no
                    // PAIR image and an UNKNOWN image present, the UNKNOWN image is used. If
                    // nothing matches, the url passed on is null.
                    val imageCandidate = foundByEarCushionType
                        ?: uiState.imageFor(FormFactor.PAIR)
                        ?: uiState.imageFor(FormFactor.UNKNOWN)
                        ?: hardwareModelImages.firstOrNull {
                            // The last fallback is an image tagged with neither a form factor nor
                            // an ear cushion type.
                            it.formFactor == null && it.earCushionType == null
                        }

                    DeviceImages.DeviceImage(
                        commonModifier,
                        imageCandidate?.url,
                        deviceImageTag,
                        uiState.isConnected,
                        composer,
                        6
                    )

                    composer.r(false)

                }

                Unit
            }

            // Kinds 3 to 16 read no flags from p3. Only kinds 7 and 12 read p1.
            3 -> {
                val composer = p2 as Composer
                f2.c_2.c(null, composer, 0)
                Unit
            }

            4 -> {
                val composer = p2 as Composer
                AboutScreens.AboutScreen(null, composer, 0)
                Unit
            }

            5 -> {
                val composer = p2 as Composer
                SupportScreens.SupportScreen(null, composer, 0)
                Unit
            }

            6 -> {
                val composer = p2 as Composer
                NotificationScreens.NotificationsScreen(null, composer, 0)
                Unit
            }

            7 -> {
                val composer = p2 as Composer

                // If w.f() is null or getString yields null, WebViewScreen receives an empty
                // string.
                WebScreens.WebViewScreen(
                    (p1 as e5.k_2).w.f()?.getString("ARG_WEB_VIEW_URL_ID") ?: "",
                    composer,
                    0
                )
                Unit
            }

            8 -> {
                val composer = p2 as Composer
                q8.d_2.q(null, composer, 0)
                Unit
            }

            9 -> {
                val composer = p2 as Composer
                LegalScreens.LicensesScreen(composer, 0)
                Unit
            }

            10 -> {
                val composer = p2 as Composer
                WebScreens.OfflineScreen(composer, 0)
                Unit
            }

            11 -> {
                val composer = p2 as Composer
                FeedbackScreens.FeedbackScreen(null, composer, 0)
                Unit
            }
            12 -> {
                // Unlike kind 7, a missing deep link stays null here and is passed that way to
                // buildWebViewUrl.
                val deepLinkUrl =
                    (p1 as e5.k_2).w.f()?.getString("ARG_WEB_VIEW_URL_ID")
                val localContext = AndroidCompositionLocals_androidKt.b
                val composer = p2 as androidx.compose.runtime.ComposerImpl

                WebScreens.ExternalWebView(
                    WebScreens.buildWebViewUrl(
                        composer.k(localContext) as Context,
                        deepLinkUrl
                    ),
                    true,
                    composer,
                    48
                )
                Unit
            }

            13 -> {
                val composer = p2 as Composer
                TipsScreens.TipsScreen(composer, 0)
                Unit
            }

            14 -> {
                val composer = p2 as Composer
                LegalScreens.PrivacyScreen(null, composer, 0)
                Unit
            }
            15 -> {
                val composer = p2 as Composer
                WebScreens.WebLoginScreen(null, composer, 0)
                Unit
            }
            16 -> {
                val composer = p2 as Composer
                // Kind 16 makes the same FeedbackScreen call as kind 11.
                FeedbackScreens.FeedbackScreen(null, composer, 0)
                Unit
            }
            17 -> {
                val data = p1 as SnackbarData
                val composer = p2 as Composer
                val flags = p3 as Int
                // Only bits 0xe of the flags are forwarded: 0x1f becomes 0xe, and 0x13 becomes
                // 0x2.
                WebScreens.AppSnackbar(data, composer, flags and 0xe)
                Unit
            }
            18 -> {
                val composer = p2 as Composer
                WebScreens.LoadingOverlay(0.0f, 0.0f, false, null, composer, 0, 15)
                Unit
            }
            else -> {
                val composer = p2 as androidx.compose.runtime.ComposerImpl
                val flags = p3 as Int
                // Uses the same flag test as kind 1, with 16 meaning skip.
                val parametersChanged = (flags and 0x11) != 16
                val changedFlags = flags and 1
                if (com.jalbebex.miriza.R(changedFlags, parametersChanged)) {
                    // The text comes from passing R.string.ok to o0_2.B. Every other argument is
                    // left at its null, zero or false placeholder.
                    TextKt.Text__4IGK_g(
                        androidx.room.o0_2.B(composer, R.string.ok),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    composer.U()
                }
                Unit
            }
        }
    }
}
