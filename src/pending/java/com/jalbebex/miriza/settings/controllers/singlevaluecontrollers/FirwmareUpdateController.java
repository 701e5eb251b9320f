/*
 * Makes the firmware update row open FirmwareUpdateAvailableFragment instead of sending a command.
 * Its initial state resets the controller and asks the ControllerInterface to go to that fragment
 * with no arguments. A Boolean value maps to state 1 for true and 0 for false.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import androidx.fragment.app.Fragment;

import com.jalbebex.miriza.settings.controllers.states.ControllerInterface;
import com.jalbebex.miriza.settings.controllers.states.NextFragmentState;
import com.jalbebex.miriza.settings.controllers.states.SettingState;
import com.jalbebex.miriza.settings.controllers.states.StateMachine;
import com.jalbebex.miriza.settings.controllers.states.StateSettingController;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.miriza.ui.fragments.update.FirmwareUpdateAvailableFragment;

public class FirwmareUpdateController extends StateSettingController<Boolean> implements NextFragmentState
{
	@Override
	protected int convertValueToSettingState(Boolean controllerValue)
	{
		int returnValue = controllerValue ? 1 : 0;
		return returnValue;
	}

	@Override protected void initSettingExecutionStates()
	{
		initialState = new SettingState()
		{
			@Override
			public void doAction(StateMachine sm, ControllerInterface ci, SettingsRow settingsRow)
			{
				// The reset comes before navigation and no next state is set, unlike the dialog
				// controllers, which clear the next state and rely on an attached callback.
				resetState();
				ci.onGoToNextFragment(getFragmentClass(), null);
			}
		};
	}

	@Override
	public Class<? extends Fragment> getFragmentClass()
	{
		return FirmwareUpdateAvailableFragment.class;
	}
}
