/*
 * A single Function1 that runs one small action with the captured argument string, chosen by
 * caseIndex. The actions are database reads and a delete on a DbConnection, setting a label, role
 * or tag on a SemanticsReceiver, merging text, showing HTML in a TextView, or drawing. invoke
 * casts p1 to the type its case expects, so callers must pair each caseIndex with the matching
 * receiver, or a ClassCastException is thrown. Database cases prepare one statement, bind argument
 * to its single placeholder and close it in finally. They return null, Unit, an entity or a list.
 */
package com.jalbebex.miriza.persistence.model.dao

import android.text.Html
import android.widget.TextView
import kotlin.jvm.functions.Function1
import app.devicestate2.DeviceNotificationStateEntity
import app.support3.SupportHelpers
import app.util3.TextMerger
import app.ui.navigation.TextRenderer
import v2.AndroidSemanticsKeys
import v2.SemanticsKeys
import v2.SemanticsReceiver
import v2.SemanticsSetters
import v5.DbConnection
import w0.DrawTarget
import wj.QuickSettingEntity
import wj.QuickSettingsDefaultsEntity

/**
 * Single-argument callback whose behaviour is chosen by [caseIndex]; [argument] is the captured
 * text (a device id, a tag, a description or HTML).
 */
class DaoQueryAction(val argument: String, val caseIndex: Int, marker: Byte) : Function1 {

    /** Always selects case 18; the second parameter is not used. */
    constructor(argument: String, flags: Int) : this(argument, 18, 0)

    /**
     * Any caseIndex outside 0..18 falls to else, which sets the label the same way as cases 5, 6,
     * 8, 9 and 10.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> SettingPoliciesDao_Impl.queryGenesByDeviceId(argument, p1 as DbConnection)
        1 -> {
            val receiver = p1 as SemanticsReceiver
            AndroidSemanticsKeys.tagsAsResourceId.assign(receiver, true)
            // Example: argument "title" gives the tag "android:id/title".
            SemanticsKeys.tag.assign(receiver, "android:id/$argument")
            Unit
        }
        2 -> {
            val connection = p1 as DbConnection
            val statement = connection.prepare("SELECT * FROM device_notification_state WHERE device_uuid = ?")
            var result: DeviceNotificationStateEntity? = null
            try {
                statement.bindText(1, argument)
                // Column indexes are found by name before stepping, so a missing column throws,
                // and the finally block still closes the statement.
                val deviceUuidIndex = SupportHelpers.columnIndexOrThrow(statement, "device_uuid")
                val displayNameIndex = SupportHelpers.columnIndexOrThrow(statement, "display_name")
                val firmwareUpdateIndex = SupportHelpers.columnIndexOrThrow(statement, "is_firmware_update_available")
                val headsetChargingIndex = SupportHelpers.columnIndexOrThrow(statement, "headset_battery_is_charging")
                val headsetLowIndex = SupportHelpers.columnIndexOrThrow(statement, "headset_battery_is_low")
                val caseChargingIndex = SupportHelpers.columnIndexOrThrow(statement, "charge_case_battery_is_charging")
                val caseLowIndex = SupportHelpers.columnIndexOrThrow(statement, "charge_case_battery_is_low")
                val connectedIndex = SupportHelpers.columnIndexOrThrow(statement, "is_connected")
                // Only the first row is read; when no row matches, the result stays null.
                if (statement.step()) {
                    val deviceUuid = statement.getText(deviceUuidIndex)
                    val displayName = statement.getText(displayNameIndex)
                    // Integer flags map 0 to false and any other value to true.
                    val firmwareUpdateAvailable = statement.getLong(firmwareUpdateIndex).toInt() != 0
                    val headsetCharging = statement.getLong(headsetChargingIndex).toInt() != 0
                    // The low-battery columns are nullable. A NULL cell stays null instead of
                    // becoming false, so NULL gives null, 0 gives false and 2 gives true.
                    val headsetLowValue: Int? =
                        if (statement.isNull(headsetLowIndex)) null else statement.getLong(headsetLowIndex).toInt()
                    val headsetLow: Boolean? = if (headsetLowValue != null) headsetLowValue != 0 else null
                    val caseCharging = statement.getLong(caseChargingIndex).toInt() != 0
                    val caseLowValue: Int? =
                        if (statement.isNull(caseLowIndex)) null else statement.getLong(caseLowIndex).toInt()
                    var caseLow: Boolean? = null
                    if (caseLowValue != null) {
                        caseLow = caseLowValue != 0
                    }
                    val connected = statement.getLong(connectedIndex).toInt() != 0
                    // Arguments are positional, and the two nullable low flags come before the
                    // uuid and name; reordering them would silently swap values.
                    result = DeviceNotificationStateEntity(
                        headsetLow,
                        caseLow,
                        deviceUuid,
                        displayName,
                        firmwareUpdateAvailable,
                        headsetCharging,
                        caseCharging,
                        connected
                    )
                }
            } finally {
                statement.close()
            }
            result
        }
        3 -> {
            val connection = p1 as DbConnection
            val statement = connection.prepare("SELECT display_name FROM device_notification_state WHERE device_uuid = ?")
            try {
                statement.bindText(1, argument)
                // Returns null both when no row matches and when display_name is NULL.
                if (statement.step() && !statement.isNull(0)) statement.getText(0) else null
            } finally {
                statement.close()
            }
        }
        4 -> {
            val text = p1 as String
            var result = argument
            // Blank text only replaces the current value when it is at least as long
            if (text.isBlank()) {
                // Example: with argument "ab", the text "   " returns "   ", while the text " "
                // returns "ab".
                if (text.length >= result.length) {
                    result = text
                }
            } else {
                // Only non-blank text reaches TextMerger, which combines it with the captured
                // value.
                result = TextMerger.merge(result, text)
            }
            result
        }
        5 -> {
            SemanticsSetters.setLabel(argument, p1 as SemanticsReceiver)
            Unit
        }
        6 -> {
            SemanticsSetters.setLabel(argument, p1 as SemanticsReceiver)
            Unit
        }
        7 -> {
            val receiver = p1 as SemanticsReceiver
            SemanticsSetters.setLabel(argument, receiver)
            // The label is set first, then role 5 on the same receiver; case 17 does the same.
            SemanticsSetters.setRole(5, receiver)
            Unit
        }
        8 -> {
            SemanticsSetters.setLabel(argument, p1 as SemanticsReceiver)
            Unit
        }
        9 -> {
            SemanticsSetters.setLabel(argument, p1 as SemanticsReceiver)
            Unit
        }
        10 -> {
            SemanticsSetters.setLabel(argument, p1 as SemanticsReceiver)
            Unit
        }
        11 -> {
            val connection = p1 as DbConnection
            val statement = connection.prepare("SELECT * FROM device_quick_settings_defaults WHERE device_id = ?")
            var result: QuickSettingsDefaultsEntity? = null
            try {
                statement.bindText(1, argument)
                val deviceIdIndex = SupportHelpers.columnIndexOrThrow(statement, "device_id")
                val defaultsSetIndex = SupportHelpers.columnIndexOrThrow(statement, "defaults_set")
                // Only the first row is read, and the result is null when no row matches the
                // device id.
                if (statement.step()) {
                    val deviceId = statement.getText(deviceIdIndex)
                    val defaultsSet = statement.getLong(defaultsSetIndex).toInt() != 0
                    result = QuickSettingsDefaultsEntity(deviceId, defaultsSet)
                }
            } finally {
                statement.close()
            }
            result
        }
        12 -> {
            val connection = p1 as DbConnection
            val statement = connection.prepare("DELETE FROM device_quick_settings WHERE device_id = ?")
            try {
                statement.bindText(1, argument)
                // Stepping once runs the DELETE, and no row count is read, so deleting nothing
                // returns Unit just like deleting rows.
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
        13 -> {
            val connection = p1 as DbConnection
            val statement = connection.prepare("SELECT * FROM device_quick_settings WHERE device_id = ?")
            try {
                statement.bindText(1, argument)
                val deviceIdIndex = SupportHelpers.columnIndexOrThrow(statement, "device_id")
                val categoryIdIndex = SupportHelpers.columnIndexOrThrow(statement, "category_id")
                val list = ArrayList<QuickSettingEntity>()
                // Collects every matching row, so no match gives an empty list, never null.
                while (statement.step()) {
                    val deviceId = statement.getText(deviceIdIndex)
                    val categoryId = statement.getText(categoryIdIndex)
                    list.add(QuickSettingEntity(deviceId, categoryId))
                }
                // The list is the try block's value and is returned after finally closes the
                // statement.
                list
            } finally {
                statement.close()
            }
        }
        14 -> {
            val connection = p1 as DbConnection
            val statement = connection.prepare("SELECT enabled FROM device_quick_settings_config WHERE device_id = ?")
            var result: Boolean? = null
            try {
                statement.bindText(1, argument)
                // Null when no row exists or enabled is NULL; otherwise 0 gives false and any
                // nonzero value gives true.
                if (statement.step()) {
                    val enabled: Int? = if (statement.isNull(0)) null else statement.getLong(0).toInt()
                    if (enabled != null) {
                        result = enabled != 0
                    }
                }
            } finally {
                statement.close()
            }
            result
        }
        15 -> {
            val connection = p1 as DbConnection
            // Same mapping as case 14; LIMIT 1 makes the database stop at the first match, and
            // case 14 also reads only the first row.
            val statement = connection.prepare("SELECT enabled FROM device_quick_settings_config WHERE device_id = ? LIMIT 1")
            var result: Boolean? = null
            try {
                statement.bindText(1, argument)
                if (statement.step()) {
                    val enabled: Int? = if (statement.isNull(0)) null else statement.getLong(0).toInt()
                    if (enabled != null) {
                        result = enabled != 0
                    }
                }
            } finally {
                statement.close()
            }
            result
        }
        16 -> {
            val view = p1 as TextView
            // argument is parsed as HTML, and the styled result replaces the view's text.
            view.setText(Html.fromHtml(argument, 63))
            Unit
        }
        17 -> {
            val receiver = p1 as SemanticsReceiver
            SemanticsSetters.setLabel(argument, receiver)
            SemanticsSetters.setRole(5, receiver)
            Unit
        }
        18 -> {
            val target = p1 as DrawTarget
            TextRenderer.render(target, (0L shr 32).toInt(), (0L and 0xffffffffL).toInt(), argument)
            // Not expected to be reached
            throw NullPointerException()
        }
        else -> {
            SemanticsSetters.setLabel(argument, p1 as SemanticsReceiver)
            Unit
        }
    }

}
