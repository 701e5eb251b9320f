/*
 * Pairs a DeviceId with a category string; data-class equality compares both.
 */
package quicksettings

import com.jalbebex.miriza.model.DeviceId

data class QuickSetting(val deviceId: DeviceId, val categoryId: String)
