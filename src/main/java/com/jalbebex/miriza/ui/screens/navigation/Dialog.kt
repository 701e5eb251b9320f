/*
 * Defines every dialog destination as a singleton inside a sealed class, and pairs each one's raw
 * id from the constants file with the navigation arguments it takes. A route is built in two
 * steps: a shared prefix goes in front of the raw id, then that id and the argument list go to
 * makeNavigationLink. isDialog tests for the same prefix, so it and routeId must always use the
 * same constant.
 */
package com.jalbebex.miriza.ui.screens.navigation

import androidx.navigation.NamedNavArgument

/**
 * With a private constructor, only the objects nested below can be instances, so a when over
 * Dialog can list every case.
 */
sealed class Dialog private constructor(
    private val _routeId: String,
    val navArgumentList: List<NamedNavArgument> = emptyList()
) {

    /**
     * This is computed on each read. For RemoveDevice it yields
     * "DIALOG_PREFIX_removeDeviceDialog".
     */
    val routeId: String get() = "$DIALOG_PREFIX$_routeId"

    /**
     * Passes the prefixed id and this dialog's argument list to makeNavigationLink. Dialogs
     * declared without arguments pass the empty default list.
     */
    val routeWithParams get() = routeId.makeNavigationLink(navArgumentList)

    /**
     * Six dialogs take arguments: RemoveDevice, LanguageAlert, SettingAlert, DFUInProgress,
     * SettingAlertClearTrustedDeviceList and SettingDropdown. All the others use the empty
     * default.
     */
    object RemoveDevice : Dialog(_routeId = REMOVE_DEVICE_DIALOG_ID, argDeviceId)
    object EnableBluetooth : Dialog(_routeId = TURN_ON_BLUETOOTH)
    object EnableLocation : Dialog(_routeId = ENABLE_LOCATION)
    object TurnOnLocation : Dialog(_routeId = TURN_ON_LOCATION)
    object SupportLoginDialog : Dialog(_routeId = SUPPORT_LOGIN_DIALOG_ID)
    object PlayMediaError : Dialog(_routeId = MEDIA_ERROR)
    object PlayMediaWarning : Dialog(_routeId = MEDIA_WARNING)
    object DeviceNotConnected : Dialog(_routeId = DEVICE_NOT_CONNECTED)
    object DeleteAccountConfirmation : Dialog(_routeId = DELETE_ACCOUNT_CONFIRMATION)
    object DeleteAccountNoInternet : Dialog(_routeId = DELETE_ACCOUNT_NO_INTERNET)
    object FeatureNotAvailableNoInternet : Dialog(_routeId = FEATURE_NOT_AVAILABLE_NO_INTERNET)
    object SessionExpired : Dialog(_routeId = SESSION_EXPIRED)
    object LanguageAlert : Dialog(_routeId = LANGUAGE_ALERT_DIALOG_ID, argDeviceAndLanguage)
    object SettingAlert : Dialog(_routeId = SETTING_ALERT_DIALOG_ID, argDeviceIdSetting)
    object DFUInProgress : Dialog(_routeId = DFU_IN_PROGRESS, argDeviceId)
    object SettingAlertClearTrustedDeviceList : Dialog(
        _routeId = SETTING_ALERT_CLEAR_TRUSTED_DEVICES_DIALOG_ID,
        argDeviceIdSetting
    )

    object SettingDropdown : Dialog(
        _routeId = SETTING_DROPDOWN_DIALOG_ID, argDeviceIdSetting
    )
    object SettingUnavailable : Dialog(_routeId = SETTING_UNAVAILABLE_DIALOG_ID)
    object EnableNotification : Dialog(_routeId = ENABLE_NOTIFICATIONS)
    object BluetoothUsage : Dialog(_routeId = BLUETOOTH_USAGE)
    object DFUBatteryToLow : Dialog(_routeId = DFU_BATTERY_TO_LOW)
    object DFUBatteryAlert : Dialog(_routeId = DFU_ALERT_BATTERY_OSPREY_VERSION)
    object LocationUsage : Dialog(_routeId = LOCATION_USAGE_DIALOG_ID)
    object PPIPAlert : Dialog(_routeId = PPIP_DIALOG_ID)

    companion object {

        private const val DIALOG_PREFIX = "DIALOG_PREFIX_"

        // A route counts as a dialog when it starts with the prefix. For example,
        // "DIALOG_PREFIX_sessionExpired" gives true and "home" gives false. A screen id that
        // happened to begin with the same text would also count as a dialog.
        fun isDialog(routeId: String) =
            routeId.startsWith(DIALOG_PREFIX)
    }
}
