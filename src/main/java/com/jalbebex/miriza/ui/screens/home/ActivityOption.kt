package com.jalbebex.miriza.ui.screens.home

/**
 * The tasks the screens hand to their activity's performTask, with the device id they concern.
 */
enum class ActivityOption {
    APP_UPDATE,
    LOGIN,
    LOGIN_NAVIGATE_HOME,
    LOGOUT,
    PHONE_SETTINGS,
    REMOVE_DEVICE
}
