/*
 * Opens a headset reset screen from a settings row that carries two child entries: reset headset
 * and clear trusted devices. The only execution state is built in initSettingExecutionStates. It
 * packs the row, its title and the reset screen's string-array resources into a Bundle, attaches
 * the two child settings to the row, and asks the controller interface to navigate to the reset
 * fragment. removeFwUnsupportedSettings later marks a child row unsupported when the connected
 * device cannot run the command that row needs.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.settings.SettingsConstants;
import com.jalbebex.miriza.settings.controllers.states.ControllerInterface;
import com.jalbebex.miriza.settings.controllers.states.NextSettingScreenFragmentState;
import com.jalbebex.miriza.settings.controllers.states.SettingState;
import com.jalbebex.miriza.settings.controllers.states.StateMachine;
import com.jalbebex.miriza.settings.controllers.states.StateSettingController;
import com.jalbebex.miriza.settings.controllers.view.ViewConfiguration;
import com.jalbebex.miriza.settings.implementations.SettingRowResourceHolder;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.miriza.ui.fragments.HeadsetResetFragment;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.command.CommandEnum;

import java.util.HashMap;
import java.util.List;

public class ResetBaseHeadsetController extends StateSettingController<Boolean> implements NextSettingScreenFragmentState {

    /**
     * The initial state passes this class to onGoToNextFragment, so changing it changes which
     * screen opens.
     */
    @Override
    public Class<? extends Fragment> getFragmentClass() {
        return HeadsetResetFragment.class;
    }

    @Override
    protected void initSettingExecutionStates() {
        initialState = new SettingState() {
            @Override
            public void doAction(StateMachine stateMachine, ControllerInterface controllerInterface, SettingsRow settingsRow) {
                // The inherited resetState runs before the bundle is built, so each tap starts the
                // same sequence.
                resetState();
                Bundle bundle = new Bundle();
                // putSerializable only accepts Serializable values, so SettingsRow and
                // SettingRowResourceHolder must stay serializable for these calls to compile.
                bundle.putSerializable("setting_row", settingsRow);
                bundle.putSerializable("setting_title", settingsRow.getText());
                // Bundles the reset screen's title, description and item string arrays by resource
                // id, for the fragment to look up.
                SettingRowResourceHolder holder = new SettingRowResourceHolder(R.array.reset_headset_settings_titles, R.array.reset_headset_settings_descriptions, R.array.reset_headset_settings_flurry_items);
                bundle.putSerializable("setting_resources", holder);
                // Children are attached on every entry to this state, before navigation is
                // requested.
                prepareChildSettingsForRow(settingsRow);
                controllerInterface.onGoToNextFragment(getFragmentClass(), bundle);
            }
        };
    }

    @Override
    protected int convertValueToSettingState(Boolean value) {
        // Maps true to state 1 and false to 0; a null Boolean would throw when unboxed.
        return value ? 1 : 0;
    }

    @Override
    public void prepareChildSettingsForRow(SettingsRow parentRow) {
        // Children are added in this order: reset headset first, then clear trusted devices.
        parentRow.addChildSetting(SettingsConstants.RESET_HEADSET);
        parentRow.addChildSetting(SettingsConstants.CLEAR_TRUSTED_DEVICES);
    }

    @Override
    public HashMap<SettingsConstants, SettingsConstants> prepareSettingsDependantMap() {
        // Returns null rather than an empty map, so callers receive no dependency pairs for this
        // row.
        return null;
    }

    @Override
    protected ViewConfiguration getViewConfiguration() {
        ViewConfiguration viewConfiguration = new ViewConfiguration();
        // Only the light-blue color id is set; every other view attribute keeps its
        // ViewConfiguration default.
        viewConfiguration.setColorId(R.color.setting_item_light_blue);
        return viewConfiguration;
    }

    @Override
    public void removeFwUnsupportedSettings(PDPDevice pdpDevice, List<SettingsRow> settings) {
        // Each support check runs once, before the loop, rather than once per row.
        boolean isDeleteAllPairedDevicesSupported = pdpDevice.checkSupportForCommand(CommandEnum.DELETE_ALL_PAIRED_DEVICES);
        boolean isRestoreDefaultSupported = pdpDevice.checkSupportForCommand(CommandEnum.RESTORE_DEFAULTS);

        //Mark Clear Trusted Devices unsupported, if DELETE_ALL_PAIRED_DEVICES is not supported!
        //Mark Reset Headset unsupported, if RESTORE_DEFAULTS is not supported!
        for (SettingsRow row : settings) {
            // Rows are only ever set to unsupported here, never back to supported, and rows with
            // other constants are untouched. For example, a device lacking RESTORE_DEFAULTS but
            // having DELETE_ALL_PAIRED_DEVICES ends with only the RESET_HEADSET row unsupported.
            if (row.getSettingsConstant().equals(SettingsConstants.CLEAR_TRUSTED_DEVICES)) {
                if (!isDeleteAllPairedDevicesSupported) {
                    row.setIsSupported(false);
                }
            } else if (row.getSettingsConstant().equals(SettingsConstants.RESET_HEADSET)) {
                if (!isRestoreDefaultSupported) {
                    row.setIsSupported(false);
                }
            }
        }
    }
}
