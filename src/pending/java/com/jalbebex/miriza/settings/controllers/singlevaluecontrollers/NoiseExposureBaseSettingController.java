/*
 * Reads the device's time-weighted-average noise limit and treats any value other than TwaOff as
 * the feature being on. After a read it sets the row's detail text to limited or not limited and
 * sets each dependent child row to 0 or 1 to follow the base value. The initial state adds the
 * three child settings, builds the dependency map, and passes the row, resources and map to
 * SettingsListFragment in a Bundle.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.settings.SettingsConstants;
import com.jalbebex.miriza.settings.SettingsReader;
import com.jalbebex.miriza.settings.controllers.states.ControllerInterface;
import com.jalbebex.miriza.settings.controllers.states.NextSettingScreenFragmentState;
import com.jalbebex.miriza.settings.controllers.states.SettingState;
import com.jalbebex.miriza.settings.controllers.states.StateMachine;
import com.jalbebex.miriza.settings.controllers.states.StateSettingController;
import com.jalbebex.miriza.settings.implementations.SettingRowResourceHolder;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.miriza.ui.fragments.SettingsListFragment;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.TimeWeightedAverageValueCommand;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.TimeWeightedAverageValueResponse;

import java.util.HashMap;

public class NoiseExposureBaseSettingController
        extends StateSettingController<Integer>
        implements NextSettingScreenFragmentState {

    @Override
    public Class<? extends Fragment> getFragmentClass() {
        return SettingsListFragment.class;
    }

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.TIME_WEIGHTED_AVERAGE_VALUE.getRequestInstance();
    }

    @Override
    protected int getValueFromMessage(final IncomingMessage incomingMessage) {
        // Any message that is not a TimeWeightedAverageValueResponse gives -1.
        return (incomingMessage instanceof TimeWeightedAverageValueResponse)
                ? ((TimeWeightedAverageValueResponse) incomingMessage).getTwa()
                : -1;
    }

    @Override
    protected int convertValueToSettingState(final Integer value) {
        return value;
    }

    @Override
    public boolean isSettingActive(final SettingsRow settingsRow) {
        // Every TWA level except TwaOff counts as active, so each limit value shows the setting as
        // on.
        return settingsRow.getState() != TimeWeightedAverageValueCommand.Twa.TwaOff.getValue();
    }

    @Override
    protected void onSettingReadSuccess(final IncomingMessage incomingMessage,
                                        final SettingsRow settingsRow,
                                        final SettingsReader.SettingsReadingCallback callback) {
        // The superclass handles the read first; the value is then taken from the message again to
        // drive the details text and the child rows.
        super.onSettingReadSuccess(incomingMessage, settingsRow, callback);
        final int state = getValueFromMessage(incomingMessage);

        if (state == TimeWeightedAverageValueCommand.Twa.TwaOff.getValue()) {
            settingsRow.setDetails(MasterListUtilities.getString(R.string.noise_exposure_not_limited));
        } else {
            settingsRow.setDetails(MasterListUtilities.getString(R.string.noise_exposure_limited));
        }

        //then set all the dependant child settings to off or on, following the base setting
        for (SettingsRow dependantChild : settingsRow.getDependantSettings()) {
            // Children hold a plain flag: 0 when the base is TwaOff and 1 for any other level, so
            // each dependent row follows the base.
            dependantChild.setState(state == TimeWeightedAverageValueCommand.Twa.TwaOff.getValue() ? 0 : 1);
        }
    }


    @Override
    protected void initSettingExecutionStates() {
        initialState = new SettingState() {
            @Override
            public void doAction(StateMachine stateMachine, ControllerInterface controllerInterface, SettingsRow settingsRow) {
                resetState();
                SettingRowResourceHolder rowResourceHolder = new SettingRowResourceHolder(
                        R.array.noise_exposure_settings_titles,
                        R.array.noise_exposure_settings_description,
                        R.array.noise_exposure_settings_flurry_items);

                prepareChildSettingsForRow(settingsRow);
                // The map is built on every entry into the list screen and passed under
                // "dependant_settings" so the fragment can tell which row each child depends on.
                HashMap<SettingsConstants, SettingsConstants> dependantSettings
                        = prepareSettingsDependantMap();

                Bundle bundle = new Bundle();
                bundle.putSerializable("setting_row", settingsRow);
                bundle.putString("setting_title", settingsRow.getText());
                bundle.putSerializable("setting_resources", rowResourceHolder);

                bundle.putSerializable("dependant_settings", dependantSettings);
                controllerInterface.onGoToNextFragment(getFragmentClass(), bundle);
            }
        };
    }

    @Override
    public void prepareChildSettingsForRow(final SettingsRow parentRow) {
        // Children are added in display order, with the header first and then the two daily-limit
        // rows.
        parentRow.addChildSetting(SettingsConstants.NOISE_EXPOSURE_HEADER);
        parentRow.addChildSetting(SettingsConstants.DAILY_LIMITS_BD_NOISE_EXPOSURE);
        parentRow.addChildSetting(SettingsConstants.DAILY_LIMITS_HRS_NOISE_EXPOSURE);
    }

    @Override
    public HashMap<SettingsConstants, SettingsConstants> prepareSettingsDependantMap() {
        // Each key depends on its value: both daily-limit rows depend on the header, and the
        // header depends on the base setting, which makes a two-level chain.
        HashMap<SettingsConstants, SettingsConstants> dependantSettings = new HashMap<>();
        dependantSettings.put(SettingsConstants.DAILY_LIMITS_BD_NOISE_EXPOSURE, SettingsConstants.NOISE_EXPOSURE_HEADER);
        dependantSettings.put(SettingsConstants.DAILY_LIMITS_HRS_NOISE_EXPOSURE, SettingsConstants.NOISE_EXPOSURE_HEADER);
        dependantSettings.put(SettingsConstants.NOISE_EXPOSURE_HEADER, SettingsConstants.BASE_NOISE_EXPOSURE);
        return dependantSettings;
    }
}
