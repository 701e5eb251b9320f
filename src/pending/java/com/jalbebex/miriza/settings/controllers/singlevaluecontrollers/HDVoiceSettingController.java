/*
 * Shared base for bandwidth-style HD voice toggles that may need confirmation before a change. A
 * boolean maps to activeValue or inactiveValue, which are the wideband and narrowband bandwidth
 * codes by default, and isSettingActive compares a row's state against activeValue. On a tap, the
 * initial state works out the target state and asks getDialogPopup for a dialog. It then either
 * runs the command at once when no dialog is needed, or shows the dialog with the callback
 * attached. serverValuesMap converts between the two server value strings and the bandwidth codes
 * in both directions.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.miriza.settings.controllers.states.ControllerInterface;
import com.jalbebex.miriza.settings.controllers.states.DisplayDialogState;
import com.jalbebex.miriza.settings.controllers.states.SettingState;
import com.jalbebex.miriza.settings.controllers.states.StateMachine;
import com.jalbebex.miriza.settings.controllers.states.StateSettingController;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.miriza.ui.dialogs.RoundedDialogFragment;
import com.jalbebex.miriza.ui.dialogs.SimpleTextDialog;
import com.jalbebex.pdp.protocol.command.AudioBandwidthCommand;

import java.util.HashMap;

import rx.Observable;

public abstract class HDVoiceSettingController extends StateSettingController<Boolean> implements DisplayDialogState
{
	public static final int DEFAULT_ACTIVE_VALUE = AudioBandwidthCommand.Bandwidth.BandwidthWideband.getValue();
	public static final int DEFAULT_INACTIVE_VALUE = AudioBandwidthCommand.Bandwidth.BandwidthNarrowband.getValue();
	/**
	 * Set by init in the constructor and read by convertValueToSettingState, isSettingActive and
	 * parseServerValue; subclasses can see both as protected fields.
	 */
	protected int activeValue;
	protected int inactiveValue;

	/**
	 * Maps a server value string to a bandwidth code, holding the wideband and narrowband entries
	 * filled in by the constructor.
	 */
	private HashMap<String, Integer> serverValuesMap;

	public HDVoiceSettingController()
	{
		init(DEFAULT_ACTIVE_VALUE, DEFAULT_INACTIVE_VALUE);
		serverValuesMap = new HashMap<>();
		serverValuesMap.put(ServerSettingsConstants.Values.HD_VOICE_WIDEBAND.value,DEFAULT_ACTIVE_VALUE);
		serverValuesMap.put(ServerSettingsConstants.Values.HD_VOICE_NARROWBAND.value,DEFAULT_INACTIVE_VALUE);
	}

	private void init(int activeValue, int inactiveValue) {
		this.activeValue = activeValue;
		this.inactiveValue = inactiveValue;
	}

	@Override
	protected int convertValueToSettingState(Boolean value)
	{
		return value ? activeValue : inactiveValue;
	}

	@Override
	public boolean isSettingActive(SettingsRow settingsRow) {
		// Any state other than activeValue, whether inactiveValue or anything else, counts as
		// inactive.
		return settingsRow.getState() == activeValue;
	}

	@Override
	public RoundedDialogFragment getDialogPopup(boolean newRowState)
	{
		SimpleTextDialog dialogFragment = null;
		boolean requiresPowerCycle = ApplicationObject.getAppInstance().getSelectedHeadset()
				.getCapabilities().contains(Headset.Capabilities.HAS_RESET_FOR_WIDEBAND);

		if (requiresPowerCycle || newRowState) //we need the dialog if we are changing to Wideband (HD Voice) or if the headset requires a power cycle
		{
			dialogFragment = new SimpleTextDialog();

			String dialogHeading = generateHDVoiceDialogTitle(requiresPowerCycle, newRowState);

			String positiveButton = MasterListUtilities
					.getString(R.string.SettingsConfirmationDialogOKButton);
			String negativeButton = MasterListUtilities
					.getString(R.string.SettingsConfirmationDialogCancelButton);
			dialogFragment.createUiElements(dialogHeading, positiveButton, negativeButton);

			String bodyText = generateHDVoiceDialogText(requiresPowerCycle, newRowState);

			dialogFragment.setBodyText(bodyText);
		}

		// Null when switching to narrowband on a headset without HAS_RESET_FOR_WIDEBAND; the
		// initial state treats null as no confirmation needed and executes the command directly.
		return dialogFragment;
	}

	private String generateHDVoiceDialogText(boolean requiresPowerCycle, boolean newRowState)
	{
		StringBuilder sb = new StringBuilder();
		// Switching on with a power-cycle headset gives the HD voice description, a blank line,
		// and then the power-cycle body formatted with the app name. Switching on alone gives only
		// the description, and a power cycle alone gives only the formatted body.
		if (newRowState)
		{
			sb.append(MasterListUtilities.getString(R.string.description_settings_item_hd_voice));
			if (requiresPowerCycle)
			{
				sb.append("\n\n");
			}
		}

		if (requiresPowerCycle)
		{
			sb.append(String.format(
					MasterListUtilities.getString(R.string.SettingsConfirmationDialogBody),
					MasterListUtilities.getString(R.string.app_name)));
		}
		return sb.toString();
	}

	private String generateHDVoiceDialogTitle(boolean requiresPowerCycle, boolean newRowState)
	{
		// The confirmation header is used only when a power cycle is needed while switching off.
		// Switching on, with or without a power cycle, uses the important-note title.
		return requiresPowerCycle && !newRowState ?
				MasterListUtilities.getString(R.string.SettingsConfirmationDialogHeader)
				:
				MasterListUtilities
						.getString(R.string.settings_dialog_title_important_note);
	}

	@Override
	protected void initSettingExecutionStates()
	{
		initialState = new SettingState()
		{
			@Override
			public void doAction(StateMachine sm, ControllerInterface ci, SettingsRow settingsRow)
			{
				// The target is the opposite of the current state, so an active row yields false,
				// and switching off may need no dialog.
				boolean newState = isSettingActive(settingsRow) ? false : true;
				SimpleTextDialog hubDialog = (SimpleTextDialog) getDialogPopup(newState);
				if (hubDialog == null)
				{
					resetState();
					ci.onExecuteCommand();
				} else
				{
					attachCallbackToDialog(hubDialog, ci);
					// Clearing the next state leaves the step after the dialog to the callback
					// attached above.
					sm.setNextState(null);
					ci.onDisplayDialog(hubDialog);
				}
			}
		};
	}

	@Override
	public Boolean parseServerValue(String serverValue) {
		// serverValue must be one of the two map keys; for any other string, get returns null and
		// the equals call throws a NullPointerException.
		return serverValuesMap.get(serverValue).equals(activeValue);
	}

	@Override
	public String getInitialServerName()
	{
		return ServerSettingsConstants.Titles.HD_VOICE_MOBILE.title;
	}

	@Override
	protected Observable<String> mapToServerValue(Integer code) {
		// Does a reverse lookup over the map's entries. For example, a code equal to
		// DEFAULT_ACTIVE_VALUE returns the wideband server string, and a code matching no entry
		// yields the string "not_found".
		for(String key : serverValuesMap.keySet()) {
			if(serverValuesMap.get(key).equals(code)){
				return Observable.just(key);
			}
		}
		return Observable.just("not_found");
	}
}
