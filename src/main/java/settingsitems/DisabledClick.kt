/*
 * Settings event carrying the DisabledStatusReason for a click on a disabled item.
 */
package settingsitems

import com.jalbebex.miriza.ui.shared.settings.EnableStatus.Disabled.DisabledStatusReason

data class DisabledClick(val reason: DisabledStatusReason) : SettingsEvent()
