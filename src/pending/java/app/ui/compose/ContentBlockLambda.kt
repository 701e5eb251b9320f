/*
 * Draws one block from six constructor values fixed when the instance is created. backgroundColor
 * with shape v1.o0_2.a gives the background, and the current SupportTheme dimensions give the
 * padding and spacing. The content lambda is drawn first and the styled text last. All of the work
 * happens in invoke, which expects a ComposerImpl and an Int mask, so other argument types throw.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import app.devicecontent.SupportTheme

// Column with a background and padding: the given content, a spacer, then a centered text block.
class ContentBlockLambda(
    val backgroundColor: Long,
    val content: Function2<Any?, Any?, Any?>,
    val maxWidth: Float,
    val textStyle: c3.s_2,
    val text: String,
    val contentDescription: String,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val composer = p1 as androidx.compose.runtime.ComposerImpl
        val changed = p2 as Int
        // The whole layout runs only when R accepts the mask's low bit and whether its low two
        // bits differ from 2. For any other mask only U() is called.
        if (com.jalbebex.miriza.R(changed and 1, (changed and 3) != 2)) {
            val shape = v1.o0_2.a
            val modifierCompanion = androidx.compose.ui.Modifier
            val backgroundModifier = modifierCompanion.background(backgroundColor, shape)
            // Dimensions are read again on each call. Left and right both use horizontalPadding,
            // while top and bottom use their own values.
            val topPadding = SupportTheme.currentDimensions(composer).topPadding
            val paddedModifier = androidx.compose.foundation.layout.a.o(
                backgroundModifier,
                SupportTheme.currentDimensions(composer).horizontalPadding,
                topPadding,
                SupportTheme.currentDimensions(composer).horizontalPadding,
                SupportTheme.currentDimensions(composer).bottomPadding,
            )
            val measurePolicy = e0.v_2.a(e0.m_2.c, o1.d_2.B, composer, 0)
            val compoundKeyHash = composer.T.hashCode()
            val localMap = composer.m()
            val materializedModifier = o1.a.c(composer, paddedModifier)
            val nodeFactory = n2.j.b
            composer.e0()
            // Exactly one of l(nodeFactory) and o0() runs, chosen by composer.S.
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.o0()
            }
            c1.b_2.A(composer, n2.j.f, measurePolicy)
            c1.b_2.A(composer, n2.j.e, localMap)
            val setCompoundKeyHash = n2.j.g
            // This step runs when S is true or when M() returns something other than
            // compoundKeyHash.
            if (composer.S || composer.M() != compoundKeyHash) {
                t.a.o(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash)
            }
            c1.b_2.A(composer, n2.j.d, materializedModifier)
            // content gets changed = 0 after measurePolicy, localMap and the modifier have gone to
            // c1.b_2.A, and before the spacer and text.
            content.invoke(composer, 0)
            // The gap between the content and the text is itemSpacing high.
            e0.g_2.d(
                composer,
                modifierCompanion.height(SupportTheme.currentDimensions(composer).itemSpacing),
            )
            // Starts from full width, then passes maxWidth, 0.0f and 2 to a.n.
            val textModifier = androidx.compose.foundation.layout.a.n(
                modifierCompanion.fillMaxWidth(1.0f),
                maxWidth,
                0.0f,
                2,
            )
            val textAlign = j3.k_2(3)
            // Only the modifier, textStyle, alignment, text and contentDescription come from this
            // block; every other argument is a fixed value.
            ComposeHelpers.styledText(
                textModifier,
                false,
                0L,
                textStyle,
                textAlign,
                text,
                contentDescription,
                null,
                false,
                false,
                0,
                0,
                0L,
                null,
                composer,
                0,
                0,
                16262,
            )
            // r(true) is the last call in the drawing branch and runs only after the text.
            composer.r(true)
        } else {
            composer.U()
        }
        return Unit
    }
}
