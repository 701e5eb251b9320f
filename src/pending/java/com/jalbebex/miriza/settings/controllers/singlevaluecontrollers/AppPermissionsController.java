/*
 * Shows the app permissions entry as a settings row. Tapping it resets the controller state and
 * opens the system app details screen for this package through the controller interface. The row
 * is drawn in a light blue color.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.settings.controllers.states.ControllerInterface;
import com.jalbebex.miriza.settings.controllers.states.SettingState;
import com.jalbebex.miriza.settings.controllers.states.StateMachine;
import com.jalbebex.miriza.settings.controllers.states.StateSettingController;
import com.jalbebex.miriza.settings.controllers.view.ViewConfiguration;
import com.jalbebex.miriza.settings.implementations.SettingsRow;

/**
 *
 * Implemented controller displays application permissions description. Clicking on it takes a user to app permissions settings.
 *
 */
public class AppPermissionsController extends StateSettingController<Boolean> {

    @Override
    protected int convertValueToSettingState(Boolean setting) {
        return setting ? 1 : 0;
    }

    @Override
    protected void initSettingExecutionStates() {
        initialState = new SettingState() {
            @Override
            public void doAction(StateMachine stateMachine, ControllerInterface controllerInterface, SettingsRow row) {

                // The state is reset before leaving the screen, so a later tap starts from the
                // initial state again.
                resetState();

                // The system details screen needs a "package:" URI built from this app's package
                // name.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,Uri.parse("package:" + ApplicationObject.getAppInstance().getPackageName()));
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // Launches the settings screen in a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                controllerInterface.onGoToActivity(intent);
            }
        };
    }

    @Override
    protected ViewConfiguration getViewConfiguration() {
        // Only the row color is customised.
        ViewConfiguration configuration = new ViewConfiguration();
        configuration.setColorId(R.color.setting_item_light_blue);
        return configuration;
    }
}
