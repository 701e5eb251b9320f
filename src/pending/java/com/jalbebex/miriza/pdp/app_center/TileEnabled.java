/*
 * Binds the shared app-spot toggle to the App_Type_Tile mask and reports the TILE_ENABLED server
 * title as this setting's name.
 */
package com.jalbebex.miriza.pdp.app_center;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.command.AppSpotAppModeCommand;

public class TileEnabled extends AppEnabled {

    public TileEnabled() {
        super(AppSpotAppModeCommand.AppValidityMask.App_Type_Tile);
    }

    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.TILE_ENABLED.title;
    }


}
