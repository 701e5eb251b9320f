package com.jalbebex.miriza.settings.enums;

/**
 * Enumerates the different types of setting menu items used in the application
 */
public enum SettingsRowType {

    /**
     * for headers that divide sub-settings groups
     */
    HEADER,
    /**
     * for settings with boolean value
     */
    CHECKBOX_ITEM,
    /**
     * for settings that have configuration options
     */
    SPINNER_ITEM,
    /**
     * Only HEADER is treated specially by the row lists: it closes the group of the previous
     * header. Every other type counts as a group member.
     */
    BUTTON_ITEM,
    BUTTON_ITEM_TEXT_ITEM,
    NON_EXPAND_BUTTON_ITEM_TEXT_ITEM,
    /**
     * for actions we want to perform
     */
    BUTTON_ACTION_ITEM,
    /**
     * for settings that are options to choose
     */
    BUTTON_ITEM_CHECK_MARK,
    TOGGLE_BUTTON;
}
