/*
 * Adapts a one-argument UI callback from a ToggleWithRadio into a settings event for the delegate,
 * tagged with the item's id. switchIndex picks the event kind and decides how the argument is
 * cast.
 */
package miriza.anc

import kotlin.jvm.functions.Function1
import settingsitems.AncTransparencyToggleClick
import settingsitems.RadioSelected
import settingsitems.ToggleSwitch
import settingsitems.ToggleWithRadio
import kotlin.Unit

class SettingFunction1(
    @JvmField val delegate: Function1,
    @JvmField val source: ToggleWithRadio,
    @JvmField val switchIndex: Int
) : Function1
{
    override fun invoke(p1: Any?): Any?
    {
        // Index 0 and index 2 expect a Boolean, while index 1 and any other index expect a String
        // option. An argument of another type throws ClassCastException.
        when (switchIndex)
        {
            0 -> delegate.invoke(AncTransparencyToggleClick(p1 as Boolean, source.isCurrentModeOff, source.id))
            1 -> delegate.invoke(RadioSelected(source.id, p1 as String))
            2 -> delegate.invoke(ToggleSwitch(source.id, p1 as Boolean))
            else -> delegate.invoke(RadioSelected(source.id, p1 as String))
        }
        return Unit
    }
}
