/*
 * Parameterises AppEnabledSettings with the App_Type_Alexa_Voice type and the Alexa-enabled title;
 * all reading logic is inherited.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.command.AppSpotAppModeCommand;

public class AppAlexaEnabledSettings extends AppEnabledSettings {

    public AppAlexaEnabledSettings() {
        // This app type selects which bit the inherited getValueAsString reads.
        super(AppSpotAppModeCommand.AppValidityMask.App_Type_Alexa_Voice);
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.ALEXA_ENABLED.title;
    }

}
