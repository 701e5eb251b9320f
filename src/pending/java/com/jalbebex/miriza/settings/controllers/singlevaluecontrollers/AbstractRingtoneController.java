/*
 * Handles ringtone as one multiple-choice setting with four constants. Its on/off display
 * controller builds commands through this class's getCommand, mapping true to RING_TONE_1 and
 * false to RING_TONE_OFF. Both selection lookups always return 0. The server map ties ringtone
 * server strings to the constants.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers.MultipleValuesSettingController;
import com.jalbebex.pdp.protocol.Command;

/**
 *
 * Ringtone is displayed as one multiple-choice setting. The display controller offers an on/off
 * view of it, mapping "on" to RING_TONE_1 and "off" to RING_TONE_OFF.
 *
 */
public class AbstractRingtoneController extends MultipleValuesSettingController {

    /**
     * Setting values for the ringtones. RING_TONE_OFF is the value used when the ringtone is off.
     */
    public static final int RING_TONE_1 = 0;
    public static final int RING_TONE_2 = 1;
    public static final int RING_TONE_3 = 2;
    public static final int RING_TONE_OFF = 3;

    public static final int ACTIVE_VALUE = RING_TONE_1;
    public static final int INACTIVE_VALUE = RING_TONE_OFF;


    /**
     * Turns the toggle's boolean into a ringtone value and lets the outer controller build the
     * command. For example, false becomes RING_TONE_OFF, which is 3.
     */
    private SingleValueSettingController displayController = new SingleValueSettingController(ACTIVE_VALUE, INACTIVE_VALUE) {

        @Override
        protected Command getCommand(Boolean setting) {
            return AbstractRingtoneController.this.getCommand(setting ? activeValue : inactiveValue);
        }
    };

    /**
     * Nothing to prepare, since the selection lookups return fixed results.
     */
    @Override
    protected void init() {}

    @Override
    /**
     * Selections are not used for this setting - always returns 0
     */
    public int getValueForSelection(int selection) {
        return 0;
    }

    @Override
    public int getSelectionForValue(int state) {
        // Every state maps to selection 0.
        return 0;
    }

    @Override
    protected void fillServerHashMap() {
        // Four distinct server strings are mapped, each to one ringtone constant.
        serverValuesMap.put(ServerSettingsConstants.Values.RINGTONE_VOLUME_SOUND_1.value, RING_TONE_1);
        serverValuesMap.put(ServerSettingsConstants.Values.RINGTONE_VOLUME_SOUND_OFF.value, RING_TONE_OFF);

        serverValuesMap.put(ServerSettingsConstants.Values.RINGTONE_VOLUME_SOUND_1.value, RING_TONE_1);
        serverValuesMap.put(ServerSettingsConstants.Values.RINGTONE_VOLUME_SOUND_2.value, RING_TONE_2);
        serverValuesMap.put(ServerSettingsConstants.Values.RINGTONE_VOLUME_SOUND_3.value, RING_TONE_3);
    }

    public SingleValueSettingController getDisplayController() {
        return displayController;
    }


}
