/*
 * One Function1 class serves many unrelated single-argument callbacks. switchIndex is fixed at
 * construction and picks a branch. That branch casts the argument to the type it expects, may wrap
 * it in a settings event, and passes it to the delegate. Most branches return Unit, but index 6
 * returns true, index 7 returns the created handle and index 10 returns whatever the delegate
 * returns. An argument of the wrong type throws ClassCastException.
 */
package miriza.anc

import com.jalbebex.miriza.lens.model.dfu.DfuDeviceType
import kotlin.jvm.functions.Function1
import app.logs.DeviceListItem
import m1.SnapshotGlobals
import m1.SnapshotHandle
import m1.SnapshotParams
import app.support3.SupportHelpers
import o2.InspectorData
import kotlin.Unit
import settingsitems.AncTransparencyToggleClick
import settingsitems.LinkClick
import settingsitems.OnAcceptUserInviteClick
import settingsitems.OnRejectUserInviteClick
import settingsitems.SettingsEvent
import settingsitems.ToggleSwitch

class SwitchedFunction1(@JvmField val delegate: Function1, @JvmField val switchIndex: Int) : Function1
{
    override fun invoke(p1: Any?): Any?
    {
        when (switchIndex)
        {
            0 -> {
                var settingAction = p1 as SettingsEvent
                val toggle = settingAction as? ToggleSwitch
                // A ToggleSwitch is rewritten into an AncTransparencyToggleClick that keeps the
                // same setting id. Every other SettingsEvent reaches the delegate unchanged.
                if (toggle != null) {
                    settingAction = AncTransparencyToggleClick(toggle.newValue, toggle.newValue, toggle.settingId)
                }

                delegate.invoke(settingAction)
                return Unit
            }

            1 -> {
                val booleanValue = p1 as Boolean
                delegate.invoke(booleanValue)
                return Unit
            }

            2 -> {
                val url = p1 as String
                delegate.invoke(LinkClick(url))
                return Unit
            }

            3 -> {
                val deviceType = p1 as DfuDeviceType
                delegate.invoke(SupportHelpers.singletonListOf(deviceType))
                return Unit
            }

            4 -> {
                val selected = p1 as Boolean
                delegate.invoke(selected)
                return Unit
            }

            5 -> {
                // Index 5 never invokes the delegate. It names the InspectorData "offset" and
                // stores the delegate itself under the "offset" property.
                val offset = p1 as InspectorData
                offset.name = "offset"
                offset.properties.set("offset", delegate)
                return Unit
            }

            6 -> {
                val item = p1 as DeviceListItem
                val name = item.device.deviceName
                delegate.invoke(name)
                // This branch returns true after forwarding the device name, where the
                // neighbouring branches return Unit.
                return true
            }

            7 -> {
                // Here the delegate builds the handle from the snapshot parameters, and its id is
                // then recorded before the handle is returned.
                val ext = delegate.invoke(p1 as SnapshotParams) as SnapshotHandle
                // openIds is shared state, so it is read and reassigned with the withId result
                // while holding SnapshotGlobals.lock. Without the lock, two callers could each
                // read the old set and one id would be lost.
                synchronized(SnapshotGlobals.lock) {
                    SnapshotGlobals.openIds = SnapshotGlobals.openIds.withId(ext.id())
                }
                return ext
            }

            8 -> {
                val userId = p1 as String
                delegate.invoke(OnRejectUserInviteClick((userId)))
                return Unit
            }

            9 -> {
                val userId = p1 as String
                delegate.invoke(OnAcceptUserInviteClick(userId))
                return Unit
            }

            10 -> {
                val value = p1 as Long
                // The delegate's result is passed back to the caller as it is, instead of being
                // replaced by Unit.
                return delegate.invoke(value)
            }

            11 -> {
                val noDevice = p1 as Boolean
                delegate.invoke(noDevice)
                return Unit
            }

            else -> {
                val moveToNext = p1 as Boolean
                delegate.invoke(moveToNext)
                return Unit
            }
        }
    }
}
