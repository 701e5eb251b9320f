/*
 * Setting and command IDs written in hexadecimal, held as static constants on a stateless
 * singleton. Most are kept as strings of hex text, while the equalizer IDs and the rename command
 * are plain ints.
 */
package com.jalbebex.miriza.model.settings;

public final class GlobalSettingId {
    public static final GlobalSettingId INSTANCE = new GlobalSettingId();

    private GlobalSettingId() {

    }

    public static final String TRANSPARENCY_GLOBAL_SETTING = "0x1500";
    public static final String ANC_GLOBAL_SETTING = "0x810";
    public static final String TOGGLE_ANC_TRANSPARENCY_GLOBAL_SETTING = "0x1503";

    public static final String SETTING_ID_LANGUAGE = "0x1";
    public static final String SETTING_ID_SOFTWARE_UPDATE = "0x2";
    /**
     * These three are int values, unlike the string IDs around them, so comparing one with a
     * string such as "0xA99" needs a conversion first.
     */
    public static final int SETTING_ID_SIMPLE_EQUALIZER = 0x808;
    public static final int SETTING_ID_CUSTOM_EQUALIZER = 0xF61;
    public static final int RENAME_DEVICE_COMMAND = 0x42F;
    public static final String SETTING_ID_RENAME_DEVICE = "0xA99";

    public static final String CUSTOM_BUTTON_GLOBAL_SETTING_ID = "0x908";

    public static final String CCL_ID="0x802";

    public static final String RESTORE_DEFAULTS="0x90A";
    public static final String CLEAR_TRUSTED_DEVICES="0x90B";
    public static final String DELETE_ALL_PAIRED_DEVICES="0x90D";
}
