/*
 * Turns one app type on or off through the app-spot mode command, and reads its state back from
 * the app-spot mode response. Each subclass fixes the app's mask in the constructor. getCommand
 * builds the write from that mask, and getValueFromMessage looks for the same mask in the reply.
 */
package com.jalbebex.miriza.pdp.app_center;

import com.jalbebex.miriza.settings.controllers.appspot.core.AppSpot;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.SingleValueSettingController;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.AppSpotAppModeCommand;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.setting.AppSpotAppModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

/**
 * Setting controller that enables or disables a single app type in the headset's app spot.
 */
public abstract class AppEnabled extends SingleValueSettingController {

    /**
     * Holds this controller's app mask, set once by the constructor, and the enabled flag, which
     * getCommand overwrites on every call.
     */
    AppSpot mAppSpot = new AppSpot();

    public AppEnabled(AppSpotAppModeCommand.AppValidityMask appValidityMask) {
        mAppSpot.setValue(appValidityMask);
    }

    @Override
    protected Command getCommand(Boolean settingValue) {
        AppSpotAppModeCommand command = new AppSpotAppModeCommand();
        mAppSpot.setEnabled(settingValue);
        // The mode mask carries this app's mask value when enabling and 0 when disabling; for a
        // mask value of 4 that gives 4 or 0.
        long mask = mAppSpot.isEnabled() ? (long) mAppSpot.getValue().getValue() : 0L;
        command.setAppModeMask(mask);
        // The validity mask carries this app's mask value whether the app is being turned on or
        // off.
        command.setAppValidityMask((long) mAppSpot.getValue().getValue());
        return command;
    }

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.APP_SPOT_APP_MODE.getRequestInstance();
    }


    @Override
    protected int getValueFromMessage(IncomingMessage response) {
        if (response instanceof AppSpotAppModeResponse) {
            int validAppsMask = ((AppSpotAppModeResponse) response).getAppValidityMask().intValue();
            int enabledAppsMask = ((AppSpotAppModeResponse) response).getAppModeMask().intValue();
            // Stops at the known mask that is flagged valid in the reply and equals this
            // controller's mask. For example, with validity 0b0110 and this app at 0b0100 it
            // matches, and bit 0b0100 of the mode mask picks active or inactive.
            for (AppSpotAppModeCommand.AppValidityMask appMask : AppSpotAppModeCommand.AppValidityMask.values()) {
                if ((appMask.getValue() & validAppsMask) != 0) {
                    if (appMask.getValue() == mAppSpot.getValue().getValue()) {
                        boolean isEnabled = false;
                        if ((appMask.getValue() & enabledAppsMask) != 0)
                            isEnabled = true;
                        return isEnabled ? activeValue : inactiveValue;
                    }
                }
            }
        }
        // Returns 1 when the reply is not an AppSpotAppModeResponse or this app's mask is not
        // flagged valid in it.
        return 1;
    }

    @Override
    public int getCommandID() {
        return CommandEnum.APP_SPOT_APP_MODE.id;
    }


}
