/*
 * Renders a SettingDropdown group as a two-argument composable lambda, where p1 is the composer
 * and p2 the changed flags. For kind 0 it emits a vertically padded column with one entry per
 * possible value, marking the entry equal to selectedValue. Every other kind hands the same group
 * and callbacks to o0_2.j. The flags are either tested or replaced, depending on the kind.
 */
package app.lens

import androidx.compose.foundation.layout.padding
import androidx.room.o0_2
import app.devicecontent.AppTheme
import devicesettings.SettingDropdown
import app.settings.options.SettingOption
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import e0.m_2
import e0.v_2
import n2.j
import app.context.d_2
import androidx.compose.ui.Modifier
import kotlin.Unit
import androidx.compose.runtime.updateChangedFlags

/**
 * kind selects the branch. 0 emits one o0_2.k per option, 1 forwards to o0_2.j with updateChangedFlags(1),
 * and 2 or any other value forwards to o0_2.j guarded by R. marker is never read.
 */
class GroupListContent(
    private val group: SettingDropdown,
    private val onAction: Function2,
    private val onSelect: Function0,
    private val kind: Int,
    marker: Byte
) : Function2 {

    /**
     * This constructor ignores its flags argument and always builds kind 1 with marker 0.
     */
    constructor(group: SettingDropdown, onAction: Function2, onSelect: Function0, flags: Int) : this(group, onAction, onSelect, 1, 0)

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val it = p2 as Int
        if(kind==0) {
            // With mask 3, an it value of 2 gives false, while 3 or 0 give true.
            val parametersChanged = (it and 3) != 2
            val changedFlags = (it and 1)
            val composerImpl = composer as ComposerImpl
            if (com.jalbebex.miriza.R(changedFlags, parametersChanged)) {
                val horizontalAlignment = d_2.C
                val verticalArrangement = m_2.e
                val verticalPadding = AppTheme.spacing(composerImpl).listPadding
                // Vertical listPadding from the theme is applied first. The result is then passed
                // to h.a.J along with h.a.H(composerImpl) and true.
                val modifier = h.a.J(
                    Modifier.padding(vertical = verticalPadding),
                    h.a.H(composerImpl),
                    true
                )
                // Column node: measure policy, composition locals, then the modifier
                val measurePolicy = v_2.a(verticalArrangement, horizontalAlignment, composerImpl, 54)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = o1.a.c(composerImpl, modifier)
                val constructor = j.b
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.o0()
                }
                c1.b_2.A(composerImpl, j.f, measurePolicy)
                c1.b_2.A(composerImpl, j.e, localMap)
                val setCompositeKeyHash = j.g
                if (composerImpl.S || composerImpl.M() != compositeKeyHash) {
                    t.a.o(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                c1.b_2.A(composerImpl, j.d, materialized)
                // The a0 key wraps only the option loop: r(false) closes it after the loop, and
                // r(true) then follows the column's children.
                composerImpl.a0(874836005)
                val dropdown = group
                val possibleValues = dropdown.possibleValues
                val size = possibleValues.size
                var index = 0
                // Each entry is cast to SettingOption, so an entry of another type throws
                // ClassCastException. An empty list leaves the column with no children.
                while (index < size) {
                    val item = possibleValues[index] as SettingOption
                    index++
                    val value = item.value
                    val title = item.title
                    val setting = dropdown.settingId
                    // The selected flag is plain equality, so several options sharing
                    // selectedValue's value are all marked selected.
                    o0_2.k(value, title, dropdown.selectedValue == value, setting, onAction, onSelect, composerImpl, 0)
                }
                composerImpl.r(false)
                composerImpl.r(true)
            } else {
                composerImpl.U()
            }
        }
        else if(kind==1) {
            // The incoming it bits are not used. The forward always receives
            // updateChangedFlags(1).
            val updatedFlags = updateChangedFlags(1)
            o0_2.j(group, onAction, onSelect, composer, updatedFlags)
        }
        else if (kind==2) {
            val parametersChanged = (it and 3) != 2
            val changedFlags = (it and 1)
            val content = composer as ComposerImpl
            if (com.jalbebex.miriza.R(changedFlags, parametersChanged)) {
                o0_2.j(group, onAction, onSelect, content, 0)

            } else {
                content.U()
            }
        }
        else {
            // Runs the same code as kind 2: the R test on the masked flags, then either o0_2.j
            // with 0 or U.
            val parametersChanged = (it and 3) != 2
            val changedFlags = (it and 1)
            val content = composer as ComposerImpl
            if (com.jalbebex.miriza.R(changedFlags, parametersChanged)) {
                o0_2.j(group, onAction, onSelect, content, 0)

            } else {
                content.U()
            }
        }
        return Unit
    }
}
