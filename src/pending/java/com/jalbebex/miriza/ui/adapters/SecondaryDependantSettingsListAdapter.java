/*
 * Reuses the dependent settings list adapter unchanged except for resetStateOfControllers, which
 * walks the rows held in the inherited mSettingsList by index.
 */
package com.jalbebex.miriza.ui.adapters;

import android.content.Context;

import com.jalbebex.miriza.settings.SettingsConstants;
import com.jalbebex.miriza.settings.controllers.BaseSettingController;
import com.jalbebex.miriza.settings.controllers.states.StateSettingController;
import com.jalbebex.miriza.settings.implementations.SettingRowResourceHolder;
import com.jalbebex.miriza.settings.implementations.SettingsRow;

import java.util.HashMap;

/**
 * Subclass of {@link com.jalbebex.miriza.ui.adapters.DependantSettingsListAdapter} used for the secondary
 * dependant settings; resetting it resets the state of every {@link StateSettingController} in its list.
 */
public class SecondaryDependantSettingsListAdapter extends DependantSettingsListAdapter {

    public SecondaryDependantSettingsListAdapter(Context context, SettingsRow parentSettingsRow,
                                                 SettingRowResourceHolder holder, HashMap<SettingsConstants, SettingsConstants> parentContext) {
        // All arguments go straight to the parent adapter; this class adds no state of its own.
        super(context, parentSettingsRow, holder, parentContext);
    }


    @Override
    public void resetStateOfControllers(){
        for (int p = 0; p < mSettingsList.getCount(); p++) {
            SettingsRow settingsRow = mSettingsList.getRow(p);
            BaseSettingController controller = settingsRow.getSettingController();
            // Rows with no controller, or with a controller of any other type, are skipped, so
            // only state-holding controllers are reset. An empty list does nothing.
            if (controller != null && controller instanceof StateSettingController) {
                ((StateSettingController) controller).resetState();
            }
        }
    }
}
