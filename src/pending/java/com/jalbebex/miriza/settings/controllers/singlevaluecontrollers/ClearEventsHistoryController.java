/*
 * Runs a confirm-then-clear action for the selected headset's stored events. The initial state
 * shows a delete confirmation dialog with the controller's callback attached. Once the command
 * succeeds, onCommandExecutionSuccess asks FmhsManager to clear all events for that headset's
 * Bluetooth address and then hands over to the base class. The integer value passes through to the
 * setting state unchanged.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.fmhs.api.FmhsManager;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.settings.SettingExecutorCallback;
import com.jalbebex.miriza.settings.controllers.states.ControllerInterface;
import com.jalbebex.miriza.settings.controllers.states.DisplayDialogState;
import com.jalbebex.miriza.settings.controllers.states.SettingState;
import com.jalbebex.miriza.settings.controllers.states.StateMachine;
import com.jalbebex.miriza.settings.controllers.states.StateSettingController;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.miriza.ui.dialogs.RoundedDialogFragment;
import com.jalbebex.miriza.ui.dialogs.SimpleTextDialog;

public class ClearEventsHistoryController extends StateSettingController<Integer> implements DisplayDialogState
{
	@Override
	protected void onCommandExecutionSuccess(SettingsRow settingsRow, SettingExecutorCallback callback, Integer controllerValue)
	{
		// This needs a selected headset whose runtime state holds a Bluetooth device. The clear is
		// requested before super runs its own success handling.
		FmhsManager.getInstance(ApplicationObject.getAppInstance()).clearAllHeadsetEvents(ApplicationObject
				.getAppInstance().getSelectedHeadset().getRuntimeStateBean().getBluetoothDeviceObject().getAddress());
		super.onCommandExecutionSuccess(settingsRow, callback, controllerValue);
	}

	@Override
	protected int convertValueToSettingState(Integer value)
	{
		// This is an identity mapping: the Integer is unboxed as is, so a null value would throw a
		// NullPointerException.
		int returnValue = value;
		return returnValue;
	}

	@Override
	protected void initSettingExecutionStates()
	{
		initialState = new SettingState()
		{
			@Override
			public void doAction(StateMachine sm, ControllerInterface ci, SettingsRow settingsRow)
			{
				SimpleTextDialog hubDialog = (SimpleTextDialog) getDialogPopup(true);
				attachCallbackToDialog(hubDialog, ci);
				// No further state is queued after showing the dialog; what happens next is left
				// to the callback attached just before.
				sm.setNextState(null);
				ci.onDisplayDialog(hubDialog);
			}
		};
	}

	@Override
	public RoundedDialogFragment getDialogPopup(boolean newRowState)
	{
		// The dialog is the same whatever newRowState is.
		RoundedDialogFragment dialogFragment = new SimpleTextDialog();
		((SimpleTextDialog) dialogFragment).createUiElements(MasterListUtilities.getString(R.string.dialog_delete_all_backtrack_events_Title),
				MasterListUtilities.getString(R.string.dialog_delete_all_backtrack_events_OkButton),
				MasterListUtilities.getString(R.string.dialog_delete_all_backtrack_events_CancelButton));

		String bodyText = MasterListUtilities.getString(R.string.dialog_delete_all_backtrack_events_Body);

		((SimpleTextDialog) dialogFragment).setBodyText(bodyText);
		return dialogFragment;
	}
}
