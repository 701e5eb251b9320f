/*
 * Parameterises AppEnabledSettings with the App_Type_Tile type and the Tile-enabled title; the
 * inherited logic reads that type's bit.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.command.AppSpotAppModeCommand;

public class AppTileEnabledSettings extends AppEnabledSettings {

    public AppTileEnabledSettings() {
        super(AppSpotAppModeCommand.AppValidityMask.App_Type_Tile);
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.TILE_ENABLED.title;
    }
}
