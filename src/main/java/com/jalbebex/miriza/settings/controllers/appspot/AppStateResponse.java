/*
 * Receives the AppSpot entry read or pushed for one app type.
 */
package com.jalbebex.miriza.settings.controllers.appspot;

import com.jalbebex.miriza.settings.controllers.appspot.core.AppSpot;

public interface AppStateResponse {

    void onSettingStateRead(AppSpot state);
}
