/*
 * Holds the string keys for navigation routes, route arguments and notifications, plus one numeric
 * limit. Screen ids are used as they stand. Dialog ids are the raw part that Dialog.routeId puts
 * its prefix in front of, so the same raw value gives two different routes depending on whether it
 * is reached as a screen or as a dialog. Being const, every value can be used in annotations and
 * in when branches.
 */
package com.jalbebex.miriza.ui.screens.navigation

/**
 * The route string alone picks the destination, so each id must differ from every other id in the
 * same graph. Changing a value changes the route itself, not only a label.
 */
const val SPLASH_ID = "splash"
const val HOME_ID = "home"
const val DRAWER_ID = "homeDrawer"
const val ONBOARD_ID = "onboard"
const val TUTORIALS_FIT_TEST_ID = "tutorialsFitTest"
const val TUTORIALS_ONBOARD_ID = "tutorialsOnboard"
const val TUTORIALS_ONBOARD_WELCOME_ID = "tutorialsOnboardWelcome"
const val THEME_ID = "colorTheme"
const val GENERAL_ID = "general"
const val TUTORIALS_ID = "tutorials"
const val ABOUT_ID = "about"
const val PRIVACY_ID = "privacy"
const val NOTIFICATIONS_ID = "notifications"
const val SOFTWARE_UPDATE_ID = "softwareUpdateId"
const val FIND_DEVICE_ID = "findMyDevice"
const val APP_RELEASE_NOTES_ID = "appReleaseNotes"
const val USER_GUIDES_ID = "userGuides"
const val ACCOUNT_ID = "account"
const val APP_LICENSES_ID = "appLicenses"
const val UPDATE_APP_ID = "updateApp"
const val CHANGE_TENANT = "changeTenant"
const val LOGOUT_ID = "logout"
const val TUTORIALS_QUICK_GUIDE_ID = "tutorialsQuickGuide"
const val TUTORIALS_USER_GUIDE_ID = "tutorialsUserGuide"
const val HEALTH_ID = "healthWellness"
const val LICENCE_ID = "licence"
const val WEB_VIEW_ID = "webView"
const val PDF_WEB_VIEW_ID = "pdfWebView"
const val START_FIT_TEST_ID = "startFitTest"
const val DEBUG_ID = "debug"
const val LOADING_VIEW_ID = "loadingView"
const val CONNECTION_ERROR_VIEW_ID = "connectionErrorView"
/**
 * Dialog ids like this one are stored without the dialog prefix, so code that compares against a
 * live route must use Dialog.routeId, not this raw value.
 */
const val LANGUAGE_ALERT_DIALOG_ID = "languageAlertDialog"
const val SETTING_ALERT_CLEAR_TRUSTED_DEVICES_DIALOG_ID =
    "settingAlertClearTrustedDevicesDialog"
const val SUPPORT_ID = "polySupport"
const val ACCOUNT_LOGIN_LOGOUT_HOLDER = "accountLoginLogoutHolder"
const val SUPPORT_DEVICES_ID = "polySupportDevices"
const val SUPPORT_NO_DEVICES_ID = "polySupportNoDevices"
const val SUPPORT_LOGIN_DIALOG_ID = "supportLogin"
const val LOGIN_ID = "login"
const val ACCOUNT_SHARE_DATA_ID = "accountShareData"
const val REMOVE_DEVICE_DIALOG_ID = "removeDeviceDialog"
const val PPIP_DIALOG_ID = "PPIPDialog"
const val SETTING_ALERT_DIALOG_ID = "settingAlertDialog"
const val MEDIA_ERROR = "mediaErrorDialog"
const val MEDIA_WARNING = "mediaWarning"
/**
 * The route carries the value, not the constant name, so this snake-case value is what appears in
 * the route.
 */
const val DEVICE_NOT_CONNECTED =
    "device_not_connected"
const val DELETE_ACCOUNT_CONFIRMATION = "deleteAccountConfirmation"
const val DELETE_ACCOUNT_NO_INTERNET = "deleteAccountNoInternet"
const val SETTING_DROPDOWN_DIALOG_ID = "settingDropdownDialog"
const val SETTING_UNAVAILABLE_DIALOG_ID = "settingUnavailableDialog"
const val TURN_ON_BLUETOOTH = "turnOnBluetoothDialog"
const val TURN_ON_LOCATION = "turnOnLocationDialog"
const val ENABLE_LOCATION = "enableLocationDialog"
const val ENABLE_NOTIFICATIONS = "enableNotificationDialog"
const val LIST_OF_SUPPORTED_DEVICES = "supported_devices"
/**
 * An argument key names a parameter in a route link. The code that builds a link and the code that
 * reads the argument back must use the same key, or the lookup will find nothing.
 */
const val ARG_DEVICE_ID = "ARG_DEVICE_ID"
const val ARG_DEVICE_PID = "ARG_DEVICE_PID"
const val ARG_DEVICE_PARENT_PID = "ARG_DEVICE_PID"
const val ARG_LANGUAGE = "ARG_LANGUAGE"
const val ARG_LANGUAGE_ID = "ARG_LANGUAGE_ID"
const val ARG_SETTING = "ARG_SETTING"
const val DFU_IN_PROGRESS = "dfuInProgress"
const val DFU_BATTERY_TO_LOW = "dfuBatteryToLow"
const val DFU_FAILED = "dfuFailed"
/**
 * These notification ids sit next to the route ids, but no Dialog object in this package refers to
 * them.
 */
const val NOTIFICATION_DEVICE_UNPAIRED_ID = "notificationDeviceUnpairedId"
const val NOTIFICATION_DEVICE_UPDATE_ID = "notificationDeviceUpdateId"
const val NOTIFICATION_DEVICE_DISCONNECTED_ID = "notificationDeviceDisconnectedId"
const val NOTIFICATION_DEVICE_CHARGING_ID = "notificationDeviceChargingId"
const val NOTIFICATION_MUTE_ALERT_ID = "notificationDeviceMuteAlertId"
const val NOTIFICATION_LOW_BATTERY_ID = "notificationDeviceLowBatteryId"
/**
 * Dialog.DFUBatteryAlert uses this id. Its constant name and its object name differ, so search for
 * the constant when tracing it.
 */
const val DFU_ALERT_BATTERY_OSPREY_VERSION = "dfuAlertBatteryOspreyVersion"
const val BLUETOOTH_USAGE = "bluetoothUsage"
const val LOCATION_USAGE_DIALOG_ID = "locationUsageDialog"
/**
 * This prefix ends with an open query parameter, so a document address is appended right after it.
 * Any unencoded & or # in that address would be read as part of this outer URL.
 */
const val WEB_EMBEDDED_PREFIX = "https://docs.google.com/gview?embedded=true&url="
const val ARG_WEB_VIEW_URL_ID = "ARG_WEB_VIEW_URL_ID"
const val FEATURE_NOT_AVAILABLE_NO_INTERNET = "featureNotAvailableNoInternet"
const val SESSION_EXPIRED = "sessionExpired"
/**
 * The only Int among these constants. It is a count, not a route or argument key.
 */
const val FIND_MY_DEVICE_LIMIT_OF_SHOWN_DEVICES = 5
