/*
 * Turns a tap on a disabled ToggleWithRadio into a DisabledClick event. When invoked with no
 * arguments, it reads the reason from the item's current enable state, hands the event to the
 * delegate and returns Unit.
 */
package miriza.anc

import com.jalbebex.miriza.ui.shared.settings.EnableStatus.Disabled.DisabledStatusReason
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function0
import settingsitems.Disabled
import settingsitems.DisabledClick
import settingsitems.ToggleWithRadio
import kotlin.Unit

class DisabledStatusFunction0(
    @JvmField val delegate: Function1,
    @JvmField val source: ToggleWithRadio,
    @JvmField val switchIndex: Int
) : Function0
{
    override fun invoke(): Any?
    {
        when (switchIndex)
        {
            0 -> {
                // The state is read when the tap happens, not when the callback is built. The cast
                // throws ClassCastException unless the item is Disabled at that moment.
                val reason: DisabledStatusReason = (source.enableState as Disabled).reason
                delegate.invoke(DisabledClick(reason))
            }

            else -> {
                val reason: DisabledStatusReason = (source.enableState as Disabled).reason
                delegate.invoke(DisabledClick(reason))
            }
        }
        return Unit
    }
}
