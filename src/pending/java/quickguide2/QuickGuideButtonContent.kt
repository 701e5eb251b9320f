/*
 * Emits, through the ComposerImpl, a node holding two same-sized device images, where firstActive
 * decides which has alpha 1 and which alpha 0. After that node it emits a separate element given a
 * click callback. That element's width is indicatorSpacing times widthFraction.value, and it has
 * the accent blue background at 0.5 and a tag built from tutorialKey and buttonSuffix. The click
 * callback is kept in the composer, so onClick is wrapped anew only when it changes. The calls
 * from e0 to r(true) bracket the images, so both image calls must stay between them.
 */
package quickguide2

import androidx.compose.ui.draw.alpha
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.room.o0_2
import androidx.compose.runtime.State
import androidx.compose.runtime.ComposerImpl
import com.google.android.gms.internal.measurement.e5_2
import com.jalbebex.miriza.R
import common.ActionInvoker
import e0.r_2
import kotlin.Unit
import quickguide.QuickGuideResources
import app.devicecontent.ColorPalette

class QuickGuideButtonContent(
    @JvmField val tutorialKey: String,
    @JvmField val buttonSuffix: String,
    @JvmField val onClick: kotlin.jvm.functions.Function0<Unit>,
    @JvmField val padding: Float,
    @JvmField val imageSize: Float,
    @JvmField val firstActive: Boolean,
    @JvmField val leftImage: Int,
    @JvmField val rightImage: Int,
    @JvmField val widthFraction: State<Float>,
) : kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, Unit>
{
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int): Unit
    {
        val composerImpl = composer as ComposerImpl
        // When R gives false for the changed bits, nothing is emitted and only U is called.
        if (com.jalbebex.miriza.R(changed and 1, (changed and 3) != 2))
        {
            val bottomEnd = r_2.d(o1.d_2.w, false)
            val currentCompositeKeyHash = composerImpl.T.hashCode()
            val currentCompositionLocalMap = composerImpl.m()
            val modifier = androidx.compose.ui.Modifier
            val materialized = o1.a.c(composerImpl, modifier)
            val constructor = n2.j.b
            composerImpl.e0()
            if (composerImpl.S)
            {
                composerImpl.l(constructor)
            }
            else
            {
                composerImpl.o0()
            }
            c1.b_2.A(composerImpl, n2.j.f, bottomEnd)
            c1.b_2.A(composerImpl, n2.j.e, currentCompositionLocalMap)
            val metadata = n2.j.g
            // t.a.o runs when S is true or when M's value differs from the current key hash, so
            // passes where they match skip it.
            if (composerImpl.S || composerImpl.M() != currentCompositeKeyHash)
            {
                t.a.o(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, metadata)
            }
            c1.b_2.A(composerImpl, n2.j.d, materialized)

            val leftRightImageModifier = androidx.compose.foundation.layout.d_2.u(modifier, this.padding, 0.0f, 2).fillMaxHeight(1.0f)
            val imageModifier = e5_2.z(leftRightImageModifier, this.imageSize, this.imageSize)

            // Alpha 0 hides an image without taking it out of layout, so both images keep their
            // space and only which one shows swaps.
            val leftModifier = imageModifier.alpha(if (this.firstActive) 1.0f else 0.0f)
            z8.c_2.g(
                a9.l_2.n(this.leftImage, composerImpl, 0),
                o0_2.B(composerImpl, R.string.talkback_device_image),
                leftModifier,
                null,
                null,
                0.0f,
                null,
                composerImpl,
                0,
                120
            )

            // The second image is shown whenever the first one is hidden.
            val rightModifier = (e5_2.z(
                    androidx.compose.foundation.layout.d_2.u(modifier, this.padding, 0.0f, 2).fillMaxHeight(1.0f),
                    this.imageSize,
                    this.imageSize
                )).alpha(if (!this.firstActive) 1.0f else 0.0f)
            z8.c_2.g(
                a9.l_2.n(this.rightImage, composerImpl, 0),
                o0_2.B(composerImpl, R.string.talkback_device_image),
                rightModifier,
                null,
                null,
                0.0f,
                null,
                composerImpl,
                0,
                120
            )

            // Called once both images are emitted, so the element that follows sits outside that
            // node.
            composerImpl.r(true)

            // Example: a widthFraction of 0.5 gives half of indicatorSpacing; at 0 the value
            // passed to d_2.o is 0.
            val indicatorWidth = QuickGuideResources.indicatorSpacing * this.widthFraction.value
            val buttonModifier = androidx.compose.foundation.layout.d_2.o(modifier, indicatorWidth)

            val finalModifier = buttonModifier.background(v1.r_2.b(ColorPalette.accentBlue, 0.5f), m0.i_2.a)
            // The parts join with no separator: tutorialKey intro and buttonSuffix 2 give
            // quick_guide_screen_blue_button_intro2.
            val modifierWithTag = q8.d_2.s(
                finalModifier,
                "quick_guide_screen_blue_button_${this.tutorialKey}${this.buttonSuffix}"
            )

            // Remembers the click callback and recreates it only when onClick changes.
            val onClick = this.onClick
            val onClickChanged = composerImpl.g(onClick)
            var clickCallback = composerImpl.M()
            // A new ActionInvoker is built and stored with l0 only when g reports a changed
            // onClick or M returns c1.m_2.a; otherwise the stored callback is reused.
            if (onClickChanged || clickCallback === c1.m_2.a)
            {
                clickCallback = ActionInvoker(11, onClick)
                composerImpl.l0(clickCallback)
            }

            @Suppress("UNCHECKED_CAST")
            e0.g_2.d(composerImpl, q8.d_2.P(modifierWithTag, clickCallback as kotlin.jvm.functions.Function0<Unit>))
        }
        else
        {
            composerImpl.U()
        }

        return Unit
    }
}
