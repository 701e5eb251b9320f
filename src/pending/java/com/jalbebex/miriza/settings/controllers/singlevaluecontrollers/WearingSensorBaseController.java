/*
 * Drives the parent wearing-sensor row, which opens a sub-screen instead of toggling in place.
 * Reads turn the sensor mode into row state 1 or 0, and both reads and events set the detail text
 * to sensors on or off. Tapping the row runs the initial state, which registers the child settings
 * and builds the child-to-parent dependency map. It then hands these, with the row and its
 * resources, to a SettingsListFragment. removeFwUnsupportedSettings hides one of two alternative
 * child rows, depending on what the device supports.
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
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.WearingSensorModeResponse;

import java.util.HashMap;
import java.util.List;

public class WearingSensorBaseController extends StateSettingController<Boolean> implements NextSettingScreenFragmentState {
	@Override
	public Class<? extends Fragment> getFragmentClass() {
		return SettingsListFragment.class;
	}

	@Override
	public void updateSettingOnEvent(SettingsRow settingsRow, Boolean newValue) {
		// State and detail text are set together so the label matches the new value; true gives
		// state 1 and headset_sensors_on.
		settingsRow.setState(newValue ? 1 : 0);
		if (newValue) {
			settingsRow.setDetails(MasterListUtilities.getString(R.string.headset_sensors_on));
		} else {
			settingsRow.setDetails(MasterListUtilities.getString(R.string.headset_sensors_off));
		}
	}

	@Override
	protected void onSettingReadSuccess(IncomingMessage incomingMessage, final SettingsRow settingsRow, final SettingsReader.SettingsReadingCallback callback) {
		// The base read handler runs first. The detail text below is then chosen from whatever
		// state the row holds afterwards.
		super.onSettingReadSuccess(incomingMessage, settingsRow, callback);
		int state = settingsRow.getState();
		// Only state 0 reads as off. An unexpected reply leaves the row's earlier state, which is
		// shown again.
		if (state == 0) {
			settingsRow.setDetails(MasterListUtilities.getString(R.string.headset_sensors_off));
		} else {
			settingsRow.setDetails(MasterListUtilities.getString(R.string.headset_sensors_on));
		}
	}

	@Override
	protected void initSettingExecutionStates() {
		initialState = new SettingState() {
			@Override
			public void doAction(StateMachine stateMachine, final ControllerInterface settingHostInterface, final SettingsRow settingsRow) {
				resetState();
				// Bundled with the arguments so the next screen receives the title, description
				// and flurry arrays for the child rows.
				SettingRowResourceHolder settingRowResourceHolder = new SettingRowResourceHolder(R.array.wearing_sensor_settings_titles, R.array.wearing_sensor_settings_description, R.array.wearing_sensor_settings_flurry_items);
				// Registers the six child settings on the same row that goes into the bundle, so
				// the next screen receives them with it.
				prepareChildSettingsForRow(settingsRow);
				final HashMap<SettingsConstants, SettingsConstants> dependantSettings = prepareSettingsDependantMap();

				Bundle args = new Bundle();
				// The string keys must match the ones the receiving fragment reads. The row, the
				// resource holder and the map travel through putSerializable.
				args.putSerializable("setting_row", settingsRow);
				args.putString("setting_title", settingsRow.getText());
				args.putSerializable("setting_resources", settingRowResourceHolder);
				args.putSerializable("dependant_settings", dependantSettings);

				settingHostInterface.onGoToNextFragment(getFragmentClass(), args);
			}
		};
	}

	@Override
	public void prepareChildSettingsForRow(SettingsRow parentRow) {
		parentRow.addChildSetting(SettingsConstants.MASTER_WEAR_SENSOR);

		parentRow.addChildSetting(SettingsConstants.ACTIVE_CALL_ON_DOFF);
		parentRow.addChildSetting(SettingsConstants.AUTO_ANSWER);
		parentRow.addChildSetting(SettingsConstants.AUTO_PAUSE_MUSIC);
		parentRow.addChildSetting(SettingsConstants.CALL_BUTTON_LOCK);
		parentRow.addChildSetting(SettingsConstants.SMART_CALL_TRANSFER);
	}

	@Override
	public HashMap<SettingsConstants, SettingsConstants> prepareSettingsDependantMap() {
		// Maps each dependent setting to the one that governs it. The five features depend on
		// MASTER_WEAR_SENSOR, which in turn depends on BASE_MASTER_WEAR_SENSOR, giving a two-level
		// chain.
		HashMap<SettingsConstants, SettingsConstants> dependantSettings = new HashMap<>();
		dependantSettings.put(SettingsConstants.ACTIVE_CALL_ON_DOFF, SettingsConstants.MASTER_WEAR_SENSOR);
		dependantSettings.put(SettingsConstants.AUTO_ANSWER, SettingsConstants.MASTER_WEAR_SENSOR);
		dependantSettings.put(SettingsConstants.AUTO_PAUSE_MUSIC, SettingsConstants.MASTER_WEAR_SENSOR);
		dependantSettings.put(SettingsConstants.CALL_BUTTON_LOCK, SettingsConstants.MASTER_WEAR_SENSOR);
		dependantSettings.put(SettingsConstants.SMART_CALL_TRANSFER, SettingsConstants.MASTER_WEAR_SENSOR);
		dependantSettings.put(SettingsConstants.MASTER_WEAR_SENSOR, SettingsConstants.BASE_MASTER_WEAR_SENSOR);
		return dependantSettings;
	}

	@Override
	protected int getValueFromMessage(IncomingMessage message) {
		// Gives 1 or 0 from the reply's state, and -1 for a message of any other type.
		return message instanceof WearingSensorModeResponse ? ((WearingSensorModeResponse) message).getState() ? 1 : 0 : -1;
	}

	@Override
	protected int convertValueToSettingState(Boolean value) {
		// Here the on and off states are fixed at 1 and 0; there are no configurable active and
		// inactive values.
		return value ? 1 : 0;
	}

	@Override
	protected SettingsRequest getRequest() {
		return SettingEnum.WEARING_SENSOR_MODE.getRequestInstance();
	}

	@Override
	public void removeFwUnsupportedSettings(PDPDevice pdpDevice, List<SettingsRow> settingsRows) {
		SettingsConstants targetConstantToRemove;
		// Exactly one of the two alternative rows is hidden. Devices that support
		// ACTIVE_CALL_AUDIO_ON_DOFF_MODE lose SMART_CALL_TRANSFER, and all others lose
		// ACTIVE_CALL_ON_DOFF.
		if (pdpDevice.checkSupportForCommand(CommandEnum.ACTIVE_CALL_AUDIO_ON_DOFF_MODE)) {
			targetConstantToRemove = SettingsConstants.SMART_CALL_TRANSFER;
		} else {
			targetConstantToRemove = SettingsConstants.ACTIVE_CALL_ON_DOFF;
		}

		for (SettingsRow row : settingsRows) {
			// Rows are matched by constant name, and the loop stops at the first match. So only
			// one row is marked unsupported, even if several share that constant.
			String name = row.getSettingsConstant().name();
			if (name.equals(targetConstantToRemove.name())) {
				row.setIsSupported(false);
				break;
			}
		}
	}

}
