/*
 * Turns the volume tone behavior into an on/off setting: on sends the incremental tone
 * configuration and off sends the min/max-only configuration. For SingleValueSettingController it
 * supplies the request that reads the setting, the value taken from a response, a command that
 * writes a value and the command id.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.VolumeToneBehaviorCommand;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.VolumeToneBehaviorRequest;
import com.jalbebex.pdp.protocol.setting.VolumeToneBehaviorResponse;

/**
 * Handles the volume level tone setting.
 */

public class VolumeLevelToneSettingController extends SingleValueSettingController {
    /**
     * Passed to the superclass as the value meaning enabled. getCommand also sends it when enabled
     * is true.
     */
    public static final int ACTIVE_VALUE = VolumeToneBehaviorRequest.Configuration.volumeToneIncremental.getValue();
    public static final int INACTIVE_VALUE = VolumeToneBehaviorRequest.Configuration.volumeToneMinMaxOnly.getValue();

    public VolumeLevelToneSettingController() {
        super(ACTIVE_VALUE, INACTIVE_VALUE);
    }

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.VOLUME_TONE_BEHAVIOR.getRequestInstance();
    }

    @Override
    protected int getValueFromMessage(IncomingMessage im) {
        // Any message that is not a VolumeToneBehaviorResponse yields -1 instead of a
        // configuration value.
        if(!(im instanceof VolumeToneBehaviorResponse))
            return -1;
        
        return ((VolumeToneBehaviorResponse)im).getConfiguration().intValue();
    }

    @Override
    protected Command getCommand(Boolean enabled) {
        VolumeToneBehaviorCommand command = new VolumeToneBehaviorCommand();
        // true sends the incremental value and false sends the min/max-only value. enabled must be
        // non-null, because it is unboxed here.
        command.setConfiguration((enabled) ? ACTIVE_VALUE : INACTIVE_VALUE);
        return command;
    }

    @Override
    public int getCommandID() {
        return CommandEnum.VOLUME_TONE_BEHAVIOR.id;
    }
}
