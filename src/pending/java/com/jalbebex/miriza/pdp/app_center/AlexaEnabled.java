/*
 * Binds the shared app-spot toggle to the App_Type_Alexa_Voice mask and reports the ALEXA_ENABLED
 * server title as this setting's name.
 */
package com.jalbebex.miriza.pdp.app_center;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.command.AppSpotAppModeCommand;

public class AlexaEnabled extends AppEnabled {

    public AlexaEnabled()
    {
        super(AppSpotAppModeCommand.AppValidityMask.App_Type_Alexa_Voice);
    }

    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.ALEXA_ENABLED.title;
    }
}
