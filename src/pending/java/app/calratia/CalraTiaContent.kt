/*
 * Builds the screen's content as a four-argument composable lambda that reads only the composer
 * (p3) and the changed flags (p4). It emits one layout node that fills the screen, painted with
 * the theme background and padded by 8.0f. Inside that node it places the item list, a spacer
 * 32.0f tall, and then the footer. When composer.R reports that nothing needs recomposing,
 * composer.U is called instead and nothing is emitted.
 */
package app.calratia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import app.devicecontent.AppTheme
import com.jalbebex.miriza.hubnative.cloudmanager.CloudEnvironment
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import e0.m_2
import e0.v_2
import n2.j
import app.context.q_2
import v1.o0_2

class CalraTiaContent(
    private val items: List<*>,
    private val environment: CloudEnvironment?,
    private val onItemClick: Function1,
    private val showFooter: Boolean,
    private val footer: Function1,
) : Function4
{
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any
    {
        val flags = p4 as Int
        // With mask 0x81 the result is false only when bit 7 is set and bit 0 is clear: 128 gives
        // false, while 129 and 0 give true.
        val parametersChanged = (flags and 0x81) != 128
        val changedFlags = flags and 1
        val composer = p3 as c1.t_2
        if (composer.R(changedFlags, parametersChanged))
        {
            val baseModifier = q_2.p
            val modifier = androidx.compose.foundation.layout.a.p(
                baseModifier.fillMaxSize(1.0f).background(AppTheme.backgroundColor(composer), o0_2.a),
                0.0f,
                8.0f,
                0.0f,
                0.0f,
                13
            )
            // Column node: measure policy, composition locals, then the modifier
            val measurePolicy = v_2.a(m_2.c, o1.d_2.B, composer, 0)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.m()
            val materialized = o1.a.c(composer, modifier)
            val constructor = j.b
            composer.e0()
            // The branch on composer.S chooses between l(constructor) and o0(). In both cases the
            // three c1.b_2.A writes that follow still run.
            if (composer.S)
            {
                composer.l(constructor)
            } else
            {
                composer.o0()
            }
            c1.b_2.A(composer, j.f, measurePolicy)
            c1.b_2.A(composer, j.e, localMap)
            val setCompositeKeyHash = j.g
            // The composite key hash is written only when S is true or when M() differs from the
            // hash read above.
            if (composer.S || composer.M() != compositeKeyHash)
            {
                t.a.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            c1.b_2.A(composer, j.d, materialized)
            // Children are emitted in this order, and only composer.r(true) runs after them. The
            // skip branch calls U and never reaches r.
            z8.c_2.f(items, environment, onItemClick, composer, 0)
            e0.g_2.d(composer, baseModifier.height(32.0f))
            z8.c_2.e(showFooter, footer, composer, 0)
            composer.r(true)
        } else
        {
            composer.U()
        }
        return Unit
    }
}
