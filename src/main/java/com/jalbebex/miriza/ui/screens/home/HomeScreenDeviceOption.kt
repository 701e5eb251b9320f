/*
 * Lists the options the home screen reports, with a device id, when one is chosen.
 */
package com.jalbebex.miriza.ui.screens.home

enum class HomeScreenDeviceOption {
    REMOVE_DEVICE,
    DEVICE_GUIDE,
    DEVICE_SETTINGS,
    DEVICE_UPDATE,
    FIND_DEVICE,
    USER_GUIDES,
    PHONE_SETTINGS,
    SUPPORTED_DEVICES_HOME,
    DEVICE_UP_TO_DATE,
    TUTORIALS,
    NO_VALUE,
}
