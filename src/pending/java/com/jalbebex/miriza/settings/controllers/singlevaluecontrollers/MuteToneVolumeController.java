/*
 * Controls the mute-tone volume as an on/off toggle: on maps to the standard volume level and off
 * to the volume-off level, and reads and writes go through the matching request, response and
 * command types.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.MuteToneVolumeCommand;
import com.jalbebex.pdp.protocol.setting.MuteToneVolumeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

/**
 * Controller for handling Mute sound Volume setting
 *
 */

public class MuteToneVolumeController extends SingleValueSettingController {

    /**
     * These two levels become the superclass's activeValue and inactiveValue, which getCommand
     * uses when it builds the command.
     */
    public static final int ACTIVE_VALUE   = MuteToneVolumeCommand.MuteToneVolume.VolumeStandard.getValue();
    public static final int INACTIVE_VALUE = MuteToneVolumeCommand.MuteToneVolume.VolumeOff.getValue();

    public MuteToneVolumeController() {
        super(ACTIVE_VALUE, INACTIVE_VALUE);
    }

    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.MUTE_OFF_ALERT.title;
    }

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.MUTE_TONE_VOLUME.getRequestInstance();
    }

    @Override
    protected int getValueFromMessage(IncomingMessage responseMessage){
        // Any other message type reads as 0.
        return responseMessage instanceof MuteToneVolumeResponse
                ? ((MuteToneVolumeResponse) responseMessage).getMuteToneVolume().intValue()
                : 0;
    }

    @Override
    public int getCommandID() {
        return CommandEnum.MUTE_TONE_VOLUME.id;
    }

    @Override
    protected Command getCommand(final Boolean value) {
        final MuteToneVolumeCommand command = new MuteToneVolumeCommand();
        // True sends the standard volume and false sends volume off; a null Boolean would throw on
        // unboxing.
        command.setMuteToneVolume((value) ? activeValue : inactiveValue);
        return command;
    }
}
