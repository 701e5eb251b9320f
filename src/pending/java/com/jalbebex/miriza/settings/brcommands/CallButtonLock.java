/*
 * Reads and writes the automatic call-button lock setting through a PDPCommunicator and mirrors it
 * into a settings row as state 1 for locked and 0 for unlocked. The read updates the row only when
 * the reply is a GetAutoLockCallButtonResponse and only logs on failure. The write sends
 * ConfigureAutoLockCallButtonCommand with the requested value and leaves the row as it is until
 * the reply. It then reports through ISettingsCallback and decrements the adapter's shared
 * pendingRequests on confirmed success and on failure.
 */
package com.jalbebex.miriza.settings.brcommands;

import com.jalbebex.miriza.settings.ISettingsReadCallback;
import com.jalbebex.miriza.settings.ISettingsRow;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.ui.SettingsScreenListAdapter;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.command.CommandSuccessResult;
import com.jalbebex.pdp.protocol.command.ConfigureAutoLockCallButtonCommand;
import com.jalbebex.pdp.protocol.setting.GetAutoLockCallButtonResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.service.PDPCommunicator;

/**
 * This is the implementation of the BR read of the user data about the automatic call button lock.
 */
public class CallButtonLock
{
	/**
	 * This initializes the user data from BR via a message to the PDP service.
	 */
	public void readAutoLockInfo(PDPCommunicator calbeDorCommunicator, final ISettingsRow iSettingsRow, final SettingsScreenListAdapter settingsAdapter,final ISettingsReadCallback iCallback)
    {
		// The row's state changes only inside onSuccess; other response types and failures leave
		// it as it was.
		calbeDorCommunicator.execute(SettingEnum.GET_AUTO_LOCK_CALL_BUTTON.getRequestInstance(), new MessageCallback()
		{

			@Override
			public void onSuccess(IncomingMessage response)
			{

				if (response instanceof GetAutoLockCallButtonResponse)
				{
					
					boolean autoLock = ((GetAutoLockCallButtonResponse) response).getAutoLockCallButton();
					iSettingsRow.setState(autoLock?1:0);
					LogUtilities.d(CallButtonLock.this, "reading succeeded");
					
				}
			}

			@Override
			public void onFailure(PDPException e)
			{
				LogUtilities.e(CallButtonLock.this, "reading failed with exception: " + e);
			}
		});
    }

	/**
	 * This sends the user data to BR via a message to the PDP service.
	 */
	public void setAutoLock(PDPCommunicator calbeDorCommunicator,
									
									final ISettingsRow iSettingsRow,
									final boolean enable,
									final ISettingsCallback callback, final SettingsScreenListAdapter settingsAdapter)
    {
		ConfigureAutoLockCallButtonCommand autoPauseMusic = new ConfigureAutoLockCallButtonCommand();
		// The variable autoPauseMusic holds the call-button lock command here.
		autoPauseMusic.setAutoLockCallButton(enable);
		calbeDorCommunicator.execute(autoPauseMusic, new MessageCallback()
		{

			@Override
			public void onSuccess(IncomingMessage response)
			{
				// Only CommandSuccessResult is treated as success; other response types leave the
				// counter unchanged and trigger no callback.
				if (response instanceof CommandSuccessResult)
				{
					callback.settingsCalback(true);
					iSettingsRow.setState(enable ? 1 : 0);

					// Decremented before refreshSettings, so the refresh sees the updated count.
					settingsAdapter.pendingRequests--;
					LogUtilities.d(CallButtonLock.this, "setting succeeded " + settingsAdapter.pendingRequests);
					callback.refreshSettings(settingsAdapter);
				}
			}

			@Override
			public void onFailure(PDPException e)
			{
				// Failure reports false, shows the failure dialog, reverts the row and decrements
				// the counter, without a refresh.
				callback.settingsCalback(false);
				settingsAdapter.showSettingsFailedToUpdateDialog();
				// Stores the opposite of the request; for example, a failed enable=false sets
				// state 1.
				iSettingsRow.setState(enable ?0:1);
				settingsAdapter.pendingRequests--;
				LogUtilities.e(CallButtonLock.this, "setting failed");
			}
		});
    }
}
