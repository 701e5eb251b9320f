/*
 * Fixed tag strings, each read through its constant's tag property.
 */
package com.jalbebex.miriza.util

enum class TestTagsConstants(val tag: String) {
    DEVICE_TITLE("device_title"),
    EXPANDABLE_CARD("card_category"),
    SETTINGS_ITEM("settings_item"),
    HOME_SCREEN_DEVICE_STATUS("home_device_status")
}
