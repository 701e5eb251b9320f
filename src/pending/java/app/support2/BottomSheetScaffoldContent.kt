/*
 * Supplies the bottom sheet scaffold content. When the check on changed passes, it builds a
 * modifier from a value derived from paddingValues. It then writes the measure policy, local map,
 * key hash and modifier into composerImpl, runs updateConsumer, and ends with r(true). Otherwise
 * it only calls U().
 */
package app.support2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class BottomSheetScaffoldContent(
    private val paddingValues: Int,
    private val updateConsumer: ComposableLambda,
) : (e0.x_2, Composer, Int) -> Unit {
    override fun invoke(bottomSheetScaffold: e0.x_2, composer: Composer, changed: Int) {
        val composerImpl = composer as c1.t_2
        if (com.jalbebex.miriza.R(changed and 1, (changed and 0x11) != 16)) {
            // Integer division runs before the multiply: a paddingValues of 12 gives 12 / 5 = 2,
            // then 6, not 7.2.
            val availableHeight =
                (composerImpl.k(o2.p1_2.h) as l3.c_2).C(paddingValues / 5 * 3)
            val modifier = androidx.compose.foundation.layout.d_2.g(o1.q_2.p, Float.NaN, availableHeight)
            val measurePolicy = e0.v_2.a(e0.m_2.c, o1.d_2.C, composerImpl, 48)
            val compositeKeyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val materializedModifier = o1.a.c(composerImpl, modifier)
            val nodeConstructor = n2.j.b
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.o0()
            }
            c1.b_2.A(composerImpl, n2.j.f, measurePolicy)
            c1.b_2.A(composerImpl, n2.j.e, localMap)
            val setCompositeKeyHash = n2.j.g
            // The key hash is written only when S is set or when M() differs from it.
            if (composerImpl.S || composerImpl.M() != compositeKeyHash) {
                t.a.o(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            c1.b_2.A(composerImpl, n2.j.d, materializedModifier)
            updateConsumer.invoke(composerImpl, 0)
            composerImpl.r(true)
        } else {
            composerImpl.U()
        }
    }

}
